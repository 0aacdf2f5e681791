/*
 * Holds one result message with four optional fields: an enum type (field 1), a value string (2),
 * a key string (3) and an int cursor offset (4). Presence of each field is a bit in bitField0_ (1,
 * 2, 4, 8), and the getters, equals, hashCode, getSerializedSize and writeTo all read those same
 * bits. The private stream constructor fills the fields by reading tags, keeping strings as raw
 * bytes until a getter decodes them. Serialized size, hash code and the initialization check are
 * each computed once and memoized.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

import app.ime.proto.CommandDescriptorAssigner;
import app.ime.proto.FileDescriptorHolder;
import app.ime.proto.ResultParser;

public final class ProtoCommands$Result extends GeneratedMessageV3
	implements ResultOrBuilder
{
	private static final long serialVersionUID = 0L;
	public ProtoCommands$Result(CodedInputStream input, ExtensionRegistryLite extensionRegistry, CommandDescriptorAssigner assigner)
		throws InvalidProtocolBufferException
	{
		// Delegates to the private stream-parsing constructor, which reads the whole message
		// before returning.
		this(input, extensionRegistry);
	}

	public ProtoCommands$Result(GeneratedMessageV3.Builder<?> builder, CommandDescriptorAssigner assigner)
	{
		this(builder);
	}

	public static boolean access$17500()
	{
		// Exposes the library's alwaysUseFieldBuilders flag to callers.
		return GeneratedMessageV3.alwaysUseFieldBuilders;
	}

	public static ProtoCommands$Result getDefaultInstance()
	{
		return DEFAULT_INSTANCE;
	}

	public static final Descriptors.Descriptor getDescriptor()
	{
		return FileDescriptorHolder.resultDescriptor;
	}

	public static ResultBuilder newBuilder()
	{
		return DEFAULT_INSTANCE.toBuilder();
	}

	public static ResultBuilder newBuilder(ProtoCommands$Result prototype)
	{
		// Starts from an empty builder and merges in only the fields that the prototype has set.
		return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
	}

	public static ProtoCommands$Result parseDelimitedFrom(InputStream input)
		throws IOException
	{
		return (ProtoCommands$Result)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
	}

	public static ProtoCommands$Result parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
		throws IOException
	{
		return (ProtoCommands$Result)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
	}

	public static ProtoCommands$Result parseFrom(ByteString data)
		throws InvalidProtocolBufferException
	{
		return (ProtoCommands$Result)PARSER.parseFrom(data);
	}

	public static Parser<ProtoCommands$Result> parser()
	{
		return PARSER;
	}

	@Override
	public boolean equals(Object obj)
	{
		if(obj == this)
		{
			return true;
		}
		if(!(obj instanceof ProtoCommands$Result))
		{
			// Objects of any other type fall back to the superclass comparison.
			return super.equals(obj);
		}
		ProtoCommands$Result result = (ProtoCommands$Result)obj;
		// Each field must agree on presence, and its value is compared only when it is present, so
		// values stored behind absent fields never affect equality.
		boolean flag = hasType() == result.hasType();
		if(hasType() && flag && type_!=result.type_)
		{
			flag = false;
		}
		boolean flag1 = flag && hasValue() == result.hasValue();
		if(hasValue() && flag1 && !getValue().equals(result.getValue()))
		{
			flag1 = false;
		}
		boolean flag2 = flag1 && hasKey() == result.hasKey();
		if(hasKey() && flag2 && !getKey().equals(result.getKey()))
		{
			flag2 = false;
		}
		boolean flag3 = flag2 && hasCursorOffset() == result.hasCursorOffset();
		if(hasCursorOffset() && flag3 && getCursorOffset()!=result.getCursorOffset())
		{
			flag3 = false;
		}
		// Unknown fields take part too, so two messages with the same known fields but different
		// unrecognized data are not equal.
		if(flag3 && unknownFields.equals(result.unknownFields))
		{
			return true;
		} else
		{
			return false;
		}
	}

	public int getCursorOffset()
	{
		return cursorOffset_;
	}

	public String getKey()
	{
		Object obj = key_;
		if(obj instanceof String)
		{
			return (String)obj;
		}
		// Parsed strings arrive as raw bytes; the first call decodes them and caches the String
		// only if the bytes are valid UTF-8, so invalid bytes are kept for getKeyBytes and writeTo
		// and are decoded again on each call.
		ByteString bytestring = (ByteString)obj;
		String s = bytestring.toStringUtf8();
		if(bytestring.isValidUtf8())
		{
			key_ = s;
		}
		return s;
	}

	public ByteString getKeyBytes()
	{
		Object obj = key_;
		if(obj instanceof String)
		{
			// The reverse cache: once encoded, the bytes replace the String so later byte requests
			// skip the encoding.
			ByteString bytestring = ByteString.copyFromUtf8((String)obj);
			key_ = bytestring;
			return bytestring;
		} else
		{
			return (ByteString)obj;
		}
	}

	public Parser<ProtoCommands$Result> getParserForType()
	{
		return PARSER;
	}

	public int getSerializedSize()
	{
		// -1 means not yet computed.
		int i = memoizedSize;
		if(i != -1)
		{
			return i;
		}
		i = 0;
		if((bitField0_ & 1) == 1)
		{
			// Example: type STRING alone costs one tag byte plus one varint byte for the number 1,
			// giving 2 before unknown fields are added.
			i = 0 + CodedOutputStream.computeEnumSize(1, type_);
		}
		int j = i;
		if((bitField0_ & 2) == 2)
		{
			j = i + GeneratedMessageV3.computeStringSize(2, value_);
		}
		i = j;
		if((bitField0_ & 4) == 4)
		{
			i = j + GeneratedMessageV3.computeStringSize(3, key_);
		}
		j = i;
		if((bitField0_ & 8) == 8)
		{
			j = i + CodedOutputStream.computeInt32Size(4, cursorOffset_);
		}
		j += unknownFields.getSerializedSize();
		memoizedSize = j;
		return j;
	}

	public ResultType getType()
	{
		ResultType result = ResultType.valueOf(type_);
		// Unknown numbers read as NONE here, but the parser never stores them in type_; it diverts
		// them to the unknown fields instead.
		if(result == null)
		{
			return ResultType.NONE;
		} else
		{
			return result;
		}
	}

	public final UnknownFieldSet getUnknownFields()
	{
		return unknownFields;
	}

	public String getValue()
	{
		Object obj = value_;
		if(obj instanceof String)
		{
			return (String)obj;
		}
		ByteString bytestring = (ByteString)obj;
		String s = bytestring.toStringUtf8();
		if(bytestring.isValidUtf8())
		{
			value_ = s;
		}
		return s;
	}

	public ByteString getValueBytes()
	{
		Object obj = value_;
		if(obj instanceof String)
		{
			ByteString bytestring = ByteString.copyFromUtf8((String)obj);
			value_ = bytestring;
			return bytestring;
		} else
		{
			return (ByteString)obj;
		}
	}

	public boolean hasCursorOffset()
	{
		boolean flag;
		if((bitField0_ & 8) == 8)
		{
			flag = true;
		} else
		{
			flag = false;
		}
		return flag;
	}

	public boolean hasKey()
	{
		boolean flag;
		if((bitField0_ & 4) == 4)
		{
			flag = true;
		} else
		{
			flag = false;
		}
		return flag;
	}

	public boolean hasType()
	{
		boolean flag;
		if((bitField0_ & 1) == 1)
		{
			flag = true;
		} else
		{
			flag = false;
		}
		return flag;
	}

	public boolean hasValue()
	{
		boolean flag;
		if((bitField0_ & 2) == 2)
		{
			flag = true;
		} else
		{
			flag = false;
		}
		return flag;
	}

	public int hashCode()
	{
		int j = memoizedHashCode;
		if(j != 0)
		{
			return j;
		}
		// A stored 0 counts as not computed, so a hash that really works out to 0 is recomputed on
		// every call.
		j = getDescriptorForType().hashCode() + 779;
		int i = j;
		// Each present field mixes in its field number times 37 and then its value times 53;
		// absent fields are skipped, which keeps hashCode consistent with equals.
		if(hasType())
		{
			i = (j * 37 + 1) * 53 + type_;
		}
		j = i;
		if(hasValue())
		{
			j = (i * 37 + 2) * 53 + getValue().hashCode();
		}
		i = j;
		if(hasKey())
		{
			i = (j * 37 + 3) * 53 + getKey().hashCode();
		}
		j = i;
		if(hasCursorOffset())
		{
			j = (i * 37 + 4) * 53 + getCursorOffset();
		}
		j = j * 29 + unknownFields.hashCode();
		memoizedHashCode = j;
		return j;
	}

	public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
	{
		GeneratedMessageV3.FieldAccessorTable fieldaccessortable = FileDescriptorHolder.resultFieldAccessorTable;
		// The accessor table must be bound to this class and its builder before reflection uses
		// it; the call binds it on first use.
		fieldaccessortable.ensureFieldAccessorsInitialized(ProtoCommands$Result.class, ResultBuilder.class);
		return fieldaccessortable;
	}

	public final boolean isInitialized()
	{
		// Memo values: -1 not yet checked, 0 false, 1 true.
		byte byte0 = memoizedIsInitialized;
		if(byte0 == 1)
		{
			return true;
		}
		if(byte0 == 0)
		{
			return false;
		}
		// Type and value are required; key and cursor offset may be absent.
		if(!hasType())
		{
			memoizedIsInitialized = 0;
			return false;
		}
		if(!hasValue())
		{
			memoizedIsInitialized = 0;
			return false;
		} else
		{
			memoizedIsInitialized = 1;
			return true;
		}
	}

	@Override
	public ResultBuilder newBuilderForType()
	{
		return newBuilder();
	}

	@Override
	public ResultBuilder newBuilderForType(GeneratedMessageV3.BuilderParent builderparent)
	{
		return new ResultBuilder(builderparent, null);
	}

	public static ProtoCommands$Result parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
		throws InvalidProtocolBufferException
	{
		return (ProtoCommands$Result)PARSER.parseFrom(data, extensionRegistry);
	}

	public static ProtoCommands$Result parseFrom(CodedInputStream input)
		throws IOException
	{
		return (ProtoCommands$Result)GeneratedMessageV3.parseWithIOException(PARSER, input);
	}

	public static ProtoCommands$Result parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
		throws IOException
	{
		return (ProtoCommands$Result)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
	}

	public static ProtoCommands$Result parseFrom(InputStream input)
		throws IOException
	{
		return (ProtoCommands$Result)GeneratedMessageV3.parseWithIOException(PARSER, input);
	}

	public static ProtoCommands$Result parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
		throws IOException
	{
		return (ProtoCommands$Result)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
	}

	public static ProtoCommands$Result parseFrom(byte data[])
		throws InvalidProtocolBufferException
	{
		return (ProtoCommands$Result)PARSER.parseFrom(data);
	}

	public static ProtoCommands$Result parseFrom(byte data[], ExtensionRegistryLite extensionRegistry)
		throws InvalidProtocolBufferException
	{
		return (ProtoCommands$Result)PARSER.parseFrom(data, extensionRegistry);
	}

	@Override
	public ProtoCommands$Result getDefaultInstanceForType()
	{
		return DEFAULT_INSTANCE;
	}

	@Override
	public ResultBuilder toBuilder()
	{
		Object obj;
		// The default instance has nothing set, so the merge step is skipped for it.
		if(this == DEFAULT_INSTANCE)
		{
			obj = new ResultBuilder(null);
		} else
		{
			obj = (new ResultBuilder(null)).mergeFrom(this);
		}
		return ((ResultBuilder) (obj));
	}

	public void writeTo(CodedOutputStream output)
		throws IOException
	{
		// Only present fields are written, in field-number order, followed by any unknown fields.
		// For non-negative enum numbers, writeInt32 produces the same varint bytes as an enum
		// write.
		if((bitField0_ & 1) == 1)
		{
			output.writeInt32(1, type_);
		}
		if((bitField0_ & 2) == 2)
		{
			// value_ may hold a String or a ByteString; writeString accepts either.
			GeneratedMessageV3.writeString(output, 2, value_);
		}
		if((bitField0_ & 4) == 4)
		{
			GeneratedMessageV3.writeString(output, 3, key_);
		}
		if((bitField0_ & 8) == 8)
		{
			output.writeInt32(4, cursorOffset_);
		}
		unknownFields.writeTo(output);
	}

	public static final ProtoCommands$Result DEFAULT_INSTANCE = new ProtoCommands$Result();
	public static final ResultParser PARSER = new ResultParser();
	/**
	 * Presence bits: 1 type, 2 value, 4 key, 8 cursor offset.
	 */
	int bitField0_;
	int cursorOffset_;
	/**
	 * Holds a String or a ByteString, and the getters swap one for the other; volatile makes the
	 * swapped reference visible to other threads.
	 */
	volatile Object key_;
	private byte memoizedIsInitialized = -1;
	int type_;
	volatile Object value_;


	private ProtoCommands$Result(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
		throws InvalidProtocolBufferException
	{
		this();
		UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
		boolean flag = false;
		try
		{
			while(!flag)
			{
				// A tag packs the field number and wire type as number*8 plus type: 8 is field 1
				// varint, 18 and 26 are fields 2 and 3 length-delimited, 32 is field 4 varint, and
				// 0 marks the end of input.
				int i = input.readTag();
				switch(i)
				{
				case 0: // '\0'
					flag = true;
					break;

				case 8: // '\b'
					int j = input.readEnum();
					// An unrecognized enum number is kept as varint field 1 in the unknown fields,
					// so it is written back out while hasType stays false.
					if(ResultType.valueOf(j) == null)
					{
						builder.mergeVarintField(1, j);
					} else
					{
						bitField0_ = 1 | bitField0_;
						type_ = j;
					}
					break;

				case 18: // '\022'
					// Bytes are stored without a UTF-8 check; decoding is left to getValue.
					ByteString bytestring = input.readBytes();
					bitField0_ = 2 | bitField0_;
					value_ = bytestring;
					break;

				case 26: // '\032'
					ByteString bytestring1 = input.readBytes();
					bitField0_ = 4 | bitField0_;
					key_ = bytestring1;
					break;

				case 32: // ' '
					bitField0_ = 8 | bitField0_;
					cursorOffset_ = input.readInt32();
					break;

				default:
					// parseUnknownField returns false on an end-group tag, which also ends this
					// message.
					boolean flag1 = parseUnknownField(input, builder, extensionRegistry, i);
					if(!flag1)
					{
						flag = true;
					}
					break;
				}
			}
		}
		catch(InvalidProtocolBufferException invalidprotocolbufferexception)
		{
			// Attaches the partly filled message so callers can inspect what was read before the
			// failure.
			invalidprotocolbufferexception.setUnfinishedMessage(this);
			throw invalidprotocolbufferexception;
		}
		catch(IOException ioexception)
		{
			throw (new InvalidProtocolBufferException(ioexception)).setUnfinishedMessage(this);
		}
		finally
		{
			// Runs even when parsing fails, so unknownFields is set on the unfinished message as
			// well.
			unknownFields = builder.build();
			makeExtensionsImmutable();
		}
	}

	private ProtoCommands$Result(GeneratedMessageV3.Builder<?> builder)
	{
		super(builder);
	}

	private ProtoCommands$Result()
	{
		// With bitField0_ still 0, these defaults stand behind fields that all report absent.
		type_ = 0;
		value_ = "";
		key_ = "";
		cursorOffset_ = 0;
	}



	/**
	 * Wire numbers of the result type; the order of declaration here must match the descriptor's
	 * value order, because lookups use index and ordinal.
	 */
	public enum ResultType
		implements ProtocolMessageEnum
	{
		NONE(0),
		STRING(1);

		public static final ResultTypeMap internalValueMap = new ResultTypeMap();
		public static final ResultType VALUES[] = values();
		private final int value;

		ResultType(int value)
		{
			this.value = value;
		}

		public static Internal.EnumLiteMap internalGetValueMap()
		{
			return internalValueMap;
		}

		@Deprecated
		public static ResultType valueOf(int i)
		{
			return forNumber(i);
		}

		/**
		 * Returns null for any number other than 0 or 1; callers test for null to detect unknown
		 * values.
		 */
		public static ResultType forNumber(int i)
		{
			switch(i)
			{
			case 0:
				return ResultType.NONE;

			case 1:
				return ResultType.STRING;

			default:
				return null;
			}
		}

		public static ResultType valueOf(Descriptors.EnumValueDescriptor enumvaluedescriptor)
		{
			if(enumvaluedescriptor.getType() != getDescriptor())
			{
				// A descriptor from another enum would index the wrong value table, so it is
				// rejected.
				throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
			} else
			{
				return VALUES[enumvaluedescriptor.getIndex()];
			}
		}

		public static final Descriptors.EnumDescriptor getDescriptor()
		{
			// The result type is the first enum nested in the message descriptor.
			return (Descriptors.EnumDescriptor)ProtoCommands$Result.getDescriptor().getEnumTypes().get(0);
		}

		@Override
		public final int getNumber()
		{
			return value;
		}

		public final Descriptors.EnumDescriptor getDescriptorForType()
		{
			return getDescriptor();
		}

		public final Descriptors.EnumValueDescriptor getValueDescriptor()
		{
			// Uses the ordinal as the descriptor index, so NONE maps to index 0 and STRING to
			// index 1.
			return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(ordinal());
		}
	}

}
