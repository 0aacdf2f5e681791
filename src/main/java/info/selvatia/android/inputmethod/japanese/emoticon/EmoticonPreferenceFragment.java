/*
 * Builds the emoticon preference screen from the page name passed as its preference root. The name
 * is parsed into Page, and a missing or unknown name is passed to c_2.m while SETTING stays the
 * page. The chosen page then maps to the XML resources added to the screen.
 */
package info.selvatia.android.inputmethod.japanese.emoticon;

import android.os.Bundle;

import info.selvatia.android.inputmethod.japanese.BasePreferenceFragment;
import info.selvatia.android.inputmethod.japanese.R;

import java.util.Collections;
import java.util.List;

import org.dorsabex.android.inputmethod.japanese.util.c_2;

public class EmoticonPreferenceFragment extends BasePreferenceFragment {
    public enum Page {
        SETTING,
    }

    @Override
    public void reload() {
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String dataPageName) {
        Page page = Page.SETTING;
        if (dataPageName == null) {
            c_2.m("dataPageName is not set.");
        } else {
            try {
                // valueOf needs an exact, case-sensitive constant name: "SETTING" parses,
                // "setting" throws and leaves the SETTING default in place.
                page = Page.valueOf(dataPageName);
            } catch (IllegalArgumentException ex) {
                c_2.m("value '" + dataPageName + "' is not defined.");
            }
        }

        List<Integer> resourcesToAdd;
        switch (page) {
            case SETTING:
                resourcesToAdd = Collections.singletonList(R.xml.emoticon_setting);
                break;
            default:
                c_2.m(String.format("Unexpected preference page: %s", page.toString()));
                resourcesToAdd = Collections.emptyList();
                break;
        }

        for (int resourceId : resourcesToAdd) {
            addPreferencesFromResource(resourceId);
        }
    }
}
