/*
 * Maps a wire number to the matching PreeditMethod constant through the enum's own forNumber
 * lookup.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

public final class PreeditMethodMap implements com.google.protobuf.Internal.EnumLiteMap<ProtoConfig$Config.PreeditMethod> {
    public ProtoConfig$Config.PreeditMethod findValueByNumber(int number) {
        return ProtoConfig$Config.PreeditMethod.forNumber(number);
    }
}
