package org.dorsabex.android.inputmethod.japanese.ui;

import android.graphics.Paint;

import com.google.common.base.Optional;

import java.util.Collections;
import java.util.List;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateWord;

import ui.CandidateLayout;

/**
 * Builds the text of a candidate as its title (the value), the separator text appended with
 * appendText, and its description, and measures a candidate with the title and description
 * paints.
 */
public final class DescriptionTextBuilder {
    public final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint descriptionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final StringBuilder separator = new StringBuilder();

    /** Appends text to the separator put between a title and its description. */
    public DescriptionTextBuilder appendText(String text) {
        separator.append(text);
        return this;
    }

    /** The candidate's text: the title alone, or title, separator and description. */
    public String build(ProtoCandidates$CandidateWord word) {
        String description = word.getAnnotation().getDescription();
        if (description == null || description.isEmpty()) {
            return word.getValue();
        }
        return word.getValue() + separator + description;
    }

    /** Measures the candidate's title and description. */
    public CandidateLayout measure(ProtoCandidates$CandidateWord word) {
        float titleWidth = titlePaint.measureText(word.getValue());
        String description = word.getAnnotation().getDescription();
        List<String> descriptions = Collections.emptyList();
        float descriptionWidth = 0;
        if (description != null && !description.isEmpty()) {
            descriptions = Collections.singletonList(description);
            descriptionWidth = descriptionPaint.measureText(description);
        }
        return new CandidateLayout(Optional.of(word), titleWidth, descriptionWidth, descriptions);
    }
}
