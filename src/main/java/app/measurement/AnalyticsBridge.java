/*
 * Adapts AnalyticsApi onto the k0_2 instance given at construction. Writes such as event logging,
 * ad unit exposure and conditional properties are wrapped in request objects and handed to
 * service.f. String reads create an S_2, hand service.f an r0_2 that holds it, then pass
 * result.z's return to S_2.I with String.class. Other reads call service methods directly.
 */
package app.measurement;

import android.os.Bundle;

import appmeasurement.AnalyticsApi;

import com.google.android.gms.internal.measurement.S_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.internal.measurement.p0_2;
import com.google.android.gms.internal.measurement.r0_2;
import com.google.android.gms.internal.measurement.s0_2;

import java.util.List;
import java.util.Map;

public final class AnalyticsBridge implements AnalyticsApi {

    public final k0_2 service;

    public AnalyticsBridge(k0_2 service) {
        this.service = service;
    }

    @Override
    public final String getGmpAppId() {
        k0_2 service = this.service;
        S_2 result = new S_2();
        // The last r0_2 argument picks the value: 1 here, 4 for the screen name, 2 for the screen
        // class and 0 for the app instance id. The getters differ only in that argument and in the
        // number given to z.
        service.f(new r0_2(service, result, 1));
        return (String) S_2.I(String.class, result.z(500L));
    }

    @Override
    public final String getCurrentScreenName() {
        k0_2 service = this.service;
        S_2 result = new S_2();
        service.f(new r0_2(service, result, 4));
        return (String) S_2.I(String.class, result.z(500L));
    }

    @Override
    public final int getMaxUserProperties(String packageName) {
        return this.service.a(packageName);
    }

    @Override
    public final void beginAdUnitExposure(String name) {
        k0_2 service = this.service;
        // Begin and end both use p0_2 and differ only in its last argument, 0 or 1.
        service.f(new p0_2(service, name, 0));
    }

    @Override
    public final void endAdUnitExposure(String name) {
        k0_2 service = this.service;
        service.f(new p0_2(service, name, 1));
    }

    @Override
    public final void logEventWithBundle(String origin, String name, Bundle bundle) {
        k0_2 service = this.service;
        // This goes through l0_2 with a trailing 1, while logEventInternal uses s0_2 with true.
        service.f(new l0_2(service, origin, name, bundle, 1));
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle) {
        k0_2 service = this.service;
        service.f(new n0_2(service, bundle, 0));
    }

    @Override
    public final Map getUserProperties(String origin, String name, boolean includeInternal) {
        return this.service.e(origin, name, includeInternal);
    }

    @Override
    public final void logEventInternal(String origin, String name, Bundle bundle) {
        k0_2 service = this.service;
        service.f(new s0_2(service, origin, name, bundle, true));
    }

    @Override
    public final List getConditionalUserProperties(String origin, String name) {
        return this.service.d(origin, name);
    }

    @Override
    public final long generateEventId() {
        return this.service.b();
    }

    @Override
    public final String getCurrentScreenClass() {
        k0_2 service = this.service;
        S_2 result = new S_2();
        service.f(new r0_2(service, result, 2));
        return (String) S_2.I(String.class, result.z(500L));
    }

    @Override
    public final String getAppInstanceId() {
        k0_2 service = this.service;
        S_2 result = new S_2();
        service.f(new r0_2(service, result, 0));
        // The only string getter that passes 50 rather than 500 to z.
        return (String) S_2.I(String.class, result.z(50L));
    }
}
