package gmsapi;

/** Stand-in for Play services' Api.ApiOptions.NoOptions: an API that takes no options. */
public final class ApiOptionsHolder {
    public static final ApiOptionsHolder NONE = new ApiOptionsHolder();

    private ApiOptionsHolder() {
    }
}
