package candidate;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.google.common.base.Optional;

import drawing.CandidateResources;

import org.dorsabex.android.inputmethod.japanese.CandidateDecoration;
import org.dorsabex.android.inputmethod.japanese.CandidateLayoutModel;
import org.dorsabex.android.inputmethod.japanese.CandidateWordView;
import org.dorsabex.android.inputmethod.japanese.emoji.EmojiProviderType;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateWord;
import org.dorsabex.android.inputmethod.japanese.ui.CandidateLayoutRenderer;

import ui.CandidateLayout;

/**
 * Draws the visible candidates of a word view: the highlight of the pressed (or focused)
 * candidate, then each candidate's text through the view's renderer. Without emoji compat an emoji
 * value whose glyphs the device's fonts lack is left blank instead of drawn as boxes.
 */
public class CandidateDrawer {
    public final CandidateWordView view;
    public final CandidateResources resources;
    /** Drawn behind a highlighted candidate; absent to use the view's decoration. */
    public Optional<Drawable> selectableBackground = Optional.absent();
    public boolean useEmojiCompat;
    public EmojiProviderType emojiProviderType = EmojiProviderType.NONE;
    private final RectF rect = new RectF();
    private final Paint glyphPaint = new Paint();

    public CandidateDrawer(CandidateWordView view, CandidateResources resources) {
        this.view = view;
        this.resources = resources;
    }

    public void setEmojiProviderType(EmojiProviderType emojiProviderType) {
        this.emojiProviderType = emojiProviderType;
    }

    /**
     * Whether the candidate is drawn highlighted; superValue is true for the pressed or focused
     * candidate.
     */
    public boolean shouldHighlight(ProtoCandidates$CandidateWord candidateWord, boolean superValue) {
        return superValue;
    }

    /**
     * The text drawn for the candidate's value, or null to leave the cell blank. Only values with
     * characters beyond the basic plane (emoji and the like) are checked against the fonts.
     */
    public String getDisplayValue(ProtoCandidates$CandidateWord word) {
        String value = word.getValue();
        if (!useEmojiCompat && Build.VERSION.SDK_INT >= 23
                && value.codePointCount(0, value.length()) != value.length()
                && !glyphPaint.hasGlyph(value)) {
            return null;
        }
        return value;
    }

    /**
     * Draws the rows that cross the visible area (content coordinates).
     *
     * @param pressed the candidate under the finger, or null
     * @param focusedIndex the list's focused index, or -1
     */
    public void draw(Canvas canvas, CandidateLayoutModel.CandidateLayout layout,
                     CandidateLayoutRenderer renderer, RectF visible,
                     ProtoCandidates$CandidateWord pressed, int focusedIndex,
                     CandidateDecoration decoration) {
        for (CandidateRow row : layout.rows) {
            if (row.bottom() < visible.top || row.top > visible.bottom) {
                continue;
            }
            for (CandidateLayout span : row.spans) {
                if (span.right < visible.left || span.left > visible.right
                        || !span.candidateWord.isPresent()) {
                    continue;
                }
                ProtoCandidates$CandidateWord word = span.candidateWord.get();
                boolean focused = focusedIndex >= 0 && word.getIndex() == focusedIndex;
                rect.set(span.left, row.top, span.right, row.bottom());
                if (shouldHighlight(word, word == pressed || focused)) {
                    rect.inset(resources.highlightInset, resources.highlightInset);
                    if (selectableBackground.isPresent()) {
                        Drawable background = selectableBackground.get();
                        background.setBounds((int) rect.left, (int) rect.top, (int) rect.right,
                                (int) rect.bottom);
                        background.draw(canvas);
                    } else if (decoration != null) {
                        decoration.decorate(canvas, rect);
                    }
                }
                String value = getDisplayValue(word);
                renderer.drawCandidate(canvas, row, span, value, focused);
            }
        }
    }
}
