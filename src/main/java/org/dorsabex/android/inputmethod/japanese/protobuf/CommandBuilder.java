/*
 * Assembles a ProtoCommands$Command from two nested messages, an Input and an Output. Each is held
 * either as a plain message or inside a lazily created SingleFieldBuilderV3. Setters, merges and
 * the nested-builder getters all set the field's presence bit (0x1 for input, 0x2 for output) and
 * call onChanged. buildPartial builds any nested builder and hands both messages to the result.
 * The builder's isInitialized reports false until both fields are present and each reports itself
 * initialized.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;
import java.io.IOException;

/**
 * Builder for {@link ProtoCommands$Command}. Field presence is kept in bitField bits, one per field in
 * declaration order; buildPartial() copies the set fields into a new message and maps the
 * bits onto the message's own presence bits.
 */
public final class CommandBuilder extends GeneratedMessageV3.Builder<CommandBuilder> {

    private int bitField0_;

    public CommandBuilder(Object unused) {
        super();
    }

    public CommandBuilder(Object parent, Object unused) {
        // parent is the GeneratedMessageV3.BuilderParent handed to newBuilderForType(parent).
        super(BuilderParents.cast(parent));
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoCommands$Command.getDescriptor();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoCommands$Command.getDefaultInstance().internalGetFieldAccessorTable();
    }

    @Override
    public CommandBuilder clear() {
        super.clear();
        bitField0_ = 0;
        // Each field is reset in both of its forms: the stored message is dropped and any nested
        // builder is disposed and forgotten, so a later getInputBuilder starts again from the
        // default instance.
        input_ = null;
        if (inputBuilder_ != null) {
            inputBuilder_.dispose();
            inputBuilder_ = null;
        }
        output_ = null;
        if (outputBuilder_ != null) {
            outputBuilder_.dispose();
            outputBuilder_ = null;
        }
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoCommands$Command.getDescriptor();
    }

    @Override
    public ProtoCommands$Command getDefaultInstanceForType() {
        return ProtoCommands$Command.getDefaultInstance();
    }

