package clipping;

/** Stand-in for the video engine (media3/ExoPlayer): builder of a media item's clipping range. */
public final class ClipBuilder {
    public long startPositionMs = 0;
    public long endPositionMs = Long.MIN_VALUE;
}
