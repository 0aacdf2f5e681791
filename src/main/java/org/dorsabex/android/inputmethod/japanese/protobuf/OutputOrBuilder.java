/*
 * Declares read access to the fields of an Output message, so that a built message and its builder
 * can be read through one type. Each field comes as a hasX presence check paired with a getX
 * value. Fields that hold a nested message also get a getXOrBuilder read view. The url string also
 * has getUrlBytes for its raw ByteString form.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access to the fields of {@link ProtoCommands$Output}.
 */
public interface OutputOrBuilder extends MessageOrBuilder {

    boolean hasId();

    long getId();

    boolean hasMode();

    ProtoCommands$CompositionMode getMode();

    boolean hasConsumed();

    boolean getConsumed();

    boolean hasResult();

    ProtoCommands$Result getResult();

    ResultOrBuilder getResultOrBuilder();

    boolean hasPreedit();

    ProtoCommands$Preedit getPreedit();

    PreeditOrBuilder getPreeditOrBuilder();

    boolean hasCandidates();

    ProtoCandidates$Candidates getCandidates();

    CandidatesOrBuilder getCandidatesOrBuilder();

    boolean hasKey();

    ProtoCommands$KeyEvent getKey();

    KeyEventOrBuilder getKeyOrBuilder();

    boolean hasUrl();

    String getUrl();

    ByteString getUrlBytes();

    boolean hasConfig();

    ProtoConfig$Config getConfig();

    ConfigOrBuilder getConfigOrBuilder();

    boolean hasPreeditMethod();

    /**
     * Enum-typed fields such as preedit method, error code and launch tool mode have only has and
     * get, with no OrBuilder view.
     */
    ProtoCommands$Output.PreeditMethod getPreeditMethod();

    boolean hasErrorCode();

    ProtoCommands$Output.ErrorCode getErrorCode();

    boolean hasStatus();

    ProtoCommands$Status getStatus();

    /**
     * The read views for status, all candidate words, deletion range and callback are typed from
     * the app.ime.proto package, while their getters return types from this package.
     */
    app.ime.proto.ModeStateOrBuilder getStatusOrBuilder();

    boolean hasAllCandidateWords();

    ProtoCandidates$CandidateList getAllCandidateWords();

    app.ime.proto.CandidateListOrBuilder getAllCandidateWordsOrBuilder();

    boolean hasDeletionRange();

    ProtoCommands$DeletionRange getDeletionRange();

    app.ime.proto.RangeOrBuilder getDeletionRangeOrBuilder();

    boolean hasLaunchToolMode();

    ProtoCommands$Output.ToolMode getLaunchToolMode();

    boolean hasCallback();

    ProtoCommands$Output.Callback getCallback();

    app.ime.proto.SessionCommandOrBuilder getCallbackOrBuilder();

    boolean hasStorageEntry();

    ProtoCommands$GenericStorageEntry getStorageEntry();

    GenericStorageEntryOrBuilder getStorageEntryOrBuilder();

    boolean hasUserDictionaryCommandStatus();

    ProtoUserDictionaryStorage$UserDictionaryCommandStatus getUserDictionaryCommandStatus();

    UserDictionaryCommandStatusOrBuilder getUserDictionaryCommandStatusOrBuilder();

    boolean hasEngineReloadResponse();

    ProtoEngineBuilder$EngineReloadResponse getEngineReloadResponse();

    EngineReloadResponseOrBuilder getEngineReloadResponseOrBuilder();
}