    @Override
    public ProtoCommands$Command build() {
        ProtoCommands$Command result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProtoCommands$Command buildPartial() {
        ProtoCommands$Command result = new ProtoCommands$Command(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Bits map one to one; the input is always copied, whether or not its bit is set.
        if ((from_bitField0_ & 0x00000001) != 0) {
            to_bitField0_ |= 0x00000001;
        }
        // A nested builder, if one exists, is the only live copy because getInputFieldBuilder
        // nulls input_, and an input that was never set reaches the result as null.
        result.input_ = inputBuilder_ == null ? input_ : inputBuilder_.build();
        if ((from_bitField0_ & 0x00000002) != 0) {
            to_bitField0_ |= 0x00000002;
        }
        result.output_ = outputBuilder_ == null ? output_ : outputBuilder_.build();
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public CommandBuilder mergeFrom(Message other) {
        if (other instanceof ProtoCommands$Command) {
            return mergeFrom((ProtoCommands$Command) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public CommandBuilder mergeFrom(ProtoCommands$Command other) {
        if (other == ProtoCommands$Command.getDefaultInstance()) {
            return this;
        }
        if (other.hasInput()) {
            mergeInput(other.getInput());
        }
        if (other.hasOutput()) {
            mergeOutput(other.getOutput());
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // Presence is checked first, so a Command lacking either part is uninitialized regardless
        // of its content; for example, with only input set, the second check returns false. The
        // later checks then require each present child to report itself initialized.
        if (!hasInput()) {
            return false;
        }
        if (!hasOutput()) {
            return false;
        }
        if (hasInput() && !getInput().isInitialized()) {
            return false;
        }
        if (hasOutput() && !getOutput().isInitialized()) {
            return false;
        }
        return true;
    }

    @Override
    public CommandBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        ProtoCommands$Command parsedMessage = null;
        // On a parse failure, whatever part of the Command was read is merged before the exception
        // propagates, and a null unfinished message is skipped.
        try {
            parsedMessage = (ProtoCommands$Command) ProtoCommands$Command.getDefaultInstance().getParserForType()
                    .parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ProtoCommands$Command) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasInput() {
        return (bitField0_ & 0x00000001) != 0;
    }

    /**
     * At any moment only one of input_ and inputBuilder_ carries the input: input_ until
     * getInputFieldBuilder creates inputBuilder_, after which input_ is nulled and all reads and
     * writes go through the builder.
     */
    private ProtoCommands$Input input_;
    private SingleFieldBuilderV3<ProtoCommands$Input, InputBuilder, MessageOrBuilder> inputBuilder_;

    /**
     * Never returns null: an unset input reads as the default instance.
     */
    public ProtoCommands$Input getInput() {
        if (inputBuilder_ == null) {
            return input_ == null ? ProtoCommands$Input.getDefaultInstance() : input_;
        }
        return inputBuilder_.getMessage();
    }

    public CommandBuilder setInput(ProtoCommands$Input value) {
        // Without a nested builder, null is rejected here; with one, the value is handed to
        // setMessage instead.
        if (inputBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            input_ = value;
        } else {
            inputBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
    }

    public CommandBuilder setInput(InputBuilder builderForValue) {
        // Builds the given builder and stores the resulting message through setInput(value), so
        // the same presence and change handling apply.
        return setInput(builderForValue.build());
    }

    public CommandBuilder mergeInput(ProtoCommands$Input value) {
        if (inputBuilder_ == null) {
            // Old and new are combined only when a non-default input is already present: they are
            // merged field by field through a fresh InputBuilder and built with buildPartial.
            // Otherwise value is taken as is, as on the first merge into an empty Command.
            if (((bitField0_ & 0x00000001) != 0) && input_ != null && input_ != ProtoCommands$Input.getDefaultInstance()) {
                input_ = new InputBuilder(null).mergeFrom(input_).mergeFrom(value).buildPartial();
            } else {
                input_ = value;
            }
        } else {
            inputBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
    }

    public CommandBuilder clearInput() {
        bitField0_ &= ~0x00000001;
        input_ = null;
        if (inputBuilder_ != null) {
            inputBuilder_.dispose();
            inputBuilder_ = null;
        }
        onChanged();
        return this;
    }

    public InputBuilder getInputBuilder() {
        // The input is marked present before any edit, so merely asking for the builder makes
        // hasInput true even if the default content is never changed.
        bitField0_ |= 0x00000001;
        onChanged();
        return getInputFieldBuilder().getBuilder();
    }

    public MessageOrBuilder getInputOrBuilder() {
        return getInput();
    }

    private SingleFieldBuilderV3<ProtoCommands$Input, InputBuilder, MessageOrBuilder> getInputFieldBuilder() {
        if (inputBuilder_ == null) {
            // Seeds the nested builder with the current message (the default instance if unset)
            // and registers this builder as its parent through getParentForChildren, so edits made
            // through the nested builder can mark this builder changed.
            inputBuilder_ = new SingleFieldBuilderV3<ProtoCommands$Input, InputBuilder, MessageOrBuilder>(
                    getInput(), getParentForChildren(), isClean());
            input_ = null;
        }
        return inputBuilder_;
    }

    public boolean hasOutput() {
        return (bitField0_ & 0x00000002) != 0;
    }

    private ProtoCommands$Output output_;
    private SingleFieldBuilderV3<ProtoCommands$Output, OutputBuilder, MessageOrBuilder> outputBuilder_;

    public ProtoCommands$Output getOutput() {
        if (outputBuilder_ == null) {
            return output_ == null ? ProtoCommands$Output.getDefaultInstance() : output_;
        }
        return outputBuilder_.getMessage();
    }

    public CommandBuilder setOutput(ProtoCommands$Output value) {
        if (outputBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            output_ = value;
        } else {
            outputBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
    }

    public CommandBuilder setOutput(OutputBuilder builderForValue) {
        return setOutput(builderForValue.build());
    }

    public CommandBuilder mergeOutput(ProtoCommands$Output value) {
        if (outputBuilder_ == null) {
            // Uses the same combine-or-replace rule as mergeInput, with a fresh OutputBuilder and
            // bit 0x2.
            if (((bitField0_ & 0x00000002) != 0) && output_ != null && output_ != ProtoCommands$Output.getDefaultInstance()) {
                output_ = new OutputBuilder(null).mergeFrom(output_).mergeFrom(value).buildPartial();
            } else {
                output_ = value;
            }
        } else {
            outputBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
    }

    public CommandBuilder clearOutput() {
        bitField0_ &= ~0x00000002;
        output_ = null;
        if (outputBuilder_ != null) {
            outputBuilder_.dispose();
            outputBuilder_ = null;
        }
        onChanged();
        return this;
    }

    public OutputBuilder getOutputBuilder() {
        // Like getInputBuilder, sets the output bit before handing out the nested builder.
        bitField0_ |= 0x00000002;
        onChanged();
        return getOutputFieldBuilder().getBuilder();
    }

    public MessageOrBuilder getOutputOrBuilder() {
        return getOutput();
    }

    private SingleFieldBuilderV3<ProtoCommands$Output, OutputBuilder, MessageOrBuilder> getOutputFieldBuilder() {
        if (outputBuilder_ == null) {
            outputBuilder_ = new SingleFieldBuilderV3<ProtoCommands$Output, OutputBuilder, MessageOrBuilder>(
                    getOutput(), getParentForChildren(), isClean());
            output_ = null;
        }
        return outputBuilder_;
    }

}
