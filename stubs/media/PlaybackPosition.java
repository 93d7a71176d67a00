package media;

/** Stand-in for the video engine (media3/ExoPlayer): a position in the playlist, handed to position-discontinuity callbacks. */
public final class PlaybackPosition {
    public final Object periodUid;
    public final long positionMs;

    public PlaybackPosition(Object periodUid, long positionMs) {
        this.periodUid = periodUid;
        this.positionMs = positionMs;
    }
}
