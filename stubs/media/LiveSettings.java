package media;

/** Stand-in for the video engine (media3/ExoPlayer): a media item's live configuration (none here). */
public final class LiveSettings {
    /**
     * The builder is ignored and nothing is stored, unlike media3's LiveConfiguration, which keeps
     * target offset, speed and bounds.
     */
    public LiveSettings(LiveSettingsBuilder builder) {
    }
}
