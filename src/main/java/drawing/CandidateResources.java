package drawing;

import android.content.res.Resources;

/** Sizes the candidate drawer uses, read from the app's resources. */
public final class CandidateResources {
    public final Resources resources;
    /** Inset of a candidate's highlight from its cell edges, in pixels. */
    public final float highlightInset;

    public CandidateResources(Resources resources) {
        this.resources = resources;
        this.highlightInset = resources.getDisplayMetrics().density;
    }
}
