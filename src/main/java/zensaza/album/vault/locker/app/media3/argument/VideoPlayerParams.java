/*
 * Serializable so it can be put in an intent as an extra; its one field is fixed at construction.
 */
package zensaza.album.vault.locker.app.media3.argument;

import java.io.Serializable;

/**
 * What VideoPlayerActivity plays, handed over in the intent under EXTRA_VIDEO_PLAYER_PARAMS: the
 * path (or uri string) of the video.
 */
public class VideoPlayerParams implements Serializable {
    public final String path;

    public VideoPlayerParams(String path) {
        this.path = path;
    }
}
