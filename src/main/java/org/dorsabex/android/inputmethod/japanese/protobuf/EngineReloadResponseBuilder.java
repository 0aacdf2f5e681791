/*
 * Builds a reload response that carries a status and, optionally, a nested reload request message.
 * The status is kept as an enum number plus a presence bit. The nested request is held either as a
 * finished message in request_ or, once getRequestBuilder() is called, inside a
 * SingleFieldBuilderV3 that wraps an EngineReloadRequestBuilder, and each accessor checks which
 * holder is active. buildPartial() takes the nested value from the active holder. isInitialized()
 * requires the status and, when a request is present, a request that passes its own check.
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
 * Builder for {@link ProtoEngineBuilder$EngineReloadResponse}. Field presence is kept in bitField bits, one per field in
 * declaration order; buildPartial() copies the set fields into a new message and maps the
 * bits onto the message's own presence bits.
 */
public final class EngineReloadResponseBuilder extends GeneratedMessageV3.Builder<EngineReloadResponseBuilder> {

    /**
     * 0x1 marks the status as set, and 0x2 marks the nested request as set.
     */
    private int bitField0_;

    public EngineReloadResponseBuilder(Object unused) {
        super();
    }

    public EngineReloadResponseBuilder(Object parent, Object unused) {
        // parent is the GeneratedMessageV3.BuilderParent handed to newBuilderForType(parent).
        super(BuilderParents.cast(parent));
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoEngineBuilder$EngineReloadResponse.getDescriptor();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoEngineBuilder$EngineReloadResponse.getDefaultInstance().internalGetFieldAccessorTable();
    }

    @Override
    public EngineReloadResponseBuilder clear() {
        super.clear();
        bitField0_ = 0;
        status_ = 0;
        // Both holders of the nested request are reset, and the field builder is disposed before
        // it is dropped.
        request_ = null;
        if (requestBuilder_ != null) {
            requestBuilder_.dispose();
            requestBuilder_ = null;
        }
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoEngineBuilder$EngineReloadResponse.getDescriptor();
    }

    @Override
    public ProtoEngineBuilder$EngineReloadResponse getDefaultInstanceForType() {
        return ProtoEngineBuilder$EngineReloadResponse.getDefaultInstance();
    }

