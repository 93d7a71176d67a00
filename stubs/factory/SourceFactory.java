package factory;

/** Stand-in for the video engine (media3/ExoPlayer): the default media source factory. */
public final class SourceFactory {
    /**
     * Both arguments are ignored; the engine's factory builds its sources from them.
     */
    public SourceFactory(android.content.Context context, Object extractorsFactory) {
    }

    /** Makes the source of one media item; the item must carry a local configuration. */
    public sources.MediaSourceBase createSource(media.MediaEntry mediaItem) {
        if (mediaItem.localConfiguration == null) {
            throw new NullPointerException("localConfiguration");
        }
        return new sources.MediaSourceBase(mediaItem);
    }
}
