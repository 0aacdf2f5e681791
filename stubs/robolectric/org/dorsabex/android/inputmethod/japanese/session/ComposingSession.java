/* Part of the stand-in for the native conversion engine: one input session, with no dictionary. */
package org.dorsabex.android.inputmethod.japanese.session;

import java.util.ArrayList;
import java.util.List;

import org.dorsabex.android.inputmethod.japanese.protobuf.CandidateListBuilder;
import org.dorsabex.android.inputmethod.japanese.protobuf.CandidatesBuilder;
import org.dorsabex.android.inputmethod.japanese.protobuf.OutputBuilder;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$Candidates;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateList;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateWord;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$Category;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$CompositionMode;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$DeletionRange;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$KeyEvent;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Output;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Preedit;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Result;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$SessionCommand;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Status;

/**
 * One input session: typed keys build the composition (romaji become hiragana, or katakana, or
 * stay ASCII, as the mode says); converting offers the composition as typed and in katakana as
 * candidates; committing puts the chosen one in the output's result.
 */
final class ComposingSession {
    private ProtoCommands$CompositionMode mode = ProtoCommands$CompositionMode.HIRAGANA;
    /** The last mode switched to other than DIRECT, reported in the status. */
    private ProtoCommands$CompositionMode comebackMode = ProtoCommands$CompositionMode.HIRAGANA;
    private final StringBuilder composition = new StringBuilder();
    /** Cursor in the composition, in chars. */
    private int cursor = 0;
    /** Start of the romaji letters not yet converted (they end at the cursor); -1 for none. */
    private int romajiStart = -1;
    /** While converting: the candidates and the one focused. */
    private List<String> candidates;
    private int focused;
    /** The last commit, for undo: the text committed and the composition it came from. */
    private String lastCommitted;
    private String lastReading;
    /** Whether the composition is offered as candidates while composing (the config's suggestions). */
    boolean suggest = true;

    private boolean isEmpty() {
        return composition.length() == 0;
    }

    private boolean isKanaMode() {
        return mode == ProtoCommands$CompositionMode.HIRAGANA
                || mode == ProtoCommands$CompositionMode.FULL_KATAKANA
                || mode == ProtoCommands$CompositionMode.HALF_KATAKANA;
    }

    private String toMode(String kana) {
        return mode == ProtoCommands$CompositionMode.HIRAGANA ? kana : KanaTable.toKatakana(kana);
    }

    /** Ends the pending romaji (a lone n becomes kana); the letters left stay in the text. */
    private void flushRomaji() {
        if (romajiStart >= 0) {
            String finished = toMode(KanaTable.finish(composition.substring(romajiStart, cursor)));
            composition.replace(romajiStart, cursor, finished);
            cursor = romajiStart + finished.length();
            romajiStart = -1;
        }
    }

    private void insert(String text) {
        composition.insert(cursor, text);
        cursor += text.length();
    }

    private void typeCharacter(int code) {
        if (!isKanaMode()) {
            String c = new String(Character.toChars(code));
            insert(mode == ProtoCommands$CompositionMode.FULL_ASCII && code <= '~' ? KanaTable.fullWidth((char) code) : c);
            return;
        }
        if (KanaTable.isRomajiLetter(code)) {
            if (romajiStart < 0) {
                romajiStart = cursor;
            }
            insert(String.valueOf((char) code));
            String[] converted = KanaTable.convert(composition.substring(romajiStart, cursor));
            String kana = toMode(converted[0]);
            composition.replace(romajiStart, cursor, kana + converted[1]);
            cursor = romajiStart + kana.length() + converted[1].length();
            romajiStart = converted[1].isEmpty() ? -1 : romajiStart + kana.length();
            return;
        }
        // An apostrophe ends a pending n ("hon'ya"), and is not typed itself.
        boolean endsN = code == '\'' && romajiStart >= 0 && composition.substring(romajiStart, cursor).equals("n");
        flushRomaji();
        if (endsN) {
            return;
        }
        if (code > ' ' && code <= '~' && !(code >= 'A' && code <= 'Z')) {
            insert(KanaTable.symbol((char) code));
        } else {
            insert(toMode(new String(Character.toChars(code))));
        }
    }

    /** The candidates for the composition: as typed, and in katakana when that differs. */
    private List<String> candidateValues() {
        List<String> values = new ArrayList<>();
        String typed = composition.toString();
        values.add(typed);
        String katakana = KanaTable.toKatakana(typed);
        if (!katakana.equals(typed)) {
            values.add(katakana);
        }
        return values;
    }

