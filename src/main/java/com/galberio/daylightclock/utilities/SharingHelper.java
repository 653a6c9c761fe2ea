package com.galberio.daylightclock.utilities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SharingHelper {
    /**
     * Saves a Bitmap to a temporary file.
     *
     * @param image   The bitmap.
     * @param context Context for file operations.
     * @return Uri using the FileProvider.
     */
    public static Uri saveImage(Bitmap image, Context context) {
        //TODO - Should be processed in another thread
        File imagesFolder = new File(context.getCacheDir(), "images");
        // Stays null if writing fails, and callers receive null.
        Uri uri = null;
        try {
            imagesFolder.mkdirs();
            // The file name is fixed, so each call overwrites the previous image. Files in the
            // cache directory may be removed by the system.
            File file = new File(imagesFolder, "Daylight Clock.png");

            try (FileOutputStream stream = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument has no effect.
                image.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.flush();
            }
            // The authority must match the FileProvider declared for the app, and its paths must
            // cover cache/images. Otherwise getUriForFile throws IllegalArgumentException, which
            // is not caught here.
            uri = FileProvider.getUriForFile(context, "com.galberio.daylightclock.fileprovider", file);

        } catch (IOException e) {
            Logger.d("IOException while trying to write file for sharing: " + e.getMessage());
        }
        return uri;
    }

    /**
     * Shares an image using an Uri and a text.
     *
     * @param uri   The Uri.
     * @param text  A text.
     * @param context Context for the intent.
     */
    public static void shareImageUri(Uri uri, String text, Context context) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        // This grant lets the chosen receiving app read the content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.setType("image/png");
        context.startActivity(Intent.createChooser(shareIntent, "Share with"));
    }
}
