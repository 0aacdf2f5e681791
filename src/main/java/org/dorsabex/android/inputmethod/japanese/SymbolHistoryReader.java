/*
 * Reads the saved history for a symbol category. The category is first mapped to a storage type,
 * then one READ_ALL_FROM_STORAGE command is sent through the session executor. Each returned byte
 * value is cut at its first NUL byte and decoded as UTF-8, and the strings keep the order of the
 * response.
 */
package org.dorsabex.android.inputmethod.japanese;

import com.google.protobuf.ByteString;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import nb.StorageReader;
import org.dorsabex.android.inputmethod.japanese.model.SymbolMajorCategory;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$GenericStorageEntry;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Input;
import org.dorsabex.android.inputmethod.japanese.session.SessionExecutor;

public final class SymbolHistoryReader implements StorageReader {
    /**
     * Only SYMBOL, UNICODE_EMOJI and EMOJI have storage types, and the map cannot be changed after
     * static initialization.
     */
    public static final Map<SymbolMajorCategory, ProtoCommands$GenericStorageEntry.StorageType> storageTypeMap;
    public final SessionExecutor client;

    static {
        EnumMap<SymbolMajorCategory, ProtoCommands$GenericStorageEntry.StorageType> enumMap = new EnumMap<>(SymbolMajorCategory.class);
        enumMap.put(SymbolMajorCategory.SYMBOL, ProtoCommands$GenericStorageEntry.StorageType.SYMBOL_HISTORY);
        enumMap.put(SymbolMajorCategory.UNICODE_EMOJI, ProtoCommands$GenericStorageEntry.StorageType.EMOTICON_HISTORY);
        enumMap.put(SymbolMajorCategory.EMOJI, ProtoCommands$GenericStorageEntry.StorageType.EMOJI_HISTORY);
        storageTypeMap = Collections.unmodifiableMap(enumMap);
    }

    public SymbolHistoryReader(SessionExecutor client) {
        this.client = client;
    }

    public final ArrayList<String> readHistory(SymbolMajorCategory symbolMajorCategory) {
        ProtoCommands$GenericStorageEntry.StorageType storageType = storageTypeMap.get(symbolMajorCategory);
        SessionExecutor clientFactory = this.client;
        // Any other category, or null, has no entry and fails here before a command is sent.
        if (storageType == null) {
            throw new NullPointerException();
        }
        // The command carries only the storage type, and the response's value list is taken as it
        // comes.
        List<ByteString> valueList = clientFactory.send(ProtoCommands$Input.newBuilder().setType(ProtoCommands$Input.CommandType.READ_ALL_FROM_STORAGE).setStorageEntry(ProtoCommands$GenericStorageEntry.newBuilder().setType(storageType)).build()).getStorageEntry().getValueList();
        // The list is sized to the value count because each value yields exactly one string, even
        // an empty one.
        ArrayList<String> arrayList = new ArrayList<>(valueList.size());
        for (ByteString byteString : valueList) {
            if (byteString == null) {
                throw new NullPointerException();
            }
            // Each stored value is read up to its first NUL byte.
            int i = 0;
            // For example, bytes 61 62 00 63 give i = 2, so only 61 62 are copied and the result
            // is "ab". A value with no NUL keeps every byte, and one that starts with NUL becomes
            // an empty string.
            while (i < byteString.size() && byteString.byteAt(i) != 0) {
                i++;
            }
            byte[] bArr = new byte[i];
            // For length zero the copy is skipped, leaving an empty array.
            if (i > 0) {
                byteString.copyTo(bArr, 0, 0, i);
            }
            String str;
            try {
                str = new String(bArr, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // Every Java platform must support UTF-8, so this branch is not expected to run.
                throw new IllegalStateException("UTF-8 charset is not available.");
            }
            arrayList.add(str);
        }
        return arrayList;
    }
}
