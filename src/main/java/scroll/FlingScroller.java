package scroll;

/**
 * Shared scroller instance that every {@link ui.PagerScroller} keeps a reference to. It holds no
 * state; the fling and page-snapping values live in the PagerScroller itself.
 */
public final class FlingScroller {
}
