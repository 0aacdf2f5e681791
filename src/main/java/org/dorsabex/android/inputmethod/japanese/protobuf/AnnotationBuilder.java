/*
 * Collects the five fields of a candidate annotation, four strings and one boolean, and turns them
 * into a ProtoCandidates$Annotation. Each setter stores a value and raises its bit in bitField0_:
 * prefix 0x01, suffix 0x02, description 0x04, shortcut 0x08 and deletable 0x10. Each clear method
 * lowers that bit and restores the default, so every has* method answers from that one int. Values
 * can also come from another message or from a byte stream, which is parsed and then sent through
 * the typed mergeFrom. The string fields hold either a String or a ByteString and switch between
 * the two lazily when read.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import java.io.IOException;

/**
 * Builder for {@link ProtoCandidates$Annotation}. Field presence is kept in bitField bits, one per field in
 * declaration order; buildPartial() copies the set fields into a new message and maps the
 * bits onto the message's own presence bits.
 */
public final class AnnotationBuilder extends GeneratedMessageV3.Builder<AnnotationBuilder> {

    /**
     * Presence bits for the five fields; 0 means nothing is set, since the values alone can't tell
     * an explicit "" or false from an unset field.
     */
    private int bitField0_;

    public AnnotationBuilder(Object unused) {
        super();
    }

    public AnnotationBuilder(Object parent, Object unused) {
        // parent is the GeneratedMessageV3.BuilderParent handed to newBuilderForType(parent).
        super(BuilderParents.cast(parent));
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoCandidates$Annotation.getDescriptor();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoCandidates$Annotation.getDefaultInstance().internalGetFieldAccessorTable();
    }

    /**
     * Returns the builder to a fresh state: every bit off and each field back to "" or false,
     * after the base class drops its own state, such as unknown fields.
     */
    @Override
    public AnnotationBuilder clear() {
        super.clear();
        bitField0_ = 0;
        prefix_ = "";
        suffix_ = "";
        description_ = "";
        shortcut_ = "";
        deletable_ = false;
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoCandidates$Annotation.getDescriptor();
    }

    @Override
    public ProtoCandidates$Annotation getDefaultInstanceForType() {
        return ProtoCandidates$Annotation.getDefaultInstance();
    }

    /**
     * Unlike buildPartial(), throws the library's uninitialized-message exception when the
     * result's isInitialized() is false.
     */
    @Override
    public ProtoCandidates$Annotation build() {
        ProtoCandidates$Annotation result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProtoCandidates$Annotation buildPartial() {
        // Every value is copied whether or not its bit is set; only the bits decide what has*
        // reports on the result. Example: after setPrefix("a") and setDeletable(true), bitField0_
        // is 0x11 and the result gets 0x11, so its hasSuffix() is false even though suffix_ ("")
        // was copied.
        ProtoCandidates$Annotation result = new ProtoCandidates$Annotation(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) != 0) {
            to_bitField0_ |= 0x00000001;
        }
        result.prefix_ = prefix_;
        if ((from_bitField0_ & 0x00000002) != 0) {
            to_bitField0_ |= 0x00000002;
        }
        result.suffix_ = suffix_;
        if ((from_bitField0_ & 0x00000004) != 0) {
            to_bitField0_ |= 0x00000004;
        }
        result.description_ = description_;
        if ((from_bitField0_ & 0x00000008) != 0) {
            to_bitField0_ |= 0x00000008;
        }
        result.shortcut_ = shortcut_;
        if ((from_bitField0_ & 0x00000010) != 0) {
            to_bitField0_ |= 0x00000010;
        }
        result.deletable_ = deletable_;
        result.bitField0_ = to_bitField0_;
        // Tells the base class that the builder's contents were built into a message.
        onBuilt();
        return result;
    }