    @Override
    public ProtoEngineBuilder$EngineReloadResponse build() {
        ProtoEngineBuilder$EngineReloadResponse result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProtoEngineBuilder$EngineReloadResponse buildPartial() {
        ProtoEngineBuilder$EngineReloadResponse result = new ProtoEngineBuilder$EngineReloadResponse(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) != 0) {
            to_bitField0_ |= 0x00000001;
        }
        // The status number is copied whether or not its bit is set; only the bits decide what
        // hasStatus() reports on the result.
        result.status_ = status_;
        if ((from_bitField0_ & 0x00000002) != 0) {
            to_bitField0_ |= 0x00000002;
        }
        // Takes the nested message from the field builder when one is active, and otherwise copies
        // request_ as it is, including null.
        result.request_ = requestBuilder_ == null ? request_ : requestBuilder_.build();
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public EngineReloadResponseBuilder mergeFrom(Message other) {
        if (other instanceof ProtoEngineBuilder$EngineReloadResponse) {
            return mergeFrom((ProtoEngineBuilder$EngineReloadResponse) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public EngineReloadResponseBuilder mergeFrom(ProtoEngineBuilder$EngineReloadResponse other) {
        // The shared default instance has nothing set, so merging it is skipped.
        if (other == ProtoEngineBuilder$EngineReloadResponse.getDefaultInstance()) {
            return this;
        }
        if (other.hasStatus()) {
            setStatus(other.getStatus());
        }
        // A present request is merged into the current one rather than replacing it, so fields set
        // only on this side survive.
        if (other.hasRequest()) {
            mergeRequest(other.getRequest());
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        if (!hasStatus()) {
            return false;
        }
        // The nested check runs only when the request bit is set, so an unset request counts as
        // valid. A present request that lacks its file path makes this false, and build() then
        // throws.
        if (hasRequest() && !getRequest().isInitialized()) {
            return false;
        }
        return true;
    }

    @Override
    public EngineReloadResponseBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        ProtoEngineBuilder$EngineReloadResponse parsedMessage = null;
        try {
            parsedMessage = (ProtoEngineBuilder$EngineReloadResponse) ProtoEngineBuilder$EngineReloadResponse.getDefaultInstance().getParserForType()
                    .parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ProtoEngineBuilder$EngineReloadResponse) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasStatus() {
        return (bitField0_ & 0x00000001) != 0;
    }

    private int status_ = 0;

    public ProtoEngineBuilder$EngineReloadResponse.Status getStatus() {
        ProtoEngineBuilder$EngineReloadResponse.Status result = ProtoEngineBuilder$EngineReloadResponse.Status.forNumber(status_);
        // A number with no matching constant reads back as RELOADED.
        return result == null ? ProtoEngineBuilder$EngineReloadResponse.Status.RELOADED : result;
    }

    public EngineReloadResponseBuilder setStatus(ProtoEngineBuilder$EngineReloadResponse.Status value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        status_ = value.getNumber();
        onChanged();
        return this;
    }

    public EngineReloadResponseBuilder clearStatus() {
        bitField0_ &= ~0x00000001;
        status_ = 0;
        onChanged();
        return this;
    }

    public boolean hasRequest() {
        return (bitField0_ & 0x00000002) != 0;
    }

    /**
     * Only one holder is in use at a time: request_ until getRequestFieldBuilder() moves its value
     * into requestBuilder_ and sets request_ to null.
     */
    private ProtoEngineBuilder$EngineReloadRequest request_;
    private SingleFieldBuilderV3<ProtoEngineBuilder$EngineReloadRequest, EngineReloadRequestBuilder, MessageOrBuilder> requestBuilder_;

    public ProtoEngineBuilder$EngineReloadRequest getRequest() {
        if (requestBuilder_ == null) {
            // An unset request reads as the default instance, never as null.
            return request_ == null ? ProtoEngineBuilder$EngineReloadRequest.getDefaultInstance() : request_;
        }
        return requestBuilder_.getMessage();
    }

    public EngineReloadResponseBuilder setRequest(ProtoEngineBuilder$EngineReloadRequest value) {
        // Null is rejected on the plain-field path; with a field builder active, the value is
        // handed to setMessage instead.
        if (requestBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            request_ = value;
        } else {
            requestBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
    }

    public EngineReloadResponseBuilder setRequest(EngineReloadRequestBuilder builderForValue) {
        // The given builder is turned into a message with build(), so this throws if its engine
        // type or file path is missing. Later edits to that builder are not seen here.
        return setRequest(builderForValue.build());
    }

    public EngineReloadResponseBuilder mergeRequest(ProtoEngineBuilder$EngineReloadRequest value) {
        if (requestBuilder_ == null) {
            // A non-default request that is already set is merged field by field through a
            // temporary builder; otherwise the value replaces request_. For example, an existing
            // request with a file path merged with an incoming one holding only an engine type
            // keeps that file path and gains the engine type.
            if (((bitField0_ & 0x00000002) != 0) && request_ != null && request_ != ProtoEngineBuilder$EngineReloadRequest.getDefaultInstance()) {
                request_ = new EngineReloadRequestBuilder(null).mergeFrom(request_).mergeFrom(value).buildPartial();
            } else {
                request_ = value;
            }
        } else {
            requestBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
    }

    public EngineReloadResponseBuilder clearRequest() {
        bitField0_ &= ~0x00000002;
        request_ = null;
        if (requestBuilder_ != null) {
            requestBuilder_.dispose();
            requestBuilder_ = null;
        }
        onChanged();
        return this;
    }

    public EngineReloadRequestBuilder getRequestBuilder() {
        // Asking for the builder marks the request present even if the caller never edits it, so a
        // later buildPartial() carries a request.
        bitField0_ |= 0x00000002;
        onChanged();
        return getRequestFieldBuilder().getBuilder();
    }

    public MessageOrBuilder getRequestOrBuilder() {
        // Returns the built message rather than the live builder; with a field builder active,
        // that message comes from getMessage() on the builder's current state.
        return getRequest();
    }

    private SingleFieldBuilderV3<ProtoEngineBuilder$EngineReloadRequest, EngineReloadRequestBuilder, MessageOrBuilder> getRequestFieldBuilder() {
        if (requestBuilder_ == null) {
            // The current value seeds the field builder, and request_ is then set to null so that
            // only requestBuilder_ holds the request. isClean() passes this builder's clean state
            // to the new field builder.
            requestBuilder_ = new SingleFieldBuilderV3<ProtoEngineBuilder$EngineReloadRequest, EngineReloadRequestBuilder, MessageOrBuilder>(
                    getRequest(), getParentForChildren(), isClean());
            request_ = null;
        }
        return requestBuilder_;
    }

}
