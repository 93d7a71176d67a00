package media;

/** Stand-in for the video engine (media3/ExoPlayer): video size. */
public final class VideoDimensions {
}
