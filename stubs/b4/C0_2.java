package b4;

/** Stand-in for a measurement service component: reaches its container (a), scheduler and logger. */
public abstract class C0_2 {
    public final t0_2 a;

    protected C0_2(t0_2 container) {
        this.a = container;
    }

    public E0_2 E1() {
        return a.scheduler;
    }

    public U_2 A1() {
        return a.logger;
    }
}
