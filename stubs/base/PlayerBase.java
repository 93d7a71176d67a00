package base;

import androidx.media3.exoplayer.ExoPlayer;

/** Stand-in for the video engine (media3 BasePlayer): the base of the player. */
public abstract class PlayerBase implements ExoPlayer {
    /** Stops playback and drops loaded media; the playlist is kept. */
    public abstract void stop();
}
