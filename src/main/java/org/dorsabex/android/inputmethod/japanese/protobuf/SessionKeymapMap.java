/*
 * Maps a serialized number to its SessionKeymap constant by delegating the lookup to forNumber.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

public final class SessionKeymapMap implements com.google.protobuf.Internal.EnumLiteMap<ProtoConfig$Config.SessionKeymap> {
    public ProtoConfig$Config.SessionKeymap findValueByNumber(int number) {
        return ProtoConfig$Config.SessionKeymap.forNumber(number);
    }
}
