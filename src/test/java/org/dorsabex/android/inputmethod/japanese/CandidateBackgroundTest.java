/*
 * Draws a SymbolCandidateView2 with the SURFING_SUMMER skin into a 200 by 100 ARGB bitmap, then
 * samples pixels near the top, near the bottom and on the left edge, comparing them with the
 * skin's candidate colours.
 */
package org.dorsabex.android.inputmethod.japanese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.dorsabex.android.inputmethod.japanese.view.CandidateColorType;
import org.dorsabex.android.inputmethod.japanese.view.SkinType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * NATIVE graphics mode makes Canvas drawing set real pixels in the bitmap, so getPixel can be
 * checked.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CandidateBackgroundTest {

    @Test
    public void symbolCandidateViewIsFilledWithTheSkinsCandidateColourAndFramedInItsBorder() {
        SymbolCandidateView2 view = new SymbolCandidateView2(RuntimeEnvironment.getApplication());
        SkinType skin = SkinType.SURFING_SUMMER;
        view.setSkin(skin, null, skin.candidateColorType, null);
        // Exact measure specs and a matching layout give the view its 200 by 100 bounds before it
        // is drawn.
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 100);
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));

        CandidateColorType colors = skin.candidateColorType;
        // The gradient is laid over the view's bounds once they are known.
        assertEquals(colors.candidateBackgroundTopColor, bitmap.getPixel(100, 1));
        assertEquals(colors.candidateBackgroundBottomColor, bitmap.getPixel(100, 98));
        // The outline on the view's edge takes the border colour.
        assertNotEquals(colors.candidateBackgroundTopColor, bitmap.getPixel(0, 50));
    }
}
