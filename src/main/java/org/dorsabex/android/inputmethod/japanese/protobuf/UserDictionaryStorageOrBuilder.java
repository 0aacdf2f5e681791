/*
 * Read-only view of the top-level user dictionary store, shared by the message and its builder,
 * holding a storage type, a version integer and an ordered list of dictionaries viewed through
 * UserDictionaryOrBuilder. The dictionaries follow the indexed pattern of lookup by index, count,
 * full list and builder-view list, all in one shared order. The type and version have has methods
 * because their getters return defaults when unset.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface UserDictionaryStorageOrBuilder extends MessageOrBuilder {
    List findInitializationErrors();

    @Override
    Map getAllFields();

    @Override
    Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    /**
     * Index i must be below getDictionariesCount().
     */
    ProtoUserDictionaryStorage$UserDictionary getDictionaries(int i);

    int getDictionariesCount();

    List<ProtoUserDictionaryStorage$UserDictionary> getDictionariesList();

    UserDictionaryOrBuilder getDictionariesOrBuilder(int i);

    List<? extends UserDictionaryOrBuilder> getDictionariesOrBuilderList();

    @Override
    Object getField(Descriptors.FieldDescriptor field);

    String getInitializationErrorString();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    Object getRepeatedField(Descriptors.FieldDescriptor field, int i);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    ProtoUserDictionaryStorage$UserDictionaryStorage.StorageType getStorageType();

    @Override
    UnknownFieldSet getUnknownFields();

    int getVersion();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    boolean hasStorageType();

    boolean hasVersion();

    @Override
    boolean isInitialized();
}
