package exo;

/** Stand-in for the video engine (MediaPeriodId): names the playing period by its uid. */
public final class PeriodId {
    public static final PeriodId PLACEHOLDER = new PeriodId(new Object());

    public final Object periodUid;

    public PeriodId(Object periodUid) {
        this.periodUid = periodUid;
    }
}
