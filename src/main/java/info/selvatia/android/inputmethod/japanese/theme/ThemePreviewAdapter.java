/*
 * Renders a list of appearance enum constants as preview rows, each with a name and, for most
 * kinds, colour samples drawn by a ThemeColorSampleView. The kind fixed at construction picks
 * which enum getView casts the items to and which colour fields feed the sample. Every branch
 * follows the same recycling pattern: reuse a passed-in row and its tagged ThemePreviewHolder, or
 * inflate theme_preview_list and tag a new holder, then fill the sample view's fields.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import info.selvatia.android.inputmethod.japanese.R;

import org.dorsabex.android.inputmethod.japanese.view.CandidateColorType;
import org.dorsabex.android.inputmethod.japanese.view.FlickColorType;
import org.dorsabex.android.inputmethod.japanese.view.FontType;
import org.dorsabex.android.inputmethod.japanese.view.KeyFigureType;
import org.dorsabex.android.inputmethod.japanese.view.PopUpColorType;
import org.dorsabex.android.inputmethod.japanese.view.SkinType;

public final class ThemePreviewAdapter extends ArrayAdapter {
    // Selects which enum type the items are: 0 candidate, 1 skin, 2 flick, 3 font, 4 key figure, else popup
    public final int kind;

    /**
     * Items must all be constants of the enum matching kind, because getView casts each one
     * without checking; e.g. SkinType constants with kind 0 fail with ClassCastException when
     * displayed.
     */
    public ThemePreviewAdapter(Context context, Enum[] items, int kind) {
        super(context, R.layout.theme_preview_list, android.R.id.text1, items);
        this.kind = kind;
    }

    /**
     * Rows are built here, not by ArrayAdapter's default binding. A null item returns convertView
     * unchanged, which may itself be null. A non-null convertView must be a row made by this
     * adapter, since its tag is cast to ThemePreviewHolder.
     */
    @Override
    public final View getView (int position, View convertView, ViewGroup parent){
        switch(kind){
            case 0: {
                CandidateColorType item = (CandidateColorType)getItem(position);
                if (item != null) {
                    Context context = getContext();
                    View view;
                    ThemePreviewHolder holder;
                    // A fresh row gets its holder as a tag and a recycled row reuses it, so each
                    // field a branch uses is reassigned every time.
                    if (convertView == null) {
                        view = LayoutInflater.from(context).inflate(R.layout.theme_preview_list, parent, false);
                        holder = new ThemePreviewHolder((ThemeColorSampleView)view.findViewById(android.R.id.text1));
                        view.setTag(holder);
                    } else {
                        view = convertView;
                        holder = (ThemePreviewHolder)view.getTag();
                    }

                    holder.sampleView.setText(context.getString(item.nameResourceId));
                    // The two labels pair with two text colours, あ with the normal one and A with
                    // the focused one, over the top and focused background colours.
                    holder.sampleView.labels = new String[]{"あ", "A"};
                    holder.sampleView.labelColors = new int[]{item.candidateTextColor, item.candidateFocusedTextColor};
                    holder.sampleView.colors = new int[]{item.candidateBackgroundTopColor, item.candidateBackgroundFocusedColor};
                    holder.sampleView.strokeColor = item.candidateBackgroundBorderColor;
                    // The fields are plain assignments, so invalidate is called to request a
                    // redraw with the new values.
                    holder.sampleView.invalidate();

                    return view;
                }
                return convertView;
            }
            case 1: {
                SkinType item = (SkinType)getItem(position);
                if (item != null) {
                    Context context = getContext();
                    View view;
                    ThemePreviewHolder holder;
                    if (convertView == null) {
                        view = LayoutInflater.from(context).inflate(R.layout.theme_preview_list, parent, false);
                        holder = new ThemePreviewHolder((ThemeColorSampleView)view.findViewById(android.R.id.text1));
                        view.setTag(holder);
                    } else {
                        view = convertView;
                        holder = (ThemePreviewHolder)view.getTag();
                    }

                    holder.sampleView.setText(context.getString(item.nameResourceId));
                    holder.sampleView.labels = new String[]{"あ", "A"};
                    // The first label uses the function-key text colour and the second the
                    // ordinary key text colour.
                    holder.sampleView.labelColors = new int[]{item.functionKeyTextColor, item.keyTextColor};
                    // Constants whose toString contains both TRANSPARENT and WHITE get 0xFF777777
                    // in both sample slots; one containing only WHITE still uses its released
                    // function-key and key bottom colours.
                    if (item.toString().contains("TRANSPARENT") && item.toString().contains("WHITE")) {
                        holder.sampleView.colors = new int[]{0xFF777777, 0xFF777777};
                    } else {
                        holder.sampleView.colors = new int[]{item.releasedFunctionKeyBottomColor, item.releasedKeyBottomColor};
                    }
                    // The key frame colour outlines the sample, as the border colour does for
                    // candidate rows.
                    holder.sampleView.strokeColor = item.keyFrameColor;
                    holder.sampleView.invalidate();

                    return view;
                }
                return convertView;
            }
            case 2: {
                FlickColorType item = (FlickColorType)getItem(position);
                if (item != null) {
                    Context context = getContext();
                    View view;
                    ThemePreviewHolder holder;
                    if (convertView == null) {
                        view = LayoutInflater.from(context).inflate(R.layout.theme_preview_list, parent, false);
                        holder = new ThemePreviewHolder((ThemeColorSampleView)view.findViewById(android.R.id.text1));
                        view.setTag(holder);
                    } else {
                        view = convertView;
                        holder = (ThemePreviewHolder)view.getTag();
                    }

                    holder.sampleView.setText(context.getString(item.nameResourceId));
                    // Flick rows set only two colours; labels and strokeColor are never assigned
                    // in this branch, so a new sample view keeps its own defaults.
                    holder.sampleView.colors = new int[]{item.flickBaseColor, item.flickShadeColor};
                    holder.sampleView.invalidate();

                    return view;
                }
                return convertView;
            }
            case 3: {
                FontType item = (FontType)getItem(position);
                if (item != null) {
                    Context context = getContext();
                    View view;
                    ThemePreviewHolder holder;
                    if (convertView == null) {
                        view = LayoutInflater.from(context).inflate(R.layout.theme_preview_list, parent, false);
                        holder = new ThemePreviewHolder((ThemeColorSampleView)view.findViewById(android.R.id.text1));
                        view.setTag(holder);
                    } else {
                        view = convertView;
                        holder = (ThemePreviewHolder)view.getTag();
                    }

                    // Font rows show only the name; no colours are set and invalidate is not
                    // called here.
                    holder.sampleView.setText(context.getString(item.nameResourceId));

                    return view;
                }
                return convertView;
            }
            case 4: {
                KeyFigureType item = (KeyFigureType)getItem(position);
                if (item != null) {
                    Context context = getContext();
                    View view;
                    ThemePreviewHolder holder;
                    if (convertView == null) {
                        view = LayoutInflater.from(context).inflate(R.layout.theme_preview_list, parent, false);
                        holder = new ThemePreviewHolder((ThemeColorSampleView)view.findViewById(android.R.id.text1));
                        view.setTag(holder);
                    } else {
                        view = convertView;
                        holder = (ThemePreviewHolder)view.getTag();
                    }

                    holder.sampleView.setText(context.getString(item.nameResourceId));
                    // Key figure rows likewise set only the name, but they do request a redraw.
                    holder.sampleView.invalidate();

                    return view;
                }
                return convertView;
            }
            // Any kind other than 0 to 4, e.g. 5 or -1, lands here and treats items as
            // PopUpColorType.
            default: {
                PopUpColorType item = (PopUpColorType)getItem(position);
                if (item != null) {
                    Context context = getContext();
                    View view;
                    ThemePreviewHolder holder;
                    if (convertView == null) {
                        view = LayoutInflater.from(context).inflate(R.layout.theme_preview_list, parent, false);
                        holder = new ThemePreviewHolder((ThemeColorSampleView)view.findViewById(android.R.id.text1));
                        view.setTag(holder);
                    } else {
                        view = convertView;
                        holder = (ThemePreviewHolder)view.getTag();
                    }

                    holder.sampleView.setText(context.getString(item.nameResourceId));
                    // Popup rows use single-element arrays: one label, one text colour and one
                    // frame colour, plus the frame border as the stroke.
                    holder.sampleView.labels = new String[]{"あ"};
                    holder.sampleView.labelColors = new int[]{item.popupTextColor};
                    holder.sampleView.colors = new int[]{item.popupFrameWindowColor};
                    holder.sampleView.strokeColor = item.popupFrameWindowBorderColor;
                    holder.sampleView.invalidate();

                    return view;
                }
                return convertView;
            }
        }
    }
}
