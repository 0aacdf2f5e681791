/*
 * Assembles a ProtoCommands$Output message from nineteen optional fields: scalars and enums stored
 * as numbers, a url held as either a String or a ByteString, and message fields. Each message
 * field lives either as a plain value or, once its nested builder is requested, inside a
 * SingleFieldBuilderV3. Every setter flips one presence bit in bitField0_ and calls onChanged(),
 * and buildPartial() copies each field, building any active nested builder, and passes the bits
 * through unchanged. Merging overwrites scalars but merges nested messages into what is already
 * held. isInitialized() consults only six nested message fields, and build() throws when the built
 * message reports itself uninitialized.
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
 * Builder for {@link ProtoCommands$Output}. Field presence is kept in bitField bits, one per field in
 * declaration order; buildPartial() copies the set fields into a new message and maps the
 * bits onto the message's own presence bits.
 */
public final class OutputBuilder extends GeneratedMessageV3.Builder<OutputBuilder> {

    /**
     * One presence bit per field in declaration order, from 0x1 for id up to 0x40000 for
     * engineReloadResponse. No bit is spent on list ownership, so the message receives the same
     * bit values.
     */
    private int bitField0_;

    /**
     * Creates a builder with no parent, and the argument is ignored.
     */
    public OutputBuilder(Object unused) {
        super();
    }

    public OutputBuilder(Object parent, Object unused) {
        // parent is the GeneratedMessageV3.BuilderParent handed to newBuilderForType(parent).
        super(BuilderParents.cast(parent));
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoCommands$Output.getDescriptor();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoCommands$Output.getDefaultInstance().internalGetFieldAccessorTable();
    }

    /**
     * Each nested builder is disposed and dropped, not just emptied. After clear() every message
     * field is back in plain-value mode with a null value, which its getter reports as the default
     * instance.
     */
    @Override
    public OutputBuilder clear() {
        super.clear();
        bitField0_ = 0;
        id_ = 0L;
        mode_ = 0;
        consumed_ = false;
        result_ = null;
        if (resultBuilder_ != null) {
            resultBuilder_.dispose();
            resultBuilder_ = null;
        }
        preedit_ = null;
        if (preeditBuilder_ != null) {
            preeditBuilder_.dispose();
            preeditBuilder_ = null;
        }
        candidates_ = null;
        if (candidatesBuilder_ != null) {
            candidatesBuilder_.dispose();
            candidatesBuilder_ = null;
        }
        key_ = null;
        if (keyBuilder_ != null) {
            keyBuilder_.dispose();
            keyBuilder_ = null;
        }
        url_ = "";
        config_ = null;
        if (configBuilder_ != null) {
            configBuilder_.dispose();
            configBuilder_ = null;
        }
        preeditMethod_ = 0;
        errorCode_ = 0;
        status_ = null;
        if (statusBuilder_ != null) {
            statusBuilder_.dispose();
            statusBuilder_ = null;
        }
        allCandidateWords_ = null;
        if (allCandidateWordsBuilder_ != null) {
            allCandidateWordsBuilder_.dispose();
            allCandidateWordsBuilder_ = null;
        }
        deletionRange_ = null;
        if (deletionRangeBuilder_ != null) {
            deletionRangeBuilder_.dispose();
            deletionRangeBuilder_ = null;
        }
        launchToolMode_ = 0;
        callback_ = null;
        if (callbackBuilder_ != null) {
            callbackBuilder_.dispose();
            callbackBuilder_ = null;
        }
        storageEntry_ = null;
        if (storageEntryBuilder_ != null) {
            storageEntryBuilder_.dispose();
            storageEntryBuilder_ = null;
        }
        userDictionaryCommandStatus_ = null;
        if (userDictionaryCommandStatusBuilder_ != null) {
            userDictionaryCommandStatusBuilder_.dispose();
            userDictionaryCommandStatusBuilder_ = null;
        }
        engineReloadResponse_ = null;
        if (engineReloadResponseBuilder_ != null) {
            engineReloadResponseBuilder_.dispose();
            engineReloadResponseBuilder_ = null;
        }
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoCommands$Output.getDescriptor();
    }

    @Override
    public ProtoCommands$Output getDefaultInstanceForType() {
        return ProtoCommands$Output.getDefaultInstance();
    }

