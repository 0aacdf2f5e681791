/*
 * Measures a candidate for layout. The value's width is taken with textPaint, and the description
 * is split into pieces whose widest width under descriptionPaint becomes the description width.
 * The candidate, both widths and the pieces go into a CandidateLayout.
 */
package ui;

import android.graphics.Paint;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.StringTokenizer;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateWord;

/** Helper class to measure text length with text size. */
public final class CandidateTextMeasurer {
    public final Paint textPaint = new Paint();
    public final Paint descriptionPaint = new Paint();

    /** The parts which splits description text. */
    public Optional<String> separator = Optional.absent();

    public final CandidateLayout measureCandidate(ProtoCandidates$CandidateWord candidate) {
        // A null candidate fails here, before any measuring.
        float textWidth = textPaint.measureText(Preconditions.checkNotNull(candidate).getValue());

        String description = candidate.getAnnotation().getDescription();
        // A null description is handled as empty, which gives no pieces and a description width of
        // 0.
        if (description == null) {
            description = "";
        }
        List<String> letters;
        if (description.length() == 0) {
            letters = Collections.emptyList();
        } else if (!separator.isPresent()) {
            // Without a separator the whole description is a single piece.
            letters = Collections.singletonList(description);
        } else {
            // StringTokenizer treats each character of the separator as a delimiter and yields no
            // empty tokens, so "a,,b" with separator "," gives ["a", "b"].
            StringTokenizer tokenizer = new StringTokenizer(description, separator.get());
            letters = new ArrayList<>();
            while (tokenizer.hasMoreTokens()) {
                String token = tokenizer.nextToken();
                // Skip the "hiragana" annotation.
                if (!"\u3072\u3089\u304c\u306a".equals(token)) {
                    letters.add(token);
                }
            }
        }
        // Only the widest piece counts: pieces measuring 12 and 30 give 30, not 42.
        float descriptionWidth = 0f;
        for (String letter : letters) {
            float width = descriptionPaint.measureText(letter);
            if (width > descriptionWidth) {
                descriptionWidth = width;
            }
        }
        return new CandidateLayout(Optional.of(candidate), textWidth, descriptionWidth, letters);
    }
}
