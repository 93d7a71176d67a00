package media;

/** Stand-in for the video engine (media3/ExoPlayer): a media item (one playlist entry). */
public final class MediaEntry {
    public final String mediaId;
    public final ClipRange clipping;
    public final LocalMediaConfig localConfiguration;
    public final LiveSettings liveConfiguration;
    public final MediaDetails mediaMetadata;
    public final RequestInfo requestMetadata;

    public MediaEntry(String mediaId, ClipRange clipping, LocalMediaConfig localConfiguration, LiveSettings liveConfiguration, MediaDetails mediaMetadata, RequestInfo requestMetadata) {
        this.mediaId = mediaId;
        this.clipping = clipping;
        this.localConfiguration = localConfiguration;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
        this.requestMetadata = requestMetadata;
    }
}