    @Override
    public ProtoCommands$Output build() {
        ProtoCommands$Output result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProtoCommands$Output buildPartial() {
        ProtoCommands$Output result = new ProtoCommands$Output(this, null);
        int from_bitField0_ = bitField0_;
        // Bits map one to one. For example, a builder with id and consumed set holds 0x1 | 0x4 =
        // 0x5, and the message receives 0x5.
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) != 0) {
            to_bitField0_ |= 0x00000001;
        }
        result.id_ = id_;
        if ((from_bitField0_ & 0x00000002) != 0) {
            to_bitField0_ |= 0x00000002;
        }
        result.mode_ = mode_;
        if ((from_bitField0_ & 0x00000004) != 0) {
            to_bitField0_ |= 0x00000004;
        }
        result.consumed_ = consumed_;
        if ((from_bitField0_ & 0x00000008) != 0) {
            to_bitField0_ |= 0x00000008;
        }
        // When a nested builder exists, its build() is used, so edits made through
        // getResultBuilder() reach the message. Otherwise the plain value is copied, which is null
        // if the field was never set.
        result.result_ = resultBuilder_ == null ? result_ : resultBuilder_.build();
        if ((from_bitField0_ & 0x00000010) != 0) {
            to_bitField0_ |= 0x00000010;
        }
        result.preedit_ = preeditBuilder_ == null ? preedit_ : preeditBuilder_.build();
        if ((from_bitField0_ & 0x00000020) != 0) {
            to_bitField0_ |= 0x00000020;
        }
        result.candidates_ = candidatesBuilder_ == null ? candidates_ : candidatesBuilder_.build();
        if ((from_bitField0_ & 0x00000040) != 0) {
            to_bitField0_ |= 0x00000040;
        }
        result.key_ = keyBuilder_ == null ? key_ : keyBuilder_.build();
        if ((from_bitField0_ & 0x00000080) != 0) {
            to_bitField0_ |= 0x00000080;
        }
        // The url is copied in whichever form it currently holds, String or ByteString.
        result.url_ = url_;
        if ((from_bitField0_ & 0x00000100) != 0) {
            to_bitField0_ |= 0x00000100;
        }
        result.config_ = configBuilder_ == null ? config_ : configBuilder_.build();
        if ((from_bitField0_ & 0x00000200) != 0) {
            to_bitField0_ |= 0x00000200;
        }
        result.preeditMethod_ = preeditMethod_;
        if ((from_bitField0_ & 0x00000400) != 0) {
            to_bitField0_ |= 0x00000400;
        }
        result.errorCode_ = errorCode_;
        if ((from_bitField0_ & 0x00000800) != 0) {
            to_bitField0_ |= 0x00000800;
        }
        result.status_ = statusBuilder_ == null ? status_ : statusBuilder_.build();
        if ((from_bitField0_ & 0x00001000) != 0) {
            to_bitField0_ |= 0x00001000;
        }
        result.allCandidateWords_ = allCandidateWordsBuilder_ == null ? allCandidateWords_ : allCandidateWordsBuilder_.build();
        if ((from_bitField0_ & 0x00002000) != 0) {
            to_bitField0_ |= 0x00002000;
        }
        result.deletionRange_ = deletionRangeBuilder_ == null ? deletionRange_ : deletionRangeBuilder_.build();
        if ((from_bitField0_ & 0x00004000) != 0) {
            to_bitField0_ |= 0x00004000;
        }
        result.launchToolMode_ = launchToolMode_;
        if ((from_bitField0_ & 0x00008000) != 0) {
            to_bitField0_ |= 0x00008000;
        }
        result.callback_ = callbackBuilder_ == null ? callback_ : callbackBuilder_.build();
        if ((from_bitField0_ & 0x00010000) != 0) {
            to_bitField0_ |= 0x00010000;
        }
        result.storageEntry_ = storageEntryBuilder_ == null ? storageEntry_ : storageEntryBuilder_.build();
        if ((from_bitField0_ & 0x00020000) != 0) {
            to_bitField0_ |= 0x00020000;
        }
        result.userDictionaryCommandStatus_ = userDictionaryCommandStatusBuilder_ == null ? userDictionaryCommandStatus_ : userDictionaryCommandStatusBuilder_.build();
        if ((from_bitField0_ & 0x00040000) != 0) {
            to_bitField0_ |= 0x00040000;
        }
        result.engineReloadResponse_ = engineReloadResponseBuilder_ == null ? engineReloadResponse_ : engineReloadResponseBuilder_.build();
        // Only the presence bits go to the message; nested builders stay attached to this builder
        // for further edits.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public OutputBuilder mergeFrom(Message other) {
        // Any other Message implementation goes through the superclass's generic reflective merge
        // instead.
        if (other instanceof ProtoCommands$Output) {
            return mergeFrom((ProtoCommands$Output) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public OutputBuilder mergeFrom(ProtoCommands$Output other) {
        // Merging the shared default instance would change nothing, so this returns early without
        // firing onChanged().
        if (other == ProtoCommands$Output.getDefaultInstance()) {
            return this;
        }
        // Scalars, enums and the url overwrite this builder's value only when present in other.
        if (other.hasId()) {
            setId(other.getId());
        }
        if (other.hasMode()) {
            setMode(other.getMode());
        }
        if (other.hasConsumed()) {
            setConsumed(other.getConsumed());
        }
        // Message fields are merged into any value already held instead of replacing it; see
        // mergeResult for the cases.
        if (other.hasResult()) {
            mergeResult(other.getResult());
        }
        if (other.hasPreedit()) {
            mergePreedit(other.getPreedit());
        }
        if (other.hasCandidates()) {
            mergeCandidates(other.getCandidates());
        }
        if (other.hasKey()) {
            mergeKey(other.getKey());
        }
        if (other.hasUrl()) {
            setUrl(other.getUrl());
        }
        if (other.hasConfig()) {
            mergeConfig(other.getConfig());
        }
        if (other.hasPreeditMethod()) {
            setPreeditMethod(other.getPreeditMethod());
        }
        if (other.hasErrorCode()) {
            setErrorCode(other.getErrorCode());
        }
        if (other.hasStatus()) {
            mergeStatus(other.getStatus());
        }
        if (other.hasAllCandidateWords()) {
            mergeAllCandidateWords(other.getAllCandidateWords());
        }
        if (other.hasDeletionRange()) {
            mergeDeletionRange(other.getDeletionRange());
        }
        if (other.hasLaunchToolMode()) {
            setLaunchToolMode(other.getLaunchToolMode());
        }
        if (other.hasCallback()) {
            mergeCallback(other.getCallback());
        }
        if (other.hasStorageEntry()) {
            mergeStorageEntry(other.getStorageEntry());
        }
        if (other.hasUserDictionaryCommandStatus()) {
            mergeUserDictionaryCommandStatus(other.getUserDictionaryCommandStatus());
        }
        if (other.hasEngineReloadResponse()) {
            mergeEngineReloadResponse(other.getEngineReloadResponse());
        }
        // Unknown fields carried by other are merged too, so they are not lost.
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // Only result, preedit, candidates, callback, userDictionaryCommandStatus and
        // engineReloadResponse are checked, and each only when present. An absent field never
        // makes the builder report false.
        if (hasResult() && !getResult().isInitialized()) {
            return false;
        }
        if (hasPreedit() && !getPreedit().isInitialized()) {
            return false;
        }
        if (hasCandidates() && !getCandidates().isInitialized()) {
            return false;
        }
        if (hasCallback() && !getCallback().isInitialized()) {
            return false;
        }
        if (hasUserDictionaryCommandStatus() && !getUserDictionaryCommandStatus().isInitialized()) {
            return false;
        }
        if (hasEngineReloadResponse() && !getEngineReloadResponse().isInitialized()) {
            return false;
        }
        return true;
    }

    @Override
    public OutputBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // The input is parsed into a separate message, which is then merged in. On a parse error
        // the partial message is still merged in the finally block before the IOException
        // propagates, so fields read before the failure are kept.
        ProtoCommands$Output parsedMessage = null;
        try {
            parsedMessage = (ProtoCommands$Output) ProtoCommands$Output.getDefaultInstance().getParserForType()
                    .parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ProtoCommands$Output) e.getUnfinishedMessage();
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

    private long id_;

    public long getId() {
        return id_;
    }

    /**
     * Any id, including 0, marks the field present; only clearId() or clear() unsets it.
     */
    public OutputBuilder setId(long value) {
        bitField0_ |= 0x00000001;
        id_ = value;
        onChanged();
        return this;
    }

    public OutputBuilder clearId() {
        bitField0_ &= ~0x00000001;
        id_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasMode() {
        return (bitField0_ & 0x00000002) != 0;
    }

    private int mode_ = 0;

    /**
     * A stored number with no constant reads back as DIRECT.
     */
    public ProtoCommands$CompositionMode getMode() {
        ProtoCommands$CompositionMode result = ProtoCommands$CompositionMode.forNumber(mode_);
        return result == null ? ProtoCommands$CompositionMode.DIRECT : result;
    }

    public OutputBuilder setMode(ProtoCommands$CompositionMode value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        mode_ = value.getNumber();
        onChanged();
        return this;
    }

    public OutputBuilder clearMode() {
        bitField0_ &= ~0x00000002;
        mode_ = 0;
        onChanged();
        return this;
    }

    public boolean hasConsumed() {
        return (bitField0_ & 0x00000004) != 0;
    }

    private boolean consumed_;

    public boolean getConsumed() {
        return consumed_;
    }

    /**
     * Setting false still marks the field present, which is different from never setting it.
     */
    public OutputBuilder setConsumed(boolean value) {
        bitField0_ |= 0x00000004;
        consumed_ = value;
        onChanged();
        return this;
    }

    public OutputBuilder clearConsumed() {
        bitField0_ &= ~0x00000004;
        consumed_ = false;
        onChanged();
        return this;
    }

    public boolean hasResult() {
        return (bitField0_ & 0x00000008) != 0;
    }

    /**
     * The result field is held by result_ until getResultFieldBuilder() runs and by resultBuilder_
     * after that, never by both. result_ is null while the field is unset.
     */
    private ProtoCommands$Result result_;
    private SingleFieldBuilderV3<ProtoCommands$Result, ResultBuilder, MessageOrBuilder> resultBuilder_;

    /**
     * A null plain value reads as the default instance, so callers never receive null.
     */
    public ProtoCommands$Result getResult() {
        if (resultBuilder_ == null) {
            return result_ == null ? ProtoCommands$Result.getDefaultInstance() : result_;
        }
        return resultBuilder_.getMessage();
    }

    /**
     * In plain mode null is rejected here, and in builder mode the value goes straight to
     * setMessage. The bit is set only after the store, so a thrown exception leaves it unchanged.
     */
    public OutputBuilder setResult(ProtoCommands$Result value) {
        if (resultBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            result_ = value;
        } else {
            resultBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
    }

    /**
     * Stores what builderForValue.build() returns at call time; later edits to builderForValue are
     * not seen.
     */
    public OutputBuilder setResult(ResultBuilder builderForValue) {
        return setResult(builderForValue.build());
    }

    /**
     * In plain mode there are two cases. If the field is set and holds a non-default message, the
     * old and new values are combined through a throwaway ResultBuilder, so fields set in either
     * survive, with value winning where both set a field. If it is unset, null or the default
     * instance, value simply replaces it. In builder mode the nested builder merges in place.
     */
    public OutputBuilder mergeResult(ProtoCommands$Result value) {
        if (resultBuilder_ == null) {
            if (((bitField0_ & 0x00000008) != 0) && result_ != null && result_ != ProtoCommands$Result.getDefaultInstance()) {
                result_ = new ResultBuilder(null).mergeFrom(result_).mergeFrom(value).buildPartial();
            } else {
                result_ = value;
            }
        } else {
            resultBuilder_.mergeFrom(value);
        }
        // The field becomes present whichever branch ran.
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
    }

    /**
     * Disposing and nulling the nested builder returns the field to plain-value mode, so a later
     * set goes to result_ again.
     */
    public OutputBuilder clearResult() {
        bitField0_ &= ~0x00000008;
        result_ = null;
        if (resultBuilder_ != null) {
            resultBuilder_.dispose();
            resultBuilder_ = null;
        }
        onChanged();
        return this;
    }

    /**
     * Marks the field present before returning the nested builder, even if the caller never edits
     * it. hasResult() is then true, and the message carries a Result that stays default-valued
     * unless it is changed.
     */
    public ResultBuilder getResultBuilder() {
        bitField0_ |= 0x00000008;
        onChanged();
        return getResultFieldBuilder().getBuilder();
    }

    /**
     * Returns the message, not a nested builder, in both modes.
     */
    public MessageOrBuilder getResultOrBuilder() {
        return getResult();
    }

    /**
     * The nested builder is seeded with getResult(), which is the default instance when the field
     * is unset, and is linked to this builder as its parent. result_ is then nulled so only one
     * copy of the field remains.
     */
    private SingleFieldBuilderV3<ProtoCommands$Result, ResultBuilder, MessageOrBuilder> getResultFieldBuilder() {
        if (resultBuilder_ == null) {
            resultBuilder_ = new SingleFieldBuilderV3<ProtoCommands$Result, ResultBuilder, MessageOrBuilder>(
                    getResult(), getParentForChildren(), isClean());
            result_ = null;
        }
        return resultBuilder_;
    }

    public boolean hasPreedit() {
        return (bitField0_ & 0x00000010) != 0;
    }

    private ProtoCommands$Preedit preedit_;
    private SingleFieldBuilderV3<ProtoCommands$Preedit, PreeditBuilder, MessageOrBuilder> preeditBuilder_;

    /**
     * Same two-mode storage as result, with presence on bit 0x10; an unset preedit reads as the
     * default instance.
     */
    public ProtoCommands$Preedit getPreedit() {
        if (preeditBuilder_ == null) {
            return preedit_ == null ? ProtoCommands$Preedit.getDefaultInstance() : preedit_;
        }
        return preeditBuilder_.getMessage();
    }

    /**
     * Null is rejected in plain mode before the bit is touched; in builder mode the value goes to
     * setMessage.
     */
    public OutputBuilder setPreedit(ProtoCommands$Preedit value) {
        if (preeditBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            preedit_ = value;
        } else {
            preeditBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
    }

    public OutputBuilder setPreedit(PreeditBuilder builderForValue) {
        return setPreedit(builderForValue.build());
    }

    /**
     * Merges through a temporary PreeditBuilder only when a non-default Preedit is already
     * present; an absent, null or default one is replaced outright.
     */
    public OutputBuilder mergePreedit(ProtoCommands$Preedit value) {
        if (preeditBuilder_ == null) {
            if (((bitField0_ & 0x00000010) != 0) && preedit_ != null && preedit_ != ProtoCommands$Preedit.getDefaultInstance()) {
                preedit_ = new PreeditBuilder(null).mergeFrom(preedit_).mergeFrom(value).buildPartial();
            } else {
                preedit_ = value;
            }
        } else {
            preeditBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
    }

    /**
     * Drops both the value and any nested builder, which returns this field to plain-value mode.
     */
    public OutputBuilder clearPreedit() {
        bitField0_ &= ~0x00000010;
        preedit_ = null;
        if (preeditBuilder_ != null) {
            preeditBuilder_.dispose();
            preeditBuilder_ = null;
        }
        onChanged();
        return this;
    }

    /**
     * Sets bit 0x10 before returning, so asking for the builder alone makes the preedit present in
     * the next build.
     */
    public PreeditBuilder getPreeditBuilder() {
        bitField0_ |= 0x00000010;
        onChanged();
        return getPreeditFieldBuilder().getBuilder();
    }

    public MessageOrBuilder getPreeditOrBuilder() {
        return getPreedit();
    }

    /**
     * Seeds the nested builder from getPreedit() and hands it the parent link; preedit_ is then
     * nulled.
     */
    private SingleFieldBuilderV3<ProtoCommands$Preedit, PreeditBuilder, MessageOrBuilder> getPreeditFieldBuilder() {
        if (preeditBuilder_ == null) {
            preeditBuilder_ = new SingleFieldBuilderV3<ProtoCommands$Preedit, PreeditBuilder, MessageOrBuilder>(
                    getPreedit(), getParentForChildren(), isClean());
            preedit_ = null;
        }
        return preeditBuilder_;
    }

    public boolean hasCandidates() {
        return (bitField0_ & 0x00000020) != 0;
    }

    private ProtoCandidates$Candidates candidates_;
    private SingleFieldBuilderV3<ProtoCandidates$Candidates, CandidatesBuilder, MessageOrBuilder> candidatesBuilder_;

    /**
     * Candidates use bit 0x20 and the same plain-or-builder storage.
     */
    public ProtoCandidates$Candidates getCandidates() {
        if (candidatesBuilder_ == null) {
            return candidates_ == null ? ProtoCandidates$Candidates.getDefaultInstance() : candidates_;
        }
        return candidatesBuilder_.getMessage();
    }

    public OutputBuilder setCandidates(ProtoCandidates$Candidates value) {
        if (candidatesBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            candidates_ = value;
        } else {
            candidatesBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000020;
        onChanged();
        return this;
    }

    public OutputBuilder setCandidates(CandidatesBuilder builderForValue) {
        return setCandidates(builderForValue.build());
    }

    /**
     * A non-default candidates value already present is merged with value through a temporary
     * CandidatesBuilder; otherwise value replaces it.
     */
    public OutputBuilder mergeCandidates(ProtoCandidates$Candidates value) {
        if (candidatesBuilder_ == null) {
            if (((bitField0_ & 0x00000020) != 0) && candidates_ != null && candidates_ != ProtoCandidates$Candidates.getDefaultInstance()) {
                candidates_ = new CandidatesBuilder(null).mergeFrom(candidates_).mergeFrom(value).buildPartial();
            } else {
                candidates_ = value;
            }
        } else {
            candidatesBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000020;
        onChanged();
        return this;
    }

    public OutputBuilder clearCandidates() {
        bitField0_ &= ~0x00000020;
        candidates_ = null;
        if (candidatesBuilder_ != null) {
            candidatesBuilder_.dispose();
            candidatesBuilder_ = null;
        }
        onChanged();
        return this;
    }

    /**
     * Marks candidates present before returning the nested builder.
     */
    public CandidatesBuilder getCandidatesBuilder() {
        bitField0_ |= 0x00000020;
        onChanged();
        return getCandidatesFieldBuilder().getBuilder();
    }

    public MessageOrBuilder getCandidatesOrBuilder() {
        return getCandidates();
    }

    /**
     * After this runs, candidates_ stays null and every getter and setter for this field goes
     * through candidatesBuilder_ until clearCandidates() or clear().
     */
    private SingleFieldBuilderV3<ProtoCandidates$Candidates, CandidatesBuilder, MessageOrBuilder> getCandidatesFieldBuilder() {
        if (candidatesBuilder_ == null) {
            candidatesBuilder_ = new SingleFieldBuilderV3<ProtoCandidates$Candidates, CandidatesBuilder, MessageOrBuilder>(
                    getCandidates(), getParentForChildren(), isClean());
            candidates_ = null;
        }
        return candidatesBuilder_;
    }

    public boolean hasKey() {
        return (bitField0_ & 0x00000040) != 0;
    }

    private ProtoCommands$KeyEvent key_;
    private SingleFieldBuilderV3<ProtoCommands$KeyEvent, KeyEventBuilder, MessageOrBuilder> keyBuilder_;

    /**
     * The key event uses bit 0x40; an unset key reads as the KeyEvent default instance.
     */
    public ProtoCommands$KeyEvent getKey() {
        if (keyBuilder_ == null) {
            return key_ == null ? ProtoCommands$KeyEvent.getDefaultInstance() : key_;
        }
        return keyBuilder_.getMessage();
    }

    public OutputBuilder setKey(ProtoCommands$KeyEvent value) {
        if (keyBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            key_ = value;
        } else {
            keyBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000040;
        onChanged();
        return this;
    }

    /**
     * Takes a snapshot through KeyEventBuilder.build(); later changes to builderForValue do not
     * reach this field.
     */
    public OutputBuilder setKey(KeyEventBuilder builderForValue) {
        return setKey(builderForValue.build());
    }

    /**
     * When a non-default key is already present, it is merged through KeyEventBuilder.mergeFrom.
     * Its singular fields take value's entries where present, while modifier keys and probable key
     * events are appended, so repeated entries accumulate across merges.
     */
    public OutputBuilder mergeKey(ProtoCommands$KeyEvent value) {
        if (keyBuilder_ == null) {
            if (((bitField0_ & 0x00000040) != 0) && key_ != null && key_ != ProtoCommands$KeyEvent.getDefaultInstance()) {
                key_ = new KeyEventBuilder(null).mergeFrom(key_).mergeFrom(value).buildPartial();
            } else {
                key_ = value;
            }
        } else {
            keyBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000040;
        onChanged();
        return this;
    }

    public OutputBuilder clearKey() {
        bitField0_ &= ~0x00000040;
        key_ = null;
        if (keyBuilder_ != null) {
            keyBuilder_.dispose();
            keyBuilder_ = null;
        }
        onChanged();
        return this;
    }

    /**
     * Marks the key present and returns a KeyEventBuilder whose edits appear in the next build of
     * this builder.
     */
    public KeyEventBuilder getKeyBuilder() {
        bitField0_ |= 0x00000040;
        onChanged();
        return getKeyFieldBuilder().getBuilder();
    }

    public MessageOrBuilder getKeyOrBuilder() {
        return getKey();
    }

    /**
     * Seeds the nested builder from getKey(); key_ is nulled so the nested builder becomes the
     * only holder.
     */
    private SingleFieldBuilderV3<ProtoCommands$KeyEvent, KeyEventBuilder, MessageOrBuilder> getKeyFieldBuilder() {
        if (keyBuilder_ == null) {
            keyBuilder_ = new SingleFieldBuilderV3<ProtoCommands$KeyEvent, KeyEventBuilder, MessageOrBuilder>(
                    getKey(), getParentForChildren(), isClean());
            key_ = null;
        }
        return keyBuilder_;
    }

    public boolean hasUrl() {
        return (bitField0_ & 0x00000080) != 0;
    }

    /**
     * Holds either a String or a ByteString, converted and cached on demand by the two getters
     * below.
     */
    private Object url_ = "";

    /**
     * Decodes bytes as UTF-8 when asked and caches the String only if the bytes are valid UTF-8,
     * so invalid bytes are decoded afresh on each call.
     */
    public String getUrl() {
        Object ref = url_;
        if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                url_ = s;
            }
            return s;
        }
        return (String) ref;
    }

    /**
     * Encodes the String as UTF-8 and caches the bytes in its place.
     */
    public ByteString getUrlBytes() {
        Object ref = url_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            url_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public OutputBuilder setUrl(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000080;
        url_ = value;
        onChanged();
        return this;
    }

    /**
     * The bytes are stored without UTF-8 validation, so getUrl() may later return a String decoded
     * from invalid bytes.
     */
    public OutputBuilder setUrlBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000080;
        url_ = value;
        onChanged();
        return this;
    }

    /**
     * Resets to the empty String and clears bit 0x80, so hasUrl() is false again.
     */
    public OutputBuilder clearUrl() {
        bitField0_ &= ~0x00000080;
        url_ = "";
        onChanged();
        return this;
    }

    public boolean hasConfig() {
        return (bitField0_ & 0x00000100) != 0;
    }

    private ProtoConfig$Config config_;
    private SingleFieldBuilderV3<ProtoConfig$Config, ConfigBuilder, MessageOrBuilder> configBuilder_;

    /**
     * The config uses bit 0x100; while unset it reads as the Config default instance.
     */
    public ProtoConfig$Config getConfig() {
        if (configBuilder_ == null) {
            return config_ == null ? ProtoConfig$Config.getDefaultInstance() : config_;
        }
        return configBuilder_.getMessage();
    }

    public OutputBuilder setConfig(ProtoConfig$Config value) {
        if (configBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            config_ = value;
        } else {
            configBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000100;
        onChanged();
        return this;
    }

    public OutputBuilder setConfig(ConfigBuilder builderForValue) {
        return setConfig(builderForValue.build());
    }

    /**
     * A non-default config already present is combined with value through a temporary
     * ConfigBuilder; an absent, null or default one is replaced.
     */
    public OutputBuilder mergeConfig(ProtoConfig$Config value) {
        if (configBuilder_ == null) {
            if (((bitField0_ & 0x00000100) != 0) && config_ != null && config_ != ProtoConfig$Config.getDefaultInstance()) {
                config_ = new ConfigBuilder(null).mergeFrom(config_).mergeFrom(value).buildPartial();
            } else {
                config_ = value;
            }
        } else {
            configBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000100;
        onChanged();
        return this;
    }

    public OutputBuilder clearConfig() {
        bitField0_ &= ~0x00000100;
        config_ = null;
        if (configBuilder_ != null) {
            configBuilder_.dispose();
            configBuilder_ = null;
        }
        onChanged();
        return this;
    }

    /**
     * Marks config present before returning its nested builder.
     */
    public ConfigBuilder getConfigBuilder() {
        bitField0_ |= 0x00000100;
        onChanged();
        return getConfigFieldBuilder().getBuilder();
    }

    public MessageOrBuilder getConfigOrBuilder() {
        return getConfig();
    }

    /**
     * Moves config_ into a new SingleFieldBuilderV3 and nulls the plain field.
     */
    private SingleFieldBuilderV3<ProtoConfig$Config, ConfigBuilder, MessageOrBuilder> getConfigFieldBuilder() {
        if (configBuilder_ == null) {
            configBuilder_ = new SingleFieldBuilderV3<ProtoConfig$Config, ConfigBuilder, MessageOrBuilder>(
                    getConfig(), getParentForChildren(), isClean());
            config_ = null;
        }
        return configBuilder_;
    }

    public boolean hasPreeditMethod() {
        return (bitField0_ & 0x00000200) != 0;
    }

    private int preeditMethod_ = 0;

    /**
     * A stored number with no constant reads back as ASCII; presence is bit 0x200.
     */
    public ProtoCommands$Output.PreeditMethod getPreeditMethod() {
        ProtoCommands$Output.PreeditMethod result = ProtoCommands$Output.PreeditMethod.forNumber(preeditMethod_);
        return result == null ? ProtoCommands$Output.PreeditMethod.ASCII : result;
    }

    public OutputBuilder setPreeditMethod(ProtoCommands$Output.PreeditMethod value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000200;
        preeditMethod_ = value.getNumber();
        onChanged();
        return this;
    }

    public OutputBuilder clearPreeditMethod() {
        bitField0_ &= ~0x00000200;
        preeditMethod_ = 0;
        onChanged();
        return this;
    }

    public boolean hasErrorCode() {
        return (bitField0_ & 0x00000400) != 0;
    }

    private int errorCode_ = 0;

    /**
     * A stored number with no constant reads back as SESSION_SUCCESS, so an unset errorCode and an
     * unmapped one look alike; hasErrorCode() tells them apart.
     */
    public ProtoCommands$Output.ErrorCode getErrorCode() {
        ProtoCommands$Output.ErrorCode result = ProtoCommands$Output.ErrorCode.forNumber(errorCode_);
        return result == null ? ProtoCommands$Output.ErrorCode.SESSION_SUCCESS : result;
    }

    public OutputBuilder setErrorCode(ProtoCommands$Output.ErrorCode value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bit 0x400 marks the error code present.
        bitField0_ |= 0x00000400;
        errorCode_ = value.getNumber();
        onChanged();
        return this;
    }

    public OutputBuilder clearErrorCode() {
        bitField0_ &= ~0x00000400;
        errorCode_ = 0;
        onChanged();
        return this;
    }

    public boolean hasStatus() {
        return (bitField0_ & 0x00000800) != 0;
    }

    private ProtoCommands$Status status_;
    private SingleFieldBuilderV3<ProtoCommands$Status, StatusBuilder, MessageOrBuilder> statusBuilder_;

    /**
     * Status uses bit 0x800. It is not among the fields isInitialized() inspects.
     */
    public ProtoCommands$Status getStatus() {
        if (statusBuilder_ == null) {
            return status_ == null ? ProtoCommands$Status.getDefaultInstance() : status_;
        }
        return statusBuilder_.getMessage();
    }

    public OutputBuilder setStatus(ProtoCommands$Status value) {
        if (statusBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            status_ = value;
        } else {
            statusBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000800;
        onChanged();
        return this;
    }

    public OutputBuilder setStatus(StatusBuilder builderForValue) {
        return setStatus(builderForValue.build());
    }

    /**
     * Merges through a temporary StatusBuilder only when a non-default status is already present;
     * otherwise value replaces it.
     */
    public OutputBuilder mergeStatus(ProtoCommands$Status value) {
        if (statusBuilder_ == null) {
            if (((bitField0_ & 0x00000800) != 0) && status_ != null && status_ != ProtoCommands$Status.getDefaultInstance()) {
                status_ = new StatusBuilder(null).mergeFrom(status_).mergeFrom(value).buildPartial();
            } else {
                status_ = value;
            }
        } else {
            statusBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000800;
        onChanged();
        return this;
    }

    /**
     * Removes the value and disposes any nested builder, returning the field to plain mode.
     */
    public OutputBuilder clearStatus() {
        bitField0_ &= ~0x00000800;
        status_ = null;
        if (statusBuilder_ != null) {
            statusBuilder_.dispose();
            statusBuilder_ = null;
        }
        onChanged();
        return this;
    }

    /**
     * Marks status present before handing out the nested builder.
     */
    public StatusBuilder getStatusBuilder() {
        bitField0_ |= 0x00000800;
        onChanged();
        return getStatusFieldBuilder().getBuilder();
    }

    public MessageOrBuilder getStatusOrBuilder() {
        return getStatus();
    }

    /**
     * Seeds the nested builder from getStatus() and nulls status_.
     */
    private SingleFieldBuilderV3<ProtoCommands$Status, StatusBuilder, MessageOrBuilder> getStatusFieldBuilder() {
        if (statusBuilder_ == null) {
            statusBuilder_ = new SingleFieldBuilderV3<ProtoCommands$Status, StatusBuilder, MessageOrBuilder>(
                    getStatus(), getParentForChildren(), isClean());
            status_ = null;
        }
        return statusBuilder_;
    }

    public boolean hasAllCandidateWords() {
        return (bitField0_ & 0x00001000) != 0;
    }

    private ProtoCandidates$CandidateList allCandidateWords_;
    private SingleFieldBuilderV3<ProtoCandidates$CandidateList, CandidateListBuilder, MessageOrBuilder> allCandidateWordsBuilder_;

    /**
     * The full candidate word list uses bit 0x1000 and, like status, is not checked by
     * isInitialized().
     */
    public ProtoCandidates$CandidateList getAllCandidateWords() {
        if (allCandidateWordsBuilder_ == null) {
            return allCandidateWords_ == null ? ProtoCandidates$CandidateList.getDefaultInstance() : allCandidateWords_;
        }
        return allCandidateWordsBuilder_.getMessage();
    }

    public OutputBuilder setAllCandidateWords(ProtoCandidates$CandidateList value) {
        if (allCandidateWordsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            allCandidateWords_ = value;
        } else {
            allCandidateWordsBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00001000;
        onChanged();
        return this;
    }

    public OutputBuilder setAllCandidateWords(CandidateListBuilder builderForValue) {
        return setAllCandidateWords(builderForValue.build());
    }

    /**
     * An existing non-default list is merged with value through a temporary CandidateListBuilder;
     * otherwise value replaces it.
     */
    public OutputBuilder mergeAllCandidateWords(ProtoCandidates$CandidateList value) {
        if (allCandidateWordsBuilder_ == null) {
            if (((bitField0_ & 0x00001000) != 0) && allCandidateWords_ != null && allCandidateWords_ != ProtoCandidates$CandidateList.getDefaultInstance()) {
                allCandidateWords_ = new CandidateListBuilder(null).mergeFrom(allCandidateWords_).mergeFrom(value).buildPartial();
            } else {
                allCandidateWords_ = value;
            }
        } else {
            allCandidateWordsBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00001000;
        onChanged();
        return this;
    }

    public OutputBuilder clearAllCandidateWords() {
        bitField0_ &= ~0x00001000;
        allCandidateWords_ = null;
        if (allCandidateWordsBuilder_ != null) {
            allCandidateWordsBuilder_.dispose();
            allCandidateWordsBuilder_ = null;
        }
        onChanged();
        return this;
    }

    /**
     * Marks the word list present before returning its nested builder.
     */
    public CandidateListBuilder getAllCandidateWordsBuilder() {
        bitField0_ |= 0x00001000;
        onChanged();
        return getAllCandidateWordsFieldBuilder().getBuilder();
    }

    public MessageOrBuilder getAllCandidateWordsOrBuilder() {
        return getAllCandidateWords();
    }

    /**
     * Moves the plain value into a new SingleFieldBuilderV3 linked to this builder and nulls
     * allCandidateWords_.
     */
    private SingleFieldBuilderV3<ProtoCandidates$CandidateList, CandidateListBuilder, MessageOrBuilder> getAllCandidateWordsFieldBuilder() {
        if (allCandidateWordsBuilder_ == null) {
            allCandidateWordsBuilder_ = new SingleFieldBuilderV3<ProtoCandidates$CandidateList, CandidateListBuilder, MessageOrBuilder>(
                    getAllCandidateWords(), getParentForChildren(), isClean());
            allCandidateWords_ = null;
        }
        return allCandidateWordsBuilder_;
    }

    public boolean hasDeletionRange() {
        return (bitField0_ & 0x00002000) != 0;
    }

    private ProtoCommands$DeletionRange deletionRange_;
    private SingleFieldBuilderV3<ProtoCommands$DeletionRange, DeletionRangeBuilder, MessageOrBuilder> deletionRangeBuilder_;

    /**
     * The deletion range uses bit 0x2000; an unset one reads as the DeletionRange default
     * instance.
     */
    public ProtoCommands$DeletionRange getDeletionRange() {
        if (deletionRangeBuilder_ == null) {
            return deletionRange_ == null ? ProtoCommands$DeletionRange.getDefaultInstance() : deletionRange_;
        }
        return deletionRangeBuilder_.getMessage();
    }

    public OutputBuilder setDeletionRange(ProtoCommands$DeletionRange value) {
        if (deletionRangeBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            deletionRange_ = value;
        } else {
            deletionRangeBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00002000;
        onChanged();
        return this;
    }

    public OutputBuilder setDeletionRange(DeletionRangeBuilder builderForValue) {
        return setDeletionRange(builderForValue.build());
    }

    /**
     * A non-default range already present is merged with value through a temporary
     * DeletionRangeBuilder; otherwise value replaces it.
     */
    public OutputBuilder mergeDeletionRange(ProtoCommands$DeletionRange value) {
        if (deletionRangeBuilder_ == null) {
            if (((bitField0_ & 0x00002000) != 0) && deletionRange_ != null && deletionRange_ != ProtoCommands$DeletionRange.getDefaultInstance()) {
                deletionRange_ = new DeletionRangeBuilder(null).mergeFrom(deletionRange_).mergeFrom(value).buildPartial();
            } else {
                deletionRange_ = value;
            }
        } else {
            deletionRangeBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00002000;
        onChanged();
        return this;
    }

    public OutputBuilder clearDeletionRange() {
        bitField0_ &= ~0x00002000;
        deletionRange_ = null;
        if (deletionRangeBuilder_ != null) {
            deletionRangeBuilder_.dispose();
            deletionRangeBuilder_ = null;
        }
        onChanged();
        return this;
    }

    /**
     * Marks the deletion range present before returning its nested builder.
     */
    public DeletionRangeBuilder getDeletionRangeBuilder() {
        bitField0_ |= 0x00002000;
        onChanged();
        return getDeletionRangeFieldBuilder().getBuilder();
    }

    public MessageOrBuilder getDeletionRangeOrBuilder() {
        return getDeletionRange();
    }

    /**
     * Seeds the nested builder from getDeletionRange() and nulls deletionRange_.
     */
    private SingleFieldBuilderV3<ProtoCommands$DeletionRange, DeletionRangeBuilder, MessageOrBuilder> getDeletionRangeFieldBuilder() {
        if (deletionRangeBuilder_ == null) {
            deletionRangeBuilder_ = new SingleFieldBuilderV3<ProtoCommands$DeletionRange, DeletionRangeBuilder, MessageOrBuilder>(
                    getDeletionRange(), getParentForChildren(), isClean());
            deletionRange_ = null;
        }
        return deletionRangeBuilder_;
    }

    public boolean hasLaunchToolMode() {
        return (bitField0_ & 0x00004000) != 0;
    }

    private int launchToolMode_ = 0;

    /**
     * A stored number with no constant reads back as NO_TOOL; presence is bit 0x4000.
     */
    public ProtoCommands$Output.ToolMode getLaunchToolMode() {
        ProtoCommands$Output.ToolMode result = ProtoCommands$Output.ToolMode.forNumber(launchToolMode_);
        return result == null ? ProtoCommands$Output.ToolMode.NO_TOOL : result;
    }

    public OutputBuilder setLaunchToolMode(ProtoCommands$Output.ToolMode value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00004000;
        launchToolMode_ = value.getNumber();
        onChanged();
        return this;
    }

    public OutputBuilder clearLaunchToolMode() {
        bitField0_ &= ~0x00004000;
        launchToolMode_ = 0;
        onChanged();
        return this;
    }

    public boolean hasCallback() {
        return (bitField0_ & 0x00008000) != 0;
    }

    private ProtoCommands$Output.Callback callback_;
    private SingleFieldBuilderV3<ProtoCommands$Output.Callback, CallbackBuilder, MessageOrBuilder> callbackBuilder_;

    /**
     * The callback uses bit 0x8000 and is one of the six fields isInitialized() checks.
     */
    public ProtoCommands$Output.Callback getCallback() {
        if (callbackBuilder_ == null) {
            return callback_ == null ? ProtoCommands$Output.Callback.getDefaultInstance() : callback_;
        }
        return callbackBuilder_.getMessage();
    }

    public OutputBuilder setCallback(ProtoCommands$Output.Callback value) {
        if (callbackBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            callback_ = value;
        } else {
            callbackBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00008000;
        onChanged();
        return this;
    }

    public OutputBuilder setCallback(CallbackBuilder builderForValue) {
        return setCallback(builderForValue.build());
    }

    /**
     * A non-default callback already present is merged with value through a temporary
     * CallbackBuilder; otherwise value replaces it.
     */
    public OutputBuilder mergeCallback(ProtoCommands$Output.Callback value) {
        if (callbackBuilder_ == null) {
            if (((bitField0_ & 0x00008000) != 0) && callback_ != null && callback_ != ProtoCommands$Output.Callback.getDefaultInstance()) {
                callback_ = new CallbackBuilder(null).mergeFrom(callback_).mergeFrom(value).buildPartial();
            } else {
                callback_ = value;
            }
        } else {
            callbackBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00008000;
        onChanged();
        return this;
    }

    /**
     * Disposes any nested builder, so an uninitialized callback left in it no longer affects
     * isInitialized().
     */
    public OutputBuilder clearCallback() {
        bitField0_ &= ~0x00008000;
        callback_ = null;
        if (callbackBuilder_ != null) {
            callbackBuilder_.dispose();
            callbackBuilder_ = null;
        }
        onChanged();
        return this;
    }

    /**
     * Marks the callback present before returning its nested builder, so isInitialized() then
     * checks it.
     */
    public CallbackBuilder getCallbackBuilder() {
        bitField0_ |= 0x00008000;
        onChanged();
        return getCallbackFieldBuilder().getBuilder();
    }

    public MessageOrBuilder getCallbackOrBuilder() {
        return getCallback();
    }

    /**
     * Seeds the nested builder from getCallback() and nulls callback_.
     */
    private SingleFieldBuilderV3<ProtoCommands$Output.Callback, CallbackBuilder, MessageOrBuilder> getCallbackFieldBuilder() {
        if (callbackBuilder_ == null) {
            callbackBuilder_ = new SingleFieldBuilderV3<ProtoCommands$Output.Callback, CallbackBuilder, MessageOrBuilder>(
                    getCallback(), getParentForChildren(), isClean());
            callback_ = null;
        }
        return callbackBuilder_;
    }

    public boolean hasStorageEntry() {
        return (bitField0_ & 0x00010000) != 0;
    }

    private ProtoCommands$GenericStorageEntry storageEntry_;
    private SingleFieldBuilderV3<ProtoCommands$GenericStorageEntry, GenericStorageEntryBuilder, MessageOrBuilder> storageEntryBuilder_;

    /**
     * The storage entry uses bit 0x10000 and is not checked by isInitialized().
     */
    public ProtoCommands$GenericStorageEntry getStorageEntry() {
        if (storageEntryBuilder_ == null) {
            return storageEntry_ == null ? ProtoCommands$GenericStorageEntry.getDefaultInstance() : storageEntry_;
        }
        return storageEntryBuilder_.getMessage();
    }

    public OutputBuilder setStorageEntry(ProtoCommands$GenericStorageEntry value) {
        if (storageEntryBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            storageEntry_ = value;
        } else {
            storageEntryBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00010000;
        onChanged();
        return this;
    }

    public OutputBuilder setStorageEntry(GenericStorageEntryBuilder builderForValue) {
        return setStorageEntry(builderForValue.build());
    }

    /**
     * A non-default entry already present is merged with value through a temporary
     * GenericStorageEntryBuilder; otherwise value replaces it.
     */
    public OutputBuilder mergeStorageEntry(ProtoCommands$GenericStorageEntry value) {
        if (storageEntryBuilder_ == null) {
            if (((bitField0_ & 0x00010000) != 0) && storageEntry_ != null && storageEntry_ != ProtoCommands$GenericStorageEntry.getDefaultInstance()) {
                storageEntry_ = new GenericStorageEntryBuilder(null).mergeFrom(storageEntry_).mergeFrom(value).buildPartial();
            } else {
                storageEntry_ = value;
            }
        } else {
            storageEntryBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00010000;
        onChanged();
        return this;
    }

    public OutputBuilder clearStorageEntry() {
        bitField0_ &= ~0x00010000;
        storageEntry_ = null;
        if (storageEntryBuilder_ != null) {
            storageEntryBuilder_.dispose();
            storageEntryBuilder_ = null;
        }
        onChanged();
        return this;
    }

    /**
     * Marks the storage entry present before returning its nested builder.
     */
    public GenericStorageEntryBuilder getStorageEntryBuilder() {
        bitField0_ |= 0x00010000;
        onChanged();
        return getStorageEntryFieldBuilder().getBuilder();
    }

    public MessageOrBuilder getStorageEntryOrBuilder() {
        return getStorageEntry();
    }

    /**
     * Moves storageEntry_ into a new SingleFieldBuilderV3 and nulls the plain field.
     */
    private SingleFieldBuilderV3<ProtoCommands$GenericStorageEntry, GenericStorageEntryBuilder, MessageOrBuilder> getStorageEntryFieldBuilder() {
        if (storageEntryBuilder_ == null) {
            storageEntryBuilder_ = new SingleFieldBuilderV3<ProtoCommands$GenericStorageEntry, GenericStorageEntryBuilder, MessageOrBuilder>(
                    getStorageEntry(), getParentForChildren(), isClean());
            storageEntry_ = null;
        }
        return storageEntryBuilder_;
    }

    public boolean hasUserDictionaryCommandStatus() {
        return (bitField0_ & 0x00020000) != 0;
    }

    private ProtoUserDictionaryStorage$UserDictionaryCommandStatus userDictionaryCommandStatus_;
    private SingleFieldBuilderV3<ProtoUserDictionaryStorage$UserDictionaryCommandStatus, UserDictionaryCommandStatusBuilder, MessageOrBuilder> userDictionaryCommandStatusBuilder_;

    /**
     * The user dictionary command status uses bit 0x20000 and is checked by isInitialized() when
     * present.
     */
    public ProtoUserDictionaryStorage$UserDictionaryCommandStatus getUserDictionaryCommandStatus() {
        if (userDictionaryCommandStatusBuilder_ == null) {
            return userDictionaryCommandStatus_ == null ? ProtoUserDictionaryStorage$UserDictionaryCommandStatus.getDefaultInstance() : userDictionaryCommandStatus_;
        }
        return userDictionaryCommandStatusBuilder_.getMessage();
    }

    public OutputBuilder setUserDictionaryCommandStatus(ProtoUserDictionaryStorage$UserDictionaryCommandStatus value) {
        if (userDictionaryCommandStatusBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            userDictionaryCommandStatus_ = value;
        } else {
            userDictionaryCommandStatusBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00020000;
        onChanged();
        return this;
    }

    public OutputBuilder setUserDictionaryCommandStatus(UserDictionaryCommandStatusBuilder builderForValue) {
        return setUserDictionaryCommandStatus(builderForValue.build());
    }

    /**
     * An existing non-default status is merged with value through a temporary
     * UserDictionaryCommandStatusBuilder; otherwise value replaces it.
     */
    public OutputBuilder mergeUserDictionaryCommandStatus(ProtoUserDictionaryStorage$UserDictionaryCommandStatus value) {
        if (userDictionaryCommandStatusBuilder_ == null) {
            if (((bitField0_ & 0x00020000) != 0) && userDictionaryCommandStatus_ != null && userDictionaryCommandStatus_ != ProtoUserDictionaryStorage$UserDictionaryCommandStatus.getDefaultInstance()) {
                userDictionaryCommandStatus_ = new UserDictionaryCommandStatusBuilder(null).mergeFrom(userDictionaryCommandStatus_).mergeFrom(value).buildPartial();
            } else {
                userDictionaryCommandStatus_ = value;
            }
        } else {
            userDictionaryCommandStatusBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00020000;
        onChanged();
        return this;
    }

    /**
     * Clearing this field also removes it from the isInitialized() check.
     */
    public OutputBuilder clearUserDictionaryCommandStatus() {
        bitField0_ &= ~0x00020000;
        userDictionaryCommandStatus_ = null;
        if (userDictionaryCommandStatusBuilder_ != null) {
            userDictionaryCommandStatusBuilder_.dispose();
            userDictionaryCommandStatusBuilder_ = null;
        }
        onChanged();
        return this;
    }

    /**
     * Marks the field present before returning its nested builder, so isInitialized() starts
     * checking it.
     */
    public UserDictionaryCommandStatusBuilder getUserDictionaryCommandStatusBuilder() {
        bitField0_ |= 0x00020000;
        onChanged();
        return getUserDictionaryCommandStatusFieldBuilder().getBuilder();
    }

    public MessageOrBuilder getUserDictionaryCommandStatusOrBuilder() {
        return getUserDictionaryCommandStatus();
    }

    /**
     * Seeds the nested builder from the current value or the default instance and nulls the plain
     * field.
     */
    private SingleFieldBuilderV3<ProtoUserDictionaryStorage$UserDictionaryCommandStatus, UserDictionaryCommandStatusBuilder, MessageOrBuilder> getUserDictionaryCommandStatusFieldBuilder() {
        if (userDictionaryCommandStatusBuilder_ == null) {
            userDictionaryCommandStatusBuilder_ = new SingleFieldBuilderV3<ProtoUserDictionaryStorage$UserDictionaryCommandStatus, UserDictionaryCommandStatusBuilder, MessageOrBuilder>(
                    getUserDictionaryCommandStatus(), getParentForChildren(), isClean());
            userDictionaryCommandStatus_ = null;
        }
        return userDictionaryCommandStatusBuilder_;
    }

    public boolean hasEngineReloadResponse() {
        return (bitField0_ & 0x00040000) != 0;
    }

    private ProtoEngineBuilder$EngineReloadResponse engineReloadResponse_;
    private SingleFieldBuilderV3<ProtoEngineBuilder$EngineReloadResponse, EngineReloadResponseBuilder, MessageOrBuilder> engineReloadResponseBuilder_;

    /**
     * The engine reload response uses the last bit, 0x40000, and is checked by isInitialized()
     * when present.
     */
    public ProtoEngineBuilder$EngineReloadResponse getEngineReloadResponse() {
        if (engineReloadResponseBuilder_ == null) {
            return engineReloadResponse_ == null ? ProtoEngineBuilder$EngineReloadResponse.getDefaultInstance() : engineReloadResponse_;
        }
        return engineReloadResponseBuilder_.getMessage();
    }

    public OutputBuilder setEngineReloadResponse(ProtoEngineBuilder$EngineReloadResponse value) {
        if (engineReloadResponseBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            engineReloadResponse_ = value;
        } else {
            engineReloadResponseBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00040000;
        onChanged();
        return this;
    }

    public OutputBuilder setEngineReloadResponse(EngineReloadResponseBuilder builderForValue) {
        return setEngineReloadResponse(builderForValue.build());
    }

    /**
     * A non-default response already present is merged with value through a temporary
     * EngineReloadResponseBuilder; otherwise value replaces it.
     */
    public OutputBuilder mergeEngineReloadResponse(ProtoEngineBuilder$EngineReloadResponse value) {
        if (engineReloadResponseBuilder_ == null) {
            if (((bitField0_ & 0x00040000) != 0) && engineReloadResponse_ != null && engineReloadResponse_ != ProtoEngineBuilder$EngineReloadResponse.getDefaultInstance()) {
                engineReloadResponse_ = new EngineReloadResponseBuilder(null).mergeFrom(engineReloadResponse_).mergeFrom(value).buildPartial();
            } else {
                engineReloadResponse_ = value;
            }
        } else {
            engineReloadResponseBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00040000;
        onChanged();
        return this;
    }

    /**
     * Disposes any nested builder and clears bit 0x40000, returning the field to plain, unset
     * mode.
     */
    public OutputBuilder clearEngineReloadResponse() {
        bitField0_ &= ~0x00040000;
        engineReloadResponse_ = null;
        if (engineReloadResponseBuilder_ != null) {
            engineReloadResponseBuilder_.dispose();
            engineReloadResponseBuilder_ = null;
        }
        onChanged();
        return this;
    }

    /**
     * Marks the response present before handing out its nested builder.
     */
    public EngineReloadResponseBuilder getEngineReloadResponseBuilder() {
        bitField0_ |= 0x00040000;
        onChanged();
        return getEngineReloadResponseFieldBuilder().getBuilder();
    }

    public MessageOrBuilder getEngineReloadResponseOrBuilder() {
        return getEngineReloadResponse();
    }

    /**
     * Seeds the nested builder from getEngineReloadResponse() and nulls engineReloadResponse_, so
     * the nested builder holds the only copy.
     */
    private SingleFieldBuilderV3<ProtoEngineBuilder$EngineReloadResponse, EngineReloadResponseBuilder, MessageOrBuilder> getEngineReloadResponseFieldBuilder() {
        if (engineReloadResponseBuilder_ == null) {
            engineReloadResponseBuilder_ = new SingleFieldBuilderV3<ProtoEngineBuilder$EngineReloadResponse, EngineReloadResponseBuilder, MessageOrBuilder>(
                    getEngineReloadResponse(), getParentForChildren(), isClean());
            engineReloadResponse_ = null;
        }
        return engineReloadResponseBuilder_;
    }

}
