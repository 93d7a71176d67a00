package media;

/** Stand-in for the video engine (media3/ExoPlayer): the local configuration (uri and MIME type) of a media item. */
public final class LocalMediaConfig {
    public final android.net.Uri uri;
    public final String mimeType;

    /**
     * Only uri and mimeType are kept; the DRM configuration, stream keys, subtitles and image
     * duration are dropped, where media3's LocalConfiguration stores them.
     */
    public LocalMediaConfig(android.net.Uri uri, String mimeType, Object drmConfiguration, java.util.List streamKeys, java.util.List subtitleConfigurations, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
    }
}
