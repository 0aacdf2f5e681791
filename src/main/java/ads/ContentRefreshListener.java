package ads;

/**
 * Marks an object that reloads a content list on request, such as the emoticon panel's
 * pull-to-refresh and end-of-list observer. Callers hold the concrete listener, so the type
 * declares nothing of its own.
 */
public interface ContentRefreshListener {
}
