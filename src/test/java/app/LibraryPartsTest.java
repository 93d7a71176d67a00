/*
 * Exercises library pieces one at a time under Robolectric: analytics filtering and listener
 * relays, the measurement bridge, screen and notification tracking driven by activity creation,
 * the app set ID client, binder proxies, a message handler, qualified executor lookup, value types
 * and grid helpers. Most analytics tests observe results through the k0_2 instance held in k0.
 * setUp resets it before every test. names() and last() read its events() list in the order the
 * events were logged.
 */
package app;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Paint;
import android.net.Uri;
import android.os.*;

import app.analytics.event.Encoding;
import app.analytics.event.Event;
import app.analytics.event.Priority;
import app.analytics.events.AnalyticsManager;
import app.appset.*;
import app.executors.ExecutorProvider;
import app.grid.render.*;
import app.ipc.MessageHandler;
import app.ipc.RemoteServiceProxy;
import app.measurement.AnalyticsBridge;
import app.rollout.RolloutAssignment;
import app.rollout.RolloutBase;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.tasks.Task;
import gmsapi.StatusException;
import gmscommon.AvailabilityChecker;
import java.util.*;
import java.util.concurrent.Executor;
import measurement.MeasurementBridge;
import o3.n_2;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import support.CallbackHolder;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    private k0_2 k0;

    /**
     * Reset before each test so that the isEmpty check and the exact name lists below see only
     * events logged by the current test.
     */
    @Before
    public void setUp() {
        k0 = k0_2.getInstance(null);
        k0.reset();
    }

    /**
     * Formats every logged event as origin/name in log order. For example, an event _ae from
     * origin clx becomes "clx/_ae", so a whole sequence can be compared with one List.of.
     */
    private List<String> names() {
        List<String> out = new ArrayList<>();
        for (k0_2.LoggedEvent e : k0.events()) out.add(e.origin + "/" + e.name);
        return out;
    }

    /**
     * Scans all events and keeps overwriting the match, so it returns the most recently logged
     * event with that name, or null if none was logged; tests use the null result to prove an
     * event was not sent.
     */
    private k0_2.LoggedEvent last(String name) {
        k0_2.LoggedEvent found = null;
        for (k0_2.LoggedEvent e : k0.events()) if (e.name.equals(name)) found = e;
        return found;
    }

    /**
     * Takes alternating keys and values, so bundle("k", "v") puts the string "v" under "k"; an odd
     * number of arguments throws ArrayIndexOutOfBoundsException when kv[i + 1] is read.
     */
    private static Bundle bundle(String... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) b.putString(kv[i], kv[i + 1]);
        return b;
    }

    @Test
    public void analyticsManagerFiltersEventsAndHandsOnTheRest() {
        AnalyticsManager m = new AnalyticsManager(new MeasurementBridge(k0));
        m.logEvent("app", "ok", new Bundle());                 // reserved origin
        m.logEvent("fcm", "_e", new Bundle());                 // blocked name
        m.logEvent("fcm", "ok", bundle("_dbg", "1"));          // reserved param
        m.logEvent("clx", "_cmp", new Bundle());               // campaign only from fcm/fdl/fiam
        // All four calls above are expected to be dropped before reaching k0, so nothing is
        // recorded yet.
        assertTrue(k0.events().isEmpty());
        m.logEvent("clx", "_ae", new Bundle());
        m.logEvent("fiam", "_ae", new Bundle());
        m.logEvent("fcm", "_cmp", bundle("campaign", "c"));
        // Accepted events keep their call order; the name _ae passes from both clx and fiam, and
        // _cmp passes once it comes from fcm.
        assertEquals(List.of("clx/_ae", "fiam/_ae", "fcm/_cmp"), names());
        // Only the clx event is expected to gain _r with value 1; the fiam event with the same
        // name must not, so the added parameter depends on the origin.
        assertEquals(1L, k0.events().get(0).params.getLong("_r"));
        assertFalse(k0.events().get(1).params.containsKey("_r"));
        assertEquals("fcm_integration", k0.events().get(2).params.getString("_cis"));
    }

    @Test
    public void registerListenerOncePerOriginAndRelays() {
        AnalyticsManager m = new AnalyticsManager(new MeasurementBridge(k0));
        CallbackHolder fiam = new CallbackHolder(0, false);
        CallbackHolder clx = new CallbackHolder(0, false);
        // A handle is returned only for the first registration of an allowed origin; a second fiam
        // listener, the app origin and an unknown origin all get null.
        assertNotNull(m.registerListener("fiam", fiam));
        assertNull(m.registerListener("fiam", new CallbackHolder(0, false)));
        assertNull(m.registerListener("app", clx));
        assertNull(m.registerListener("other", clx));
        assertNotNull(m.registerListener("clx", clx));
        ((HashSet) ((CallbackHolder) m.listeners.get("fiam")).names).add("_ae");
        m.logEvent("fcm", "_ae", bundle("k", "v"));
        m.logEvent("fcm", "custom", new Bundle());
        m.logEvent("fcm", "_ai", new Bundle());                // excluded for clx
        k0.logEvent(null, "nullorigin", new Bundle());         // null origin: not forwarded
        // fiam gets one message with id 2 whose events extra is app_exception; clx gets id 3 once
        // for _ae and once for custom, each carrying the event name and its params bundle.
        assertEquals(List.of(2), fiam.sentIds);
        assertEquals("app_exception", fiam.sentExtras.get(0).getString("events"));
        assertEquals(List.of(3, 3), clx.sentIds);
        Bundle first = clx.sentExtras.get(0);
        assertEquals("_ae", first.getString("name"));
        assertEquals("v", first.getBundle("params").getString("k"));
        assertEquals("custom", clx.sentExtras.get(1).getString("name"));
    }

    @Test
    public void analyticsBridgeAnswersFromTheService() {
        // The bridge reads and writes through k0, so values set directly on k0 are what it
        // reports.
        AnalyticsBridge api = new AnalyticsBridge(k0);
        k0.setCurrentScreen("Home", "MainActivity");
        assertEquals("Home", api.getCurrentScreenName());
        String id = api.getAppInstanceId();
        assertNotNull(id);
        // The app instance id must be stable across calls, while each generated event id differs.
        assertEquals(id, api.getAppInstanceId());
        assertNotEquals(api.generateEventId(), api.generateEventId());
        Bundle cond = bundle("origin", "frc", "name", "exp");
        api.setConditionalUserProperty(cond);
        // Conditional properties are stored and then looked up by their origin, frc.
        assertEquals("exp", ((Bundle) api.getConditionalUserProperties("frc", null).get(0)).getString("name"));
        k0.setUserProperty("fcm", "_ln", "c1");
        assertEquals("c1", api.getUserProperties(null, null, true).get("_ln"));
        api.endAdUnitExposure("unit");                         // never begun: nothing
        // A begin followed by an end for the same unit is expected to log exactly one _xa event
        // from origin am, carrying the unit name as _ai.
        api.beginAdUnitExposure("unit");
        api.endAdUnitExposure("unit");
        api.logEventWithBundle("fcm", "a", new Bundle());
        api.logEventInternal("fiam", "b", new Bundle());
        // The expected list shows that the unmatched end logged nothing and that both
        // logEventWithBundle and logEventInternal keep the origin they were given.
        assertEquals(List.of("am/_xa", "fcm/a", "fiam/b"), names());
        assertEquals("unit", last("_xa").params.getString("_ai"));
    }

    @Test
    public void screenTrackingKind2() {
        // PhotoLock registered the kind 2 tracker; the activity's lifecycle reaches it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://x.test/p?utm_campaign=spring&referrer=r1"));
        // setup() drives create, start and resume; by then the deep link in the intent data is
        // expected to have logged _cmp and stored referrer r1 as the _ldl user property.
        ActivityController<Activity> c = Robolectric.buildActivity(Activity.class, intent).setup();
        assertEquals("spring", last("_cmp").params.getString("campaign"));
        assertEquals("r1", k0.e(null, "_ldl", true).get("_ldl"));
        assertEquals("Activity", new AnalyticsBridge(k0).getCurrentScreenClass());
        assertEquals("Activity", last("_vs").params.getString("_sc"));
        Bundle out = new Bundle();
        // Pausing is expected to log _e. Saving state must write the _si screen id from the _vs
        // event into the screen_service bundle under id.
        c.pause().saveInstanceState(out);
        assertNotNull(last("_e"));
        assertEquals(last("_vs").params.getLong("_si"), out.getBundle("com.google.app_measurement.screen_service").getLong("id"));
        // Opaque data: the Play referral_url extra is used instead, but a recreation logs no campaign.
        k0.reset();
        Intent referral = new Intent().setData(Uri.parse("mailto:a@b"))
                .putExtra("com.android.vending.referral_url", "https://x.test/?utm_source=play&referrer=r2");
        // Passing a non-null saved-state bundle to create marks this activity as a recreation.
        Robolectric.buildActivity(Activity.class, referral).create(new Bundle());
        assertNull(last("_cmp"));
        assertEquals("r2", k0.e(null, "_ldl", true).get("_ldl"));
    }

    @Test
    public void notificationAnalyticsKind1() {
        // PhotoLock registered the kind 1 tracker; creating the opened activity reaches it.
        Bundle data = bundle("google.c.a.e", "1", "google.c.a.tc", "1", "google.c.a.c_id", "camp");
        Intent intent = new Intent().putExtra("google.message_id", "m1").putExtra("gcm.n.analytics_data", data);
        Robolectric.buildActivity(Activity.class, intent).create();
        // With google.c.a.tc set to 1, the campaign id becomes fcm's _ln user property and is
        // logged both as the _cmp campaign and as _nmid on _no.
        assertEquals("camp", k0.e("fcm", "_ln", true).get("_ln"));
        assertEquals(List.of("fcm/_cmp", "fcm/_no"), names());
        assertEquals("camp", last("_cmp").params.getString("campaign"));
        assertEquals("camp", last("_no").params.getString("_nmid"));
        Robolectric.buildActivity(Activity.class, intent).create();   // same message id: once only
        // This intent uses the plain message_id key and has no tc entry, so it is expected to log
        // only _no.
        Intent noTrack = new Intent().putExtra("message_id", "m2").putExtra("gcm.n.analytics_data", bundle("google.c.a.e", "1"));
        Robolectric.buildActivity(Activity.class, noTrack).create();
        // With google.c.a.e set to 0, nothing is expected to be logged.
        Intent notAnalytics = new Intent().putExtra("message_id", "m3").putExtra("gcm.n.analytics_data", bundle("google.c.a.e", "0"));
        Robolectric.buildActivity(Activity.class, notAnalytics).create();
        // Of the three later creates, only noTrack adds an event, so the list grows by a single
        // fcm/_no.
        assertEquals(List.of("fcm/_cmp", "fcm/_no", "fcm/_no"), names());
    }

    @Test
    public void appSetIdNeedsPlayServicesThenAnswersStoredId() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        AppSetIdClientImpl client = new AppSetIdClientImpl(ctx, AvailabilityChecker.getInstance());
        // Before any Play services package is installed, the task fails with a StatusException
        // whose status code is 17.
        Task failed = client.getAppSetIdInfo();
        assertEquals(17, ((StatusException) failed.getException()).status.getStatusCode());
        PackageInfo gms = new PackageInfo();
        gms.packageName = AvailabilityChecker.GMS_PACKAGE;
        gms.setLongVersionCode(212800000);
        gms.applicationInfo = new android.content.pm.ApplicationInfo();
        gms.applicationInfo.packageName = gms.packageName;
        // Installing a package under AvailabilityChecker.GMS_PACKAGE with this version code makes
        // the same client succeed and return an AppSetIdInfo with scope 1.
        shadowOf(ctx.getPackageManager()).installPackage(gms);
        Task task = client.getAppSetIdInfo();
        assertTrue(task.isSuccessful());
        AppSetIdInfo info = (AppSetIdInfo) task.getResult();
        assertEquals(1, info.getScope());
    }

    @Test
    public void appSetServiceClientWrapsBinders() {
        AppSetServiceClient c = new AppSetServiceClient(RuntimeEnvironment.getApplication(),
                Looper.getMainLooper(), 300, null, null, null);
        // A null binder gives a null interface.
        assertNull(c.createServiceInterface(null));
        Binder remote = new Binder();
        // A binder with no attached interface is wrapped in a proxy whose asBinder returns that
        // same binder.
        assertSame(remote, c.createServiceInterface(remote).asBinder());
        Binder local = new Binder();
        AppSetServiceProxy proxy = new AppSetServiceProxy(local);
        local.attachInterface(proxy, "com.google.android.gms.appset.internal.IAppSetService");
        // Once an interface is attached under the IAppSetService descriptor, that attached object
        // itself is returned instead of a new proxy.
        assertSame(proxy, c.createServiceInterface(local));
    }

    // Records each transaction; code 9 answers an exception, others 42.
    static final class RecordingBinder extends Binder {
        final List<String> calls = new ArrayList<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Throws SecurityException unless the caller wrote the svc interface token first, so
            // every request the proxy builds must start with it.
            data.enforceInterface("svc");
            // Records code and flags; flag 1 is IBinder.FLAG_ONEWAY, so one-way calls show as
            // code:1.
            calls.add(code + ":" + flags);
            // Calls made without a reply parcel skip the writes.
            if (reply != null) {
                // The caller's readException rethrows this as an IllegalStateException, which the
                // assertThrows calls check.
                if (code == 9) reply.writeException(new IllegalStateException("remote failed"));
                else { reply.writeNoException(); reply.writeInt(42); }
            }
            return true;
        }
    }

    @Test
    public void remoteServiceProxyTransacts() throws Exception {
        RecordingBinder binder = new RecordingBinder();
        RemoteServiceProxy proxy = new RemoteServiceProxy(binder, "svc", 1) { };
        // The reply has already been read past its exception header, so the next int is the 42
        // written by onTransact; the caller recycles the reply.
        Parcel reply = proxy.transactForReply(proxy.newRequest(), 5);
        assertEquals(42, reply.readInt());
        reply.recycle();
        proxy.sendOneWay(proxy.obtainRequest());
        proxy.transactOneWay(proxy.newRequest(), 7);
        proxy.transactAndRecycle(proxy.newRequest(), 8);
        // sendOneWay is expected to use code 2 one-way, transactOneWay keeps the caller's code
        // with the one-way flag, and transactAndRecycle uses flags 0.
        assertEquals(List.of("5:0", "2:1", "7:1", "8:0"), binder.calls);
        // Both the call-and-recycle path and the unchecked reply path surface the remote
        // exception.
        assertThrows(IllegalStateException.class, () -> proxy.callAndRecycle(proxy.newRequest(), 9));
        assertThrows(IllegalStateException.class, () -> proxy.transactForReplyUnchecked(proxy.newRequest(), 9));
    }

    @Test
    public void messageHandlerType3GoesThroughSuperDispatch() {
        List<String> seen = new ArrayList<>();
        // Built with 3 as its third argument; the overridden superDispatch records its call before
        // delegating.
        MessageHandler h = new MessageHandler(Looper.getMainLooper(), msg -> { seen.add("cb" + msg.what); return true; }, 3) {
            @Override
            public void superDispatch(Message msg) {
                seen.add("super" + msg.what);
                super.superDispatch(msg);
            }
        };
        h.sendEmptyMessage(1);
        // Runs the queued message so the assertion sees it handled.
        shadowOf(Looper.getMainLooper()).idle();
        // superDispatch is expected to run first, then the callback.
        assertEquals(List.of("super1", "cb1"), seen);
    }

    @Test
    public void executorProviderResolvesByQualifier() {
        n_2 container = new n_2();
        // Qualifiers are listed in the order a_2, c_2, b_2, d_2 and pair with the first to fourth
        // providers by index.
        Class[] qualifiers = {W4.a_2.class, W4.c_2.class, W4.b_2.class, W4.d_2.class};
        Executor[] executors = new Executor[4];
        for (int i = 0; i < 4; i++) {
            // A copy of i is needed because the lambda may only capture an effectively final
            // variable.
            int n = i;
            executors[i] = r -> new Thread(r, "e" + n).start();
            container.register(new X4.q_2(qualifiers[i], Executor.class), executors[i]);
        }
        ExecutorProvider[] providers = {ExecutorProvider.firstProvider, ExecutorProvider.secondProvider,
                ExecutorProvider.thirdProvider, ExecutorProvider.fourthProvider};
        for (int i = 0; i < 4; i++) {
            // Each provider must return the exact executor registered under its own qualifier; any
            // mix-up fails assertSame.
            assertSame(executors[i], ((r6.K_2) providers[i].k(container)).getExecutor());
        }
    }

    @Test
    public void rolloutAndEventValues() {
        // 0x100000005 is 2^32 + 5 = 4294967301, which both toString and the JSON encoding print in
        // full.
        RolloutAssignment a = new RolloutAssignment("r", "v", "k", "p", 0x100000005L);
        RolloutAssignment b = new RolloutAssignment("r", "v", "k", "p", 0x100000005L);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // This value has the same low 32 bits as 0x100000005 but is a different long, so equality
        // must compare the whole templateVersion.
        assertNotEquals(a, new RolloutAssignment("r", "v", "k", "p", 5L));
        assertTrue(a.toString().endsWith("templateVersion=4294967301}"));
        assertEquals("{\"rolloutId\":\"r\",\"variantId\":\"v\",\"parameterKey\":\"k\",\"parameterValue\":\"p\",\"templateVersion\":4294967301}",
                RolloutBase.ENCODERS.encode(a));
        Event e1 = new Event("x", Priority.DEFAULT, null);
        assertEquals(e1, new Event("x", Priority.DEFAULT, null));
        assertNotEquals(e1, new Event("x", Priority.HIGHEST, null));
        // A null argument is rejected with NullPointerException.
        assertThrows(NullPointerException.class, () -> new Encoding(null));
    }

    @Test
    public void gridPieces() {
        // The fill paint built for DefaultStyle is expected to use the FILL style with
        // anti-aliasing on.
        Paint fill = (Paint) new PaintHolder(new DefaultStyle()).fillPaint.get();
        assertEquals(Paint.Style.FILL, fill.getStyle());
        assertTrue(fill.isAntiAlias());
        assertTrue(CellListSupplier.DEFAULT_LIST.create() instanceof ArrayList);
        CellBean cell = new CellBean(1, 0, 0, 10f, 10f, 5f);
        CellBean same = new CellBean(1, 0, 0, 10f, 10f, 5f);
        // Two cells built from the same values are equal until isHit differs, so isHit takes part
        // in equals.
        assertEquals(cell, same);
        same.isHit = true;
        assertNotEquals(cell, same);
    }
}
