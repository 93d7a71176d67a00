package media;

/** Stand-in for the video engine (media3/ExoPlayer): a media item (one playlist entry). */
public final class MediaEntry {
    public final LocalMediaConfig localConfiguration;

    /**
     * Only the local configuration is kept; media3's MediaItem also stores the id, clipping, live
     * configuration and both metadata objects.
     */
    public MediaEntry(String mediaId, ClipRange clipping, LocalMediaConfig localConfiguration, LiveSettings liveConfiguration, MediaDetails mediaMetadata, RequestInfo requestMetadata) {
        this.localConfiguration = localConfiguration;
    }
}
