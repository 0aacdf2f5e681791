/*
 * Read-only view common to a mode-state message and its builder: current and comeback composition
 * modes plus an activated flag, each with a has-method, alongside inherited reflective field
 * access.
 */
package app.ime.proto;


import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import java.util.List;
import java.util.Map;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$CompositionMode;

public interface ModeStateOrBuilder extends MessageOrBuilder {

    /**
     * hasMode tells an unset mode from one equal to the default, since getMode returns a value
     * either way.
     */
    boolean hasMode();

    ProtoCommands$CompositionMode getMode();

    boolean hasComebackMode();

    ProtoCommands$CompositionMode getComebackMode();

    /**
     * getActivated returns the field's default when unset, so check hasActivated to tell unset
     * from explicitly set.
     */
    boolean hasActivated();

    boolean getActivated();

    /**
     * Lists the paths of missing required fields and is empty when isInitialized is true.
     */
    List findInitializationErrors();

    String getInitializationErrorString();

    @Override
    boolean isInitialized();

    @Override
    Map getAllFields();

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    @Override
    Object getField(Descriptors.FieldDescriptor field);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

    @Override
    UnknownFieldSet getUnknownFields();

    @Override
    Descriptors.Descriptor getDescriptorForType();


    @Override
    Message getDefaultInstanceForType();
}
