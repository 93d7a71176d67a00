package media;

/** Stand-in for the video engine (media3/ExoPlayer): a media item's clipping range. */
public final class ClipRange {
    public final long startPositionMs;
    public final long endPositionMs;

    public ClipRange(clipping.ClipBuilder builder) {
        this.startPositionMs = builder.startPositionMs;
        this.endPositionMs = builder.endPositionMs;
    }
}
