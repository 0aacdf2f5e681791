package org.dorsabex.android.inputmethod.japanese.emoji;

import android.icu.lang.UCharacter;
import android.icu.lang.UProperty;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The emoji of the symbol palette, in twelve categories, with their skin-tone variants.
 *
 * The categories follow the Unicode emoji blocks; within a block only code points the platform's
 * Unicode data marks as emoji (with emoji presentation) are kept. Every emoji that accepts a skin
 * tone maps in VARIATIONS to the shared SKIN_TONE_MODIFIERS array (compared by reference by its
 * readers); AVAILABILITY marks with FALSE the emoji none of whose variants can be drawn.
 */
public final class EmojiData {
    /** The five Fitzpatrick modifiers, light to dark. */
    public static final String[] SKIN_TONE_MODIFIERS = {
            "\uD83C\uDFFB", "\uD83C\uDFFC", "\uD83C\uDFFD", "\uD83C\uDFFE", "\uD83C\uDFFF",
    };

    /** Faces and emotions. */
    public static final String[] CATEGORY_1 = collect(0x1F600, 0x1F64F);
    /** Supplemental faces, people, animals and food. */
    public static final String[] CATEGORY_2 = collect(0x1F900, 0x1F9FF);
    /** Weather, plants, food and celebrations. */
    public static final String[] CATEGORY_3 = collect(0x1F300, 0x1F3FF);
    /** Animals, body parts, people and objects. */
    public static final String[] CATEGORY_4 = collect(0x1F400, 0x1F4FF);
    /** Symbols, clocks and objects. */
    public static final String[] CATEGORY_5 = collect(0x1F500, 0x1F5FF);
    /** Transport and map. */
    public static final String[] CATEGORY_6 = collect(0x1F680, 0x1F6FF);
    /** Extended pictographs. */
    public static final String[] CATEGORY_7 = collect(0x1FA70, 0x1FAFF);
    /** Miscellaneous symbols. */
    public static final String[] CATEGORY_8 = collect(0x2600, 0x26FF);
    /** Dingbats. */
    public static final String[] CATEGORY_9 = collect(0x2700, 0x27BF);
    /** Arrows, technical symbols and geometric shapes. */
    public static final String[] CATEGORY_10 = concat(
            collect(0x2190, 0x21FF), collect(0x2300, 0x23FF), collect(0x25A0, 0x25FF),
            collect(0x2B00, 0x2BFF));
    /** Enclosed letters and ideographs. */
    public static final String[] CATEGORY_11 = concat(
            collect(0x1F100, 0x1F1E5), collect(0x1F200, 0x1F2FF), collect(0x3200, 0x32FF));
    /** Flags, as pairs of regional indicators. */
    public static final String[] CATEGORY_12 = flags(
            "JP", "US", "GB", "FR", "DE", "IT", "ES", "RU", "CN", "KR", "CA", "AU", "BR", "IN");

    /** Emoji to its variants; emoji accepting a skin tone map to SKIN_TONE_MODIFIERS itself. */
    public static final ConcurrentHashMap<String, String[]> VARIATIONS = new ConcurrentHashMap<>();

    /** Emoji found to have no drawable variant, mapped to FALSE. */
    public static final ConcurrentHashMap<String, Boolean> AVAILABILITY = new ConcurrentHashMap<>();

    static {
        for (String[] category : new String[][] {CATEGORY_1, CATEGORY_2, CATEGORY_3, CATEGORY_4,
                CATEGORY_5, CATEGORY_6, CATEGORY_7, CATEGORY_8, CATEGORY_9}) {
            for (String emoji : category) {
                if (acceptsSkinTone(emoji.codePointAt(0))) {
                    VARIATIONS.put(emoji, SKIN_TONE_MODIFIERS);
                }
            }
        }
    }

    private EmojiData() {
    }

    private static boolean acceptsSkinTone(int codePoint) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                && UCharacter.hasBinaryProperty(codePoint, UProperty.EMOJI_MODIFIER_BASE);
    }

    private static boolean isEmoji(int codePoint) {
        if (!UCharacter.isDefined(codePoint)) {
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Without the emoji properties, every defined symbol of the block is offered.
            return UCharacter.getType(codePoint) == UCharacter.OTHER_SYMBOL;
        }
        return UCharacter.hasBinaryProperty(codePoint, UProperty.EMOJI_PRESENTATION)
                && !UCharacter.hasBinaryProperty(codePoint, UProperty.EMOJI_MODIFIER)
                && !UCharacter.hasBinaryProperty(codePoint, UProperty.REGIONAL_INDICATOR);
    }

    private static String[] collect(int first, int last) {
        List<String> list = new ArrayList<>();
        for (int codePoint = first; codePoint <= last; codePoint++) {
            if (isEmoji(codePoint)) {
                list.add(new String(Character.toChars(codePoint)));
            }
        }
        return list.toArray(new String[0]);
    }

    private static String[] concat(String[]... arrays) {
        List<String> list = new ArrayList<>();
        for (String[] array : arrays) {
            for (String s : array) {
                list.add(s);
            }
        }
        return list.toArray(new String[0]);
    }

    /** Flags of ISO country codes, each letter turned into its regional indicator. */
    private static String[] flags(String... countryCodes) {
        String[] result = new String[countryCodes.length];
        for (int i = 0; i < countryCodes.length; i++) {
            StringBuilder sb = new StringBuilder();
            for (char c : countryCodes[i].toCharArray()) {
                sb.appendCodePoint(0x1F1E6 + (c - 'A'));
            }
            result[i] = sb.toString();
        }
        return result;
    }
}
