/*
 * Assembles a candidate word message from an id, an index, a key, a value, an optional nested
 * annotation and a link, then freezes it with build or buildPartial. The three string fields each
 * sit in an Object holder that is either a String or a ByteString, converted on demand by their
 * getters. The annotation follows two modes: a plain reference in annotation_, or a
 * SingleFieldBuilderV3 once getAnnotationBuilder is called, with every annotation accessor
 * checking which is active. The mergeFrom overloads feed messages or a parsed stream through the
 * setters. isInitialized always reports true, so nothing is required.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.ByteString;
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
 * Builder for {@link ProtoCandidates$CandidateWord}. Field presence is kept in bitField bits, one per field in
 * declaration order; buildPartial() copies the set fields into a new message and maps the
 * bits onto the message's own presence bits.
 */
public final class CandidateWordBuilder extends GeneratedMessageV3.Builder<CandidateWordBuilder> {

    /**
     * Presence bits: 0x01 id, 0x02 index, 0x04 key, 0x08 value, 0x10 annotation, 0x20 link.
     * Setting key and link alone gives 0x24.
     */
    private int bitField0_;

    public CandidateWordBuilder(Object unused) {
        super();
    }

    public CandidateWordBuilder(Object parent, Object unused) {
        // parent is the GeneratedMessageV3.BuilderParent handed to newBuilderForType(parent).
        super(BuilderParents.cast(parent));
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoCandidates$CandidateWord.getDescriptor();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoCandidates$CandidateWord.getDefaultInstance().internalGetFieldAccessorTable();
    }

    @Override
    public CandidateWordBuilder clear() {
        // Restores every default and disposes the nested annotation builder so annotation access
        // returns to plain mode.
        super.clear();
        bitField0_ = 0;
        id_ = 0;
        index_ = 0;
        key_ = "";
        value_ = "";
        annotation_ = null;
        if (annotationBuilder_ != null) {
            annotationBuilder_.dispose();
            annotationBuilder_ = null;
        }
        link_ = "";
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoCandidates$CandidateWord.getDescriptor();
    }

    @Override
    public ProtoCandidates$CandidateWord getDefaultInstanceForType() {
        return ProtoCandidates$CandidateWord.getDefaultInstance();
    }

