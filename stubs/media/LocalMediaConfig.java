package media;

/** Stand-in for the video engine (media3/ExoPlayer): the local configuration (uri and MIME type) of a media item. */
public final class LocalMediaConfig {
    public final android.net.Uri uri;
    public final String mimeType;
    public final Object drmConfiguration;
    public final java.util.List streamKeys;
    public final java.util.List subtitleConfigurations;
    public final long imageDurationMs;

    public LocalMediaConfig(android.net.Uri uri, String mimeType, Object drmConfiguration, java.util.List streamKeys, java.util.List subtitleConfigurations, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drmConfiguration = drmConfiguration;
        this.streamKeys = streamKeys;
        this.subtitleConfigurations = subtitleConfigurations;
        this.imageDurationMs = imageDurationMs;
    }
}
