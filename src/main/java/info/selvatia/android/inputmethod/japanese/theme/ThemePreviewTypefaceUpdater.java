/*
 * Runs once the preview typeface has loaded. It applies the chosen skin, pop-up, candidate and
 * key-figure types, together with that typeface, to the activity's keyboard preview. It then
 * copies the activity's video URI and fit flag to its background controller. Mode 0 is the edit
 * path: the activity must be a ThemeEditActivity whose preview is a KeyboardEditPreview, and both
 * are cast without checks. That preview gets the edit drawable, no image URI and a background
 * re-applied over its bounds. Every other mode uses the plain preview with the activity's image
 * URI.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;

import org.dorsabex.android.inputmethod.japanese.keyboard.BackgroundViewProxy;
import org.dorsabex.android.inputmethod.japanese.view.CandidateColorType;
import org.dorsabex.android.inputmethod.japanese.view.KeyFigureType;
import org.dorsabex.android.inputmethod.japanese.view.PopUpColorType;
import org.dorsabex.android.inputmethod.japanese.view.SkinType;

public final class ThemePreviewTypefaceUpdater extends info.selvatia.android.net.TypefaceCallback {
    /**
     * Only 0 selects the edit path, and all other values take the default branch.
     */
    public final int mode;
    public final ThemePreviewActivity activity;
    public final SkinType skinType;
    public final PopUpColorType popUpColorType;
    public final CandidateColorType candidateColorType;
    public final KeyFigureType keyFigureType;

    public ThemePreviewTypefaceUpdater(
            ThemePreviewActivity activity,
            SkinType skinType,
            PopUpColorType popUpColorType,
            CandidateColorType candidateColorType,
            KeyFigureType keyFigureType,
            int mode) {
        this.mode = mode;
        this.activity = activity;
        this.skinType = skinType;
        this.popUpColorType = popUpColorType;
        this.candidateColorType = candidateColorType;
        this.keyFigureType = keyFigureType;
    }

    @Override
    public final void onTypefaceLoaded(Typeface typeface) {
        final SkinType skinType = this.skinType;
        int mode = this.mode;
        final ThemePreviewActivity activity = this.activity;
        switch (mode) {
            case 0:
                // Both casts throw ClassCastException if mode 0 is used with an activity or
                // preview of another type.
                final ThemeEditActivity activity2 = (ThemeEditActivity) activity;
                final KeyboardEditPreview preview = (KeyboardEditPreview) activity2.keyboardPreview;
                final PopUpColorType popUpColorType = this.popUpColorType;
                final CandidateColorType candidateColorType = this.candidateColorType;
                final KeyFigureType keyFigureType = this.keyFigureType;
                // The drawable is assigned before applyTheme and applyBackground run on this
                // preview.
                preview.backgroundDrawable = activity2.previewDrawable;
                Uri videoUri = activity2.videoUri;
                boolean darkText = activity2.settings.keytopTextEnabled;
                boolean backgroundFit = activity2.backgroundFitEnabled;
                // The image-URI argument is null here, unlike the default branch, which passes
                // activity.imageUri.
                preview.applyTheme(skinType, popUpColorType, candidateColorType, keyFigureType, typeface, null, videoUri, darkText, backgroundFit);
                // The bounds are the preview's current layout edges, and before the first layout
                // pass they are all 0.
                preview.applyBackground(preview.getLeft(), preview.getTop(), preview.getRight(), preview.getBottom(), null, videoUri, backgroundFit);
                Uri streamUri = activity2.videoUri;
                boolean backgroundFit2 = activity2.backgroundFitEnabled;
                BackgroundViewProxy controller = activity2.backgroundController;
                // The video URI and fit flag are stored on the controller even when no background
                // view is attached. They are forwarded to the view only when it is non-null.
                controller.uri = streamUri;
                controller.stretch = backgroundFit2;
                BackgroundViewProxy.BackgroundView view = controller.backgroundView;
                if (view != null) {
                    view.setVideo(streamUri, backgroundFit2);
                }
                // The controller gets View.VISIBLE only when a video URI is set, and View.GONE
                // otherwise.
                controller.setVisibility2(activity2.videoUri != null ? View.VISIBLE : View.GONE);
                return;
            default:
                final KeyboardPreview preview2 = activity.keyboardPreview;
                final PopUpColorType popUpColorType2 = this.popUpColorType;
                final CandidateColorType candidateColorType2 = this.candidateColorType;
                final KeyFigureType keyFigureType2 = this.keyFigureType;
                // Unlike mode 0, the activity's image URI is passed and applyBackground is not
                // called.
                Uri imageUri = activity.imageUri;
                Uri videoUri2 = activity.videoUri;
                boolean darkText2 = activity.settings.keytopTextEnabled;
                boolean backgroundFit3 = activity.backgroundFitEnabled;
                preview2.applyTheme(skinType, popUpColorType2, candidateColorType2, keyFigureType2, typeface, imageUri, videoUri2, darkText2, backgroundFit3);
                Uri streamUri2 = activity.videoUri;
                boolean backgroundFit4 = activity.backgroundFitEnabled;
                BackgroundViewProxy controller2 = activity.backgroundController;
                // This storing and forwarding repeats the mode 0 sequence, including the null
                // check on the attached view.
                controller2.uri = streamUri2;
                controller2.stretch = backgroundFit4;
                BackgroundViewProxy.BackgroundView view2 = controller2.backgroundView;
                if (view2 != null) {
                    view2.setVideo(streamUri2, backgroundFit4);
                }
                // As in mode 0, visibility follows whether a video URI is set.
                controller2.setVisibility2(activity.videoUri != null ? View.VISIBLE : View.GONE);
        }
    }
}
