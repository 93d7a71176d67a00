/*
 * Static helpers for media files, all working through the Application's ContentResolver and the
 * directory paths built once in the static block. copyUriToFile streams a content URI into a file,
 * and deleteFileForUri looks up a MediaStore row's stored file path and removes that file.
 * deleteFile removes a file by path, and insertIntoGallery copies a file into the public Pictures
 * directory and adds a MediaStore row for it. Most failures are caught and printed rather than
 * thrown, so callers see false or simply no effect.
 */
package photo.picker;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import appcontext.AppProvider;

import fileutil.FileHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

import text.StringConcat;

public abstract class MediaFileUtils {
    public static final Application app = AppProvider.getApplication();
    public static final Application application = app;
    public static final String mediaDir;
    public static final String photoDir;
    public static final String videoDir;

    static {
        // The app-specific external files directory can be unavailable, and then basePath is null;
        // the three paths nest as media, media/photo and media/video under it.
        File file = app.getExternalFilesDir(null);
        String basePath = file != null ? file.getAbsolutePath() : null;
        String separator = File.separator;
        mediaDir = StringConcat.concat(basePath, separator, "media");
        photoDir = StringConcat.concat(mediaDir, separator, "photo");
        videoDir = StringConcat.concat(mediaDir, separator, "video");
    }

    /**
     * Returns true only after every byte has been copied. It returns false when the resolver gives
     * no stream or any Exception occurs, and both of those paths close the streams that were
     * opened. Throwables that are not Exceptions are rethrown after closing.
     */
    public static boolean copyUriToFile(Uri uri, String destinationPath) throws IOException {
        Intrinsics.checkNotNullParameter(destinationPath, "destinationPath");
        InputStream source = null;
        FileOutputStream destination = null;
        try {
            source = app.getContentResolver().openInputStream(uri);
            if (source == null) {
                return false;
            }
            File file = new File(destinationPath);
            destination = new FileOutputStream(file);
            // Copies in 4096-byte chunks until read returns -1; a 10000-byte source takes reads of
            // 4096, 4096 and 1808 bytes before the end.
            byte[] buffer = new byte[4096];
            while (true) {
                int bytesRead = source.read(buffer);
                if (bytesRead == -1) {
                    break;
                }
                destination.write(buffer, 0, bytesRead);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }
            return false;
        } catch (Throwable t) {
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }
            throw t;
        }
        source.close();
        destination.close();
        return true;
    }

    /**
     * Resolves the URI to a file path through the _data column of the first row, then deletes that
     * file. A missing row, a null or empty path, or a file that no longer exists leaves everything
     * untouched, and every Exception is printed and swallowed.
     */
    public static void deleteFileForUri(Uri uri) {
        String[] projection = {"_data"};
        try {
            Cursor cursor = app.getContentResolver().query(uri, projection, null, null, null);
            String filePath = "";
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        filePath = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                        com.bumptech.glide.e.y("Tools: filePath: " + filePath);
                    }
                } finally {
                    // Closing in finally releases the cursor even when getColumnIndexOrThrow
                    // throws because the column is absent.
                    cursor.close();
                }
            }
            if (filePath != null && filePath.length() > 0) {
                File f = new File(filePath);
                if (f.exists()) {
                    com.bumptech.glide.e.y("Tools: deleteFile: " + f.delete());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as deleteFileForUri: it removes the file found for the URI and issues no delete on the
     * resolver.
     */
    public static void deleteMediaByUri(Uri uri) {
        deleteFileForUri(uri);
    }

    public static void deleteFile(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        File f = new File(path);
        // A path that does not exist does nothing, and a failed delete raises no exception.
        if (f.exists()) {
            com.bumptech.glide.e.y("Tools: deleteMedia: " + f.delete());
        }
    }

    public static void insertIntoGallery(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        ContentResolver resover = app.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(resover, "getContentResolver(...)");
        File file = new File(path);
        ContentValues values = new ContentValues();
        values.put("_display_name", file.getName());
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        // The type comes from the extension, checked case-sensitively: x.jpg or x.jpeg gives
        // image/jpeg, x.png gives image/png, x.mp4 gives video/mp4, and anything else, including
        // x.JPG, gives application/octet-stream.
        values.put("mime_type",
                !name.endsWith(".jpg") && !name.endsWith(".jpeg")
                ? name.endsWith(".png") ? "image/png" : name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream"
                : "image/jpeg");
        // relative_path is a MediaStore column only from API 29, so older releases insert the row
        // without it.
        if (Build.VERSION.SDK_INT >= 29) {
            values.put("relative_path", Environment.DIRECTORY_PICTURES);
        }
        // The copy and the insert share one try, so if copying into the public Pictures directory
        // fails, the row is never inserted; the exception is printed and the method returns
        // normally.
        try {
            FileHelper.copyTo(file,
                    new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    file.getName()));
            // Only .mp4 files go to the video collection; everything else, octet-stream files
            // included, goes to the images collection.
            resover.insert(name.endsWith(".mp4") ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
