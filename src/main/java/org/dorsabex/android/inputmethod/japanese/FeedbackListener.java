/*
 * Wraps a listener and passes each candidate-window callback straight through to it. The listener
 * is given once to the constructor, kept in callback, and never replaced. Every method shown is
 * final and void, and passes its arguments unchanged without reading or changing any state of its
 * own. Subclasses therefore cannot alter how these callbacks are forwarded.
 */
package org.dorsabex.android.inputmethod.japanese;

import com.google.common.base.Optional;

import java.util.List;

import org.dorsabex.android.inputmethod.japanese.keyboard.Keyboard.KeyboardSpecification;
import org.dorsabex.android.inputmethod.japanese.model.SymbolMajorCategory;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateWord;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$KeyEvent;

/** Forwards every callback to the wrapped listener. */
public abstract class FeedbackListener implements CandidateWindowCallback {
  /**
   * The constructor assigns a CandidateActionListener here, so that type must be assignable to
   * CandidateWindowCallback.
   */
  public final CandidateWindowCallback callback;

  /**
   * No null check is made. A null listener only fails, with a NullPointerException, when a
   * callback is forwarded.
   */
  public FeedbackListener(CandidateActionListener candidateActionListener) {
    this.callback = candidateActionListener;
  }

  @Override
  public final void hideCandidateWindow() {
    callback.hideCandidateWindow();
  }

  @Override
  public final void closeWindow() {
    callback.closeWindow();
  }

  @Override
  public final void showEmoticons(List found) {
    callback.showEmoticons(found);
  }

  @Override
  public final void clearInput() {
    callback.clearInput();
  }

  @Override
  public final void showBritenixList(List list) {
    callback.showBritenixList(list);
  }

  @Override
  public final void showSuggestions(List suggestions) {
    callback.showSuggestions(suggestions);
  }

  @Override
  public final void showSymbolCategory(SymbolMajorCategory category, String desc, boolean show) {
    // The category, description and show flag are passed through unchanged.
    callback.showSymbolCategory(category, desc, show);
  }

  @Override
  public final void commitCandidate(ProtoCandidates$CandidateWord candidateWord) {
    callback.commitCandidate(candidateWord);
  }

  @Override
  public final void updateWindowPosition(ViewMargins viewMargins) {
    callback.updateWindowPosition(viewMargins);
  }

  @Override
  public final void handleKeyEvent(
      ProtoCommands$KeyEvent keyEvent,
      CharToKeyCodeMapper charToKeyCodeMapper,
      KeyboardSpecification keyboardSpecification,
      List keyboardSpecifications) {
    // All four arguments go through in the same order, including the mapper and the list of
    // keyboard specifications.
    callback.handleKeyEvent(
        keyEvent, charToKeyCodeMapper, keyboardSpecification, keyboardSpecifications);
  }

  @Override
  public final void showCandidateHint(ProtoCandidates$CandidateWord candidate, Optional candidateHintSource) {
    // The Optional hint source is handed on as the same object, whether present or absent.
    callback.showCandidateHint(candidate, candidateHintSource);
  }

  @Override
  public final void showMessage(String message) {
    callback.showMessage(message);
  }

  @Override
  public final void clearCandidates() {
    callback.clearCandidates();
  }

  @Override
  public final void showCategoryTitle(SymbolMajorCategory category, String description) {
    callback.showCategoryTitle(category, description);
  }

  @Override
  public final void showCandidateDetails(ProtoCandidates$CandidateWord candidateWord) {
    callback.showCandidateDetails(candidateWord);
  }

  @Override
  public final void selectCandidate(int candidateId) {
    // The candidate id is passed as given, with no range check here.
    callback.selectCandidate(candidateId);
  }

  @Override
  public final void onFeedback(FeedbackManager.FeedbackEvent flickEvent) {
    callback.onFeedback(flickEvent);
  }

  @Override
  public final void showCategory(final EmoticonInputView.MajorCategory category, final String desc) {
    callback.showCategory(category, desc);
  }

  @Override
  public final void showSearchResults(final List entries) {
    callback.showSearchResults(entries);
  }

  @Override
  public final void dismissPopup() {
      callback.dismissPopup();
  }

  @Override
  public final void resetView() {
      callback.resetView();
  }

  @Override
  public final void setSelectedTab(final int tab) {
    // The tab number is forwarded without validation.
    callback.setSelectedTab(tab);
  }
}
