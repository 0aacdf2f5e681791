package candidate;

import java.util.ArrayList;
import java.util.List;

import ui.CandidateLayout;

/**
 * One row of a candidate layout: its vertical place and size, and its cells (spans) from left to
 * right. Each span is a measured candidate with its horizontal place (left, right).
 */
public final class CandidateRow {
    public float top;
    public float height;
    public float width;
    public final List<CandidateLayout> spans = new ArrayList<>();

    public CandidateRow(float top, float height) {
        this.top = top;
        this.height = height;
    }

    public float bottom() {
        return top + height;
    }
}
