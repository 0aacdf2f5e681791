/*
 * Holds the suggestion popup's state: candidate list, selection, touch point, last command and
 * look settings. Hide and command calls are forwarded to an optional SuggestionView once one is
 * attached. Until then they do nothing, except that the command is still recorded.
 */
package org.dorsabex.android.inputmethod.japanese;

import android.view.View;

import com.google.common.base.Optional;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateList;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Command;
import org.dorsabex.android.inputmethod.japanese.view.CandidateColorType;
import org.dorsabex.android.inputmethod.japanese.view.KeyFigureType;
import org.dorsabex.android.inputmethod.japanese.view.PopUpColorType;
import org.dorsabex.android.inputmethod.japanese.view.SkinType;

import app.settings.LayoutPrefs;

public final class SuggestionState implements SuggestionController {

    public ProtoCandidates$CandidateList candidateList;
    public int selectedIndex;

    /**
     * Both start absent, and callers attach the view by setting them to Optional.of(...).
     */
    public Optional suggestionView = Optional.absent();
    public Optional suggestionViewProxy = Optional.absent();
    public ViewMargins viewHolder;
    public ProtoCommands$Command lastCommand;
    public float touchX;
    public float touchY;
    public ViewEventListener listener;
    /**
     * Look defaults are read from LayoutPrefs when each instance is created.
     */
    public SkinType skinType = LayoutPrefs.defaultSkin;
    public PopUpColorType popUpColorType = LayoutPrefs.defaultPopUpColor;
    public CandidateColorType candidateColorType = LayoutPrefs.defaultCandidateColor;
    public KeyFigureType keyFigureType = LayoutPrefs.defaultKeyFigure;

    /**
     * The proxy's visibility is reported only when suggestionView is present as well; with the
     * proxy alone the answer is still GONE.
     */
    public final int getSuggestionVisibility() {
        // The suggestion view's visibility, or GONE unless both views are present.
        if (suggestionView.isPresent() && suggestionViewProxy.isPresent()) {
            return ((SuggestionViewProxy.SuggestionView) suggestionViewProxy.get()).getVisibility();
        }
        return View.GONE;
    }

    @Override
    public final void hide() {
        if (suggestionViewProxy.isPresent()) {
            ((SuggestionViewProxy.SuggestionView) suggestionViewProxy.get()).hide();
        }
    }

    public final void setCommand(ProtoCommands$Command command) {
        // The command is stored before forwarding, so it is kept even with no view attached.
        this.lastCommand = command;
        if (suggestionViewProxy.isPresent()) {
            ((SuggestionViewProxy.SuggestionView) suggestionViewProxy.get()).setCommand(command);
        }
    }
}
