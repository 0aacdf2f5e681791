/*
 * Turns a keyboard layout XML into a Keyboard of Rows and KeyDefinitions at a given pixel size.
 * build opens the layout that getLayoutResourceId picks for the specification, and parse reads the
 * pull-parser events in order. Keyboard-level sizes are passed down to each Row and from each Row
 * to its keys, while a pen position (x, y) places each key. parseEntries and properties turn a
 * key's attributes into KeyEntry lists of FlickActions, and each KeyProperties takes the next
 * number from this builder's sourceId counter.
 */
package org.dorsabex.android.inputmethod.japanese.keyboard;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import com.google.common.base.Optional;

import info.selvatia.android.inputmethod.japanese.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Builds a keyboard for a specification and a size from its layout in res/xml. A layout is a
 * {@code <Keyboard>} of {@code <Row>}s of {@code <Key>}s (a {@code <Spacer>} takes room without a
 * key). Sizes are in percent of the keyboard width ({@code keyWidth}, {@code horizontalGap}) or
 * height ({@code rowHeight}, {@code verticalGap}), written like "10%p", and are inherited from the
 * keyboard to its rows and keys. A key has:
 * <ul>
 * <li>{@code label}: what it types on a tap and shows (its code is the label's character, unless
 * {@code code} gives one: a number or an {@code @integer/} key code);</li>
 * <li>{@code left}, {@code up}, {@code right}, {@code down}: what a flick that way types (codes
 * {@code leftCode} etc.);</li>
 * <li>{@code shiftLabel} / {@code shiftCode}: the shifted state;</li>
 * <li>{@code icon}: a raw icon shown instead of the label; {@code longPressCode};</li>
 * <li>{@code function="true"}: drawn as a function key; {@code repeatable="true"}: repeats while
 * held; {@code modifier="shift"}: a shift key.</li>
 * </ul>
 */
public final class InputBuilder {
    public final int width;
    public final int height;
    public final Resources resources;
    public final Keyboard.KeyboardSpecification specification;
    /**
     * Increases by one for each KeyProperties created and is never reset, so a second build() on
     * the same builder continues the numbering.
     */
    private int sourceId = 1;

    public InputBuilder(int width, int height, Resources resources,
                        Keyboard.KeyboardSpecification specification) {
        this.width = width;
        this.height = height;
        this.resources = resources;
        this.specification = specification;
    }

    /** The layout resource of a specification. */
    public static int getLayoutResourceId(Keyboard.KeyboardSpecification specification) {
        // Every specification not listed here, such as HARDWARE_QWERTY_KANA, gets the kana QWERTY
        // layout; a null specification makes the switch throw NullPointerException.
        switch (specification) {
            case TWELVE_KEY_TOGGLE_KANA:
            case TWELVE_KEY_FLICK_KANA:
            case TWELVE_KEY_TOGGLE_FLICK_KANA:
                return R.xml.kbd_12keys_kana;
            case TWELVE_KEY_TOGGLE_ALPHABET:
            case TWELVE_KEY_FLICK_ALPHABET:
            case TWELVE_KEY_TOGGLE_FLICK_ALPHABET:
                return R.xml.kbd_12keys_alphabet;
            case TWELVE_KEY_TOGGLE_NUMBER:
            case TWELVE_KEY_FLICK_NUMBER:
            case TWELVE_KEY_TOGGLE_FLICK_NUMBER:
                return R.xml.kbd_12keys_number;
            case QWERTY_KANA_NUMBER:
                return R.xml.kbd_qwerty_kana_number;
            case QWERTY_ALPHABET:
            case HARDWARE_QWERTY_ALPHABET:
                return R.xml.kbd_qwerty_alphabet;
            case QWERTY_ALPHABET_NUMBER:
                return R.xml.kbd_qwerty_alphabet_number;
            default:
                return R.xml.kbd_qwerty_kana;
        }
    }

    public Keyboard build() throws IOException, XmlPullParserException {
        XmlResourceParser parser = resources.getXml(getLayoutResourceId(specification));
        // The finally block closes the parser even when parsing throws.
        try {
            return parse(parser);
        } finally {
            parser.close();
        }
    }

