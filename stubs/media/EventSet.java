package media;

/** Stand-in for the video engine (media3/ExoPlayer): the events of one onEvents batch (bits: 3 loading, 4 playback state, 5 play-when-ready, 10 player error). */
public final class EventSet {
    public final FlagSet flags;

    public EventSet(FlagSet flags) {
        this.flags = flags;
    }
}
