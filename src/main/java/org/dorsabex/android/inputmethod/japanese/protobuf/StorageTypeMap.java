/*
 * Maps a number read from serialized user-dictionary storage to its StorageType constant,
 * delegating the lookup to the enum's forNumber.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

public final class StorageTypeMap implements com.google.protobuf.Internal.EnumLiteMap<ProtoUserDictionaryStorage$UserDictionaryStorage.StorageType> {
    public ProtoUserDictionaryStorage$UserDictionaryStorage.StorageType findValueByNumber(int number) {
        return ProtoUserDictionaryStorage$UserDictionaryStorage.StorageType.forNumber(number);
    }
}
