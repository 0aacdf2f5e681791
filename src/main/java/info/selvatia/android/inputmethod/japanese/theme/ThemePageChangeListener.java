/*
 * Keeps each preview page's option list in step with the activity's current choices. When a page
 * is selected, its tagged ListView scrolls to the row of the value in use and checks it. Page 0
 * lists the available skin types, 1 key figures, 2 fonts, 3 flick colors, 4 pop-up colors and 5
 * candidate colors.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import java.util.Arrays;

import org.dorsabex.android.inputmethod.japanese.view.CandidateColorType;
import org.dorsabex.android.inputmethod.japanese.view.FlickColorType;
import org.dorsabex.android.inputmethod.japanese.view.FontType;
import org.dorsabex.android.inputmethod.japanese.view.KeyFigureType;
import org.dorsabex.android.inputmethod.japanese.view.PopUpColorType;

public final class ThemePageChangeListener implements ViewPager.OnPageChangeListener {
    public final ThemePreviewActivity activity;

    public ThemePageChangeListener(ThemePreviewActivity activity) {
        super();

        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int pi) {
        final ThemePreviewActivity act = this.activity;

        // Tags have the form list-<page>, so page 2 looks for list-2. When no such view is found,
        // nothing is selected.
        final ListView cl = act.pager.findViewWithTag("list-" + pi);
        if (cl == null) return;

        int index = 0;
        // The row is the value's position in availableSkinTypes or in the enum's values(), so each
        // list must keep that order. For example, if fontType is the third FontType constant, page
        // 2 selects row 2. indexOf gives -1 when the value is absent, and pages above 5 keep index
        // 0.
        if (pi == 0) {
            index = Arrays.asList(act.availableSkinTypes).indexOf(act.skinType);
        } else if (pi == 2) {
            final FontType[] fts = FontType.values();
            index = Arrays.asList(fts).indexOf(act.fontType);
        } else if (pi == 3) {
            final FlickColorType[] fct = FlickColorType.values();
            index = Arrays.asList(fct).indexOf(act.flickColorType);
        } else if (pi == 4) {
            final PopUpColorType[] ems = PopUpColorType.values();
            index = Arrays.asList(ems).indexOf(act.popUpColorType);
        } else if (pi == 5) {
            final CandidateColorType[] cts = CandidateColorType.values();
            index = Arrays.asList(cts).indexOf(act.candidateColorType);
        } else if (pi == 1) {
            final KeyFigureType[] pps = KeyFigureType.values();
            index = Arrays.asList(pps).indexOf(act.keyFigureType);
        }

        cl.setSelection(index);
        // setItemChecked has no effect unless the ListView has a choice mode set.
        cl.setItemChecked(index, true);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
