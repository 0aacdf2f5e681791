package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.constraintlayout.widget.Group;

import info.selvatia.android.inputmethod.japanese.theme.AttentionHeaderFragment;
import info.selvatia.android.inputmethod.japanese.theme.PartnerHeaderView;
import info.selvatia.android.inputmethod.japanese.theme.ThemeActionListener;
import info.selvatia.android.inputmethod.japanese.theme.ThemeListAdapter2;
import info.selvatia.android.inputmethod.japanese.theme.ThemeViewHolder;
import info.selvatia.android.model.Partner;
import info.selvatia.android.model.Theme;

import org.dorsabex.android.inputmethod.japanese.ClipboardInputView;

/**
 * Handles a click with one of several actions, chosen by kind; target and argument must be of the
 * types the kind's branch casts to.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ClickDispatcher(final int kind, final Object target, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 7: {
                // The attention header's partner link opens the partner's page.
                final AttentionHeaderFragment fragment = (AttentionHeaderFragment) this.target;
                final Partner partner = (Partner) this.argument;
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(partner.url)));
                return;
            }
            case 8: {
                // The grid's partner header link opens the partner's page.
                final PartnerHeaderView headerView = (PartnerHeaderView) this.target;
                final Partner partner = (Partner) this.argument;
                headerView.getContext().startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(partner.url)));
                return;
            }
            case 9: {
                // A tap on a row of the horizontal list reports that theme through onThemeEdited.
                final ThemeListAdapter2 adapter = (ThemeListAdapter2) this.target;
                final ThemeViewHolder holder = (ThemeViewHolder) this.argument;
                final ThemeActionListener listener = adapter.longClickListener;
                if (listener == null) {
                    return;
                }
                final int position = holder.getAdapterPosition();
                if (position < 0) {
                    return;
                }
                final Theme theme = (Theme) adapter.themes.get(position);
                if (theme != null) {
                    listener.onThemeEdited(theme);
                }
                return;
            }
            default: {
                // The clipboard panel's edit button shows or hides its control buttons.
                ClipboardInputView.toggleControlGroup((ClipboardInputView) this.target, (Group) this.argument);
                return;
            }
        }
    }
}
