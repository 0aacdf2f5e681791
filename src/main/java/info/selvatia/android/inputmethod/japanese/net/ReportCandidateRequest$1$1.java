package info.selvatia.android.inputmethod.japanese.net;

import java.util.HashMap;

/**
 * The fields of a conversion-candidate report (/reports_candidates/add): the reading (key) and the
 * candidate (value) the engine offered, and the user's report text.
 */
public final class ReportCandidateRequest$1$1 extends HashMap<String, String> {
    public ReportCandidateRequest$1$1(ReportCandidateRequest request) {
        put("key", request.candidateWord.getKey());
        put("value", request.candidateWord.getValue());
        put("text", request.reportText == null ? "" : request.reportText);
    }
}
