/*
 * Collects the values of one protocol-buffer context message (two texts, a suggestion flag, an
 * input field type, a revision number and a list of feature strings) and turns them into an
 * immutable ProtoCommands$Context. Setters and the three mergeFrom overloads write into private
 * fields and set presence bits in bitField0_, while buildPartial() reads those fields and bits to
 * fill a new message. Text fields hold either a String or a ByteString and switch between the two
 * lazily as callers ask for one form. The feature list is shared copy-on-write with built
 * messages, so a build must not be followed by in-place edits of the same list object.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.ProtocolStringList;
import java.io.IOException;

/**
 * Builder for {@link ProtoCommands$Context}. Field presence is kept in bitField bits, one per field in
 * declaration order; buildPartial() copies the set fields into a new message and maps the
 * bits onto the message's own presence bits.
 */
public final class ContextBuilder extends GeneratedMessageV3.Builder<ContextBuilder> {

    /**
     * Bits 0x01 to 0x10 record presence of precedingText, followingText, suppressSuggestion,
     * inputFieldType and revision; bit 0x20 is not presence but means experimentalFeatures_ is a
     * private mutable copy owned by this builder.
     */
    private int bitField0_;

    public ContextBuilder(Object unused) {
        super();
    }

    public ContextBuilder(Object parent, Object unused) {
        // parent is the GeneratedMessageV3.BuilderParent handed to newBuilderForType(parent).
        super(BuilderParents.cast(parent));
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoCommands$Context.getDescriptor();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // The table comes from the default message instance; the reflective methods inherited from
        // GeneratedMessageV3.Builder depend on it.
        return ProtoCommands$Context.getDefaultInstance().internalGetFieldAccessorTable();
    }

    @Override
    public ContextBuilder clear() {
        super.clear();
        bitField0_ = 0;
        precedingText_ = "";
        followingText_ = "";
        suppressSuggestion_ = false;
        // Resets to 1, the same value clearInputFieldType() uses, so a cleared builder and a
        // never-set one hold the same number.
        inputFieldType_ = 1;
        revision_ = 0;
        // Points back at the shared empty list with bit 0x20 cleared, so the next add makes a
        // fresh copy instead of writing into the shared instance.
        experimentalFeatures_ = LazyStringArrayList.EMPTY;
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoCommands$Context.getDescriptor();
    }

    @Override
    public ProtoCommands$Context getDefaultInstanceForType() {
        return ProtoCommands$Context.getDefaultInstance();
    }

    @Override
    public ProtoCommands$Context build() {
        ProtoCommands$Context result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProtoCommands$Context buildPartial() {
        // Text and scalar values are copied whether or not their presence bit is set; only the
        // five presence bits decide what the message reports through its has methods.
        ProtoCommands$Context result = new ProtoCommands$Context(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) != 0) {
            to_bitField0_ |= 0x00000001;
        }
        result.precedingText_ = precedingText_;
        if ((from_bitField0_ & 0x00000002) != 0) {
            to_bitField0_ |= 0x00000002;
        }
        result.followingText_ = followingText_;
        if ((from_bitField0_ & 0x00000004) != 0) {
            to_bitField0_ |= 0x00000004;
        }
        result.suppressSuggestion_ = suppressSuggestion_;
        if ((from_bitField0_ & 0x00000008) != 0) {
            to_bitField0_ |= 0x00000008;
        }
        result.inputFieldType_ = inputFieldType_;
        if ((from_bitField0_ & 0x00000010) != 0) {
            to_bitField0_ |= 0x00000010;
        }
        result.revision_ = revision_;
        // Freezing the list and dropping bit 0x20 lets the message share this list object; a later
        // add on the builder then copies it first, leaving the built message's list unchanged.
        if ((bitField0_ & 0x00000020) != 0) {
            experimentalFeatures_ = experimentalFeatures_.getUnmodifiableView();
            bitField0_ &= ~0x00000020;
        }
        result.experimentalFeatures_ = experimentalFeatures_;
        result.bitField0_ = to_bitField0_;
        // Tells the superclass the builder is clean again, so a later edit notifies any parent
        // builder once more.
        onBuilt();
        return result;
    }

