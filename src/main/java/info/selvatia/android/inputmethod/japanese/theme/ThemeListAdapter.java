package info.selvatia.android.inputmethod.japanese.theme;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.model.Partner;
import info.selvatia.android.model.Theme;
import info.selvatia.android.model.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ThemeListAdapter extends RecyclerView.Adapter {
    public final LayoutInflater inflater;
    public final int itemLayoutRes;
    public final OnThemeClickListener listener;
    public final ThemeRefreshListener refreshListener;
    public final String tag;
    public final ThemePage page;
    public List partners = new ArrayList<Partner>();
    public Partner partner;
    public ArrayList themes = new ArrayList<Theme>();

    public ThemeListAdapter(LayoutInflater inflater, ThemePage page,
                     OnThemeClickListener listener, ThemeRefreshListener refreshListener) {
        super();

        this.inflater = inflater;
        this.itemLayoutRes = R.layout.theme_item;
        this.page = page;
        this.tag = ThemeListAdapter.class.getName() + page.endpoint;
        this.listener = listener;
        this.refreshListener = refreshListener;
    }

    @Override
    public int getItemCount() {
        final int itemViewType = getItemViewType(0);
        if (itemViewType == 0) {
            return themes.size() + 1;
        }
        return themes.size();
    }

    @Override
    public int getItemViewType(final int position) {
        if (partner == null && (partners == null || partners.size() == 0)) {
            return 1;
        }

        return position == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder.getItemViewType() == 0) {
            final PartnerHeaderViewHolder partnerhv = (PartnerHeaderViewHolder) viewHolder;

            final Partner p = partner;
            final List ps = partners;

            final PartnerHeaderView pv = partnerhv.headerView;
            if (pv.getChildCount() > 0) {
                final boolean noFile = p == null || TextUtils.isEmpty(p.file);
                final boolean noPartners = ps == null || ps.size() == 0;
                pv.setVisibility(noFile && noPartners ? View.GONE : View.VISIBLE);

                // Refresh the partner list if its adapter exists.
                if (pv.adapter != null) {
                    pv.adapter.clearThemes();
                    if (ps != null) {
                        pv.adapter.themes = ps;
                        pv.adapter.notifyDataSetChanged();
                    }
                }

                if (p == null) {
                    pv.imageView.setVisibility(View.GONE);
                } else {
                    if (!TextUtils.isEmpty(p.file)) {
                        final Uri fileUri = Uri.parse(p.file);
                        pv.imageView.setMedia(fileUri, p.mimeType);
                    } else {
                        pv.imageView.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(p.title)) {
                        pv.titleView.setText(p.title);
                    }

                    if (!TextUtils.isEmpty(p.url)) {
                        pv.linkView.setOnClickListener(new app.handlers.ClickDispatcher(8, pv, p));
                        pv.linkView.setText(p.link);
                    }
                }
            }

            final ThemeActionListener2 tal = new ThemeActionListener2(this);
            partnerhv.headerView.setListener(tal);
        } else {
            final ThemeViewHolder tv = (ThemeViewHolder) viewHolder;
            final int p = getItemViewType(0) == 0 ? position - 1 : position;

            if (themes.size() - 1 == p) {
                if (refreshListener != null) {
                    final ThemeListFragment flf = refreshListener.fragment;
                    if (flf.pageIndex < p + 1) {
                        flf.loadThemes(p + 1);
                    }
                }
            }

            final Theme t = ((Theme) this.themes.get(p));
            if (t == null) {
                return;
            }

            final User u = t.user;
            final String ts = u != null && u.name.isPresent() ?
                    String.format(Locale.JAPAN, "@%s %s", t.user.name.get(), t.title) :
                    t.title;
            tv.titleView.setText(ts);

            final int visible = t.device != null && !t.device.isEmpty() ?
                    View.VISIBLE :
                    View.GONE;

            tv.deviceView.setVisibility(visible);
            tv.deviceView.setText(t.device);

            final int bv = TextUtils.equals(t.groupsId, "1") ? View.VISIBLE : View.GONE;
            tv.lockView.setVisibility(bv);

            final int bv2 = !TextUtils.isEmpty(t.mimeType) && t.mimeType.startsWith("video") ?
                    View.VISIBLE :
                    View.GONE;
            tv.videoView.setVisibility(bv2);

            final int pu = t.popularity;
            // popularity report mark.
            final TextView textView = tv.popularityView;
            if (pu < 10 && (page != ThemePage.Own || pu < 1)) {
                textView.setText(null);
            } else {
                final double dousp = Math.log10(pu);
                final String lcdp = new String(new char[(int) dousp]).replace("\u0000", "\u2665");

                textView.setText(String.format("%s %s users", lcdp, t.popularity));
            }

            Picasso.get()
                    .load(t.thumbnail)
                    .tag(tag)
                    .fit()
                    .centerCrop()
                    .into(tv.thumbnailView);

            viewHolder.itemView.setOnClickListener(new ThemeItemClickListener(this, p));
            viewHolder.itemView.setOnLongClickListener(new ThemeItemLongClickListener(this, p));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            final PartnerHeaderView inflate = (PartnerHeaderView) inflater.inflate(
                    R.layout.theme_content_header,
                    parent,
                    false);

            return new PartnerHeaderViewHolder(inflate);
        } else {
            final View view = inflater.inflate(itemLayoutRes, parent, false);
            return new ThemeViewHolder(view);
        }
    }
}
