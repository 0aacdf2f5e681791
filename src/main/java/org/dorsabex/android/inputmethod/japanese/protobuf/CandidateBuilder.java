/*
 * Assembles a candidate message from an index, a text value, an id, an optional nested annotation
 * and an information id, then freezes it with build or buildPartial. Setters record presence in
 * bitField0_ and call onChanged. The mergeFrom overloads, whether given another message or a
 * parsed stream, feed values through those same setters, so every path ends in the same field
 * state. The annotation lives either in annotation_ or, once a nested builder has been requested,
 * inside annotationBuilder_. Every annotation accessor checks which holder is active before
 * reading or writing.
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
 * Builder for {@link ProtoCandidates$Candidates.Candidate}. Field presence is kept in bitField bits, one per field in
 * declaration order; buildPartial() copies the set fields into a new message and maps the
 * bits onto the message's own presence bits.
 */
public final class CandidateBuilder extends GeneratedMessageV3.Builder<CandidateBuilder> {

    /**
     * Presence bits: 0x01 index, 0x02 value, 0x04 id, 0x08 annotation, 0x10 informationId. After
     * only setIndex and setValue it holds 0x03.
     */
    private int bitField0_;

    public CandidateBuilder(Object unused) {
        super();
    }

    public CandidateBuilder(Object parent, Object unused) {
        // parent is the GeneratedMessageV3.BuilderParent handed to newBuilderForType(parent).
        super(BuilderParents.cast(parent));
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoCandidates$Candidates.Candidate.getDescriptor();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoCandidates$Candidates.Candidate.getDefaultInstance().internalGetFieldAccessorTable();
    }

    @Override
    public CandidateBuilder clear() {
        // Resets every field to its default and disposes the nested annotation builder, so the
        // next annotation access starts again from the plain annotation_ holder.
        super.clear();
        bitField0_ = 0;
        index_ = 0;
        value_ = "";
        id_ = 0;
        annotation_ = null;
        if (annotationBuilder_ != null) {
            annotationBuilder_.dispose();
            annotationBuilder_ = null;
        }
        informationId_ = 0;
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoCandidates$Candidates.Candidate.getDescriptor();
    }

    @Override
    public ProtoCandidates$Candidates.Candidate getDefaultInstanceForType() {
        return ProtoCandidates$Candidates.Candidate.getDefaultInstance();
    }

