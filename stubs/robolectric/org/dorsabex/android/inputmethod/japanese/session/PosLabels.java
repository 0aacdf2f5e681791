/* Part of the stand-in for the native conversion engine: Japanese part-of-speech labels. */
package org.dorsabex.android.inputmethod.japanese.session;

import java.util.HashMap;
import java.util.Map;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoUserDictionaryStorage$UserDictionary;

/**
 * The Japanese part-of-speech labels of tab-separated dictionary files (the labels the app's own
 * importer reads, UserDictionaryImporter.DataSource.GOOGLE), for IMPORT_DATA.
 */
final class PosLabels {
    private static final Map<String, ProtoUserDictionaryStorage$UserDictionary.PosType> LABELS = new HashMap<>();

    static {
        LABELS.put("名詞", ProtoUserDictionaryStorage$UserDictionary.PosType.NOUN);
        LABELS.put("短縮よみ", ProtoUserDictionaryStorage$UserDictionary.PosType.ABBREVIATION);
        LABELS.put("サジェストのみ", ProtoUserDictionaryStorage$UserDictionary.PosType.SUGGESTION_ONLY);
        LABELS.put("固有名詞", ProtoUserDictionaryStorage$UserDictionary.PosType.PROPER_NOUN);
        LABELS.put("人名", ProtoUserDictionaryStorage$UserDictionary.PosType.PERSONAL_NAME);
        LABELS.put("姓", ProtoUserDictionaryStorage$UserDictionary.PosType.FAMILY_NAME);
        LABELS.put("名", ProtoUserDictionaryStorage$UserDictionary.PosType.FIRST_NAME);
        LABELS.put("組織", ProtoUserDictionaryStorage$UserDictionary.PosType.ORGANIZATION_NAME);
        LABELS.put("地名", ProtoUserDictionaryStorage$UserDictionary.PosType.PLACE_NAME);
        LABELS.put("名詞サ変", ProtoUserDictionaryStorage$UserDictionary.PosType.SA_IRREGULAR_CONJUGATION_NOUN);
        LABELS.put("名詞形動", ProtoUserDictionaryStorage$UserDictionary.PosType.ADJECTIVE_VERBAL_NOUN);
        LABELS.put("数", ProtoUserDictionaryStorage$UserDictionary.PosType.NUMBER);
        LABELS.put("アルファベット", ProtoUserDictionaryStorage$UserDictionary.PosType.ALPHABET);
        LABELS.put("記号", ProtoUserDictionaryStorage$UserDictionary.PosType.SYMBOL);
        LABELS.put("顔文字", ProtoUserDictionaryStorage$UserDictionary.PosType.EMOTICON);
        LABELS.put("副詞", ProtoUserDictionaryStorage$UserDictionary.PosType.ADVERB);
        LABELS.put("連体詞", ProtoUserDictionaryStorage$UserDictionary.PosType.PRENOUN_ADJECTIVAL);
        LABELS.put("接続詞", ProtoUserDictionaryStorage$UserDictionary.PosType.CONJUNCTION);
        LABELS.put("感動詞", ProtoUserDictionaryStorage$UserDictionary.PosType.INTERJECTION);
        LABELS.put("接頭語", ProtoUserDictionaryStorage$UserDictionary.PosType.PREFIX);
        LABELS.put("接尾一般", ProtoUserDictionaryStorage$UserDictionary.PosType.GENERIC_SUFFIX);
        LABELS.put("接尾人名", ProtoUserDictionaryStorage$UserDictionary.PosType.PERSON_NAME_SUFFIX);
        LABELS.put("接尾地名", ProtoUserDictionaryStorage$UserDictionary.PosType.PLACE_NAME_SUFFIX);
        LABELS.put("助数詞", ProtoUserDictionaryStorage$UserDictionary.PosType.COUNTER_SUFFIX);
        LABELS.put("動詞ワ行五段", ProtoUserDictionaryStorage$UserDictionary.PosType.WA_GROUP1_VERB);
        LABELS.put("動詞カ行五段", ProtoUserDictionaryStorage$UserDictionary.PosType.KA_GROUP1_VERB);
        LABELS.put("動詞サ行五段", ProtoUserDictionaryStorage$UserDictionary.PosType.SA_GROUP1_VERB);
        LABELS.put("動詞タ行五段", ProtoUserDictionaryStorage$UserDictionary.PosType.TA_GROUP1_VERB);
        LABELS.put("動詞ナ行五段", ProtoUserDictionaryStorage$UserDictionary.PosType.NA_GROUP1_VERB);
        LABELS.put("動詞マ行五段", ProtoUserDictionaryStorage$UserDictionary.PosType.MA_GROUP1_VERB);
        LABELS.put("動詞ラ行五段", ProtoUserDictionaryStorage$UserDictionary.PosType.RA_GROUP1_VERB);
        LABELS.put("動詞ガ行五段", ProtoUserDictionaryStorage$UserDictionary.PosType.GA_GROUP1_VERB);
        LABELS.put("動詞バ行五段", ProtoUserDictionaryStorage$UserDictionary.PosType.BA_GROUP1_VERB);
        LABELS.put("動詞ハ行四段", ProtoUserDictionaryStorage$UserDictionary.PosType.HA_GROUP1_VERB);
        LABELS.put("動詞一段", ProtoUserDictionaryStorage$UserDictionary.PosType.GROUP2_VERB);
        LABELS.put("動詞カ変", ProtoUserDictionaryStorage$UserDictionary.PosType.KURU_GROUP3_VERB);
        LABELS.put("動詞サ変", ProtoUserDictionaryStorage$UserDictionary.PosType.SURU_GROUP3_VERB);
        LABELS.put("動詞ザ変", ProtoUserDictionaryStorage$UserDictionary.PosType.ZURU_GROUP3_VERB);
        LABELS.put("動詞ラ変", ProtoUserDictionaryStorage$UserDictionary.PosType.RU_GROUP3_VERB);
        LABELS.put("形容詞", ProtoUserDictionaryStorage$UserDictionary.PosType.ADJECTIVE);
        LABELS.put("終助詞", ProtoUserDictionaryStorage$UserDictionary.PosType.SENTENCE_ENDING_PARTICLE);
        LABELS.put("句読点", ProtoUserDictionaryStorage$UserDictionary.PosType.PUNCTUATION);
        LABELS.put("独立語", ProtoUserDictionaryStorage$UserDictionary.PosType.FREE_STANDING_WORD);
        LABELS.put("抑制単語", ProtoUserDictionaryStorage$UserDictionary.PosType.SUPPRESSION_WORD);
    }

    private PosLabels() {
    }

    /** The part of speech of the label; null for an unknown label. */
    static ProtoUserDictionaryStorage$UserDictionary.PosType byLabel(String label) {
        return LABELS.get(label);
    }
}
