/*
 * Declares the operations the candidate window's views call on their host. These cover clearing or
 * showing lists (candidates, history, suggestions, symbols, emoticons, search results), committing
 * or selecting a candidate, forwarding key events, showing popups and hints, and moving the
 * window. CandidateNavigationListener uses updateWindowPosition to apply margins it has just
 * computed.
 */
package org.dorsabex.android.inputmethod.japanese;

import com.google.common.base.Optional;

import java.util.List;

import org.dorsabex.android.inputmethod.japanese.keyboard.Keyboard.KeyboardSpecification;
import org.dorsabex.android.inputmethod.japanese.model.SymbolMajorCategory;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateWord;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$KeyEvent;

public interface CandidateWindowCallback {

    void clearCandidates();
    void clearInput();
    void closeWindow();
    void commitCandidate(ProtoCandidates$CandidateWord word);
    void dismissPopup();

    /**
     * This takes the key event together with the key code mapper, the keyboard specification and a
     * raw List of input-mode special keys, so the element type is not checked at compile time.
     */
    void handleKeyEvent(ProtoCommands$KeyEvent keyEvent, CharToKeyCodeMapper keyCodeMapper, KeyboardSpecification keyboardSpecification, List inputModeSpecialKey);
    void hideCandidateWindow();
    void onFeedback(FeedbackManager.FeedbackEvent event);
    void selectCandidate(int i);
    void setSelectedTab(int i);

    void showCandidateDetails(ProtoCandidates$CandidateWord word);
    void showCandidateHint(ProtoCandidates$CandidateWord word, Optional optional);
    void showCandidateMenu(ProtoCandidates$CandidateWord word, Optional optional);
    void showCandidates(List list);
    void showCategory(EmoticonInputView.MajorCategory majorCategory, String str);
    void showCategoryTitle(SymbolMajorCategory symbolMajorCategory, String str);
    void showEmoticons(List list);
    void showHistory(List list);
    void showBritenixList(List list);
    void showLoading();
    void showMessage(String str);
    void showSearchResults(List list);
    void showSuggestions(List list);
    void showSymbolCategory(SymbolMajorCategory symbolMajorCategory, String str, boolean z);
    void showSymbols(List list);
    void showCandidateDescription(ProtoCandidates$CandidateWord word, Optional optional);
    /**
     * This receives a complete new ViewMargins rather than a delta; callers build it from the
     * current margins.
     */
    void updateWindowPosition(ViewMargins viewMargins);
    void resetView();
}
