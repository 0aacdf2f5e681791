/*
 * Lists composition modes with wire numbers 0 through 6, and each constant stores its own number.
 * forNumber maps a number back to a constant and returns null for any number outside that range.
 * valueOf(EnumValueDescriptor) instead uses the descriptor's position within the first enum type
 * of the shared file descriptor. VALUE_MAP is created once in the static block and returned by
 * internalGetValueMap.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import app.ime.proto.CompositionModeValueFinder;
import app.ime.proto.FileDescriptorHolder;
import com.google.protobuf.Descriptors;

public enum ProtoCommands$CompositionMode
    implements com.google.protobuf.Internal.EnumLite
{
    DIRECT(0),
    // Hiragana input
    HIRAGANA(1),
    // Full-width Katakana input
    FULL_KATAKANA(2),
    // All Half-width Alphabet input
    HALF_ASCII(3),
    // All Full-width Alphabet input
    FULL_ASCII(4),
    // Half-width Katakana input
    HALF_KATAKANA(5),
    /**
     * Its number, 6, equals the count of constants declared before it.
     */
    NUM_OF_COMPOSITIONS(6);

    public static final CompositionModeValueFinder VALUE_MAP;
    /**
     * Indexed by declaration order; valueOf(EnumValueDescriptor) relies on this order matching the
     * descriptor's value order.
     */
    public static final ProtoCommands$CompositionMode VALUES[] = values();
    private final int value;


    private ProtoCommands$CompositionMode(int i)
    {
        value = i;
    }


    public static ProtoCommands$CompositionMode forNumber(int i)
    {
        ProtoCommands$CompositionMode protocommands$compositionmode;
        // Unknown numbers such as 7 or -1 return null rather than throwing an exception, so
        // callers must check the result.
        switch(i)
        {
        case 0:
            protocommands$compositionmode = DIRECT;
            break;

        case 1:
            protocommands$compositionmode = HIRAGANA;
            break;

        case 2:
            protocommands$compositionmode = FULL_KATAKANA;
            break;

        case 3:
            protocommands$compositionmode = HALF_ASCII;
            break;

        case 4:
            protocommands$compositionmode = FULL_ASCII;
            break;

        case 5:
            protocommands$compositionmode = HALF_KATAKANA;
            break;

        case 6:
            protocommands$compositionmode = NUM_OF_COMPOSITIONS;
            break;

        default:
            protocommands$compositionmode = null;
            break;
        }
        return protocommands$compositionmode;
    }


    public static final Descriptors.EnumDescriptor getDescriptor()
    {
        // Assumes this enum is the first enum type declared in the shared file descriptor.
        return (Descriptors.EnumDescriptor)FileDescriptorHolder.getDescriptor().getEnumTypes().get(0);
    }


    public static com.google.protobuf.Internal.EnumLiteMap internalGetValueMap()
    {
        return VALUE_MAP;
    }


    public final Descriptors.EnumDescriptor getDescriptorForType()
    {
        return getDescriptor();
    }


    @Override
    public final int getNumber()
    {
        return value;
    }


    public final Descriptors.EnumValueDescriptor getValueDescriptor()
    {
        // Relies on the ordinal matching the position of the value within the descriptor.
        return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(ordinal());
    }


    @Deprecated
    public static ProtoCommands$CompositionMode valueOf(int i)
    {
        return forNumber(i);
    }


    public static ProtoCommands$CompositionMode valueOf(Descriptors.EnumValueDescriptor enumvaluedescriptor)
    {
        // A descriptor from another enum type is rejected; otherwise its index selects from
        // VALUES, so index 1 gives HIRAGANA.
        if(enumvaluedescriptor.getType() != getDescriptor())
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        else
            return VALUES[enumvaluedescriptor.getIndex()];
    }

    static 
    {
        VALUE_MAP = new CompositionModeValueFinder();
    }
}
