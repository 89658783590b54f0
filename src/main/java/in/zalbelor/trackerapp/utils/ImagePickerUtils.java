package in.zalbelor.trackerapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import timber.log.Timber;

/**
 * Picks an image from the gallery or any other app that provides images, and reads the picked one
 * back as a Bitmap no larger than the profile picture needs.
 */
public class ImagePickerUtils {

    /** Longest side, in pixels, a picked image is scaled down to (at most halving steps above it). */
    private static final int MAX_SIDE = 1024;

    private ImagePickerUtils() {
    }

    public static Intent getPickImageIntent(Context context, String chooserTitle) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        return Intent.createChooser(pick, chooserTitle);
    }

    /**
     * The picked image, or null when the pick was cancelled or the image can't be read.
     */
    public static Bitmap getImageFromResult(Context context, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return null;
        }
        Uri uri = data.getData();
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            Timber.e(e);
            return null;
        }
    }
}
