package app.ime.proto;

import com.google.protobuf.a1_2;
import com.google.protobuf.b2_2;
import com.google.protobuf.l1_2;
import com.google.protobuf.n1_2;
import com.google.protobuf.s0_2;

public final class CandidateProto {

    public static final b2_2 candidateFieldTable;
    public static final s0_2 candidateDescriptor;
    public static final b2_2 candidatesFieldTable;
    public static final s0_2 candidatesDescriptor;
    public static final b2_2 entryFieldTable;
    public static final s0_2 entryDescriptor;
    public static final b2_2 focusedInfoFieldTable;
    public static final s0_2 focusedInfoDescriptor;
    public static final b2_2 labelFieldTable;
    public static final s0_2 labelDescriptor;
    public static final b2_2 nestedEntryFieldTable;
    public static final s0_2 nestedEntryDescriptor;
    public static final b2_2 prefixSuffixFieldTable;
    public static final s0_2 prefixSuffixDescriptor;
    public static final b2_2 windowFieldTable;
    public static final s0_2 windowDescriptor;
    public static a1_2 fileDescriptor;

    static {
        // The assigner passed here stores the built file descriptor in fileDescriptor.
        a1_2.h(new String[]{
                        "", "", "", "", ""},
                new a1_2[0],
                new AnnotationConstructorMarker());
        a1_2 file = getDescriptor();
        prefixSuffixDescriptor = (s0_2) file.f().get(0);
        prefixSuffixFieldTable = new b2_2(
                prefixSuffixDescriptor,
                new String[]{
                                "Prefix", "Suffix", "Description", "Shortcut", "Deletable"});
        file = getDescriptor();
        candidateDescriptor = (s0_2) file.f().get(1);
        candidateFieldTable = new b2_2(
                candidateDescriptor,
                new String[]{
                                "", "Title", "Description", "CandidateId"});
        file = getDescriptor();
        focusedInfoDescriptor = (s0_2) file.f().get(2);
        focusedInfoFieldTable = new b2_2(
                focusedInfoDescriptor,
                new String[]{
                                "FocusedIndex", "Information", "Category", "DisplayType", "Delay"});
        file = getDescriptor();
        labelDescriptor = (s0_2) file.f().get(3);
        labelFieldTable = new b2_2(
                labelDescriptor,
                new String[]{
                                "Label", "IndexVisible", "LogoVisible", "SubLabel"});
        file = getDescriptor();
        entryDescriptor = (s0_2) file.f().get(4);
        entryFieldTable = new b2_2(
                entryDescriptor,
                new String[]{
                                "", "Index", "Key", "Value", "Annotation", "Link"});
        file = getDescriptor();
        candidatesDescriptor = (s0_2) file.f().get(5);
        candidatesFieldTable = new b2_2(
                candidatesDescriptor,
                new String[]{
                                "FocusedIndex", "Candidates", "Category"});
        file = getDescriptor();
        windowDescriptor = (s0_2) file.f().get(6);
        windowFieldTable = new b2_2(
                windowDescriptor,
                new String[]{
                                "FocusedIndex", "Size", "Candidate", "Position", "Subcandidates", "Usages", "Category", "DisplayType", "Footer", "Direction", "PageSize"});
        nestedEntryDescriptor = (s0_2) windowDescriptor.j().get(0);
        nestedEntryFieldTable = new b2_2(
                nestedEntryDescriptor,
                new String[]{
                                "Index", "Value", "", "Annotation", "InformationId"});
    }

    private CandidateProto() {
    }

    public static a1_2 getDescriptor() {
        return fileDescriptor;
    }

    public static void registerAllExtensions(n1_2 registry) {
    }

    public static void registerAllExtensions(l1_2 registry) {
        registerAllExtensions((n1_2) registry);
    }
}
