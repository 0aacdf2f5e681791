/*
 * Callback interface that receives one chosen value of each of six appearance enums at once.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import org.dorsabex.android.inputmethod.japanese.view.CandidateColorType;
import org.dorsabex.android.inputmethod.japanese.view.FlickColorType;
import org.dorsabex.android.inputmethod.japanese.view.FontType;
import org.dorsabex.android.inputmethod.japanese.view.KeyFigureType;
import org.dorsabex.android.inputmethod.japanese.view.PopUpColorType;
import org.dorsabex.android.inputmethod.japanese.view.SkinType;

public interface ThemeSelectionListener {
    /**
     * All six arguments arrive in one call; they are the same enum types that ThemePreviewAdapter
     * renders, one per kind value.
     */
    void onSelected(SkinType skinType, FontType fontType, FlickColorType flickColorType,
                    PopUpColorType popUpColorType, CandidateColorType candidateColorType,
                    KeyFigureType figureType);
}
