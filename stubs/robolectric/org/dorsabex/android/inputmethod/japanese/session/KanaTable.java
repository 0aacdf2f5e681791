/* Part of the stand-in for the native conversion engine: romaji to kana, kana to katakana. */
package org.dorsabex.android.inputmethod.japanese.session;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Romaji (typed ASCII letters) to hiragana, symbols to their full-width Japanese forms, and
 * hiragana to katakana.
 */
final class KanaTable {
    private static final Map<String, String> ROMAJI = new HashMap<>();
    /** Every proper prefix of a romaji key: such input waits for more letters. */
    private static final Set<String> PREFIXES = new HashSet<>();
    private static final Map<Character, String> SYMBOLS = new HashMap<>();

    private static void row(String consonant, String kana) {
        String[] vowels = {"a", "i", "u", "e", "o"};
        String[] values = kana.split(" ");
        for (int i = 0; i < vowels.length; i++) {
            if (!values[i].equals("-")) {
                ROMAJI.put(consonant + vowels[i], values[i]);
            }
        }
    }

    static {
        row("", "あ い う え お");
        row("k", "か き く け こ");
        row("s", "さ し す せ そ");
        row("t", "た ち つ て と");
        row("n", "な に ぬ ね の");
        row("h", "は ひ ふ へ ほ");
        row("m", "ま み む め も");
        row("y", "や い ゆ いぇ よ");
        row("r", "ら り る れ ろ");
        row("w", "わ うぃ う うぇ を");
        row("g", "が ぎ ぐ げ ご");
        row("z", "ざ じ ず ぜ ぞ");
        row("d", "だ ぢ づ で ど");
        row("b", "ば び ぶ べ ぼ");
        row("p", "ぱ ぴ ぷ ぺ ぽ");
        row("c", "か し く せ こ");
        row("j", "じゃ じ じゅ じぇ じょ");
        row("f", "ふぁ ふぃ ふ ふぇ ふぉ");
        row("v", "ゔぁ ゔぃ ゔ ゔぇ ゔぉ");
        row("q", "くぁ くぃ く くぇ くぉ");
        row("x", "ぁ ぃ ぅ ぇ ぉ");
        row("l", "ぁ ぃ ぅ ぇ ぉ");
        row("ky", "きゃ きぃ きゅ きぇ きょ");
        row("gy", "ぎゃ ぎぃ ぎゅ ぎぇ ぎょ");
        row("sy", "しゃ しぃ しゅ しぇ しょ");
        row("sh", "しゃ し しゅ しぇ しょ");
        row("zy", "じゃ じぃ じゅ じぇ じょ");
        row("jy", "じゃ じぃ じゅ じぇ じょ");
        row("ty", "ちゃ ちぃ ちゅ ちぇ ちょ");
        row("cy", "ちゃ ちぃ ちゅ ちぇ ちょ");
        row("ch", "ちゃ ち ちゅ ちぇ ちょ");
        row("dy", "ぢゃ ぢぃ ぢゅ ぢぇ ぢょ");
        row("ts", "つぁ つぃ つ つぇ つぉ");
        row("th", "てゃ てぃ てゅ てぇ てょ");
        row("dh", "でゃ でぃ でゅ でぇ でょ");
        row("ny", "にゃ にぃ にゅ にぇ にょ");
        row("hy", "ひゃ ひぃ ひゅ ひぇ ひょ");
        row("fy", "ふゃ ふぃ ふゅ ふぇ ふょ");
        row("by", "びゃ びぃ びゅ びぇ びょ");
        row("py", "ぴゃ ぴぃ ぴゅ ぴぇ ぴょ");
        row("my", "みゃ みぃ みゅ みぇ みょ");
        row("ry", "りゃ りぃ りゅ りぇ りょ");
        row("xy", "ゃ - ゅ - ょ");
        row("ly", "ゃ - ゅ - ょ");
        ROMAJI.put("nn", "ん");
        ROMAJI.put("xn", "ん");
        ROMAJI.put("xtu", "っ");
        ROMAJI.put("ltu", "っ");
        ROMAJI.put("xtsu", "っ");
        ROMAJI.put("ltsu", "っ");
        ROMAJI.put("xwa", "ゎ");
        ROMAJI.put("lwa", "ゎ");
        for (String key : ROMAJI.keySet()) {
            for (int i = 1; i < key.length(); i++) {
                PREFIXES.add(key.substring(0, i));
            }
        }
        PREFIXES.add("n");
        SYMBOLS.put('-', "ー");
        SYMBOLS.put(',', "、");
        SYMBOLS.put('.', "。");
        SYMBOLS.put('[', "「");
        SYMBOLS.put(']', "」");
        SYMBOLS.put('/', "・");
        SYMBOLS.put('~', "〜");
    }

    private KanaTable() {
    }

    static boolean isRomajiLetter(int c) {
        return c >= 'a' && c <= 'z';
    }

    private static boolean isVowel(char c) {
        return "aiueo".indexOf(c) >= 0;
    }

    /**
     * Converts pending romaji: returns {kana, letters still waiting}. A doubled consonant gives
     * a small tsu, and n before a consonant gives n; letters that can start nothing stay letters.
     */
    static String[] convert(String pending) {
        StringBuilder kana = new StringBuilder();
        String rest = pending;
        while (!rest.isEmpty()) {
            String hit = ROMAJI.get(rest);
            if (hit != null && !PREFIXES.contains(rest)) {
                kana.append(hit);
                rest = "";
                break;
            }
            if (PREFIXES.contains(rest)) {
                break;
            }
            if (rest.length() >= 2) {
                char first = rest.charAt(0);
                char second = rest.charAt(1);
                if (first == second && first != 'n' && !isVowel(first)) {
                    kana.append('っ');
                    rest = rest.substring(1);
                    continue;
                }
                if (first == 'n' && second != 'y' && !isVowel(second)) {
                    kana.append('ん');
                    rest = rest.substring(1);
                    continue;
                }
            }
            String longest = null;
            for (String key : ROMAJI.keySet()) {
                if (rest.startsWith(key) && (longest == null || key.length() > longest.length())) {
                    longest = key;
                }
            }
            if (longest != null) {
                kana.append(ROMAJI.get(longest));
                rest = rest.substring(longest.length());
            } else {
                kana.append(rest.charAt(0));
                rest = rest.substring(1);
            }
        }
        return new String[] {kana.toString(), rest};
    }

    /** Pending romaji at the end of typing: a lone trailing n is n, other letters stay. */
    static String finish(String pending) {
        String[] converted = convert(pending);
        String rest = converted[1];
        if (rest.equals("n")) {
            rest = "ん";
        }
        return converted[0] + rest;
    }

    /** A typed ASCII symbol or digit in kana input: its Japanese or full-width form. */
    static String symbol(char c) {
        String mapped = SYMBOLS.get(c);
        if (mapped != null) {
            return mapped;
        }
        return fullWidth(c);
    }

    /** The full-width form of printable ASCII; other characters are kept. */
    static String fullWidth(char c) {
        if (c > ' ' && c <= '~') {
            return String.valueOf((char) (c + 0xFEE0));
        }
        return String.valueOf(c);
    }

    /** Hiragana as katakana; other characters are kept. */
    static String toKatakana(String text) {
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            sb.append(c >= '\u3041' && c <= '\u3096' ? (char) (c + 0x60) : c);
        }
        return sb.toString();
    }
}
