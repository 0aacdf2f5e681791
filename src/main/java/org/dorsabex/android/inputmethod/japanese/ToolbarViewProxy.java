/*
 * Keeps the toolbar's settings in fields so they can be set whether or not the toolbar has been
 * inflated. Each setter stores its value and, once toolbarView holds the inflated view, also
 * applies it to that view; before then only the field changes. setViewStub must come first, since
 * it registers the listener that hands over the inflated view.
 */
package org.dorsabex.android.inputmethod.japanese;

import android.view.View;
import android.view.ViewStub;

import com.google.common.base.Optional;

import menu.MenuDialogListener;

import org.dorsabex.android.inputmethod.japanese.view.CandidateColorType;

import app.settings.LayoutPrefs;

/**
 * Holds the state of the toolbar (ToolbarViewProxy$ToolbarView), which lives in a view stub: the
 * state set before inflation is replayed on the view when it is inflated
 * (ViewStubInflateListener kind 2), and applied directly afterwards.
 */
public class ToolbarViewProxy {
    public Optional<ViewStub> viewStub = Optional.absent();
    /**
     * Stays absent until the inflate listener sets it, so every setter checks it before touching
     * the view.
     */
    public Optional<ToolbarViewProxy$ToolbarView> toolbarView = Optional.absent();

    public MenuDialogListener menuDialogListener;
    public CandidateColorType candidateColorType = LayoutPrefs.defaultCandidateColor;
    /**
     * The volume button stays hidden until a caller makes it visible.
     */
    public int volumeButtonVisibility = View.GONE;
    public boolean backgroundMute = false;
    public boolean voiceChecked = false;
    public boolean voiceEnabled = true;

    /** Keeps the stub and inflates the toolbar into it through the inflate listener. */
    public void setViewStub(ViewStub stub) {
        viewStub = Optional.of(stub);
        stub.setOnInflateListener(new ViewStubInflateListener(this, 2));
    }

    /**
     * Before inflation the call goes to the stub; on a ViewStub, VISIBLE or INVISIBLE inflates it,
     * which fires the listener set in setViewStub.
     */
    public void setVisibility(int visibility) {
        if (toolbarView.isPresent()) {
            toolbarView.get().setVisibility(visibility);
        } else if (viewStub.isPresent()) {
            viewStub.get().setVisibility(visibility);
        }
    }

    public void setMenuDialogListener(MenuDialogListener listener) {
        menuDialogListener = listener;
        if (toolbarView.isPresent()) {
            toolbarView.get().setMenuDialogListener(listener);
        }
    }

    public void setCandidateColorType(CandidateColorType candidateColorType) {
        this.candidateColorType = candidateColorType;
        if (toolbarView.isPresent()) {
            toolbarView.get().setCandidateColorType(candidateColorType);
        }
    }

    public void setVolumeButtonVisibility(int visibility) {
        volumeButtonVisibility = visibility;
        if (toolbarView.isPresent()) {
            toolbarView.get().setVolumeButtonVisibility(visibility);
        }
    }

    public void setBackgroundMute(boolean mute) {
        backgroundMute = mute;
        if (toolbarView.isPresent()) {
            toolbarView.get().setBackgroundMute(mute);
        }
    }

    /**
     * Both flags are kept, so the voice button's checked and enabled state can be applied when the
     * toolbar appears.
     */
    public void setVoiceButtonState(boolean checked, boolean enabled) {
        voiceChecked = checked;
        voiceEnabled = enabled;
        if (toolbarView.isPresent()) {
            toolbarView.get().getVoiceButton().setChecked(checked);
            toolbarView.get().getVoiceButton().setEnabled(enabled);
        }
    }
}
