package media;

/** Stand-in for the video engine (media3/ExoPlayer): builder of a media item's live configuration. */
public final class LiveSettingsBuilder {
    public long targetOffsetMs = -9223372036854775807L;
}
