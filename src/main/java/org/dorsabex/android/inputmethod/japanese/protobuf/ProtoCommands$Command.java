/*
 * Protocol buffer message with an optional nested input message (field 1), an optional nested
 * output message (field 2), and any unrecognized fields, which are kept so they can be written
 * back out. Presence of each nested message is tracked in bitField0_, and serialization, equality,
 * hashing and the initialization check all read those bits. The public constructors that take a
 * CommandDescriptorAssigner forward to private ones: one parses a CodedInputStream and the other
 * takes a builder's state. All static parseFrom and parseDelimitedFrom overloads go through the
 * shared PARSER. Serialized size, hash code and initialization status are each computed once and
 * cached in fields.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import app.ime.proto.CommandDescriptorAssigner;
import app.ime.proto.CommandsOrBuilder;
import app.ime.proto.FileDescriptorHolder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class ProtoCommands$Command
        extends GeneratedMessageV3
        implements CommandsOrBuilder
{
    /**
     * Presence bits: bit value 1 means input_ was set and bit value 2 means output_ was set; no
     * other bits are read here.
     */
    public int bitField0_;
    /**
     * Null while unset; getInput and getInputOrBuilder substitute the default Input instance
     * instead.
     */
    public ProtoCommands$Input input_;
    /**
     * Null while unset; getOutput and getOutputOrBuilder substitute the default Output instance
     * instead.
     */
    public ProtoCommands$Output output_;
    private byte memoizedIsInitialized;


    /**
     * The assigner argument is not used; the call simply forwards to the private parsing
     * constructor.
     */
    public ProtoCommands$Command(CodedInputStream codedInputStream, ExtensionRegistryLite extensionregistrylite, CommandDescriptorAssigner commanddescriptorassigner)
            throws InvalidProtocolBufferException
    {
        this(codedInputStream, extensionregistrylite);
    }


    public static ProtoCommands$Command getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }


    public static final Descriptors.Descriptor getDescriptor()
    {
        return FileDescriptorHolder.commandDescriptor;
    }


    public static CommandBuilder newBuilder()
    {
        // Calling toBuilder on the default instance gives an empty builder, because
        // toCommandBuilder copies nothing from it.
        return getDefaultInstance().toBuilder();
    }


    public static ProtoCommands$Command parseDelimitedFrom(InputStream inputStream)
            throws IOException
    {
        // Reads a varint length prefix and then exactly that many bytes as one message.
        return (ProtoCommands$Command)parseDelimitedWithIOException(PARSER, inputStream);
    }


    public static ProtoCommands$Command parseFrom(ByteString byteString)
            throws InvalidProtocolBufferException
    {
        return (ProtoCommands$Command)PARSER.parseFrom(byteString);
    }


    public static Parser parser()
    {
        return PARSER;
    }


    @Override
    public boolean equals(Object obj)
    {
        if(obj == this)
            return true;
        // Objects that are not Commands fall back to the superclass comparison.
        if(!(obj instanceof ProtoCommands$Command))
            return super.equals(obj);
        ProtoCommands$Command protoCommands$Command = (ProtoCommands$Command)obj;
        // Presence must match before contents are compared, so an input that is set but empty is
        // not equal to an absent one; unknown fields also take part.
        boolean flag = hasInput() == protoCommands$Command.hasInput();
        if(hasInput())
            flag = flag && getInput().equals(protoCommands$Command.getInput());
        flag = flag && hasOutput() == protoCommands$Command.hasOutput();
        if(hasOutput())
            flag = flag && getOutput().equals(protoCommands$Command.getOutput());
        return flag && unknownFields.equals(protoCommands$Command.unknownFields);
    }


    @Override
    public ProtoCommands$Input getInput()
    {
        // Never returns null: an unset field reads as the default Input, so only hasInput tells
        // absence apart.
        return input_ != null ?
                input_ :
                ProtoCommands$Input.getDefaultInstance();
    }


    @Override
    public InputOrBuilder getInputOrBuilder()
    {
        return input_ != null ?
                input_ :
                ProtoCommands$Input.getDefaultInstance();
    }


    @Override
    public ProtoCommands$Output getOutput()
    {
        return output_ != null ?
                output_ :
                ProtoCommands$Output.getDefaultInstance();
    }


    @Override
    public OutputOrBuilder getOutputOrBuilder()
    {
        return output_ != null ?
                output_ :
                ProtoCommands$Output.getDefaultInstance();
    }


    public Parser getParserForType()
    {
        return PARSER;
    }


    @Override
    public int getSerializedSize()
    {
        int i;
        int j;
        i = memoizedSize;
        // Any value other than -1 is a size cached by an earlier call.
        if(i != -1)
            return i;

        j = 0;
        // Only fields whose presence bit is set contribute, and each adds its tag, length prefix
        // and body size through computeMessageSize.
        if((bitField0_ & 1) == 1)
            j = 0 + CodedOutputStream.computeMessageSize(1, getInput());
        i = j;
        if((bitField0_ & 2) == 2)
            i = j + CodedOutputStream.computeMessageSize(2, getOutput());

        // Unknown fields are counted too, because writeTo emits them after the known fields.
        j = i + unknownFields.getSerializedSize();
        memoizedSize = j;
        return j;
    }


    @Override
    public final UnknownFieldSet getUnknownFields()
    {
        return unknownFields;
    }


    @Override
    public boolean hasInput()
    {
        return (bitField0_ & 1) == 1;
    }


    @Override
    public boolean hasOutput()
    {
        return (bitField0_ & 2) == 2;
    }


    @Override
    public int hashCode()
    {
        int i;
        int j = memoizedHashCode;
        // Zero stands for "not computed", so a hash that works out to exactly zero is recomputed
        // on every call.
        if(j != 0)
            return j;
        // Mixes in the descriptor hash d, then for each present field its number and hash using 37
        // and 53, then multiplies by 29 and adds the unknown-field hash. For example, with only
        // input present the result is (((779 + d) * 37 + 1) * 53 + h(input)) * 29 + h(unknown).
        j = 779 + getDescriptorForType().hashCode();
        i = j;
        if(hasInput())
            i = (j * 37 + 1) * 53 + getInput().hashCode();
        j = i;
        if(hasOutput())
            j = (i * 37 + 2) * 53 + getOutput().hashCode();
        i = j * 29 + unknownFields.hashCode();
        memoizedHashCode = i;
        return i;
    }


    @Override
    public FieldAccessorTable internalGetFieldAccessorTable()
    {
        FieldAccessorTable fieldAccessorTable = FileDescriptorHolder.commandFieldAccessorTable;
        // Initializes the shared accessor table on first use, so that reflection-based field
        // access can find this class and its builder.
        fieldAccessorTable.ensureFieldAccessorsInitialized(ProtoCommands$Command.class, CommandBuilder.class);
        return fieldAccessorTable;
    }


    @Override
    public final boolean isInitialized()
    {
        byte byte0;
        // Cache values: -1 means not yet checked (both private constructors set it), 0 means
        // false, and 1 means true.
        byte0 = memoizedIsInitialized;
        if(byte0 == 1)
            return true;
        if(byte0 == 0)
            return false;
        // Input and output must both be present and both be initialized themselves; the first
        // failure is cached as 0.
        if(!hasInput())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if(!hasOutput())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if(!getInput().isInitialized())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if(!getOutput().isInitialized())
        {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }


    public CommandBuilder toBuilder()
    {
        return toCommandBuilder();
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream)
        throws IOException
    {
        // Fields are written in field-number order, matching what getSerializedSize counts, and
        // unknown fields follow them.
        if((bitField0_ & 1) == 1)
            codedOutputStream.writeMessage(1, getInput());
        if((bitField0_ & 2) == 2)
            codedOutputStream.writeMessage(2, getOutput());
        unknownFields.writeTo(codedOutputStream);
    }

    public ProtoCommands$Command(GeneratedMessageV3.Builder<?> builder, CommandDescriptorAssigner commanddescriptorassigner)
    {
        // The assigner argument is not used.
        this(builder);
    }

    public static CommandBuilder newBuilder(ProtoCommands$Command protoCommands$Command)
    {
        // Starts from an empty builder and then merges the given message's present fields and
        // unknown fields into it.
        return getDefaultInstance().toBuilder().mergeFrom(protoCommands$Command);
    }

    public static ProtoCommands$Command parseFrom(ByteString byteString, ExtensionRegistryLite extensionregistrylite)
            throws InvalidProtocolBufferException
    {
        return (ProtoCommands$Command)PARSER.parseFrom(byteString, extensionregistrylite);
    }

    @Override
    public Message getDefaultInstanceForType()
    {
        return getDefaultCommand();
    }

    private ProtoCommands$Command(GeneratedMessageV3.Builder<?> builder)
    {
        super(builder);
        memoizedIsInitialized = -1;
    }


    public static ProtoCommands$Command parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionregistrylite)
            throws IOException
    {
        return (ProtoCommands$Command)parseDelimitedWithIOException(PARSER, inputStream, extensionregistrylite);
    }


    public static ProtoCommands$Command parseFrom(byte abyte0[])
            throws InvalidProtocolBufferException
    {
        return (ProtoCommands$Command)PARSER.parseFrom(abyte0);
    }


    public ProtoCommands$Command getDefaultCommand()
    {
        return DEFAULT_INSTANCE;
    }


    public CommandBuilder toCommandBuilder()
    {
        CommandBuilder builder;
        if(this == DEFAULT_INSTANCE)
            builder = new CommandBuilder(null);
        else
            builder = (new CommandBuilder(null)).mergeFrom(this);
        return builder;
    }


    public static ProtoCommands$Command parseFrom(byte abyte0[], ExtensionRegistryLite extensionregistrylite)
            throws InvalidProtocolBufferException
    {
        return (ProtoCommands$Command)PARSER.parseFrom(abyte0, extensionregistrylite);
    }


    @Override
    public CommandBuilder newBuilderForType()
    {
        return newBuilder();
    }

    private ProtoCommands$Command()
    {
        // Used to create DEFAULT_INSTANCE and as the first step of the parsing constructor.
        memoizedIsInitialized = -1;
    }


    public static ProtoCommands$Command parseFrom(InputStream inputStream)
            throws IOException
    {
        return (ProtoCommands$Command)GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    @Override
    public CommandBuilder newBuilderForType(BuilderParent builderparent)
    {
        return new CommandBuilder(builderparent, null);
    }

    private ProtoCommands$Command(CodedInputStream codedInputStream, ExtensionRegistryLite extensionregistrylite)
            throws InvalidProtocolBufferException
    {
        this();
        // Collects fields whose numbers this message does not handle, so they are kept for
        // re-serialization.
        UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
        try
        {
            // Set when the stream ends (readTag returns 0) or when parseUnknownField returns
            // false, which stops the loop.
            boolean flag = false;
            do
            {
                if(flag)
                    break;
                int i = codedInputStream.readTag();
                if(i != 0)
                {
                    // Tag 10 is field 1 (input), tag 18 is field 2 (output).
                    if(i == 10)
                    {
                        InputBuilder builder2;
                        // A second occurrence of field 1 is merged into the value already read
                        // instead of replacing it, as protobuf requires for singular message
                        // fields.
                        if((bitField0_ & 1) == 1)
                        {
                            builder2 = input_.toBuilder();
                        } else
                        {
                            builder2 = null;
                        }
                        ProtoCommands$Input protocommands$input = (ProtoCommands$Input)codedInputStream.readMessage(ProtoCommands$Input.PARSER, extensionregistrylite);
                        input_ = protocommands$input;
                        if(builder2 != null)
                        {
                            builder2.mergeFrom(protocommands$input);
                            input_ = builder2.buildPartial();
                        }
                        // The bit is set only after the nested read returns, so a read that throws
                        // leaves it as it was.
                        bitField0_ = bitField0_ | 1;
                    } else
                    if(i == 18)
                    {
                        OutputBuilder builder3;
                        // Field 2 follows the same merge rule as field 1.
                        if((bitField0_ & 2) == 2)
                        {
                            builder3 = output_.toBuilder();
                        } else
                        {
                            builder3 = null;
                        }
                        ProtoCommands$Output protocommands$output = (ProtoCommands$Output)codedInputStream.readMessage(ProtoCommands$Output.PARSER, extensionregistrylite);
                        output_ = protocommands$output;
                        if(builder3 != null)
                        {
                            builder3.mergeFrom(protocommands$output);
                            output_ = builder3.buildPartial();
                        }
                        bitField0_ = bitField0_ | 2;
                    } else
                    if(!parseUnknownField(codedInputStream, builder, extensionregistrylite, i))
                        flag = true;
                } else
                {
                    flag = true;
                }
            } while(true);
        }
        catch(InvalidProtocolBufferException invalidprotocolbufferexception)
        {
            // The partly filled message is attached to the exception, so callers can see what was
            // read before the failure.
            invalidprotocolbufferexception.setUnfinishedMessage(this);
            throw invalidprotocolbufferexception;
        }
        catch(IOException ioexception)
        {
            // Plain I/O errors are wrapped, so callers only ever receive the protobuf exception
            // type.
            throw (new InvalidProtocolBufferException(ioexception)).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and on failure alike, so unknown fields read so far are kept even in
            // an unfinished message.
            unknownFields = builder.build();
            makeExtensionsImmutable();
        }
    }


    public static ProtoCommands$Command parseFrom(InputStream inputStream, ExtensionRegistryLite extensionregistrylite)
            throws IOException
    {
        return (ProtoCommands$Command)GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionregistrylite);
    }


    public static ProtoCommands$Command parseFrom(CodedInputStream codedInputStream)
            throws IOException
    {
        return (ProtoCommands$Command)GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }


    public static ProtoCommands$Command parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionregistrylite)
            throws IOException
    {
        return (ProtoCommands$Command)GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionregistrylite);
    }

    private static final long serialVersionUID = 0L;
    /**
     * Built by the no-argument constructor, so no presence bits are set, and isInitialized returns
     * false for it because input and output are both required there.
     */
    public static final ProtoCommands$Command DEFAULT_INSTANCE = new ProtoCommands$Command();
    public static final CommandParser PARSER = new CommandParser();

}
