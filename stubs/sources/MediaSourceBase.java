package sources;

/** Stand-in for the video engine (media3/ExoPlayer): a media source: one playlist entry ready to be prepared. */
public class MediaSourceBase {
    public final media.MediaEntry mediaItem;

    public MediaSourceBase(media.MediaEntry mediaItem) {
        this.mediaItem = mediaItem;
    }
}
