package candidatelayout;

import android.graphics.Paint;

/** The paints that measure a candidate's value and description. */
public final class CandidatePaints {
    public final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint descriptionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
}
