/*
 * Read-only view over the Input command message, shared by the built message and its builder, so
 * callers can inspect either one through the same calls. Each optional sub-message comes as a
 * pair: getX returns the message value, and getXOrBuilder returns a view that may be a live
 * builder. hasX tells an explicitly set field apart from the default that getX returns when the
 * field is unset. The repeated touch events follow the indexed list pattern, and the reflective
 * methods inherited from MessageOrBuilder reach the same fields through descriptors.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface InputOrBuilder extends MessageOrBuilder {
    List findInitializationErrors();

    @Override
    Map getAllFields();

    ProtoCommands$ApplicationInfo getApplicationInfo();

    ApplicationInfoOrBuilder getApplicationInfoOrBuilder();

    ProtoCommands$Capability getCapability();

    CapabilityOrBuilder getCapabilityOrBuilder();

    ProtoCommands$SessionCommand getCommand();

    SessionCommandOrBuilder getCommandOrBuilder();

    ProtoConfig$Config getConfig();

    ConfigOrBuilder getConfigOrBuilder();

    ProtoCommands$Context getContext();

    ContextOrBuilder getContextOrBuilder();

    @Override
    Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    ProtoEngineBuilder$EngineReloadRequest getEngineReloadRequest();

    EngineReloadRequestOrBuilder getEngineReloadRequestOrBuilder();

    @Override
    Object getField(Descriptors.FieldDescriptor field);

    /**
     * Check hasId first, since an unset id reads the same as one explicitly set to its default.
     */
    long getId();

    String getInitializationErrorString();

    ProtoCommands$KeyEvent getKey();

    KeyEventOrBuilder getKeyOrBuilder();

    /**
     * Returns whichever member of the given oneof is currently set, or null when none is.
     */
    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    Object getRepeatedField(Descriptors.FieldDescriptor field, int i);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    ProtoCommands$Request getRequest();

    RequestOrBuilder getRequestOrBuilder();

    boolean getRequestSuggestion();

    ProtoCommands$GenericStorageEntry getStorageEntry();

    GenericStorageEntryOrBuilder getStorageEntryOrBuilder();

    /**
     * Index i must lie between 0 and getTouchEventsCount() minus one; the list and OrBuilder
     * variants expose the same elements in the same order.
     */
    ProtoCommands$Input.TouchEvent getTouchEvents(int i);

    int getTouchEventsCount();

    List<ProtoCommands$Input.TouchEvent> getTouchEventsList();

    TouchEventOrBuilder getTouchEventsOrBuilder(int i);

    List<? extends TouchEventOrBuilder> getTouchEventsOrBuilderList();

    ProtoCommands$Input.CommandType getType();

    @Override
    UnknownFieldSet getUnknownFields();

    ProtoUserDictionaryStorage$UserDictionaryCommand getUserDictionaryCommand();

    UserDictionaryCommandOrBuilder getUserDictionaryCommandOrBuilder();

    boolean hasApplicationInfo();

    boolean hasCapability();

    boolean hasCommand();

    boolean hasConfig();

    boolean hasContext();

    boolean hasEngineReloadRequest();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasId();

    boolean hasKey();

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    boolean hasRequest();

    boolean hasRequestSuggestion();

    boolean hasStorageEntry();

    boolean hasType();

    boolean hasUserDictionaryCommand();

    @Override
    boolean isInitialized();
}
