package org.dorsabex.android.inputmethod.japanese;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$DeletionRange;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Preedit;

/**
 * Keeps the service's idea of the text being composed in step with what was applied to the
 * editor, so it can be handed on (e.g. as the mushroom's replace_key).
 */
public final class ViewUpdater {
    public final JapaneseInputMethodService service;

    public ViewUpdater(JapaneseInputMethodService service) {
        this.service = service;
    }

    /**
     * Called after each applied output with its deletion range, committed text and preedit, each
     * null when the output has none. A commit or deletion without a new preedit leaves nothing in
     * composition.
     */
    public final void update(ProtoCommands$DeletionRange deletionRange, String result, ProtoCommands$Preedit preedit) {
        if (preedit == null) {
            service.composingText = "";
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (ProtoCommands$Preedit.Segment segment : preedit.getSegmentList()) {
            sb.append(segment.getValue());
        }
        service.composingText = sb.toString();
    }
}
