/*
 * Receives activity lifecycle callbacks and routes each by kind to one of three roles, with target
 * holding that role's state. Kind 0 runs the app lock on a PhotoLock target: onActivityStopped
 * stamps the stop time and onActivityResumed compares against it to decide whether to start
 * PasswordSetActivity. Kind 1, built by the no-argument constructor, reports Firebase Messaging
 * notification analytics and keeps a deque of message ids already seen. Every other kind forwards
 * created, resumed, paused, save-state and destroyed events to screen tracking on an L0_2 target,
 * whose shared screen fields are guarded by the lock object l.
 */
package app.startup;

import A0.p_2;

import P4.g_2;

import T4.b_2;
import T4.c_2;

import U4.a_2;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import b4.A_2;
import b4.L0_2;
import b4.P0_2;
import b4.X0_2;
import b4.Y1_2;
import b4.g1_2;
import b4.h1_2;
import b4.i1_2;
import b4.q_2;
import b4.t0_2;
import b4.x1;
import b4.y1_2;

import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.l0_2;

import settings.AppSettings;

import java.util.ArrayDeque;
import java.util.Objects;

import zensaza.album.vault.locker.app.PhotoLock;
import zensaza.album.vault.locker.app.ui.main.MainActivity;
import zensaza.album.vault.locker.app.ui.password.PasswordSetActivity;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * 0 selects the lock role, 1 the notification analytics role and every other value screen
     * tracking; target must have the matching type or the handler casts throw ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ActivityTracker(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    private final void handleStart(Activity activity) {
    }

    private final void handleStop(Activity activity) {
    }

    private final void handlePause(Activity activity) {
    }

    private final void handleCreate(Activity activity, Bundle bundle) {
    }

    private final void handleDestroy(Activity activity) {
    }

    private final void handleResume(Activity activity) {
    }

    private final void handleSave(Activity activity) {
    }

    private final void handleStopped(Activity activity) {
    }

    /**
     * Builds the kind 1 tracker with an empty ArrayDeque as target, the type
     * logNotificationAnalytics casts it to.
     */
    public ActivityTracker() {
        this.kind = 1;
        this.target = new ArrayDeque(10);
    }

    /**
     * The id comes from google.message_id, falling back to message_id. For example, two intents
     * carrying id abc: the first adds abc to the deque, the second returns early. A
     * RuntimeException while reading extras is logged and leaves bundle null, which ends the
     * method at the next check.
     */
    public void logNotificationAnalytics(Intent intent) {
        String stringExtra;
        Bundle bundle = null;
        try {
            Bundle bundleExtra = intent.getExtras();
            if (bundleExtra != null) {
                String str = "google.message_id";
                stringExtra = bundleExtra.getString(str);
                if (stringExtra == null) {
                    str = "message_id";
                    stringExtra = bundleExtra.getString(str);
                }
                // A missing or empty id bypasses the deque, so such messages are never
                // deduplicated.
                if (TextUtils.isEmpty(stringExtra)) {
                    bundle = bundleExtra.getBundle("gcm.n.analytics_data");
                } else {
                    // Each message id is reported only once.
                    ArrayDeque arrayDeque = (ArrayDeque) this.target;
                    if (arrayDeque.contains(stringExtra)) {
                        return;
                    }
                    arrayDeque.add(stringExtra);
                    bundle = bundleExtra.getBundle("gcm.n.analytics_data");
                }
            }
        } catch (RuntimeException e) {
            Log.w("FirebaseMessaging", "Failed trying to get analytics data from Intent extras.", e);
        }
        // Nothing is reported unless the analytics data bundle exists and its google.c.a.e entry
        // is exactly the string 1.
        if (bundle == null || !"1".equals(bundle.getString("google.c.a.e"))) {
            return;
        }
        if (bundle != null && "1".equals(bundle.getString("google.c.a.tc"))) {
            b_2 connector = (b_2) g_2.c().b(b_2.class);
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Received event with track-conversion=true. Setting user property and reengagement event");
            }
            if (connector != null) {
                // The campaign id from google.c.a.c_id is the _ln value, set only when both a_2
                // checks on fcm pass, and the campaign of the _cmp event sent with source Firebase
                // and medium notification.
                stringExtra = bundle.getString("google.c.a.c_id");
                c_2 connectorImpl = (c_2) connector;
                if (a_2.d("fcm")) {
                    if (a_2.b("fcm", "_ln")) {
                        k0_2 measurement = (k0_2) connectorImpl.a.b;
                        measurement.f(new l0_2(measurement, "fcm", "_ln", stringExtra, 0));
                    }
                }
                Bundle bundle2 = new Bundle();
                bundle2.putString("source", "Firebase");
                bundle2.putString("medium", "notification");
                bundle2.putString("campaign", stringExtra);
                connectorImpl.a("fcm", "_cmp", bundle2);
            } else {
                Log.w("FirebaseMessaging", "Unable to set user property for conversion tracking:  analytics library is missing");
            }
        } else if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Received event with track-conversion=false. Do not set user property");
        }
        // Runs for every message that passed the google.c.a.e check, whether or not
        // track-conversion is set.
        O3.a_2.x(bundle, "_no");
    }

    /**
     * Runs on destroy. Under screens.l the current screen g is cleared only if it is this
     * activity, so destroying a background activity keeps the foreground one. The entry in f keyed
     * by activityInfo.a is dropped only when I() is true.
     */
    public void clearCurrentScreen(f0_2 activityInfo) {
        h1_2 screens = ((L0_2) this.target).z();
        synchronized (screens.l) {
            if (Objects.equals(screens.g, activityInfo)) {
                screens.g = null;
            }
        }
        if (((t0_2) screens.a).g.I()) {
            screens.f.remove(Integer.valueOf(activityInfo.a));
        }
    }

    /**
     * Uses the intent's data URI when it is hierarchical, otherwise a URI parsed from the
     * com.android.vending.referral_url extra. If neither yields a hierarchical URI, nothing is
     * queued. For example, null data plus an extra holding a hierarchical URI whose referrer
     * parameter is abc queues X0_2 with referrer abc.
     */
    public void trackDeepLinkReferrer(f0_2 activityInfo, Bundle bundle) {
        L0_2 service = (L0_2) this.target;
        try {
            service.A1().n.f("onActivityCreated");
            Intent intent = activityInfo.c;
            if (intent != null) {
                Uri data = intent.getData();
                if (data == null || !data.isHierarchical()) {
                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        String string = extras.getString("com.android.vending.referral_url");
                        if (!TextUtils.isEmpty(string)) {
                            data = Uri.parse(string);
                        } else {
                            data = null;
                        }
                    } else {
                        data = null;
                    }
                }
                // The hierarchical check also guards getQueryParameter, which throws on opaque
                // URIs.
                if (data != null && data.isHierarchical()) {
                    service.w();
                    String str = Y1_2.g0(intent) ? "gs" : "auto";
                    String queryParameter = data.getQueryParameter("referrer");
                    // A null saved-state bundle means a fresh creation rather than a restore.
                    boolean firstCreate = bundle == null;
                    service.E1().G(new X0_2(this, firstCreate, data, str, queryParameter));
                }
            }
        } catch (RuntimeException e) {
            service.A1().f.e(e, "Throwable caught in onActivityCreated");
        } finally {
            // In finally so that H still gets the created event when the referral handling throws.
            service.z().H(activityInfo, bundle);
        }
    }

    /**
     * Under screens.l it clears k and sets h, then takes one elapsedRealtime timestamp for the
     * queued pause task. When I() is true, the current screen c moves to d before being cleared,
     * so the previous screen is kept. x1 is queued with 1 here and with 0 in trackScreenResumed.
     */
    public void trackScreenPaused(f0_2 activityInfo) {
        h1_2 screens = ((L0_2) this.target).z();
        synchronized (screens.l) {
            screens.k = false;
            screens.h = true;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (!((t0_2) screens.a).g.I()) {
            screens.c = null;
            screens.E1().G(new A_2(screens, elapsedRealtime, 1));
        } else {
            g1_2 screenInfo = screens.K(activityInfo);
            screens.d = screens.c;
            screens.c = null;
            screens.E1().G(new P0_2(screens, screenInfo, elapsedRealtime, 1));
        }
        y1_2 engagement = ((L0_2) this.target).A();
        long elapsedRealtime2 = SystemClock.elapsedRealtime();
        engagement.E1().G(new x1(engagement, elapsedRealtime2, 1));
    }

    /**
     * Copies the cached screen's id, name and referrer_name into the saved-state bundle. Nothing
     * is written when I() is false, the bundle is null, or f has no entry for activityInfo.a.
     */
    public void saveScreenState(f0_2 activityInfo, Bundle bundle) {
        h1_2 screens = ((L0_2) this.target).z();
        if (((t0_2) screens.a).g.I() && bundle != null) {
            g1_2 screenInfo = (g1_2) screens.f.get(activityInfo.a);
            if (screenInfo != null) {
                Bundle bundle2 = new Bundle();
                bundle2.putLong("id", screenInfo.c);
                bundle2.putString("name", screenInfo.a);
                bundle2.putString("referrer_name", screenInfo.b);
                bundle.putBundle("com.google.app_measurement.screen_service", bundle2);
            }
        }
    }

    /**
     * Counterpart of trackScreenPaused. Under screens.l it sets k, and only when a different
     * activity becomes current does it replace g and reset h. When I() is also true, it clears i
     * and queues i1_2 with 1.
     */
    public void trackScreenResumed(f0_2 activityInfo) {
        y1_2 engagement = ((L0_2) this.target).A();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        engagement.E1().G(new x1(engagement, elapsedRealtime, 0));
        h1_2 screens = ((L0_2) this.target).z();
        synchronized (screens.l) {
            screens.k = true;
            if (!Objects.equals(activityInfo, screens.g)) {
                synchronized (screens.l) {
                    screens.g = activityInfo;
                    screens.h = false;
                }
                if (((t0_2) screens.a).g.I()) {
                    screens.i = null;
                    screens.E1().G(new i1_2(screens, 1));
                }
            }
        }
        // When I() is false, the pending screen i becomes current. Otherwise the g1_2 from K is
        // passed to I, and t0_2.d is called on the q tracker before its A_2 task with 0 is queued;
        // pause queues A_2 with 1.
        if (!((t0_2) screens.a).g.I()) {
            screens.c = screens.i;
            screens.E1().G(new i1_2(screens, 0));
        } else {
            g1_2 screenInfo = screens.K(activityInfo);
            screens.I(activityInfo.b, screenInfo, false);
            q_2 usageTracker = ((t0_2) screens.a).q;
            t0_2.d(usageTracker);
            long elapsedRealtime2 = SystemClock.elapsedRealtime();
            usageTracker.E1().G(new A_2(usageTracker, elapsedRealtime2, 0));
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                Intent intent = activity.getIntent();
                if (intent != null) {
                    // On API level 25 and below the intent is posted to the main looper inside p_2
                    // instead of being handled within this callback.
                    if (Build.VERSION.SDK_INT <= 25) {
                        new Handler(Looper.getMainLooper()).post(new p_2(this, 2, intent));
                        return;
                    } else {
                        logNotificationAnalytics(intent);
                        return;
                    }
                }
                return;
            default:
                trackDeepLinkReferrer(f0_2.a(activity), bundle);
                return;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                clearCurrentScreen(f0_2.a(activity));
                return;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                trackScreenPaused(f0_2.a(activity));
                return;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        switch (this.kind) {
            case 0:
                if (activity instanceof MainActivity) {
                    ((PhotoLock) this.target).currentActivity = (MainActivity) activity;
                }
                PhotoLock photoLock = (PhotoLock) this.target;
                // Only a return marked by wasStopped or wasPaused can trigger the lock; any other
                // resume resets lockState to 0. Both flags are cleared first, so one return leads
                // to at most one check.
                if (photoLock.wasStopped || photoLock.wasPaused) {
                    photoLock.wasStopped = false;
                    photoLock.wasPaused = false;
                    photoLock.lockState = 1;
                    // Time since boot, which a change of the wall clock does not move.
                    long currentTimeMillis = SystemClock.elapsedRealtime();
                    PhotoLock photoLock2 = (PhotoLock) this.target;
                    // Ask for the password again after more than five seconds in the background.
                    if (photoLock2.lockState != 1 || currentTimeMillis - photoLock2.lastStoppedTime <= 5000 || AppSettings.skipLock) {
                        AppSettings.skipLock = false;
                        return;
                    }
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(activity, PasswordSetActivity.class));
                    intent.addFlags(268435456);
                    ((PhotoLock) this.target).startActivity(intent);
                    // After the lock screen starts, the stored currentActivity, if any, is
                    // finished.
                    Activity activity2 = ((PhotoLock) this.target).currentActivity;
                    if (activity2 != null) {
                        activity2.finish();
                        return;
                    }
                    return;
                }
                photoLock.lockState = 0;
                return;
            case 1:
                return;
            default:
                trackScreenResumed(f0_2.a(activity));
                return;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                saveScreenState(f0_2.a(activity), bundle);
                return;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        switch (this.kind) {
            case 0:
                int flag = PhotoLock.flag;
                // A stop that isExempt does not cover records lockState 2, sets wasStopped and
                // stores the stop time on the elapsedRealtime clock that onActivityResumed reads.
                // An exempt stop sets lockState 0 and leaves wasStopped as it was.
                if (!((PhotoLock) this.target).isExempt()) {
                    ((PhotoLock) this.target).lockState = 2;
                    ((PhotoLock) this.target).lastStoppedTime = SystemClock.elapsedRealtime();
                    ((PhotoLock) this.target).wasStopped = true;
                    return;
                }
                ((PhotoLock) this.target).lockState = 0;
                return;
            default:
                return;
        }
    }
}
