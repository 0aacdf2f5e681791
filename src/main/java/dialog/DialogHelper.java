package dialog;

import androidx.fragment.app.Fragment;

/**
 * Page source behind a TabPagerAdapter of kind 2: the adapter asks it for the page count and
 * builds each page through createPage.
 */
public abstract class DialogHelper {

    /** Number of pages the pager shows. */
    public abstract int getPageCount();

    /** Position of the page to open first, or -1 when the source names none. */
    public abstract int getDefaultPosition();

    /** Builds a new page for the given position. */
    public abstract Fragment createPage(int position);
}
