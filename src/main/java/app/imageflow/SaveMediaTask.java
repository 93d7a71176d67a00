package app.imageflow;

import android.app.Application;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import media.MediaItemFactory;
import photo.picker.MediaFileUtils;
import kotlin.Unit;

/**
 * Copies the content behind a Uri into a new timestamp-named file under the media directory, as an
 * .mp4 under video for kind 0 and as a .jpg under photo for any other kind. The file and any
 * missing parent directories are created before the copy. Only when the copy reports success is a
 * media item for the new path appended to the shared results list and the source deleted by its
 * Uri. Exceptions, checked ones included, reach the caller unchanged through rethrow.
 */
public final class SaveMediaTask implements Function0 {
    public final int kind;
    public final Uri uri;
    /**
     * The caller's own list, which is appended to in place; nothing is added when the copy fails.
     */
    public final ArrayList results;

    public SaveMediaTask(Uri uri, ArrayList arrayList, int kind) {
        this.kind = kind;
        this.uri = uri;
        this.results = arrayList;
    }

    @Override
    public final Object invoke() {
        try {
            int currentKind = this.kind;
            ArrayList arrayList = this.results;
            Uri uri = this.uri;
            switch (currentKind) {
                case 0:
                    Application application = MediaFileUtils.app;
                    String str = File.separator;
                    long currentTimeMillis = System.currentTimeMillis();
                    // With mediaDir "/m" and a clock of 12345 this builds
                    // "/m/video/video_12345.mp4". Two calls in the same millisecond build the same
                    // path, and the second one skips creation and copies into the existing file.
                    String videoPath = MediaFileUtils.mediaDir + str + "video" + str + "video_" + currentTimeMillis + ".mp4";
                    File file = new File(videoPath);
                    if (!file.exists()) {
                        // Parents are created first because createNewFile throws IOException when
                        // the parent directory is missing.
                        File parentFile = file.getParentFile();
                        if (parentFile != null && !parentFile.exists()) {
                            parentFile.mkdirs();
                        }
                        file.createNewFile();
                    }
                    // The source is deleted only after a successful copy, so when copying fails
                    // the original is left in place and no item is recorded.
                    if (MediaFileUtils.copyUriToFile(uri, videoPath)) {
                        arrayList.add(MediaItemFactory.fromPath(videoPath));
                        MediaFileUtils.deleteMediaByUri(uri);
                    }
                    return Unit.INSTANCE;
                default:
                    Application application2 = MediaFileUtils.app;
                    String str2 = File.separator;
                    long currentTimeMillis2 = System.currentTimeMillis();
                    // Same steps as the video case, with the photo subdirectory, the photo_ prefix
                    // and a .jpg suffix; for example "/m/photo/photo_12345.jpg".
                    String photoPath = MediaFileUtils.mediaDir + str2 + "photo" + str2 + "photo_" + currentTimeMillis2 + ".jpg";
                    File file2 = new File(photoPath);
                    if (!file2.exists()) {
                        File parentFile2 = file2.getParentFile();
                        if (parentFile2 != null && !parentFile2.exists()) {
                            parentFile2.mkdirs();
                        }
                        file2.createNewFile();
                    }
                    if (MediaFileUtils.copyUriToFile(uri, photoPath)) {
                        arrayList.add(MediaItemFactory.fromPath(photoPath));
                        MediaFileUtils.deleteMediaByUri(uri);
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException are not wrapped, so callers see the original
            // exception type.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as those from createNewFile without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original Throwable is thrown as
        // it is. The RuntimeException return type only lets the caller write throw rethrow(...)
        // and is never actually returned.
        throw (T) thrown;
    }
}
