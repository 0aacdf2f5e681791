package info.selvatia.android.inputmethod.japanese;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import crop.CropResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Lets the user pick an image and crops it, centred, to the aspect of the intent's source bounds
 * (the keyboard or the key the image is for). The result carries the cropped image's Uri under
 * "CROP_IMAGE_EXTRA_RESULT" and the same source bounds, so the caller knows which area it is for.
 */
public class GalleryActivity extends AppCompatActivity {
    public static final String EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";
    /** The picked image is never decoded larger than this on its longer side. */
    public static final int MAX_SIDE = 2048;
    private static final int REQUEST_PICK = 1;
    private static final String STATE_SOURCE = "gallery_source";

    /** The picked image while it is being cropped, kept across recreation. */
    private Uri pendingSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the picker's answer is still on its way to onActivityResult,
        // unless the crop had already begun, in which case it starts again here.
        if (savedInstanceState != null) {
            Uri pending = savedInstanceState.getParcelable(STATE_SOURCE);
            if (pending != null) {
                startCrop(pending);
            }
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(pick, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), R.string.error_no_action_pick_app, Toast.LENGTH_LONG).show();
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        final Uri source = data != null ? data.getData() : null;
        if (resultCode != Activity.RESULT_OK || source == null) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        startCrop(source);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (pendingSource != null) {
            outState.putParcelable(STATE_SOURCE, pendingSource);
        }
    }

    private void startCrop(final Uri source) {
        pendingSource = source;
        final Rect bounds = getIntent().getSourceBounds();
        // Decoding and cropping read the whole image, so they run off the main thread.
        new Thread(() -> {
            Uri cropped = null;
            try {
                cropped = crop(source, bounds);
            } catch (IOException | RuntimeException e) {
                cropped = null;
            }
            final Uri result = cropped;
            runOnUiThread(() -> finishWith(result, bounds));
        }, "gallery-crop").start();
    }

    private void finishWith(Uri cropped, Rect bounds) {
        if (cropped == null) {
            Toast.makeText(getApplicationContext(), R.string.function_save_failed_msg, Toast.LENGTH_LONG).show();
            setResult(Activity.RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            result.putExtra(EXTRA_RESULT, new CropResult(cropped));
            result.setSourceBounds(bounds);
            setResult(Activity.RESULT_OK, result);
        }
        finish();
    }

    /**
     * Writes the centre part of the image with the aspect of bounds (the whole image without
     * bounds) as a PNG in the cache directory, and returns its Uri.
     */
    private Uri crop(Uri source, Rect bounds) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(source, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = decode(source, options);
        if (bitmap == null) {
            throw new IOException("The picked file is not an image.");
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        if (bounds != null && bounds.width() > 0 && bounds.height() > 0) {
            // Keeps the larger part of the image that has the aspect of bounds.
            float aspect = (float) bounds.width() / bounds.height();
            if ((float) width / height > aspect) {
                cropWidth = Math.max(1, Math.round(height * aspect));
            } else {
                cropHeight = Math.max(1, Math.round(width / aspect));
            }
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2,
                cropWidth, cropHeight);

        File out = new File(getCacheDir(), "crop-" + System.currentTimeMillis() + ".png");
        try (OutputStream stream = new FileOutputStream(out)) {
            cropped.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } finally {
            if (cropped != bitmap) {
                cropped.recycle();
            }
            bitmap.recycle();
        }
        return Uri.fromFile(out);
    }

    private Bitmap decode(Uri source, BitmapFactory.Options options) throws IOException {
        try (InputStream in = getContentResolver().openInputStream(source)) {
            if (in == null) {
                throw new IOException("InputStream is null.");
            }
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
