package media;

/** Stand-in for the video engine (media3/ExoPlayer): a position in the playlist, handed to position-discontinuity callbacks. */
public final class PlaybackPosition {
}
