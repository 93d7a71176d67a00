package exo;

import sources.MediaSourceBase;

/** Stand-in for the video engine: one playlist entry with its own uid. */
public final class SourceHolder {
    public final Object uid = new Object();
    public final MediaSourceBase source;

    public SourceHolder(MediaSourceBase source, boolean useLazyPreparation) {
        // useLazyPreparation is ignored; the engine's holder passes it on to the source it wraps.
        this.source = source;
    }
}
