package info.selvatia.android.inputmethod.japanese;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.RectF;
import android.os.Bundle;
import android.widget.Toast;

import app.ads2.ApplovinBannerProvider;
import app.favorite.dialog.ItemSelectionListener;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdResponse;

import info.selvatia.android.britenix.favorite.ShareEmoticonRequest;
import info.selvatia.android.net.SecretKeyManager;

import info.selvatia.android.inputmethod.japanese.theme.AttentionHeaderFragment;
import info.selvatia.android.inputmethod.japanese.theme.PartnerHeaderView;
import info.selvatia.android.inputmethod.japanese.theme.ThemeActionListener;
import info.selvatia.android.inputmethod.japanese.theme.ThemeLongPressDialogFragment;
import info.selvatia.android.inputmethod.japanese.theme.ThemeOperations;
import info.selvatia.android.inputmethod.japanese.theme.ThemePreviewActivity;
import info.selvatia.android.model.Theme;

import okhttp3.OkHttpClient;

import com.google.common.base.Optional;

import org.dorsabex.android.inputmethod.japanese.CandidateDecoration;
import org.dorsabex.android.inputmethod.japanese.CandidatePopupController;
import org.dorsabex.android.inputmethod.japanese.CandidateSelectListener;
import org.dorsabex.android.inputmethod.japanese.CandidateView;
import org.dorsabex.android.inputmethod.japanese.CandidateWindowCallback;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateWord;

/**
 * One listener shared by several owners; kind picks the owner's action, and owner must be of the
 * type that kind's branch casts to.
 * <p>
 * Theme kinds: 1 is the attention header (tap previews the theme, long press opens the favourite
 * dialog), 2 is the partner header of the theme grid (both forwarded to its listener).
 */
public final class PartnerHeaderCallback implements ThemeActionListener, ItemSelectionListener, DTBAdCallback, CandidateSelectListener {
    public final Object owner;
    public final int kind;

