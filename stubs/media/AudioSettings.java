package media;

/** Stand-in for the video engine (media3/ExoPlayer): audio attributes. */
public final class AudioSettings {
}