    @Override
    public ProtoCandidates$Candidates.Candidate build() {
        // The check runs after buildPartial, so a rejected result has already been assembled and
        // onBuilt has already run.
        ProtoCandidates$Candidates.Candidate result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProtoCandidates$Candidates.Candidate buildPartial() {
        // Values are copied whether or not their bit is set; only the presence bits decide what
        // the message reports as set, so a cleared field arrives holding its default (0 or "").
        // The bits map one to one, e.g. builder 0x1A gives message 0x1A.
        ProtoCandidates$Candidates.Candidate result = new ProtoCandidates$Candidates.Candidate(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) != 0) {
            to_bitField0_ |= 0x00000001;
        }
        result.index_ = index_;
        if ((from_bitField0_ & 0x00000002) != 0) {
            to_bitField0_ |= 0x00000002;
        }
        result.value_ = value_;
        if ((from_bitField0_ & 0x00000004) != 0) {
            to_bitField0_ |= 0x00000004;
        }
        result.id_ = id_;
        if ((from_bitField0_ & 0x00000008) != 0) {
            to_bitField0_ |= 0x00000008;
        }
        // With a nested builder active, its build() supplies the annotation; otherwise the plain
        // reference is passed, which is null if no annotation was ever set.
        result.annotation_ = annotationBuilder_ == null ? annotation_ : annotationBuilder_.build();
        if ((from_bitField0_ & 0x00000010) != 0) {
            to_bitField0_ |= 0x00000010;
        }
        result.informationId_ = informationId_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public CandidateBuilder mergeFrom(Message other) {
        // The same concrete type takes the field-by-field path below; any other message falls back
        // to the base class's descriptor-driven merge.
        if (other instanceof ProtoCandidates$Candidates.Candidate) {
            return mergeFrom((ProtoCandidates$Candidates.Candidate) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public CandidateBuilder mergeFrom(ProtoCandidates$Candidates.Candidate other) {
        // Reference comparison: merging the shared default instance returns at once and skips
        // onChanged.
        if (other == ProtoCandidates$Candidates.Candidate.getDefaultInstance()) {
            return this;
        }
        // Only fields the other message has set overwrite ours. The annotation is merged into the
        // existing one rather than replaced, and unknown fields are added to ours.
        if (other.hasIndex()) {
            setIndex(other.getIndex());
        }
        if (other.hasValue()) {
            setValue(other.getValue());
        }
        if (other.hasId()) {
            setId(other.getId());
        }
        if (other.hasAnnotation()) {
            mergeAnnotation(other.getAnnotation());
        }
        if (other.hasInformationId()) {
            setInformationId(other.getInformationId());
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        if (!hasIndex()) {
            return false;
        }
        if (!hasValue()) {
            return false;
        }
        return true;
    }

    @Override
    public CandidateBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        ProtoCandidates$Candidates.Candidate parsedMessage = null;
        try {
            // parsePartialFrom reads without requiring index and value, so a message missing them
            // can still be merged here.
            parsedMessage = (ProtoCandidates$Candidates.Candidate) ProtoCandidates$Candidates.Candidate.getDefaultInstance().getParserForType()
                    .parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On malformed input the part decoded before the error is still merged by the finally
            // block, and then the underlying IOException is rethrown. The builder can therefore
            // hold partial data after this method throws.
            parsedMessage = (ProtoCandidates$Candidates.Candidate) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasIndex() {
        return (bitField0_ & 0x00000001) != 0;
    }

    private int index_;

    public int getIndex() {
        return index_;
    }

    public CandidateBuilder setIndex(int value) {
        bitField0_ |= 0x00000001;
        index_ = value;
        onChanged();
        return this;
    }

    public CandidateBuilder clearIndex() {
        bitField0_ &= ~0x00000001;
        index_ = 0;
        onChanged();
        return this;
    }

    public boolean hasValue() {
        return (bitField0_ & 0x00000002) != 0;
    }

    /**
     * Holds either a String or a ByteString; the getters below convert between the two forms on
     * demand and cache the result.
     */
    private Object value_ = "";

    /**
     * A ByteString is decoded as UTF-8, and the String replaces it only when the bytes are valid
     * UTF-8. Invalid bytes are decoded again on each call and stay stored, so getValueBytes still
     * returns them unchanged.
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
     * A String is encoded once and the ByteString cached, so repeated calls return the same object
     * until the value is set again.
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
     * An empty string is accepted and still marks the field present, so hasValue and the required
     * check in isInitialized both pass.
     */
    public CandidateBuilder setValue(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        value_ = value;
        onChanged();
        return this;
    }

    public CandidateBuilder setValueBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        value_ = value;
        onChanged();
        return this;
    }

    /**
     * Drops the presence bit, so isInitialized reports false again until a value is set.
     */
    public CandidateBuilder clearValue() {
        bitField0_ &= ~0x00000002;
        value_ = "";
        onChanged();
        return this;
    }

    public boolean hasId() {
        return (bitField0_ & 0x00000004) != 0;
    }

    private int id_;

    public int getId() {
        return id_;
    }

    public CandidateBuilder setId(int value) {
        bitField0_ |= 0x00000004;
        id_ = value;
        onChanged();
        return this;
    }

    public CandidateBuilder clearId() {
        bitField0_ &= ~0x00000004;
        id_ = 0;
        onChanged();
        return this;
    }

    public boolean hasAnnotation() {
        return (bitField0_ & 0x00000008) != 0;
    }

    private ProtoCandidates$Annotation annotation_;
    private SingleFieldBuilderV3<ProtoCandidates$Annotation, AnnotationBuilder, MessageOrBuilder> annotationBuilder_;

    public ProtoCandidates$Annotation getAnnotation() {
        if (annotationBuilder_ == null) {
            return annotation_ == null ? ProtoCandidates$Annotation.getDefaultInstance() : annotation_;
        }
        return annotationBuilder_.getMessage();
    }

    /**
     * In plain mode a null is rejected here; with a nested builder active the value goes to
     * setMessage instead. Either way the presence bit is set.
     */
    public CandidateBuilder setAnnotation(ProtoCandidates$Annotation value) {
        if (annotationBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            annotation_ = value;
        } else {
            annotationBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
    }

    public CandidateBuilder setAnnotation(AnnotationBuilder builderForValue) {
        // builderForValue is built immediately, so later edits to it do not reach this builder.
        return setAnnotation(builderForValue.build());
    }

    /**
     * If no annotation is present, or it is the default instance, the incoming value simply
     * replaces it. Otherwise both are combined field by field through a temporary parentless
     * AnnotationBuilder, and buildPartial there skips any required-field check.
     */
    public CandidateBuilder mergeAnnotation(ProtoCandidates$Annotation value) {
        if (annotationBuilder_ == null) {
            if (((bitField0_ & 0x00000008) != 0) && annotation_ != null && annotation_ != ProtoCandidates$Annotation.getDefaultInstance()) {
                annotation_ = new AnnotationBuilder(null).mergeFrom(annotation_).mergeFrom(value).buildPartial();
            } else {
                annotation_ = value;
            }
        } else {
            annotationBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
    }

    public CandidateBuilder clearAnnotation() {
        bitField0_ &= ~0x00000008;
        annotation_ = null;
        if (annotationBuilder_ != null) {
            annotationBuilder_.dispose();
            annotationBuilder_ = null;
        }
        onChanged();
        return this;
    }

    /**
     * Marks the annotation present even if the caller never edits the returned builder, so the
     * built message reports an annotation holding default content.
     */
    public AnnotationBuilder getAnnotationBuilder() {
        bitField0_ |= 0x00000008;
        onChanged();
        return getAnnotationFieldBuilder().getBuilder();
    }

    public MessageOrBuilder getAnnotationOrBuilder() {
        return getAnnotation();
    }

    /**
     * Switches to nested-builder mode: the field builder is seeded with the current annotation (or
     * the default) and receives this builder's parent-for-children. annotation_ is then nulled so
     * the field builder is the only holder from here on.
     */
    private SingleFieldBuilderV3<ProtoCandidates$Annotation, AnnotationBuilder, MessageOrBuilder> getAnnotationFieldBuilder() {
        if (annotationBuilder_ == null) {
            annotationBuilder_ = new SingleFieldBuilderV3<ProtoCandidates$Annotation, AnnotationBuilder, MessageOrBuilder>(
                    getAnnotation(), getParentForChildren(), isClean());
            annotation_ = null;
        }
        return annotationBuilder_;
    }

    public boolean hasInformationId() {
        return (bitField0_ & 0x00000010) != 0;
    }

    private int informationId_;

    public int getInformationId() {
        return informationId_;
    }

    /**
     * Any int is stored as given; only the presence bit distinguishes an explicit 0 from an unset
     * field.
     */
    public CandidateBuilder setInformationId(int value) {
        bitField0_ |= 0x00000010;
        informationId_ = value;
        onChanged();
        return this;
    }

    public CandidateBuilder clearInformationId() {
        bitField0_ &= ~0x00000010;
        informationId_ = 0;
        onChanged();
        return this;
    }

}
