package b4;

/** Stand-in for the measurement config: I() tells whether screen views are logged automatically. */
public final class e_2 {
    public boolean autoScreenReporting;

    public e_2(boolean autoScreenReporting) {
        this.autoScreenReporting = autoScreenReporting;
    }

    public boolean I() {
        return autoScreenReporting;
    }
}