    private Keyboard parse(XmlResourceParser parser) throws IOException, XmlPullParserException {
        float density = resources.getDisplayMetrics().density;
        List<Row> rows = new ArrayList<>();
        float flickThreshold = 0;
        // Inherited sizes, in pixels.
        int keyboardKeyWidth = width / 10;
        int keyboardRowHeight = height / 4;
        int keyboardHorizontalGap = 0;
        int keyboardVerticalGap = 0;
        int rowKeyWidth = keyboardKeyWidth;
        int rowHeight = keyboardRowHeight;
        int rowHorizontalGap = 0;
        int rowVerticalGap = 0;
        // Stays null outside a Row, so Key or Spacer tags outside a row are skipped and a stray
        // Row end tag adds nothing.
        List<KeyDefinition> keys = null;
        int x = 0;
        int y = 0;
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                String tag = parser.getName();
                if ("Keyboard".equals(tag)) {
                    keyboardKeyWidth = getSize(parser, "keyWidth", width, keyboardKeyWidth);
                    keyboardRowHeight = getSize(parser, "rowHeight", height, keyboardRowHeight);
                    // The keyboard's gaps default to 0 rather than to an earlier value.
                    keyboardHorizontalGap = getSize(parser, "horizontalGap", width, 0);
                    keyboardVerticalGap = getSize(parser, "verticalGap", height, 0);
                    String threshold = parser.getAttributeValue(null, "flickThreshold");
                    if (threshold != null) {
                        // The threshold is given in dp; a malformed value is not caught here, so
                        // the NumberFormatException leaves build().
                        flickThreshold = Float.parseFloat(threshold) * density;
                    }
                } else if ("Row".equals(tag)) {
                    // Every Row starts again from the keyboard values, so one row's attributes
                    // never carry over to the next row.
                    rowKeyWidth = getSize(parser, "keyWidth", width, keyboardKeyWidth);
                    rowHeight = getSize(parser, "rowHeight", height, keyboardRowHeight);
                    rowHorizontalGap = getSize(parser, "horizontalGap", width, keyboardHorizontalGap);
                    rowVerticalGap = getSize(parser, "verticalGap", height, keyboardVerticalGap);
                    keys = new ArrayList<>();
                    // Only x restarts at each row; y grows when a row ends.
                    x = 0;
                } else if (("Key".equals(tag) || "Spacer".equals(tag)) && keys != null) {
                    int keyWidth = getSize(parser, "keyWidth", width, rowKeyWidth);
                    int gap = getSize(parser, "horizontalGap", width, rowHorizontalGap);
                    // The gap is split across both sides of the key. With width 1000, keyWidth
                    // "10%p" and horizontalGap "2%p", the key is drawn at x + 10 with width 80,
                    // and the next key starts at x + 100.
                    int keyX = x + gap / 2;
                    int keyY = y + rowVerticalGap / 2;
                    // The same split applies vertically: a 200 px row with a 20 px gap gives a key
                    // at y + 10 that is 180 px tall.
                    int keyHeight = rowHeight - rowVerticalGap;
                    // A Spacer still becomes a KeyDefinition that takes up room, but it has no
                    // entries.
                    List<KeyEntry> entries = "Key".equals(tag)
                            ? parseEntries(parser) : Collections.<KeyEntry>emptyList();
                    boolean function = parser.getAttributeBooleanValue(null, "function", false);
                    // QWERTY backgrounds are chosen by the specification name's prefix; every
                    // other specification gets the twelve-key backgrounds.
                    boolean qwerty = specification.name().startsWith("QWERTY")
                            || specification.name().startsWith("HARDWARE") || specification.name().startsWith("GODAN");
                    BackgroundDrawableFactory$DrawableType background = function
                            ? (qwerty ? BackgroundDrawableFactory$DrawableType.QWERTY_FUNCTION_KEY_BACKGROUND
                                    : BackgroundDrawableFactory$DrawableType.TWELVEKEYS_FUNCTION_KEY_BACKGROUND)
                            : (qwerty ? BackgroundDrawableFactory$DrawableType.QWERTY_REGULAR_KEY_BACKGROUND
                                    : BackgroundDrawableFactory$DrawableType.TWELVEKEYS_REGULAR_KEY_BACKGROUND);
                    keys.add(new KeyDefinition(keyX, keyY, keyWidth - gap, keyHeight, gap,
                            parser.getAttributeBooleanValue(null, "repeatable", false),
                            parser.getAttributeValue(null, "modifier") != null,
                            Key$Stick.EVEN, background, entries));
                    // x moves forward by the full key width, gap included, so the gaps never push
                    // later keys further along.
                    x += keyWidth;
                }
            } else if (event == XmlPullParser.END_TAG && "Row".equals(parser.getName()) && keys != null) {
                // y moves down by the full row height, including the row's vertical gap.
                rows.add(new Row(keys, rowHeight, rowVerticalGap));
                keys = null;
                y += rowHeight;
            }
        }
        return new Keyboard(specification, rows, width, height, flickThreshold);
    }

    private List<KeyEntry> parseEntries(XmlResourceParser parser) {
        List<KeyEntry> entries = new ArrayList<>();
        Set<KeyState.MetaState> none = EnumSet.noneOf(KeyState.MetaState.class);
        Set<KeyState.MetaState> shift = EnumSet.of(KeyState.MetaState.SHIFT);
        String modifier = parser.getAttributeValue(null, "modifier");
        // A shift key gets exactly two entries, both with only a CENTER action built from label,
        // code and icon; the key's flick and shiftLabel attributes are ignored.
        if ("shift".equals(modifier)) {
            // Tapping adds SHIFT; tapping again (shifted) removes it.
            entries.add(new KeyEntry(contentDescription(parser), none, shift, none,
                    Collections.singletonList(new FlickAction(Flick.Direction.CENTER,
                            properties(parser, "label", "code", "icon")))));
            entries.add(new KeyEntry(contentDescription(parser), shift, none, shift,
                    Collections.singletonList(new FlickAction(Flick.Direction.CENTER,
                            properties(parser, "label", "code", "icon")))));
            return entries;
        }
        // CENTER always comes first, followed by whichever flicks are present, in the order left,
        // up, right, down.
        List<FlickAction> actions = new ArrayList<>();
        actions.add(new FlickAction(Flick.Direction.CENTER, properties(parser, "label", "code", "icon")));
        addFlick(parser, actions, Flick.Direction.LEFT, "left");
        addFlick(parser, actions, Flick.Direction.UP, "up");
        addFlick(parser, actions, Flick.Direction.RIGHT, "right");
        addFlick(parser, actions, Flick.Direction.DOWN, "down");
        entries.add(new KeyEntry(contentDescription(parser), none, none, none, actions));
        // The shifted entry only has a CENTER action and reuses the key's icon, so flicks take no
        // action while shifted.
        if (parser.getAttributeValue(null, "shiftLabel") != null) {
            // A shifted letter clears a one-shot SHIFT once typed.
            entries.add(new KeyEntry(contentDescription(parser), shift, none, shift,
                    Collections.singletonList(new FlickAction(Flick.Direction.CENTER,
                            properties(parser, "shiftLabel", "shiftCode", "icon")))));
        }
        return entries;
    }

    private void addFlick(XmlResourceParser parser, List<FlickAction> actions,
                          Flick.Direction direction, String name) {
        // Either the label or the code alone is enough: a bare leftCode gives a LEFT flick with an
        // absent label and that code.
        if (parser.getAttributeValue(null, name) != null
                || parser.getAttributeValue(null, name + "Code") != null) {
            // No icon name is passed here, so flick actions always get icon 0.
            actions.add(new FlickAction(direction, properties(parser, name, name + "Code", null)));
        }
    }

    private String contentDescription(XmlResourceParser parser) {
        // Every entry, shifted ones included, is described by the tap label.
        String label = parser.getAttributeValue(null, "label");
        return label == null ? "" : label;
    }

    private KeyProperties properties(XmlResourceParser parser, String labelName, String codeName,
                                     String iconName) {
        String label = parser.getAttributeValue(null, labelName);
        // Integer.MIN_VALUE marks "no code given". Then the first code point of the label is used,
        // so label "a" gives 97, and a label outside the BMP gives its full code point rather than
        // half of a surrogate pair.
        int keyCode = getKeyCode(parser, codeName, Integer.MIN_VALUE);
        if (keyCode == Integer.MIN_VALUE && label != null && !label.isEmpty()) {
            keyCode = label.codePointAt(0);
        }
        // getAttributeResourceValue returns the default 0 when the attribute is missing or is not
        // a resource reference.
        int icon = iconName == null ? 0 : parser.getAttributeResourceValue(null, iconName, 0);
        // The post-increment gives the first KeyProperties the id 1; a missing longPressCode stays
        // Integer.MIN_VALUE.
        return new KeyProperties(sourceId++, keyCode,
                getKeyCode(parser, "longPressCode", Integer.MIN_VALUE), false, icon,
                Optional.fromNullable(label), true, Optional.fromNullable(label), 0, 0, 0, 0);
    }

    /** A key code: a number, or a reference to an integer resource. */
    private int getKeyCode(XmlResourceParser parser, String name, int defaultValue) {
        // A reference such as "@integer/..." is resolved first; only a plain value goes on to be
        // parsed as a number.
        int resourceId = parser.getAttributeResourceValue(null, name, 0);
        if (resourceId != 0) {
            return resources.getInteger(resourceId);
        }
        String value = parser.getAttributeValue(null, name);
        if (value == null) {
            return defaultValue;
        }
        try {
            // Surrounding spaces are trimmed; a value that is not a number returns the default,
            // and in properties that means the label's character is used.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** A size in pixels: "N%p" (or "N%") of the base, or a number of dp. */
    private int getSize(XmlResourceParser parser, String name, int base, int defaultValue) {
        String value = parser.getAttributeValue(null, name);
        if (value == null) {
            return defaultValue;
        }
        value = value.trim();
        try {
            if (value.endsWith("%p")) {
                // "10%p" with base 1080 gives round(1080 * 10 / 100) = 108; "10%" is computed the
                // same way.
                return Math.round(base * Float.parseFloat(value.substring(0, value.length() - 2)) / 100);
            }
            if (value.endsWith("%")) {
                return Math.round(base * Float.parseFloat(value.substring(0, value.length() - 1)) / 100);
            }
            // A bare number is in dp: "48" at density 2.5 gives 120 px.
            return Math.round(Float.parseFloat(value) * resources.getDisplayMetrics().density);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
