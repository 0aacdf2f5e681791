/*
 * Completes the lazy inflation of four different views, chosen by kind: 0 for the narrow frame, 1
 * for the suggestion view, 2 for the toolbar and any other value for the resize view. In each case
 * the inflated view is stored in its owner's Optional field, the settings the owner kept while no
 * view existed are copied onto it, and it is made visible. The target must be the owner type that
 * matches kind, or the cast throws a ClassCastException.
 */
package org.dorsabex.android.inputmethod.japanese;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.google.common.base.Optional;

import menu.MenuDialogListener;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateList;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$CompositionMode;
import org.dorsabex.android.inputmethod.japanese.ui.ResizeViewStubProxy;
import org.dorsabex.android.inputmethod.japanese.view.CandidateColorType;

public final class ViewStubInflateListener implements ViewStub.OnInflateListener {
    /**
     * Selects the branch in onInflate and must agree with the runtime type of target.
     */
    public final int kind;
    public final Object target;

    public ViewStubInflateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onInflate(ViewStub stub, View inflated) {
        switch (kind) {
            case 0: {
                NarrowViewProxy at = (NarrowViewProxy) target;
                NarrowViewProxy.NarrowFrameView narrowView =
                        ((NarrowViewProxy.NarrowFrameView) inflated);
                at.narrowFrameView = Optional.of(narrowView);
                // The composition and emoticon buttons share ButtonClickListener with indices 0
                // and 1, while the widen button takes the listener the owner already holds.
                narrowView.getHardwareCompositionButton()
                        .setOnClickListener(
                                new ButtonClickListener(at, 0));
                narrowView.getWidenButton()
                        .setOnClickListener(
                                (View.OnClickListener) at.widenClickListener);
                narrowView.getEmoticonButton()
                        .setOnClickListener(
                                new ButtonClickListener(at, 1));
                // Applies the composition mode the owner recorded, so the button image matches the
                // current mode.
                narrowView.setHardwareCompositionButtonImage(
                        (ProtoCommands$CompositionMode) at.compositionMode);
                inflated.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                SuggestionState state = (SuggestionState) target;
                SuggestionViewProxy.SuggestionView suggestionView =
                        (SuggestionViewProxy.SuggestionView) inflated;
                state.suggestionViewProxy = Optional.of(suggestionView);
                ViewGroup.LayoutParams layoutParams = inflated.getLayoutParams();
                layoutParams.height = state.selectedIndex;
                inflated.setLayoutParams(layoutParams);
                // 0 is View.VISIBLE.
                inflated.setVisibility(0);
                suggestionView
                        .setViewEventListener(state.listener);
                // Colors and layout state are applied before any candidates are shown, and the
                // scroll position is reset to 0 so the list starts at its beginning, not at an old
                // offset.
                suggestionView
                        .getSuggestionCandidateView()
                        .setColorTypes(
                                state.skinType,
                                state.popUpColorType,
                                state.candidateColorType,
                                state.keyFigureType);
                suggestionView
                        .setLayoutState(
                                state.viewHolder,
                                state.touchX,
                                state.touchY);
                suggestionView
                        .setLastCommand(
                                state.lastCommand);
                ProtoCandidates$CandidateList candidateList = state.candidateList;
                suggestionView
                        .getSuggestionCandidateView()
                        .setScrollPosition(0);
                suggestionView
                        .getSuggestionCandidateView()
                        .update(candidateList);
                break;
            }
            case 2: {
                ToolbarViewProxy state2 = ((ToolbarViewProxy) target);
                // Stores the view, then copies the menu listener, colors, volume visibility, mute
                // state and voice button state kept by the owner.
                state2.toolbarView = Optional.of(
                        (ToolbarViewProxy$ToolbarView) inflated);
                inflated.setVisibility(0);
                ((ToolbarViewProxy$ToolbarView) inflated)
                        .setMenuDialogListener(
                                (MenuDialogListener) state2.menuDialogListener);
                ((ToolbarViewProxy$ToolbarView) inflated)
                        .setCandidateColorType(
                                (CandidateColorType) state2.candidateColorType);
                ((ToolbarViewProxy$ToolbarView) inflated)
                        .setVolumeButtonVisibility(
                                state2.volumeButtonVisibility);
                ((ToolbarViewProxy$ToolbarView) inflated)
                        .setBackgroundMute(
                                state2.backgroundMute);
                // setChecked notifies the checked-change listener attached in onFinishInflate when
                // the value differs; enabled is applied afterwards.
                boolean voiceChecked = state2.voiceChecked;
                boolean voiceEnabled = state2.voiceEnabled;
                ((ToolbarViewProxy$ToolbarView) inflated)
                        .getVoiceButton()
                        .setChecked(voiceChecked);
                ((ToolbarViewProxy$ToolbarView) inflated)
                        .getVoiceButton()
                        .setEnabled(voiceEnabled);
                break;
            }
            default: {
                // Reached for any kind other than 0, 1 or 2.
                ResizeViewStubProxy at2 = (ResizeViewStubProxy) target;
                at2.resizeView = Optional.of(
                        (ResizeViewStubProxy.ResizeView) inflated);
                ((ResizeViewStubProxy.ResizeView) inflated)
                        .setFullscreenMode(
                                at2.fullscreenMode);
                inflated.setVisibility(0);
                ((ResizeViewStubProxy.ResizeView) inflated)
                        .setViewEventListener(
                                at2.viewEventListener);
                ((ResizeViewStubProxy.ResizeView) inflated)
                        .setLayoutAdjustment(
                                at2.layoutAdjustment);
                break;
            }
        }
    }
}
