package engine;

import androidx.media3.exoplayer.ExoPlayer;

/** Stand-in for the video engine: holds the one player that the view model builds. */
public final class PlayerHolder {
    public ExoPlayer player;

    public ExoPlayer getPlayer() {
        if (player == null) {
            throw new IllegalStateException("The player has not been built");
        }
        return player;
    }
}
