package exo;

/** Stand-in for the video engine: a period uid with a position in it (microseconds). */
public final class PeriodPosition {
    public final Object periodUid;
    public final long positionUs;

    public PeriodPosition(Object periodUid, long positionUs) {
        this.periodUid = periodUid;
        this.positionUs = positionUs;
    }
}
