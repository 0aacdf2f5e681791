/*
 * Completes an evaluation whose behaviour is picked by kind, fixed at construction. Kind 0
 * requires that no command came back and hands the optional key event, or null when it is absent,
 * to the service's sendKeyEvent. Every other kind requires an absent command and a present key
 * event, reads the event, and always throws IllegalArgumentException.
 */
package org.dorsabex.android.inputmethod.japanese;

import android.view.KeyEvent;

import com.google.common.base.Optional;

import session.EvaluationCallback;

public final class ServiceCallback
    implements EvaluationCallback {
    public final JapaneseInputMethodService service;
    public final int kind;

  public ServiceCallback(JapaneseInputMethodService service, int kind) {
    this.service = service;
    this.kind = kind;
  }

  @Override
  public void onCompleted(Optional option, Optional keyEventOption) {
    JapaneseInputMethodService service = this.service;
    // Only 0 is handled apart from the rest. Any other value, negative ones included, takes the
    // default branch.
    switch (this.kind) {
      case 0:
        option.getClass();
        // Both branches reject a present command with IllegalArgumentException. A null option
        // fails at getClass() with NullPointerException.
        com.google.common.base.Preconditions.checkArgument(!option.isPresent());
        KeyEventSource keyevent = (KeyEventSource) keyEventOption.orNull();
        service.sendKeyEvent(keyevent);
        break;

      default:
        option.getClass();
        com.google.common.base.Preconditions.checkArgument(!option.isPresent());
        keyEventOption.getClass();
        com.google.common.base.Preconditions.checkArgument(keyEventOption.isPresent());
        KeyEventSource keyEventSource = (KeyEventSource) keyEventOption.get();
        // The view manager never consumes a key event here.
        InputViewCallback callback = service.inputViewCallback;
        KeyEvent keyEvent = (KeyEvent) keyEventSource.getKeyEvent().orNull();
        CandidateHolder candHolder = (CandidateHolder) callback;
        // This throw is unconditional, so this branch never returns normally once its checks pass.
        throw new IllegalArgumentException("ViewManager doesn't consume any key event.");
    }
  }
}
