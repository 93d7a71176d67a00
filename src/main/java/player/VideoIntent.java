/*
 * Adds no state; the path passes unchanged to VideoPlayerParams.
 */
package player;

import zensaza.album.vault.locker.app.media3.argument.VideoPlayerParams;

/** The player's params as the All tab builds them (the video's path). */
public final class VideoIntent extends VideoPlayerParams {
    public VideoIntent(String path) {
        super(path);
    }
}
