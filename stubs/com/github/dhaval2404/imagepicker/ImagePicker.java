// Stand-in for ImagePicker (com.github.dhaval2404:imagepicker): the library is not served here,
// and there is no camera or gallery to pick from. It hands back an image as a gallery would: a
// small solid-colour PNG written to the app's cache dir, delivered later on the main looper with
// Activity.RESULT_OK and an Intent whose data is the file's Uri (and whose file path getFile
// reads). start(callback) calls the callback; start(), which the app calls only on a fragment,
// hands the result to the fragment's onActivityResult, as the picker activity's result would
// arrive. Crop, compression and size limits are taken and not applied.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImagePicker {
    private static final int REQUEST_CODE = 2404;
    private static final String EXTRA_FILE_PATH = "extra.file_path";

    /** Called with the picker's result code and data. */
    public interface ResultCallback {
        void onResult(int resultCode, Intent data);
    }

    public static Builder with(Activity activity) {
        return new Builder(activity, null);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(null, fragment);
    }

    /** The picked image file, or null when the data holds none. */
    public static File getFile(Intent data) {
        String path = data == null ? null : data.getStringExtra(EXTRA_FILE_PATH);
        return path == null ? null : new File(path);
    }

    public static class Builder {
        private static final int SIDE = 256;
        private static final int COLOUR = 0xFF6B8E9E;

        private final Activity activity;
        private final Fragment fragment;

        private Builder(Activity activity, Fragment fragment) {
            this.activity = activity;
            this.fragment = fragment;
        }

        public Builder crop(float x, float y) {
            return this;
        }

        public Builder compress(int maxSize) {
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            return this;
        }

        public void start() {
            start((resultCode, data) -> fragment.onActivityResult(REQUEST_CODE, resultCode, data));
        }

        public void start(final ResultCallback callback) {
            final Context context = fragment != null ? fragment.requireContext() : activity;
            new Handler(Looper.getMainLooper()).post(
                    () -> callback.onResult(Activity.RESULT_OK, pick(context)));
        }

        private static Intent pick(Context context) {
            Bitmap bitmap = Bitmap.createBitmap(SIDE, SIDE, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(COLOUR);
            File dir = new File(context.getCacheDir(), "image_picker");
            dir.mkdirs();
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".png");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                throw new IllegalStateException("Could not write the picked image", e);
            }
            Intent data = new Intent();
            data.setData(Uri.fromFile(file));
            data.putExtra(EXTRA_FILE_PATH, file.getAbsolutePath());
            return data;
        }
    }
}
