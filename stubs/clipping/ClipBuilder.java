package clipping;

/** Stand-in for the video engine (media3/ExoPlayer): builder of a media item's clipping range (none here). */
public final class ClipBuilder {
}
