/*
 * Builds, once, when the class is first loaded, the descriptors for the messages in
 * candidates.proto and a reflection table for each. The static block loads the file descriptor
 * first. It then takes each message type by its position in the file and pairs it with the names
 * of its fields. The last table covers a type nested inside the window message rather than a
 * top-level one. Other classes read these public fields, so any reordering of messages or fields
 * in the proto must be mirrored here.
 */
package app.ime.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;


public final class CandidateProto {

    public static final GeneratedMessageV3.FieldAccessorTable candidateFieldTable;
    public static final Descriptors.Descriptor candidateDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable candidatesFieldTable;
    public static final Descriptors.Descriptor candidatesDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable entryFieldTable;
    public static final Descriptors.Descriptor entryDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable focusedInfoFieldTable;
    public static final Descriptors.Descriptor focusedInfoDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable labelFieldTable;
    public static final Descriptors.Descriptor labelDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable nestedEntryFieldTable;
    public static final Descriptors.Descriptor nestedEntryDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable prefixSuffixFieldTable;
    public static final Descriptors.Descriptor prefixSuffixDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable windowFieldTable;
    public static final Descriptors.Descriptor windowDescriptor;
    /**
     * Every descriptor below is looked up from this, so the static block sets it before anything
     * else.
     */
    public static Descriptors.FileDescriptor fileDescriptor;

    static {
        // The descriptor data is the descriptor set the build compiles from src/main/proto.
        fileDescriptor = DescriptorSetLoader.load("candidates.proto");
        Descriptors.FileDescriptor file = getDescriptor();
        // Message types come back in declaration order, so indices 0 to 6 track the order of
        // messages in candidates.proto.
        prefixSuffixDescriptor = (Descriptors.Descriptor) file.getMessageTypes().get(0);
        // The names are matched to the descriptor's fields by position and are used to find the
        // generated get, set and has methods. Their count and order must therefore equal the
        // message's field declarations.
        prefixSuffixFieldTable = new GeneratedMessageV3.FieldAccessorTable(
                prefixSuffixDescriptor,
                new String[]{
                                "Prefix", "Suffix", "Description", "Shortcut", "Deletable"});
        // Each re-read of getDescriptor() returns the same static field and does not reload the
        // file.
        file = getDescriptor();
        candidateDescriptor = (Descriptors.Descriptor) file.getMessageTypes().get(1);
        candidateFieldTable = new GeneratedMessageV3.FieldAccessorTable(
                candidateDescriptor,
                new String[]{
                                "Id", "Title", "Description", "CandidateId"});
        file = getDescriptor();
        focusedInfoDescriptor = (Descriptors.Descriptor) file.getMessageTypes().get(2);
        focusedInfoFieldTable = new GeneratedMessageV3.FieldAccessorTable(
                focusedInfoDescriptor,
                new String[]{
                                "FocusedIndex", "Information", "Category", "DisplayType", "Delay"});
        file = getDescriptor();
        labelDescriptor = (Descriptors.Descriptor) file.getMessageTypes().get(3);
        labelFieldTable = new GeneratedMessageV3.FieldAccessorTable(
                labelDescriptor,
                new String[]{
                                "Label", "IndexVisible", "LogoVisible", "SubLabel"});
        file = getDescriptor();
        entryDescriptor = (Descriptors.Descriptor) file.getMessageTypes().get(4);
        entryFieldTable = new GeneratedMessageV3.FieldAccessorTable(
                entryDescriptor,
                new String[]{
                                "Id", "Index", "Key", "Value", "Annotation", "Link"});
        file = getDescriptor();
        candidatesDescriptor = (Descriptors.Descriptor) file.getMessageTypes().get(5);
        candidatesFieldTable = new GeneratedMessageV3.FieldAccessorTable(
                candidatesDescriptor,
                new String[]{
                                "FocusedIndex", "Candidates", "Category"});
        file = getDescriptor();
        // Window is the seventh and last message taken by index. A file with fewer messages makes
        // get(6) throw, and class initialization then fails.
        windowDescriptor = (Descriptors.Descriptor) file.getMessageTypes().get(6);
        windowFieldTable = new GeneratedMessageV3.FieldAccessorTable(
                windowDescriptor,
                new String[]{
                                "FocusedIndex", "Size", "Candidate", "Position", "Subcandidates", "Usages", "Category", "DisplayType", "Footer", "Direction", "PageSize"});
        // Reached through the window descriptor rather than the file list, because nested messages
        // are not among the file's top-level types.
        nestedEntryDescriptor = (Descriptors.Descriptor) windowDescriptor.getNestedTypes().get(0);
        nestedEntryFieldTable = new GeneratedMessageV3.FieldAccessorTable(
                nestedEntryDescriptor,
                new String[]{
                                "Index", "Value", "Id", "Annotation", "InformationId"});
    }

    private CandidateProto() {
    }

    /**
     * The static block calls this itself after fileDescriptor is set, so there it already returns
     * the loaded descriptor.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    /**
     * Registers nothing, since this file adds no extensions.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Narrows to the lite overload so both registry types take the same path.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }
}
