/*
 * Starts the video player from any context, with the params carried as an intent extra.
 */
package router;

import android.content.Context;
import android.content.Intent;

import zensaza.album.vault.locker.app.media3.activity.VideoPlayerActivity;
import zensaza.album.vault.locker.app.media3.argument.VideoPlayerParams;

/** Opens the video player with its params under EXTRA_VIDEO_PLAYER_PARAMS. */
public final class Navigator {
    private Navigator() {
    }

    public static void start(Context context, VideoPlayerParams params) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        // The key must match the one the player reads back, and VideoPlayerParams must be
        // Parcelable or Serializable for this putExtra call to compile.
        intent.putExtra("EXTRA_VIDEO_PLAYER_PARAMS", params);
        context.startActivity(intent);
    }

    /** The same as start, under the name the Videos tab calls. */
    public static void open(Context context, VideoPlayerParams params) {
        start(context, params);
    }
}
