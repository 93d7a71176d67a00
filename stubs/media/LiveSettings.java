package media;

/** Stand-in for the video engine (media3/ExoPlayer): a media item's live configuration. */
public final class LiveSettings {
    public final long targetOffsetMs;

    public LiveSettings(LiveSettingsBuilder builder) {
        this.targetOffsetMs = builder.targetOffsetMs;
    }
}
