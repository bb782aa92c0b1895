/*
 * Receives a captured bitmap from the camera library and writes it as a JPEG at quality 90 into a
 * "magnifier" folder under Pictures. The file is named Magnifier_ plus a yyyyMMdd_HHmmss
 * timestamp. On Android Q and later it inserts a MediaStore record and streams into that record's
 * URI. On older versions it creates the folder on external storage, writes a plain file and asks
 * the media scanner to index it. Each run ends in one toast: the success message, or the error
 * message for a null bitmap or any IOException.
 */
package app.magnifier.listeners;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.draveno.magnifier.magnifyingglass.R;
import com.draveno.magnifier.ui.magnifier.MagnifierActivity;
import com.otaliastudios.cameraview.BitmapCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public final class BitmapSaver implements BitmapCallback {

    public final MagnifierActivity activity;

    public BitmapSaver(MagnifierActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        try {
            MagnifierActivity activity = this.activity;
            // A null bitmap means the capture produced nothing to save, so the error toast is
            // shown and no record or file is created.
            if (bitmap == null) {
                Toast.makeText(activity, activity.getString(R.string.error_from_save_the_image_try_again), Toast.LENGTH_SHORT).show();
                return;
            }
            // 저장폴더.
            String filePrefix = "magnifier";
            // 파일명.
            String imageName = "Magnifier_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());

            OutputStream fos;
            // file stays null on the MediaStore path, so later only the legacy branch reaches the
            // media scanner call.
            File file = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                final ContentResolver resolver = activity.getContentResolver();
                final ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, imageName + ".jpg");
                contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
                // Inside this branch SDK_INT is already at least Q, so the conditional picks the
                // relative path Pictures/magnifier.
                contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? Environment.DIRECTORY_PICTURES + File.separator : Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + Environment.DIRECTORY_PICTURES + File.separator) + filePrefix);

                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                // insert returns null when the provider cannot create the row, and throwing sends
                // control to the catch block and its error toast.
                if (imageUri == null) {
                    throw new IOException("Failed to create new MediaStore record.");
                }

                fos = resolver.openOutputStream(imageUri);
            } else {
                // Here SDK_INT is below Q, so the path resolves to the absolute external storage
                // directory plus Pictures/magnifier.
                String folderPath = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? Environment.DIRECTORY_PICTURES + File.separator : Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + Environment.DIRECTORY_PICTURES + File.separator) + filePrefix;

                File directory = new File(folderPath);
                Timber.d(directory.getAbsolutePath());
                if (!directory.exists()) {
                    directory.mkdirs();
                }
                file = new File(directory, imageName + ".jpg");
                Timber.d(file.getAbsolutePath());
                fos = new FileOutputStream(file);
            }

            try {
                // compress returns false when encoding fails, and turning that into an IOException
                // skips the success toast; the finally block still closes the stream.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
                    throw new IOException("Failed to save bitmap.");
                } else if (fos != null) {
                    fos.flush();
                }
            } finally {
                if (fos != null) {
                    fos.close();
                }
            }

            // Only a directly written file needs scanning, because the MediaStore path already
            // created its record at insert.
            if (file != null) {
                MediaScannerConnection.scanFile(activity, new String[]{file.toString()}, null, null);
                Uri.fromFile(file);
            }

            Toast.makeText(activity, activity.getString(R.string.photo_saved_successfully), Toast.LENGTH_SHORT).show();

            Timber.d("Save File Path imageName");
        } catch (IOException e) {
            // A failed save skips the success toast and shows the error toast instead.
            Toast.makeText(activity, activity.getString(R.string.error_from_save_the_image_try_again), Toast.LENGTH_SHORT).show();
        }
    }
}
