package androidx.media3.exoplayer;

/**
 * Stand-in for the video engine (media3's ExoPlayer interface). The player is exo.PlayerImpl.
 * States: 1 idle, 2 buffering, 3 ready, 4 ended.
 */
public interface ExoPlayer {
    int getPlaybackState();

    boolean getPlayWhenReady();
}
