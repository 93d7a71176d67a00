package gmsapi;

/** Stand-in for Play services' GoogleApi.Settings: the default settings (calls run on the main looper). */
public final class ApiSettings {
    public static final ApiSettings DEFAULT = new ApiSettings();

    private ApiSettings() {
    }
}
