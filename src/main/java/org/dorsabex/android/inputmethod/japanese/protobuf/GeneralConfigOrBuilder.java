/*
 * Declares read access to the six GeneralConfig fields: a has method reporting each field's
 * presence, a typed getter for each, and, for the three string fields, a Bytes getter returning
 * the ByteString form.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access to the fields of {@link ProtoConfig$GeneralConfig}.
 */
public interface GeneralConfigOrBuilder extends MessageOrBuilder {

    boolean hasConfigVersion();

    int getConfigVersion();

    boolean hasLastModifiedProductVersion();

    String getLastModifiedProductVersion();

    ByteString getLastModifiedProductVersionBytes();

    boolean hasLastModifiedTime();

    long getLastModifiedTime();

    boolean hasPlatform();

    String getPlatform();

    ByteString getPlatformBytes();

    boolean hasUiLocale();

    String getUiLocale();

    ByteString getUiLocaleBytes();

    boolean hasUploadUsageStats();

    boolean getUploadUsageStats();
}
