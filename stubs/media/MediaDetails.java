package media;

/** Stand-in for the video engine (media3/ExoPlayer): media metadata (and playback parameters) of a media item. */
public final class MediaDetails {
    public static final MediaDetails EMPTY = new MediaDetails();
}
