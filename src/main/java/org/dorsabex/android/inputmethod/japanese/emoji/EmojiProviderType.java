package org.dorsabex.android.inputmethod.japanese.emoji;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The carrier whose emoji set the engine offers. It is detected from the network operator (MCC and
 * MNC, e.g. "44010") and stored by name in the preference "pref_emoji_provider_type".
 */
public enum EmojiProviderType {
    NONE,
    DOCOMO,
    KDDI,
    SOFTBANK;

    /** The names of all constants, to check a stored preference value. */
    public static final Set<String> NAME_SET;

    /** Network operator (MCC + MNC) to provider. Operators not listed have no provider. */
    public static final Map<String, EmojiProviderType> NETWORK_OPERATOR_MAP;

    static {
        Set<String> names = new HashSet<>();
        for (EmojiProviderType type : values()) {
            names.add(type.name());
        }
        NAME_SET = Collections.unmodifiableSet(names);

        Map<String, EmojiProviderType> map = new HashMap<>();
        map.put("44010", DOCOMO);
        for (String mnc : new String[] {"07", "08", "50", "51", "52", "53", "54", "55", "56",
                "70", "71", "72", "73", "74", "75", "76", "77", "78", "79", "88", "89"}) {
            map.put("440" + mnc, KDDI);
        }
        map.put("44170", KDDI);
        map.put("44020", SOFTBANK);
        map.put("44021", SOFTBANK);
        NETWORK_OPERATOR_MAP = Collections.unmodifiableMap(map);
    }

    /** The provider of a network operator; NONE for null or an unknown operator. */
    public static EmojiProviderType fromNetworkOperator(String networkOperator) {
        if (networkOperator == null) {
            return NONE;
        }
        EmojiProviderType type = NETWORK_OPERATOR_MAP.get(networkOperator);
        return type == null ? NONE : type;
    }
}