    public PartnerHeaderCallback(final Object owner, final int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * The conversion candidate view whose word view this listens to (kind 16); the candidate
     * gesture listener reaches the view's fold button through it.
     */
    public CandidateView view;

    /** Kind 16: the select listener and overlay marker of a conversion candidate view. */
    public PartnerHeaderCallback(final CandidateView view, final int kind) {
        this((Object) view, kind);
        this.view = view;
    }

    /** A candidate was pressed; nothing happens until it is released or long-pressed. */
    @Override
    public final void onCandidateHighlighted(final CandidateDecoration decoration,
                                             final ProtoCandidates$CandidateWord candidate,
                                             final Optional<Integer> pageIndex,
                                             final RectF activeCandidateRectF,
                                             final int rowIndex, final int columnIndex) {
    }

    /**
     * A candidate was tapped. Kind 15 (the emoji variant popup): the chosen variant is saved as the
     * symbol's selection, committed unless the popup says not to, and the popup closes. Kind 16:
     * the conversion candidate is committed.
     */
    @Override
    public final void onCandidateClicked(final CandidateDecoration decoration,
                                         final ProtoCandidates$CandidateWord candidate,
                                         final Optional<Integer> pageIndex,
                                         final RectF activeCandidateRectF,
                                         final int rowIndex, final int columnIndex) {
        switch (this.kind) {
            case 15: {
                final CandidatePopupController controller = (CandidatePopupController) this.owner;
                final SharedPreferences selections = controller.owner.context.getSharedPreferences(
                        "internal_emoji_selection", Context.MODE_PRIVATE);
                selections.edit()
                        .putString("internal_emoji_selection_" + candidate.getKey(), candidate.getValue())
                        .apply();
                final CandidateWindowCallback callback = controller.owner.candidateWindowCallback;
                if (callback != null) {
                    callback.showSymbolCategory(controller.owner.category, candidate.getValue(),
                            !controller.skipCommit);
                }
                controller.hidePopup();
                return;
            }
            case 16:
                this.view.onCandidateClicked(candidate);
                return;
            default:
                throw new IllegalStateException("not a candidate listener: kind " + this.kind);
        }
    }

    /**
     * A candidate was long-pressed. Kind 16 asks for the conversion candidate's details; in the
     * variant popup (kind 15) a long press does nothing more than a press.
     */
    @Override
    public final void onCandidateLongPressed(final ProtoCandidates$CandidateWord candidate,
                                             final Optional<Integer> pageIndex,
                                             final RectF activeCandidateRectF,
                                             final int rowIndex, final int columnIndex) {
        switch (this.kind) {
            case 15:
                return;
            case 16:
                this.view.onCandidateLongPressed(candidate);
                return;
            default:
                throw new IllegalStateException("not a candidate listener: kind " + this.kind);
        }
    }

    /**
     * A tap on a theme.
     */
    @Override
    public final void onThemeEdited(final Theme theme) {
        switch (this.kind) {
            case 1: {
                final AttentionHeaderFragment fragment = (AttentionHeaderFragment) this.owner;
                ThemePreviewActivity.start(fragment.getActivity(), theme);
                return;
            }
            default: {
                final ThemeOperations listener = ((PartnerHeaderView) this.owner).listener;
                if (listener != null) {
                    listener.onDelete(theme);
                }
                return;
            }
        }
    }

    /**
     * A long press on a theme.
     */
    @Override
    public final void onThemeRemoved(final Theme theme) {
        switch (this.kind) {
            case 1: {
                // The dialog's results come back to the header's child fragment manager.
                final AttentionHeaderFragment fragment = (AttentionHeaderFragment) this.owner;
                final Bundle args = new Bundle();
                args.putParcelable("theme", theme);
                args.putBoolean("in_favorite", false);
                final ThemeLongPressDialogFragment dialog = new ThemeLongPressDialogFragment();
                dialog.setArguments(args);
                dialog.show(fragment.getChildFragmentManager(), "tag");
                return;
            }
            default: {
                final ThemeOperations listener = ((PartnerHeaderView) this.owner).listener;
                if (listener != null) {
                    listener.canDelete(theme);
                }
                return;
            }
        }
    }

    /**
     * A category was chosen for a new favorite (kind 0).
     */
    @Override
    public final void onItemSelected(final String face, final String tag, final long categoryId) {
        switch (this.kind) {
            case 0: {
                final UserBritenixDictionaryActivity activity = (UserBritenixDictionaryActivity) this.owner;
                activity.favoriteStore.insertFavorite(face, tag, categoryId);
                activity.refreshFavoriteList();
                final Context appContext = activity.getApplicationContext();
                Toast.makeText(appContext, R.string.function_favorite_msg, Toast.LENGTH_SHORT).show();
                final OkHttpClient client = activity.httpClientSupplier.get();
                SecretKeyManager.instance.enqueue(appContext,
                        new ShareEmoticonRequest(activity.favoriteRepository, face, tag, client), client);
                return;
            }
            default:
                throw new IllegalStateException("not a category picker: kind " + this.kind);
        }
    }

    /**
     * The APS bid for an AppLovin banner (kind 4): the bid is handed to the MAX banner, which then
     * loads.
     */
    @Override
    public final void onSuccess(final DTBAdResponse response) {
        switch (this.kind) {
            case 4: {
                final ApplovinBannerProvider provider = (ApplovinBannerProvider) this.owner;
                if (provider.bannerView != null) {
                    provider.bannerView.setLocalExtraParameter("amazon_ad_response", response);
                    provider.bannerView.loadAd();
                }
                return;
            }
            default:
                throw new IllegalStateException("not a bid listener: kind " + this.kind);
        }
    }

    /**
     * APS made no bid for an AppLovin banner (kind 4): the error is handed to the MAX banner,
     * which then loads without a bid.
     */
    @Override
    public final void onFailure(final AdError error) {
        switch (this.kind) {
            case 4: {
                final ApplovinBannerProvider provider = (ApplovinBannerProvider) this.owner;
                if (provider.bannerView != null) {
                    provider.bannerView.setLocalExtraParameter("amazon_ad_error", error);
                    provider.bannerView.loadAd();
                }
                return;
            }
            default:
                throw new IllegalStateException("not a bid listener: kind " + this.kind);
        }
    }
}