    /**
     * The native engine splits a conversion into phrase segments and looks up dictionary
     * candidates, but this stub converts the whole composition as one segment with at most two
     * candidates. A focus past the end is clamped to the last candidate. For example, F7 asks for
     * focus 1, but if the composition is already katakana there is one candidate, so the focus
     * becomes min(1, 0) = 0.
     */
    private void startConversion(int focus) {
        flushRomaji();
        candidates = candidateValues();
        focused = Math.max(0, Math.min(focus, candidates.size() - 1));
    }

    private void moveFocus(int delta) {
        int size = candidates.size();
        focused = ((focused + delta) % size + size) % size;
    }

    private void clear() {
        composition.setLength(0);
        cursor = 0;
        romajiStart = -1;
        candidates = null;
        focused = 0;
    }

    /** Commits the focused candidate (or the composition) into the output's result. */
    private void commit(OutputBuilder output) {
        flushRomaji();
        String reading = composition.toString();
        String value = candidates != null ? candidates.get(focused) : reading;
        output.setResult(ProtoCommands$Result.newBuilder()
                .setType(ProtoCommands$Result.ResultType.STRING)
                .setValue(value)
                .setKey(reading));
        lastCommitted = value;
        lastReading = reading;
        clear();
    }

    /** Evaluates a key; fills consumed, result, preedit, candidates, mode and status. */
    void sendKey(ProtoCommands$KeyEvent key, OutputBuilder output) {
        boolean consumed = handleKey(key, output);
        fill(output, consumed);
    }

    private boolean handleKey(ProtoCommands$KeyEvent key, OutputBuilder output) {
        if (key.getModifierKeysList().contains(ProtoCommands$KeyEvent.ModifierKey.CTRL)
                || key.getModifierKeysList().contains(ProtoCommands$KeyEvent.ModifierKey.ALT)) {
            return false;
        }
        if (key.hasMode()) {
            mode = key.getMode();
        }
        if (mode == ProtoCommands$CompositionMode.DIRECT) {
            return false;
        }
        if (key.hasKeyCode() && key.getSpecialKey() == ProtoCommands$KeyEvent.SpecialKey.NO_SPECIALKEY) {
            if (candidates != null) {
                commit(output);
            }
            typeCharacter(key.getKeyCode());
            lastCommitted = null;
            return true;
        }
        if (isEmpty()) {
            // With nothing composed, the editor gets every special key.
            return false;
        }
        if (key.getSpecialKey() == ProtoCommands$KeyEvent.SpecialKey.SPACE && !isKanaMode() && candidates == null) {
            // Alphabet input has nothing to convert: a space joins the composition.
            insert(mode == ProtoCommands$CompositionMode.FULL_ASCII ? "\u3000" : " ");
            return true;
        }
        switch (key.getSpecialKey()) {
            case SPACE:
            case DOWN:
                if (candidates == null) {
                    startConversion(0);
                } else {
                    moveFocus(1);
                }
                return true;
            case UP:
                if (candidates != null) {
                    moveFocus(-1);
                }
                return true;
            case F7:
                startConversion(1);
                return true;
            case BACKSPACE:
                if (candidates != null) {
                    candidates = null;
                } else if (cursor > 0) {
                    composition.deleteCharAt(cursor - 1);
                    cursor--;
                    if (romajiStart >= cursor) {
                        romajiStart = -1;
                    }
                }
                return true;
            case ESCAPE:
                if (candidates != null) {
                    candidates = null;
                } else {
                    clear();
                }
                return true;
            case VIRTUAL_ENTER:
            case BRITENIX_TOGGLE_COMMIT:
                commit(output);
                return true;
            case LEFT:
            case VIRTUAL_LEFT:
                if (candidates != null) {
                    moveFocus(-1);
                } else {
                    flushRomaji();
                    cursor = Math.max(0, cursor - 1);
                }
                return true;
            case RIGHT:
            case VIRTUAL_RIGHT:
                if (candidates != null) {
                    moveFocus(1);
                } else {
                    flushRomaji();
                    cursor = Math.min(composition.length(), cursor + 1);
                }
                return true;
            default:
                return false;
        }
    }

    /** Evaluates a session command; fills the output as for a key. */
    void sendCommand(ProtoCommands$SessionCommand command, OutputBuilder output) {
        boolean consumed = handleCommand(command, output);
        fill(output, consumed);
    }

    private int candidateIndex(int id) {
        List<String> values = candidates != null ? candidates : candidateValues();
        return id >= 0 && id < values.size() ? id : -1;
    }

