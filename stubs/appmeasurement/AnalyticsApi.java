package appmeasurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/** Stand-in for the measurement SDK's API interface (AppMeasurement's scion interface). */
public interface AnalyticsApi {
    String getGmpAppId();

    String getCurrentScreenName();

    int getMaxUserProperties(String packageName);

    void beginAdUnitExposure(String name);

    void endAdUnitExposure(String name);

    void logEventWithBundle(String origin, String name, Bundle bundle);

    void setConditionalUserProperty(Bundle bundle);

    Map getUserProperties(String origin, String name, boolean includeInternal);

    void logEventInternal(String origin, String name, Bundle bundle);

    List getConditionalUserProperties(String origin, String name);

    long generateEventId();

    String getCurrentScreenClass();

    String getAppInstanceId();
}
