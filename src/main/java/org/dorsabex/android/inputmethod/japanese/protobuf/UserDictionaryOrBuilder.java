/*
 * Read-only view of one user dictionary, shared by the message and its builder, holding an id, a
 * name, enabled, removed and syncable flags, and an ordered list of entries. Each optional scalar
 * has a has method that separates an explicit value from the default the getter returns when
 * unset. Entries are reachable by index, as a list, or through UserDictionaryEntryOrBuilder views,
 * all in the same order.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface UserDictionaryOrBuilder extends MessageOrBuilder {
    List findInitializationErrors();

    @Override
    Map getAllFields();

    @Override
    Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    boolean getEnabled();

    ProtoUserDictionaryStorage$UserDictionary.Entry getEntries(int i);

    int getEntriesCount();

    List<ProtoUserDictionaryStorage$UserDictionary.Entry> getEntriesList();

    UserDictionaryEntryOrBuilder getEntriesOrBuilder(int i);

    List<? extends UserDictionaryEntryOrBuilder> getEntriesOrBuilderList();

    @Override
    Object getField(Descriptors.FieldDescriptor field);

    long getId();

    String getInitializationErrorString();

    /**
     * getName and getNameBytes expose the same text, as a String and as its UTF-8 bytes.
     */
    String getName();

    ByteString getNameBytes();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    boolean getRemoved();

    Object getRepeatedField(Descriptors.FieldDescriptor field, int i);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    boolean getSyncable();

    @Override
    UnknownFieldSet getUnknownFields();

    boolean hasEnabled();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasId();

    boolean hasName();

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    boolean hasRemoved();

    boolean hasSyncable();

    @Override
    boolean isInitialized();
}