    private boolean handleCommand(ProtoCommands$SessionCommand command, OutputBuilder output) {
        switch (command.getType()) {
            case SUBMIT:
                if (isEmpty()) {
                    return false;
                }
                commit(output);
                return true;
            case SELECT_CANDIDATE:
            case HIGHLIGHT_CANDIDATE: {
                if (isEmpty() || candidateIndex(command.getId()) < 0) {
                    return false;
                }
                startConversion(command.getId());
                return true;
            }
            case SUBMIT_CANDIDATE: {
                if (isEmpty() || candidateIndex(command.getId()) < 0) {
                    return false;
                }
                startConversion(command.getId());
                commit(output);
                return true;
            }
            case REVERT:
            case RESET_CONTEXT: {
                boolean hadComposition = !isEmpty();
                clear();
                lastCommitted = null;
                return hadComposition || command.getType() == ProtoCommands$SessionCommand.CommandType.RESET_CONTEXT;
            }
            case SWITCH_INPUT_MODE:
                flushRomaji();
                if (command.hasCompositionMode()) {
                    mode = command.getCompositionMode();
                    if (mode != ProtoCommands$CompositionMode.DIRECT) {
                        comebackMode = mode;
                    }
                }
                return true;
            case UNDO_OR_REWIND:
                // Undo takes the last commit back into the composition; with nothing to undo and
                // no composition, the output has no preedit, so the app asks the editor to undo.
                if (isEmpty() && lastCommitted != null) {
                    output.setDeletionRange(ProtoCommands$DeletionRange.newBuilder()
                            .setOffset(-lastCommitted.length())
                            .setLength(lastCommitted.length()));
                    insert(lastReading);
                    lastCommitted = null;
                }
                return true;
            // The command is consumed with no change. The native engine adds more prediction
            // candidates here, but this stub has nothing beyond the typed and katakana forms.
            case EXPAND_SUGGESTION:
                return true;
            default:
                return false;
        }
    }

    private void fill(OutputBuilder output, boolean consumed) {
        output.setConsumed(consumed);
        output.setMode(mode);
        output.setStatus(ProtoCommands$Status.newBuilder()
                .setMode(mode)
                .setComebackMode(comebackMode)
                .setActivated(mode != ProtoCommands$CompositionMode.DIRECT));
        if (isEmpty()) {
            return;
        }
        String shown = candidates != null ? candidates.get(focused) : composition.toString();
        // The preedit always has exactly one segment covering the whole composition, highlighted
        // while converting, with the cursor at its end. The native engine gives one segment per
        // phrase and highlights only the focused one.
        output.setPreedit(ProtoCommands$Preedit.newBuilder()
                .setCursor(candidates != null ? shown.codePointCount(0, shown.length())
                        : composition.codePointCount(0, cursor))
                .addSegment(ProtoCommands$Preedit.Segment.newBuilder()
                        .setAnnotation(candidates != null
                                ? ProtoCommands$Preedit.Segment.Annotation.HIGHLIGHT
                                : ProtoCommands$Preedit.Segment.Annotation.UNDERLINE)
                        .setValue(shown)
                        .setValueLength(shown.codePointCount(0, shown.length()))
                        .setKey(composition.toString())));
        // While composing the candidates are suggestions (when on); while converting, the conversion.
        if (candidates == null && !suggest) {
            return;
        }
        String reading = composition.toString();
        // While composing, this stub suggests only the composition and its katakana form, whereas
        // the native engine predicts words from its dictionary.
        List<String> values = candidates != null ? candidates : candidateValues();
        ProtoCandidates$Category category = candidates != null
                ? ProtoCandidates$Category.CONVERSION : ProtoCandidates$Category.SUGGESTION;
        CandidateListBuilder all = ProtoCandidates$CandidateList.newBuilder().setCategory(category);
        CandidatesBuilder window = ProtoCandidates$Candidates.newBuilder()
                .setSize(values.size())
                .setPosition(0)
                .setCategory(category);
        if (candidates != null) {
            all.setFocusedIndex(focused);
            window.setFocusedIndex(focused);
        }
        for (int i = 0; i < values.size(); i++) {
            all.addCandidates(ProtoCandidates$CandidateWord.newBuilder()
                    .setId(i)
                    .setIndex(i)
                    .setKey(reading)
                    .setValue(values.get(i)));
            window.addCandidate(ProtoCandidates$Candidates.Candidate.newBuilder()
                    .setIndex(i)
                    .setValue(values.get(i))
                    .setId(i));
        }
        output.setAllCandidateWords(all);
        output.setCandidates(window);
    }
}
