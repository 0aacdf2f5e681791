/*
 * Supplies a ViewPager with one preview page per entry in KeyboardLayoutPreference.layoutEntries.
 * Preview drawables are built once per layout in the constructor and reused whenever a page is
 * inflated. Each page view is added to and removed from the container directly and serves as its
 * own page key, and page titles come from each entry's title resource.
 */
package app.settings;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import info.selvatia.android.inputmethod.japanese.R;

import java.util.EnumMap;
import java.util.List;

import org.dorsabex.android.inputmethod.japanese.preference.ClientSidePreference.KeyboardLayout;
import org.dorsabex.android.inputmethod.japanese.preference.KeyboardLayoutPreference;

/**
 * Adapter which provides the ViewPager with keyboard layout preview items.
 */
public final class KeyboardLayoutPagerAdapter extends PagerAdapter {

    public final KeyboardLayoutPreference preference;
    /**
     * Keyed by layout, so if two entries share a layout, the later entry's drawable replaces the
     * earlier one.
     */
    public final EnumMap<KeyboardLayout, SkinPreviewDrawable> drawables =
            new EnumMap<KeyboardLayout, SkinPreviewDrawable>(KeyboardLayout.class);
    public final Context context;

    public KeyboardLayoutPagerAdapter(KeyboardLayoutPreference preference, Context context) {
        this.preference = preference;
        this.context = context;
        for (KeyboardLayoutEntry entry
                : (List<KeyboardLayoutEntry>) KeyboardLayoutPreference.layoutEntries) {
            drawables.put(entry.layout, new SkinPreviewDrawable(
                    context, entry.layout, entry.specification));
        }
    }

    @Override
    public int getCount() {
        return KeyboardLayoutPreference.layoutEntries.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the view is added to the container explicitly below.
        View view = LayoutInflater.from(context).inflate(
                R.layout.pref_keyboard_layout_item, container, false);
        // The enabled state is read when the page is created, so a page already built keeps its
        // old state until the pager creates it again.
        boolean enabled = preference.isEnabled();
        KeyboardLayoutEntry entry =
                (KeyboardLayoutEntry) KeyboardLayoutPreference.layoutEntries.get(position);
        Drawable drawable = drawables.get(entry.layout);

        ImageView imageView = (ImageView) view.findViewById(R.id.pref_inputstyle_item_image);
        imageView.setImageDrawable(drawable);
        imageView.setEnabled(enabled);

        // The view has to be added here and returned as the page key; isViewFromObject then
        // matches it by equality.
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        KeyboardLayoutEntry entry =
                (KeyboardLayoutEntry) KeyboardLayoutPreference.layoutEntries.get(position);
        return context.getString(entry.titleResId);
    }
}
