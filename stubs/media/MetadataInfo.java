package media;

/** Stand-in for the video engine (media3/ExoPlayer): media metadata of the current item. */
public final class MetadataInfo {
}
