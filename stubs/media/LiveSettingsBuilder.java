package media;

/** Stand-in for the video engine (media3/ExoPlayer): builder of a media item's live configuration (none here). */
public final class LiveSettingsBuilder {
}
