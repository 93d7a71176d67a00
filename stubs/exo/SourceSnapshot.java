package exo;

import sources.MediaSourceBase;

/** Stand-in for the video engine: the app-side copy of a playlist entry (uid and source). */
public final class SourceSnapshot {
    public final Object uid;
    public final MediaSourceBase source;

    public SourceSnapshot(Object uid, MediaSourceBase source) {
        this.uid = uid;
        this.source = source;
    }
}
