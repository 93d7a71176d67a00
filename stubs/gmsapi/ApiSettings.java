package gmsapi;

import android.os.Looper;

/** Stand-in for Play services' GoogleApi.Settings: the looper the API client's calls run on. */
public final class ApiSettings {
    public static final ApiSettings DEFAULT = new ApiSettings(null);

    /** null: the main looper. */
    public final Looper looper;

    public ApiSettings(Looper looper) {
        this.looper = looper;
    }
}
