package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read access to the fields of {@link ProtoConfig$Config.InformationListConfig}.
 */
public interface InformationListConfigOrBuilder extends MessageOrBuilder {

    boolean hasUseLocalUsageDictionary();

    boolean getUseLocalUsageDictionary();
}
