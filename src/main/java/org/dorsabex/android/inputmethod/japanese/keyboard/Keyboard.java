package org.dorsabex.android.inputmethod.japanese.keyboard;

import com.google.common.base.Optional;

import java.util.Collections;
import java.util.List;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$CompositionMode;

/** A keyboard of the input method, made for one keyboard specification. */
public class Keyboard {
    /**
     * The kinds of keyboard, each with the composition mode it types in and whether it is a
     * hardware keyboard.
     */
    public enum KeyboardSpecification {
        TWELVE_KEY_TOGGLE_KANA(ProtoCommands$CompositionMode.HIRAGANA, false),
        TWELVE_KEY_TOGGLE_ALPHABET(ProtoCommands$CompositionMode.HALF_ASCII, false),
        TWELVE_KEY_TOGGLE_NUMBER(ProtoCommands$CompositionMode.HALF_ASCII, false),
        TWELVE_KEY_FLICK_KANA(ProtoCommands$CompositionMode.HIRAGANA, false),
        TWELVE_KEY_FLICK_ALPHABET(ProtoCommands$CompositionMode.HALF_ASCII, false),
        TWELVE_KEY_FLICK_NUMBER(ProtoCommands$CompositionMode.HALF_ASCII, false),
        TWELVE_KEY_TOGGLE_FLICK_KANA(ProtoCommands$CompositionMode.HIRAGANA, false),
        TWELVE_KEY_TOGGLE_FLICK_ALPHABET(ProtoCommands$CompositionMode.HALF_ASCII, false),
        TWELVE_KEY_TOGGLE_FLICK_NUMBER(ProtoCommands$CompositionMode.HALF_ASCII, false),
        QWERTY_KANA(ProtoCommands$CompositionMode.HIRAGANA, false),
        QWERTY_KANA_NUMBER(ProtoCommands$CompositionMode.HIRAGANA, false),
        QWERTY_ALPHABET(ProtoCommands$CompositionMode.HALF_ASCII, false),
        QWERTY_ALPHABET_NUMBER(ProtoCommands$CompositionMode.HALF_ASCII, false),
        GODAN_KANA(ProtoCommands$CompositionMode.HIRAGANA, false),
        HARDWARE_QWERTY_KANA(ProtoCommands$CompositionMode.HIRAGANA, true),
        HARDWARE_QWERTY_ALPHABET(ProtoCommands$CompositionMode.HALF_ASCII, true);

        public final ProtoCommands$CompositionMode compositionMode;
        public final boolean hardwareKeyboard;

        KeyboardSpecification(ProtoCommands$CompositionMode compositionMode, boolean hardwareKeyboard) {
            this.compositionMode = compositionMode;
            this.hardwareKeyboard = hardwareKeyboard;
        }
    }

    public final KeyboardSpecification specification;

    public Keyboard(KeyboardSpecification specification) {
        this.specification = specification;
    }

    /** The rows of keys, top to bottom; empty for a keyboard made from its specification only. */
    public List<Row> rows = Collections.emptyList();
    /** The size the keys were laid out for, in pixels. */
    public int width;
    public int height;
    /** How far, in pixels, a touch must move for a flick. */
    public float flickThreshold;

    public Keyboard(KeyboardSpecification specification, List<Row> rows, int width, int height,
                    float flickThreshold) {
        this(specification);
        this.rows = Collections.unmodifiableList(rows);
        this.width = width;
        this.height = height;
        this.flickThreshold = flickThreshold;
    }

    /**
     * The key whose touch area holds the point: the row is the first whose band (the keys and half
     * the gap around them) reaches below the point, the key the one whose area, gaps shared as the
     * key's stick says, holds it. Spacers are never answered.
     */
    public Optional<KeyDefinition> getKeyAt(float x, float y) {
        for (Row row : rows) {
            if (row.keys.isEmpty()) {
                continue;
            }
            KeyDefinition first = row.keys.get(0);
            // The row's band: its keys' top less half the gap above them, for the row's height.
            int top = first.y - row.verticalGap / 2;
            if (y >= top + row.height) {
                continue;
            }
            KeyDefinition found = null;
            for (KeyDefinition key : row.keys) {
                if (x >= key.getTouchLeft()) {
                    found = key;
                } else {
                    break;
                }
            }
            if (found == null) {
                found = first;
            }
            return found.isSpacer() ? Optional.<KeyDefinition>absent() : Optional.of(found);
        }
        return Optional.absent();
    }
}