    @Override
    public AnnotationBuilder mergeFrom(Message other) {
        // A message of this type takes the field-by-field path below; any other message falls back
        // to the descriptor-based merge of the base class.
        if (other instanceof ProtoCandidates$Annotation) {
            return mergeFrom((ProtoCandidates$Annotation) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public AnnotationBuilder mergeFrom(ProtoCandidates$Annotation other) {
        // Identity check: the shared default instance has no field set, so merging it would change
        // nothing.
        if (other == ProtoCandidates$Annotation.getDefaultInstance()) {
            return this;
        }
        // Only fields present in other overwrite; absent ones keep this builder's values and bits.
        // Merging a message with only suffix set into a builder with prefix set leaves both set.
        if (other.hasPrefix()) {
            setPrefix(other.getPrefix());
        }
        if (other.hasSuffix()) {
            setSuffix(other.getSuffix());
        }
        if (other.hasDescription()) {
            setDescription(other.getDescription());
        }
        if (other.hasShortcut()) {
            setShortcut(other.getShortcut());
        }
        if (other.hasDeletable()) {
            setDeletable(other.getDeletable());
        }
        // Fields that other carried but that this schema doesn't define are merged as well, so
        // they survive a rebuild.
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public AnnotationBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // A parse error still keeps what was read: the exception's unfinished message is merged in
        // the finally block before the IOException is rethrown, so after a failure the builder can
        // hold a partial result.
        ProtoCandidates$Annotation parsedMessage = null;
        try {
            parsedMessage = (ProtoCandidates$Annotation) ProtoCandidates$Annotation.getDefaultInstance().getParserForType()
                    .parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ProtoCandidates$Annotation) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasPrefix() {
        return (bitField0_ & 0x00000001) != 0;
    }

    private Object prefix_ = "";

    /**
     * prefix_ holds a String or a ByteString. A ByteString is decoded on each read, and the String
     * is cached in its place only when the bytes are valid UTF-8. Invalid bytes stay stored as
     * they came, so getPrefixBytes() still returns them unchanged.
     */
    public String getPrefix() {
        Object ref = prefix_;
        if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                prefix_ = s;
            }
            return s;
        }
        return (String) ref;
    }

    /**
     * The reverse conversion: a String is encoded to UTF-8 and the ByteString replaces it, so the
     * stored form follows whichever getter was called last.
     */
    public ByteString getPrefixBytes() {
        Object ref = prefix_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            prefix_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Null is refused before any state changes, so a failed call leaves the bit and the value as
     * they were.
     */
    public AnnotationBuilder setPrefix(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        prefix_ = value;
        onChanged();
        return this;
    }

    /**
     * Stores the bytes without a UTF-8 check; invalid bytes show up only when getPrefix() decodes
     * them.
     */
    public AnnotationBuilder setPrefixBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        prefix_ = value;
        onChanged();
        return this;
    }

    /**
     * Lowers the bit and restores "", so hasPrefix() turns false even if "" had been set
     * explicitly.
     */
    public AnnotationBuilder clearPrefix() {
        bitField0_ &= ~0x00000001;
        prefix_ = "";
        onChanged();
        return this;
    }

    public boolean hasSuffix() {
        return (bitField0_ & 0x00000002) != 0;
    }

    private Object suffix_ = "";

    /**
     * Uses the same String-or-ByteString caching as getPrefix(); a String is cached only for valid
     * UTF-8.
     */
    public String getSuffix() {
        Object ref = suffix_;
        if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                suffix_ = s;
            }
            return s;
        }
        return (String) ref;
    }

    public ByteString getSuffixBytes() {
        Object ref = suffix_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            suffix_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Like setPrefix, but sets bit 0x02.
     */
    public AnnotationBuilder setSuffix(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        suffix_ = value;
        onChanged();
        return this;
    }

    public AnnotationBuilder setSuffixBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        suffix_ = value;
        onChanged();
        return this;
    }

    public AnnotationBuilder clearSuffix() {
        bitField0_ &= ~0x00000002;
        suffix_ = "";
        onChanged();
        return this;
    }

    public boolean hasDescription() {
        return (bitField0_ & 0x00000004) != 0;
    }

    private Object description_ = "";

    /**
     * Decodes lazily like getPrefix(), caching the String only when the bytes are valid UTF-8.
     */
    public String getDescription() {
        Object ref = description_;
        if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                description_ = s;
            }
            return s;
        }
        return (String) ref;
    }

    public ByteString getDescriptionBytes() {
        Object ref = description_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            description_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public AnnotationBuilder setDescription(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        description_ = value;
        onChanged();
        return this;
    }

    /**
     * Takes raw bytes unchecked; decoding waits until getDescription().
     */
    public AnnotationBuilder setDescriptionBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        description_ = value;
        onChanged();
        return this;
    }

    public AnnotationBuilder clearDescription() {
        bitField0_ &= ~0x00000004;
        description_ = "";
        onChanged();
        return this;
    }

    public boolean hasShortcut() {
        return (bitField0_ & 0x00000008) != 0;
    }

    private Object shortcut_ = "";

    /**
     * Decodes lazily like the other string getters.
     */
    public String getShortcut() {
        Object ref = shortcut_;
        if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                shortcut_ = s;
            }
            return s;
        }
        return (String) ref;
    }

    public ByteString getShortcutBytes() {
        Object ref = shortcut_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            shortcut_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public AnnotationBuilder setShortcut(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        shortcut_ = value;
        onChanged();
        return this;
    }

    public AnnotationBuilder setShortcutBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        shortcut_ = value;
        onChanged();
        return this;
    }

    /**
     * Lowers bit 0x08 and restores "".
     */
    public AnnotationBuilder clearShortcut() {
        bitField0_ &= ~0x00000008;
        shortcut_ = "";
        onChanged();
        return this;
    }

    public boolean hasDeletable() {
        return (bitField0_ & 0x00000010) != 0;
    }

    /**
     * Presence is kept apart from the value: after setDeletable(false), hasDeletable() is true
     * while getDeletable() returns the same false as when unset.
     */
    private boolean deletable_;

    public boolean getDeletable() {
        return deletable_;
    }

    public AnnotationBuilder setDeletable(boolean value) {
        bitField0_ |= 0x00000010;
        deletable_ = value;
        onChanged();
        return this;
    }

    public AnnotationBuilder clearDeletable() {
        bitField0_ &= ~0x00000010;
        deletable_ = false;
        onChanged();
        return this;
    }

}