    @Override
    public ProtoCandidates$CandidateWord build() {
        ProtoCandidates$CandidateWord result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProtoCandidates$CandidateWord buildPartial() {
        // Each value is copied whatever its bit says, and the bits carry over one to one. The
        // string fields are passed in whichever form, String or ByteString, they currently hold.
        ProtoCandidates$CandidateWord result = new ProtoCandidates$CandidateWord(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) != 0) {
            to_bitField0_ |= 0x00000001;
        }
        result.id_ = id_;
        if ((from_bitField0_ & 0x00000002) != 0) {
            to_bitField0_ |= 0x00000002;
        }
        result.index_ = index_;
        if ((from_bitField0_ & 0x00000004) != 0) {
            to_bitField0_ |= 0x00000004;
        }
        result.key_ = key_;
        if ((from_bitField0_ & 0x00000008) != 0) {
            to_bitField0_ |= 0x00000008;
        }
        result.value_ = value_;
        if ((from_bitField0_ & 0x00000010) != 0) {
            to_bitField0_ |= 0x00000010;
        }
        // A nested builder, if active, is built here; otherwise the plain reference passes
        // through, null when no annotation was set.
        result.annotation_ = annotationBuilder_ == null ? annotation_ : annotationBuilder_.build();
        if ((from_bitField0_ & 0x00000020) != 0) {
            to_bitField0_ |= 0x00000020;
        }
        result.link_ = link_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public CandidateWordBuilder mergeFrom(Message other) {
        // Same concrete type merges field by field below; any other message uses the base class's
        // descriptor-driven merge.
        if (other instanceof ProtoCandidates$CandidateWord) {
            return mergeFrom((ProtoCandidates$CandidateWord) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public CandidateWordBuilder mergeFrom(ProtoCandidates$CandidateWord other) {
        // Reference comparison with the default instance: such a merge returns at once without
        // onChanged.
        if (other == ProtoCandidates$CandidateWord.getDefaultInstance()) {
            return this;
        }
        // Only set fields overwrite ours, and the annotation is merged into ours rather than
        // replaced. A later merge therefore keeps any of our fields the other message leaves
        // unset.
        if (other.hasId()) {
            setId(other.getId());
        }
        if (other.hasIndex()) {
            setIndex(other.getIndex());
        }
        if (other.hasKey()) {
            setKey(other.getKey());
        }
        if (other.hasValue()) {
            setValue(other.getValue());
        }
        if (other.hasAnnotation()) {
            mergeAnnotation(other.getAnnotation());
        }
        if (other.hasLink()) {
            setLink(other.getLink());
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so build cannot be rejected by this builder's own check.
        return true;
    }

    @Override
    public CandidateWordBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        ProtoCandidates$CandidateWord parsedMessage = null;
        try {
            // parsePartialFrom skips required-field checks; on an InvalidProtocolBufferException
            // the unfinished message is still merged in the finally block before the IOException
            // is rethrown.
            parsedMessage = (ProtoCandidates$CandidateWord) ProtoCandidates$CandidateWord.getDefaultInstance().getParserForType()
                    .parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ProtoCandidates$CandidateWord) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasId() {
        return (bitField0_ & 0x00000001) != 0;
    }

    private int id_;

    public int getId() {
        return id_;
    }

    public CandidateWordBuilder setId(int value) {
        bitField0_ |= 0x00000001;
        id_ = value;
        onChanged();
        return this;
    }

    public CandidateWordBuilder clearId() {
        bitField0_ &= ~0x00000001;
        id_ = 0;
        onChanged();
        return this;
    }

    public boolean hasIndex() {
        return (bitField0_ & 0x00000002) != 0;
    }

    private int index_;

    public int getIndex() {
        return index_;
    }

    public CandidateWordBuilder setIndex(int value) {
        bitField0_ |= 0x00000002;
        index_ = value;
        onChanged();
        return this;
    }

    public CandidateWordBuilder clearIndex() {
        bitField0_ &= ~0x00000002;
        index_ = 0;
        onChanged();
        return this;
    }

    public boolean hasKey() {
        return (bitField0_ & 0x00000004) != 0;
    }

    /**
     * String or ByteString; getKey and getKeyBytes swap the stored form on demand and cache it.
     */
    private Object key_ = "";

    /**
     * Bytes are decoded as UTF-8 each call, and the decoded String is cached only when the bytes
     * are valid UTF-8. Invalid input stays as bytes, so getKeyBytes keeps returning the original
     * bytes.
     */
    public String getKey() {
        Object ref = key_;
        if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                key_ = s;
            }
            return s;
        }
        return (String) ref;
    }

    /**
     * Encodes a stored String once and caches the ByteString, so later calls return the same
     * object until the key is set again.
     */
    public ByteString getKeyBytes() {
        Object ref = key_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            key_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Null is rejected explicitly; an empty string is stored and still counts as present.
     */
    public CandidateWordBuilder setKey(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        key_ = value;
        onChanged();
        return this;
    }

    /**
     * The bytes are stored as given without a UTF-8 check; validity is only examined when getKey
     * decodes them.
     */
    public CandidateWordBuilder setKeyBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        key_ = value;
        onChanged();
        return this;
    }

    /**
     * Resets to "" and drops the bit, so hasKey distinguishes a cleared key from one set to "".
     */
    public CandidateWordBuilder clearKey() {
        bitField0_ &= ~0x00000004;
        key_ = "";
        onChanged();
        return this;
    }

    public boolean hasValue() {
        return (bitField0_ & 0x00000008) != 0;
    }

    private Object value_ = "";

    /**
     * Same lazy decoding as getKey: the String is cached only for valid UTF-8 bytes.
     */
    public String getValue() {
        Object ref = value_;
        if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                value_ = s;
            }
            return s;
        }
        return (String) ref;
    }

    /**
     * Caches the UTF-8 encoding of a stored String so repeated calls return the same ByteString.
     */
    public ByteString getValueBytes() {
        Object ref = value_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            value_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Null is rejected; any String, including "", marks the value present.
     */
    public CandidateWordBuilder setValue(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        value_ = value;
        onChanged();
        return this;
    }

    /**
     * Stores raw bytes unchecked; decoding happens later in getValue.
     */
    public CandidateWordBuilder setValueBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        value_ = value;
        onChanged();
        return this;
    }

    /**
     * Clears the presence bit and restores "".
     */
    public CandidateWordBuilder clearValue() {
        bitField0_ &= ~0x00000008;
        value_ = "";
        onChanged();
        return this;
    }

    public boolean hasAnnotation() {
        return (bitField0_ & 0x00000010) != 0;
    }

    private ProtoCandidates$Annotation annotation_;
    private SingleFieldBuilderV3<ProtoCandidates$Annotation, AnnotationBuilder, MessageOrBuilder> annotationBuilder_;

    /**
     * In plain mode a missing annotation reads as the default instance, never null; in builder
     * mode the field builder supplies the current message.
     */
    public ProtoCandidates$Annotation getAnnotation() {
        if (annotationBuilder_ == null) {
            return annotation_ == null ? ProtoCandidates$Annotation.getDefaultInstance() : annotation_;
        }
        return annotationBuilder_.getMessage();
    }

    /**
     * In plain mode a null is rejected here; otherwise the value goes to the active field
     * builder's setMessage. Either path sets bit 0x10.
     */
    public CandidateWordBuilder setAnnotation(ProtoCandidates$Annotation value) {
        if (annotationBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            annotation_ = value;
        } else {
            annotationBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
    }

    public CandidateWordBuilder setAnnotation(AnnotationBuilder builderForValue) {
        // The given builder is built at once; later edits to it are not seen here.
        return setAnnotation(builderForValue.build());
    }

    /**
     * If no annotation is present, or only the default instance, the new value simply replaces it.
     * Otherwise the old and new annotations are combined field by field through a temporary
     * parentless AnnotationBuilder, with fields set in value overriding the old ones.
     */
    public CandidateWordBuilder mergeAnnotation(ProtoCandidates$Annotation value) {
        if (annotationBuilder_ == null) {
            if (((bitField0_ & 0x00000010) != 0) && annotation_ != null && annotation_ != ProtoCandidates$Annotation.getDefaultInstance()) {
                annotation_ = new AnnotationBuilder(null).mergeFrom(annotation_).mergeFrom(value).buildPartial();
            } else {
                annotation_ = value;
            }
        } else {
            annotationBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
    }

    /**
     * Drops the bit, nulls the reference and disposes any nested builder, returning the field to
     * plain mode.
     */
    public CandidateWordBuilder clearAnnotation() {
        bitField0_ &= ~0x00000010;
        annotation_ = null;
        if (annotationBuilder_ != null) {
            annotationBuilder_.dispose();
            annotationBuilder_ = null;
        }
        onChanged();
        return this;
    }

    /**
     * Sets the presence bit before any edit, so even an untouched returned builder makes the built
     * message report an annotation.
     */
    public AnnotationBuilder getAnnotationBuilder() {
        bitField0_ |= 0x00000010;
        onChanged();
        return getAnnotationFieldBuilder().getBuilder();
    }

    public MessageOrBuilder getAnnotationOrBuilder() {
        return getAnnotation();
    }

    /**
     * Seeds the field builder with the current annotation (or the default) and this builder's
     * parent-for-children, then nulls annotation_ so only the field builder holds the annotation.
     */
    private SingleFieldBuilderV3<ProtoCandidates$Annotation, AnnotationBuilder, MessageOrBuilder> getAnnotationFieldBuilder() {
        if (annotationBuilder_ == null) {
            annotationBuilder_ = new SingleFieldBuilderV3<ProtoCandidates$Annotation, AnnotationBuilder, MessageOrBuilder>(
                    getAnnotation(), getParentForChildren(), isClean());
            annotation_ = null;
        }
        return annotationBuilder_;
    }

    public boolean hasLink() {
        return (bitField0_ & 0x00000020) != 0;
    }

    /**
     * Same String or ByteString holder as key_ and value_, starting as "".
     */
    private Object link_ = "";

    /**
     * Decoded bytes replace the stored ByteString only when they are valid UTF-8; otherwise each
     * call decodes afresh.
     */
    public String getLink() {
        Object ref = link_;
        if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                link_ = s;
            }
            return s;
        }
        return (String) ref;
    }

    /**
     * A stored String is encoded once, and the ByteString is cached for later calls.
     */
    public ByteString getLinkBytes() {
        Object ref = link_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            link_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Null is rejected; an empty link still sets bit 0x20.
     */
    public CandidateWordBuilder setLink(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        link_ = value;
        onChanged();
        return this;
    }

    /**
     * Raw bytes are kept unchecked until getLink decodes them.
     */
    public CandidateWordBuilder setLinkBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        link_ = value;
        onChanged();
        return this;
    }

    /**
     * Restores "" and clears bit 0x20 so hasLink reports false.
     */
    public CandidateWordBuilder clearLink() {
        bitField0_ &= ~0x00000020;
        link_ = "";
        onChanged();
        return this;
    }

}
