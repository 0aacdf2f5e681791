package info.selvatia.android.inputmethod.japanese.theme;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import info.selvatia.android.inputmethod.japanese.PartnerHeaderCallback;
import info.selvatia.android.model.Theme;
import info.selvatia.android.model.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ThemeListAdapter2 extends RecyclerView.Adapter {

    public final Context context;
    public final int layoutRes;
    public final ThemePage page;
    public final int columns;
    public final ThemeActionListener longClickListener;
    public final String requestTag;
    public final LayoutInflater inflater;
    public List themes;

    public ThemeListAdapter2(Context context, int i, int i2, PartnerHeaderCallback listener) {
        ThemePage firstOrDefault = ThemePage.Popular;
        this.themes = new ArrayList();
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.layoutRes = i;
        this.page = firstOrDefault;
        this.columns = i2;
        this.requestTag = ThemeListAdapter2.class.getName() + firstOrDefault.endpoint;
        this.longClickListener = listener;
    }

    public final void clearThemes() {
        Picasso.get().cancelTag(this.requestTag);
        this.themes = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.themes.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ThemeViewHolder themeViewHolder = (ThemeViewHolder) viewHolder;
        Theme theme = (Theme) this.themes.get(i);
        if (theme != null) {
            String title = theme.title;
            User user = theme.user;
            if (user != null && user.name.isPresent()) {
                title = String.format(Locale.JAPAN, "@%s %s", theme.user.name.get(), theme.title);
            }
            themeViewHolder.titleView.setText(title);
            String str = theme.device;
            int i2 = 0;
            boolean z = str != null && !str.isEmpty();
            TextView textView = themeViewHolder.deviceView;
            int i3 = 8;
            if (!z) {
                i2 = 8;
            }
            textView.setVisibility(i2);
            themeViewHolder.deviceView.setText(theme.device);
            themeViewHolder.lockView.setVisibility(TextUtils.equals(theme.groupsId, "1") ? 0 : 8);
            ImageView imageView = themeViewHolder.videoView;
            if (!TextUtils.isEmpty(theme.mimeType) && theme.mimeType.startsWith("video")) {
                i3 = 0;
            }
            imageView.setVisibility(i3);
            double l10 = theme.popularity;
            String pop = null;
            if (l10 >= 10 || (this.page == ThemePage.Own && l10 >= 1)) {
                double log10 = Math.log10(l10);
                pop = String.format("%s %s users",
                        new String(new char[(int) log10]).replace("\u0000", "♥"),
                        Integer.valueOf(theme.popularity));
            }
            themeViewHolder.popularityView.setText(pop);
            Picasso.get().load(theme.thumbnail).tag(this.requestTag).fit().centerCrop().into(themeViewHolder.thumbnailView);
            themeViewHolder.itemView.setOnClickListener(new app.handlers.ClickDispatcher(9, this, themeViewHolder));
            themeViewHolder.itemView.setOnLongClickListener(new ThemeLongClickListener(this, themeViewHolder));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        double measuredWidth;
        int i2 = 0;
        if (this.context.getResources().getConfiguration().orientation == 2) {
            measuredWidth = viewGroup.getMeasuredWidth();
            i2 = (int) (measuredWidth * 0.2d);
        } else {
            measuredWidth = viewGroup.getMeasuredWidth();
            i2 = (int) (measuredWidth * 0.3d);
        }
        View inflate = this.inflater.inflate(this.layoutRes, viewGroup, false);
        ThemeViewHolder themeViewHolder = new ThemeViewHolder(inflate);
        if (this.columns == 1) {
            ViewGroup.LayoutParams layoutParams = themeViewHolder.itemView.getLayoutParams();
            layoutParams.width = i2;
        }
        return themeViewHolder;
    }
}
