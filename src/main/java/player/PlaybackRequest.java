/*
 * Adds nothing to VideoPlayerParams; the string passes to its constructor unchanged.
 */
package player;

import zensaza.album.vault.locker.app.media3.argument.VideoPlayerParams;

/** The player's params as the Videos tab builds them (the video's path as the uri string). */
public final class PlaybackRequest extends VideoPlayerParams {
    public PlaybackRequest(String uriString) {
        super(uriString);
    }
}
