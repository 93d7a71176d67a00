package media;

/** Stand-in for the video engine (media3/ExoPlayer): a media item's clipping range (none here). */
public final class ClipRange {
    /**
     * The builder is ignored, so no clipping bounds are kept, unlike media3's
     * ClippingConfiguration, which copies its start and end positions.
     */
    public ClipRange(clipping.ClipBuilder builder) {
    }
}
