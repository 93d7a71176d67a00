package measurement;

import com.google.android.gms.internal.measurement.k0_2;

/** Stand-in for AppMeasurementSdk: wraps the measurement service client (backend, also b). */
public final class MeasurementBridge {
    public final Object backend;
    public final Object b;

    public MeasurementBridge(Object backend) {
        this.backend = backend;
        this.b = backend;
    }

    public void addListener(EventListener listener) {
        ((k0_2) this.backend).addListener(listener);
    }
}