    @Override
    public ContextBuilder mergeFrom(Message other) {
        // A message of the same type takes the typed overload below; any other message falls back
        // to the superclass's descriptor-driven merge.
        if (other instanceof ProtoCommands$Context) {
            return mergeFrom((ProtoCommands$Context) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public ContextBuilder mergeFrom(ProtoCommands$Context other) {
        // Merging the shared default instance would change nothing, so it returns at once.
        if (other == ProtoCommands$Context.getDefaultInstance()) {
            return this;
        }
        // Only fields present in other overwrite this builder's values; repeated features are
        // appended, not replaced, so merging a message with features [a] into a builder holding
        // [b] leaves [b, a].
        if (other.hasPrecedingText()) {
            setPrecedingText(other.getPrecedingText());
        }
        if (other.hasFollowingText()) {
            setFollowingText(other.getFollowingText());
        }
        if (other.hasSuppressSuggestion()) {
            setSuppressSuggestion(other.getSuppressSuggestion());
        }
        if (other.hasInputFieldType()) {
            setInputFieldType(other.getInputFieldType());
        }
        if (other.hasRevision()) {
            setRevision(other.getRevision());
        }
        for (int i = 0; i < other.getExperimentalFeaturesCount(); i++) {
            addExperimentalFeatures(other.getExperimentalFeatures(i));
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public ContextBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        ProtoCommands$Context parsedMessage = null;
        try {
            // Parses into a separate message first; on success the finally block merges it into
            // this builder.
            parsedMessage = (ProtoCommands$Context) ProtoCommands$Context.getDefaultInstance().getParserForType()
                    .parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error, whatever fields were read before the failure are still merged by
            // the finally block, and the caller then gets the IOException, unwrapped from the
            // protocol exception when it wraps one.
            parsedMessage = (ProtoCommands$Context) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasPrecedingText() {
        return (bitField0_ & 0x00000001) != 0;
    }

    private Object precedingText_ = "";

    /**
     * A ByteString value is decoded here and the String is cached only when the bytes are valid
     * UTF-8; invalid bytes are decoded again on every call, so getPrecedingTextBytes() still
     * returns the original bytes.
     */
    public String getPrecedingText() {
        Object ref = precedingText_;
        if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                precedingText_ = s;
            }
            return s;
        }
        return (String) ref;
    }

    /**
     * Encodes a String value once and caches the ByteString in its place, so repeated
     * serialization does not re-encode.
     */
    public ByteString getPrecedingTextBytes() {
        Object ref = precedingText_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            precedingText_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public ContextBuilder setPrecedingText(String value) {
        // Null is rejected before the presence bit is touched, so a failed call leaves the builder
        // unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        precedingText_ = value;
        onChanged();
        return this;
    }

    public ContextBuilder setPrecedingTextBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        precedingText_ = value;
        onChanged();
        return this;
    }

    public ContextBuilder clearPrecedingText() {
        bitField0_ &= ~0x00000001;
        precedingText_ = "";
        onChanged();
        return this;
    }

    public boolean hasFollowingText() {
        return (bitField0_ & 0x00000002) != 0;
    }

    private Object followingText_ = "";

    /**
     * Same lazy String caching as getPrecedingText(), applied to followingText_.
     */
    public String getFollowingText() {
        Object ref = followingText_;
        if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                followingText_ = s;
            }
            return s;
        }
        return (String) ref;
    }

    /**
     * Same lazy byte caching as getPrecedingTextBytes(), applied to followingText_.
     */
    public ByteString getFollowingTextBytes() {
        Object ref = followingText_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            followingText_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public ContextBuilder setFollowingText(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        followingText_ = value;
        onChanged();
        return this;
    }

    public ContextBuilder setFollowingTextBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        followingText_ = value;
        onChanged();
        return this;
    }

    public ContextBuilder clearFollowingText() {
        bitField0_ &= ~0x00000002;
        followingText_ = "";
        onChanged();
        return this;
    }

    public boolean hasSuppressSuggestion() {
        return (bitField0_ & 0x00000004) != 0;
    }

    private boolean suppressSuggestion_;

    /**
     * Returns false when the field was never set; use hasSuppressSuggestion() to tell unset from
     * an explicit false.
     */
    public boolean getSuppressSuggestion() {
        return suppressSuggestion_;
    }

    public ContextBuilder setSuppressSuggestion(boolean value) {
        bitField0_ |= 0x00000004;
        suppressSuggestion_ = value;
        onChanged();
        return this;
    }

    public ContextBuilder clearSuppressSuggestion() {
        bitField0_ &= ~0x00000004;
        suppressSuggestion_ = false;
        onChanged();
        return this;
    }

    public boolean hasInputFieldType() {
        return (bitField0_ & 0x00000008) != 0;
    }

    private int inputFieldType_ = 1;

    public ProtoCommands$Context.InputFieldType getInputFieldType() {
        // forNumber gives null for a number that has no enum constant, and that case is reported
        // as NORMAL instead of null.
        ProtoCommands$Context.InputFieldType result = ProtoCommands$Context.InputFieldType.forNumber(inputFieldType_);
        return result == null ? ProtoCommands$Context.InputFieldType.NORMAL : result;
    }

    public ContextBuilder setInputFieldType(ProtoCommands$Context.InputFieldType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        // Only the enum's wire number is stored, which is why the getter has to map it back.
        inputFieldType_ = value.getNumber();
        onChanged();
        return this;
    }

    public ContextBuilder clearInputFieldType() {
        bitField0_ &= ~0x00000008;
        inputFieldType_ = 1;
        onChanged();
        return this;
    }

    public boolean hasRevision() {
        return (bitField0_ & 0x00000010) != 0;
    }

    private int revision_;

    /**
     * Returns 0 when unset; hasRevision() distinguishes that from an explicit 0.
     */
    public int getRevision() {
        return revision_;
    }

    public ContextBuilder setRevision(int value) {
        bitField0_ |= 0x00000010;
        revision_ = value;
        onChanged();
        return this;
    }

    public ContextBuilder clearRevision() {
        bitField0_ &= ~0x00000010;
        revision_ = 0;
        onChanged();
        return this;
    }

    private LazyStringList experimentalFeatures_ = LazyStringArrayList.EMPTY;

    private void ensureExperimentalFeaturesIsMutable() {
        // Copy-on-write: while bit 0x20 is clear the list may be the shared empty list or one
        // handed to a built message, so it is copied before the first change.
        if (!((bitField0_ & 0x00000020) != 0)) {
            experimentalFeatures_ = new LazyStringArrayList(experimentalFeatures_);
            bitField0_ |= 0x00000020;
        }
    }

    public ProtocolStringList getExperimentalFeaturesList() {
        // Callers get a read-only view and cannot change the builder's list through it.
        return experimentalFeatures_.getUnmodifiableView();
    }

    public int getExperimentalFeaturesCount() {
        return experimentalFeatures_.size();
    }

    public String getExperimentalFeatures(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
        return experimentalFeatures_.get(index);
    }

    public ByteString getExperimentalFeaturesBytes(int index) {
        return experimentalFeatures_.getByteString(index);
    }

    public ContextBuilder setExperimentalFeatures(int index, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureExperimentalFeaturesIsMutable();
        // set() only replaces an existing element; an index equal to the count fails instead of
        // appending.
        experimentalFeatures_.set(index, value);
        onChanged();
        return this;
    }

    public ContextBuilder addExperimentalFeatures(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureExperimentalFeaturesIsMutable();
        experimentalFeatures_.add(value);
        onChanged();
        return this;
    }

    public ContextBuilder addAllExperimentalFeatures(Iterable<String> values) {
        // Elements are added one at a time, so a null element throws partway through and leaves
        // the earlier elements already added.
        for (String value : values) {
            addExperimentalFeatures(value);
        }
        return this;
    }

    public ContextBuilder addExperimentalFeaturesBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureExperimentalFeaturesIsMutable();
        experimentalFeatures_.add(value);
        onChanged();
        return this;
    }

    public ContextBuilder clearExperimentalFeatures() {
        // Drops the builder's copy rather than emptying it, so a list already shared with a built
        // message stays intact.
        experimentalFeatures_ = LazyStringArrayList.EMPTY;
        bitField0_ &= ~0x00000020;
        onChanged();
        return this;
    }

}
