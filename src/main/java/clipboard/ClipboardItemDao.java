package clipboard;

/**
 * The state of the touch on a candidate word view, shared with its gesture listener: the view,
 * the candidate under the finger (its word, row index, rectangle and layout cell). reset() forgets
 * the candidate when a gesture takes the touch over (scroll, fling, long press).
 */
public final class ClipboardItemDao {
    /** The candidate word view. */
    public final Object view;
    /** The pressed candidate word, or null. */
    public Object candidate;
    /** Optional row index of the pressed candidate. */
    public Object candidateRect;
    /** The pressed candidate's rectangle in content coordinates (RectF). */
    public Object candidateCenter;
    /** The pressed candidate's layout cell (ui.CandidateLayout). */
    public Object layout;
    /** The pressed candidate's rectangle (RectF); the same area as candidateCenter. */
    public Object bounds;
    public int rowIndex = -1;
    public int columnIndex = -1;

    public ClipboardItemDao(Object view) {
        this.view = view;
    }

    public boolean hasCandidate() {
        return candidate != null;
    }

    public void reset() {
        candidate = null;
        candidateRect = null;
        candidateCenter = null;
        layout = null;
        bounds = null;
        rowIndex = -1;
        columnIndex = -1;
    }
}
