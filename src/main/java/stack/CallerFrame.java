package stack;

/**
 * Returns the frame one step up, so callers can be walked.
 */
public interface CallerFrame {
	CallerFrame getCallerFrame();
}
