/*
 * Runs the main screen: three fragments in a ViewPager2, a TabLayout kept in step with it, header
 * buttons, a shared banner ad and start-up checks. The constructor builds the fragment list, the
 * view-model and presenter holders and the page and tab listeners. It also registers a
 * notification-permission launcher with the result registry, which must happen before the activity
 * is STARTED. onCreate inflates the layout, checks nine required children and stores them in a
 * MainBinding. It then wires observers, pager adapter, tab mediator, click listeners and ad
 * callbacks, and finally runs the update prompt, notification channel, Firebase setup and
 * permission request. onDestroy only detaches the banner, and maybeShowInterstitialAd shows an
 * interstitial when the passed count is a multiple of a remote setting.
 */
package zensaza.album.vault.locker.app.ui.main;

import app.startup.StartupTask;

import photo.picker.PermissionHelper;
import activityresult.ResultLifecycleHolder;
import activityresult.ResultLifecycleObserver;
import activityresult.ResultRegistry;

import adapters.MainPagerAdapter;

import banner.BannerCallback;

import interstitial.InterstitialCallback;

import app.ads2.AppAdListener;

import analytics.AnalyticsLogger;

import app.common.AppContext;

import compat.NotificationCompatHelper;

import remoteconfig.RemoteConfig;

import coroutines.CoroutineLauncher;

import databinding.MainBinding;

import dialogdata.DialogOptions;

import dialogs.ConfirmDialog;

import app.imageflow.ActivityValueGetter;
import app.imageflow.ButtonClickListener;
import app.imageflow.LifecycleCollectCoroutine;
import app.imageflow.MainClickListener;
import app.imageflow.MainViewModel;
import app.imageflow.PageChangeDispatcher;
import app.imageflow.RateOrSettingsAction;

import photo.picker.CallbackObserver;
import photo.picker.MediaPickerHelper;
import photo.picker.MediaResultContract;
import media.ObserverAction;
import media.StateLiveData;

import messaging.MessagingStore;

import prefs.AppPrefs;
import prefs.UpdateConfig;

import remote.RemoteConfigHelper;

import settings.AppSettings;

import shared.MediaPickerFragment;

import store.PreferenceStore;

import support.DialogConfig;
import support.PermissionResultCallback;

import app.imagelist.AllFragment;
import app.imagelist.ImageFragment;
import app.imagelist.VideoFragment;

import tabsync.AdapterChangeObserver;
import tabsync.TabPageChangeListener;
import tabsync.TabSelectionSync;

import widgets.ChannelFactory;
import widgets.TabMediator;
import widgets.TabTitleStrategy;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bumptech.glide.e;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import collections.ArrayAsCollection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class MainActivity extends AppCompatActivity {

    /**
     * Set once onCreate has found every child view and also copied into mBinding; later readers
     * check it for null and throw an uninitialized-property exception if onCreate has not got that
     * far.
     */
    public MainBinding binding;
    public final String logTag;
    /**
     * Position order here is the page order of the pager; its size also sets the offscreen page
     * limit in onCreate.
     */
    public final ArrayList<Fragment> fragments;
    public final HashMap tabStates;
    /**
     * Holds the MainViewModel class and three ActivityValueGetter instances; getViewModel reads
     * the model through getValue and casts it.
     */
    public final MediaPickerFragment viewModel;
    /**
     * Built with this activity; onCreate observes its firstValue and secondValue live data with
     * the holder's owner as lifecycle owner.
     */
    public final MediaPickerFragment presenter;
    /**
     * Registered on the pager in onCreate; it is the activity's own page listener, separate from
     * the one the tab mediator adds.
     */
    public final PageChangeDispatcher pageChangeCallback;
    /**
     * Built with this activity and index 1, and added to the TabLayout after the mediator's
     * pager-bound TabSelectionSync.
     */
    public final TabSelectionSync tabSelectedListener;
    /**
     * Created at the end of the constructor under the key registered there; onCreate launches it
     * for POST_NOTIFICATIONS.
     */
    public final PermissionHelper permissionLauncher;
    /** The binding as the collectors name it; the same object as binding. */
    public MainBinding mBinding;
    /** Value of the activity's own constants, as the listeners read it. */
    public static final int DEFAULT_VALUE = 0;
    /** Shared counter for result keys, as ComponentActivity keeps it. */
    public static final java.util.concurrent.atomic.AtomicInteger nextLocalRequestCode = new java.util.concurrent.atomic.AtomicInteger();
    /** The activity's result registry, with the launchers registered through it. */
    public final ResultRegistry resultRegistry = new ResultRegistry(getActivityResultRegistry());

    /** Creation extras; lifecycle 2.4 has none, so nothing is handed on. */
    public final Object viewModelCreationExtras() {
        return null;
    }

    /**
     * Field initializers, including resultRegistry, run before this body, so the registry already
     * exists when the permission launcher is registered below.
     */
    public MainActivity() {
        logTag = "MainActivity:";
        Fragment[] fragmentArray = {new AllFragment(), new ImageFragment(), new VideoFragment()};
        fragments = new ArrayList<>(new ArrayAsCollection<>(fragmentArray, true));
        tabStates = new HashMap<>();
        // firstGetter has index 0 but goes in as the third argument, between the getters with
        // indices 1 and 2.
        ActivityValueGetter firstGetter = new ActivityValueGetter(this, 0);
        this.viewModel = new MediaPickerFragment(Reflection.getOrCreateKotlinClass(MainViewModel.class),
                new ActivityValueGetter(this, 1), firstGetter, new ActivityValueGetter(this, 2));
        this.presenter = new MediaPickerFragment(this);
        this.pageChangeCallback = new PageChangeDispatcher(this, 0);
        this.tabSelectedListener = new TabSelectionSync(this, 1);
        // The same contract object goes to the lifecycle observer and to the PermissionHelper
        // created at the end.
        MediaResultContract mediaResultContract = new MediaResultContract(3);
        PermissionResultCallback resultCallback = new PermissionResultCallback(this, 12);
        // Registers the permission request with the result registry before the activity is started.
        ResultRegistry activityResultRegistry = this.resultRegistry;
        Intrinsics.checkNotNullParameter(activityResultRegistry, "registry");
        // Each call takes the next number from the shared counter, so the first instance in a
        // process gets activity_rq#0 and the next gets activity_rq#1.
        String str = "activity_rq#" + nextLocalRequestCode.getAndIncrement();
        Intrinsics.checkNotNullParameter(str, "key");
        Lifecycle lifecycle = getLifecycle();
        // While the constructor runs, the lifecycle is still INITIALIZED, which is below STARTED,
        // so this check passes; registering from onStart or later would throw here.
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            String message = "LifecycleOwner " + this + " is attempting to register while current state is "
                    + lifecycle.getCurrentState() + ". LifecycleOwners must call register before they are STARTED.";
            throw new IllegalStateException(message.toString());
        }
        activityResultRegistry.removeLauncher(str);
        // keyToLifecycleContainers maps each key to the holder of the observers registered under
        // it.
        LinkedHashMap containers = activityResultRegistry.keyToLifecycleContainers;
        // An existing holder for this key is reused; otherwise a new one is bound to this
        // activity's lifecycle, and either way it is stored back under the key.
        ResultLifecycleHolder holder = (ResultLifecycleHolder) containers.get(str);
        if (holder == null) {
            holder = new ResultLifecycleHolder(lifecycle);
        }
        ResultLifecycleObserver observer = new ResultLifecycleObserver(activityResultRegistry, str, resultCallback,
                mediaResultContract);
        // The observer is attached to the lifecycle and also kept in the holder's list, together
        // with the registry, key, callback and contract it was given.
        holder.lifecycle.addObserver(observer);
        holder.observers.add(observer);
        containers.put(str, holder);
        this.permissionLauncher = new PermissionHelper(activityResultRegistry, str, mediaResultContract, 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The whole body sits in a try, so any Throwable, including the checked
        // NameNotFoundException that getPackageInfo declares, leaves through rethrowUnchecked
        // without a throws clause.
        try {
            super.onCreate(savedInstanceState);
            View view = getLayoutInflater().inflate(2131558428, null, false);
            // missingId is set just before each lookup, so the failure path reports the first
            // child that came back null; if the second lookup fails, it still holds 2131361954.
            int missingId = 2131361909;
            FrameLayout bannerContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131361909);
            if (bannerContainer != null) {
                missingId = 2131361954;
                ImageView startIcon = (ImageView) ViewBindings.findChildViewById(view, 2131361954);
                if (startIcon != null) {
                    missingId = 2131361985;
                    TextView titleButton = (TextView) ViewBindings.findChildViewById(view, 2131361985);
                    if (titleButton != null) {
                        missingId = 2131361986;
                        ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131361986);
                        if (headerLayout != null) {
                            missingId = 2131362104;
                            // This child has to exist for the screen to build, but it is not kept
                            // in the binding.
                            if ((TextView) ViewBindings.findChildViewById(view, 2131362104) != null) {
                                missingId = 2131362401;
                                TabLayout tabLayoutView = (TabLayout) ViewBindings.findChildViewById(view, 2131362401);
                                if (tabLayoutView != null) {
                                    missingId = 2131362436;
                                    ConstraintLayout toolbarLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362436);
                                    if (toolbarLayout != null) {
                                        missingId = 2131362438;
                                        ImageView endIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362438);
                                        if (endIcon != null) {
                                            missingId = 2131362471;
                                            ViewPager2 pagerView = (ViewPager2) ViewBindings.findChildViewById(view, 2131362471);
                                            if (pagerView != null) {
                                                // The layout's root must be a LinearLayout, or this
                                                // cast throws ClassCastException.
                                                LinearLayout rootView = (LinearLayout) view;
                                                binding = new MainBinding(rootView, bannerContainer, startIcon,
                                                        titleButton, headerLayout, tabLayoutView, toolbarLayout,
                                                        endIcon, pagerView);
                                                mBinding = binding;
                                                setContentView(rootView);
                                                AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
                                                AnalyticsLogger.logEvent("event_entry_main", null);
                                                logger.logPrefixedEvent("event_entry_main_");
                                                MediaPickerFragment presenter = this.presenter;
                                                // Each ObserverAction is told apart by its index, 0
                                                // or 1, and wrapped in a CallbackObserver; both
                                                // observations follow the owner's lifecycle and stop
                                                // when it is destroyed.
                                                ObserverAction firstAction = new ObserverAction(presenter, 0);
                                                CallbackObserver callbackObserver = new CallbackObserver(firstAction, 0);
                                                LiveData firstLiveData = (MediaPickerHelper) presenter.firstValue;
                                                MainActivity owner = (MainActivity) presenter.owner;
                                                firstLiveData.observe(owner, callbackObserver);
                                                ObserverAction secondAction = new ObserverAction(presenter, 1);
                                                CallbackObserver callbackObserver2 = new CallbackObserver(secondAction, 0);
                                                ((StateLiveData) presenter.secondValue).observe(owner, callbackObserver2);
                                                MainBinding mainBinding = this.binding;
                                                if (mainBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                    throw null;
                                                }
                                                ArrayList<Fragment> list = this.fragments;
                                                int size = list.size();
                                                ViewPager2 viewPager2 = (ViewPager2) mainBinding.viewPager;
                                                // With three fragments the limit is 3, which keeps
                                                // up to three pages on each side of the current one,
                                                // so every page stays alive once created.
                                                viewPager2.setOffscreenPageLimit(size);
                                                FragmentManager supportFragmentManager = getSupportFragmentManager();
                                                Intrinsics.checkNotNullExpressionValue(supportFragmentManager,
                                                        "getSupportFragmentManager(...)");
                                                Lifecycle lifecycle = getLifecycle();
                                                // The adapter must be set here, before the mediator
                                                // below, which throws if the pager has no adapter
                                                // yet.
                                                viewPager2.setAdapter(new MainPagerAdapter(supportFragmentManager,
                                                        lifecycle, list));
                                                PageChangeDispatcher pageChangeDispatcher = this.pageChangeCallback;
                                                viewPager2.registerOnPageChangeCallback(pageChangeDispatcher);
                                                // Tab titles come from a string array resource and
                                                // are handed to TabTitleStrategy together with the
                                                // activity.
                                                String[] stringArray = getResources().getStringArray(2130903042);
                                                Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
                                                TabTitleStrategy titleStrategy = new TabTitleStrategy(this, 9, stringArray);
                                                TabLayout tabLayout = (TabLayout) mainBinding.tabLayout;
                                                ViewPager2 pager = (ViewPager2) mainBinding.viewPager;
                                                TabMediator mediator = new TabMediator(tabLayout, pager, titleStrategy);
                                                // These steps attach the tab mediator by hand: mark
                                                // it attached, sync tab scrolling from the pager,
                                                // add a tab listener bound to the pager, watch the
                                                // adapter, then build the tabs. A second attach on
                                                // the same mediator fails at this check.
                                                if (mediator.attached) {
                                                    throw new IllegalStateException("TabLayoutMediator is already attached");
                                                }
                                                RecyclerView.Adapter<?> adapter = pager.getAdapter();
                                                mediator.adapter = adapter;
                                                if (adapter == null) {
                                                    throw new IllegalStateException(
                                                            "TabLayoutMediator attached before ViewPager2 has an adapter");
                                                }
                                                mediator.attached = true;
                                                // Pager swipes move the tab indicator through this
                                                // listener, while the TabSelectionSync built with
                                                // the pager is added as a tab selection listener.
                                                TabPageChangeListener tabPageChangeListener = new TabPageChangeListener(tabLayout);
                                                pager.registerOnPageChangeCallback(tabPageChangeListener);
                                                TabSelectionSync tabSelectionSync = new TabSelectionSync(pager, 0);
                                                ArrayList tabSelectedListeners = new ArrayList();
                                                if (!tabSelectedListeners.contains(tabSelectionSync)) {
                                                    tabLayout.addOnTabSelectedListener(tabSelectionSync);
                                                }
                                                // Registered on the pager's adapter with a reference
                                                // to the mediator.
                                                AdapterChangeObserver adapterChangeObserver = new AdapterChangeObserver(mediator, 0);
                                                ((RecyclerView.Adapter<?>) mediator.adapter)
                                                        .registerAdapterDataObserver(adapterChangeObserver);
                                                // After the tabs are built, the strip scrolls to the
                                                // pager's current item so the indicator matches the
                                                // page shown.
                                                mediator.populateTabs();
                                                tabLayout.setScrollPosition(pager.getCurrentItem(), 0.0f, true, true);
                                                TabLayout tabLayout2 = (TabLayout) mainBinding.tabLayout;
                                                // The activity's own tab listener is added after the
                                                // pager-bound one, so both receive selection events.
                                                TabSelectionSync tabSelectionSync2 = this.tabSelectedListener;
                                                ArrayList tabSelectedListeners2 = new ArrayList();
                                                if (!tabSelectedListeners2.contains(tabSelectionSync2)) {
                                                    tabLayout2.addOnTabSelectedListener(tabSelectionSync2);
                                                }
                                                // lifecycleScope is cancelled when the activity is
                                                // destroyed, which also ends this coroutine.
                                                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null,
                                                        new LifecycleCollectCoroutine(this, null), 3);
                                                MainBinding mainBinding2 = this.binding;
                                                if (mainBinding2 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                    throw null;
                                                }
                                                // The title button's listener also gets the binding;
                                                // the two icons share MainClickListener, told apart
                                                // by index 0 and 1.
                                                ButtonClickListener buttonClickListener = new ButtonClickListener(mainBinding2, 0, this);
                                                ((TextView) mainBinding2.titleButton).setOnClickListener(buttonClickListener);
                                                MainClickListener startClickListener = new MainClickListener(this, 0);
                                                ((ImageView) mainBinding2.startIcon).setOnClickListener(startClickListener);
                                                MainClickListener endClickListener = new MainClickListener(this, 1);
                                                ((ImageView) mainBinding2.endIcon).setOnClickListener(endClickListener);
                                                // These callbacks are static, so each new main
                                                // screen replaces the ones set by the previous one.
                                                AppAdListener.interstitialCallback = new InterstitialCallback(15);
                                                MainBinding mainBinding3 = this.binding;
                                                if (mainBinding3 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                    throw null;
                                                }
                                                ViewGroup flBanner = (FrameLayout) mainBinding3.bannerContainer;
                                                // The banner view is static and outlives this
                                                // activity, so it can still be inside an older
                                                // screen's container.
                                                View bannerView = AppAdListener.bannerAd;
                                                if (bannerView != null) {
                                                    // Detach the shared banner from any previous parent first.
                                                    ViewParent parent = bannerView.getParent();
                                                    if (parent != null) {
                                                        ((ViewGroup) parent).removeView(bannerView);
                                                    }
                                                    // addView throws IllegalStateException for a view
                                                    // that still has a parent, which is why the removal
                                                    // above must come first.
                                                    flBanner.addView(AppAdListener.bannerAd);
                                                }
                                                AppAdListener.bannerCallback = new BannerCallback(14);
                                                // Observed with this activity as owner, so events
                                                // stop reaching ObserverAction 2 once the activity
                                                // is destroyed.
                                                LiveData events = getViewModel().events;
                                                ObserverAction eventAction = new ObserverAction(this, 2);
                                                events.observe(this, new CallbackObserver(eventAction, 1));
                                                RemoteConfig updateConfig = UpdateConfig.remoteConfig;
                                                Context context = AppContext.get();
                                                int versionCode = context.getPackageManager()
                                                        .getPackageInfo(context.getPackageName(), 0).versionCode;
                                                // The int version widens to long for the comparison;
                                                // with 41 installed and a remote value of 42 the
                                                // prompt is considered, while a remote value at or
                                                // below 41 skips it.
                                                long remoteVersionCode = UpdateConfig.remoteConfig.getLong("key_newest_version_code");
                                                e.y(this.logTag + " checkAppUpdate appVersionCode:" + versionCode
                                                        + " remoteVersionCode:" + remoteVersionCode);
                                                if (versionCode < remoteVersionCode) {
                                                    PreferenceStore appStore = AppPrefs.preferences;
                                                    long lastShown = AppSettings.getPrefs().kv.getLong("app_daily");
                                                    // %tF gives the date as year-month-day in the
                                                    // default time zone, so a prompt shown at 23:50
                                                    // allows another one at 00:10 the next day.
                                                    String lastShownDay = String.format("%tF", lastShown);
                                                    long currentTimeMillis = System.currentTimeMillis();
                                                    // The update dialog is offered at most once per day
                                                    // (date with month and year, not the day alone).
                                                    if (!lastShownDay.equals(String.format("%tF", currentTimeMillis))) {
                                                        AppPrefs appPrefs = AppSettings.getPrefs();
                                                        long currentTimeMillis2 = System.currentTimeMillis();
                                                        // The time is stored before the dialog is shown, so
                                                        // even a dismissed prompt counts for that day.
                                                        AppSettings.getPrefs().kv.putLong(currentTimeMillis2, "app_daily");
                                                        DialogOptions commonBuilder = new DialogOptions(13, false);
                                                        commonBuilder.onPositive = new RateOrSettingsAction(this, 0);
                                                        commonBuilder.onNegative = new StartupTask(7);
                                                        new ConfirmDialog(this, commonBuilder, 0).show();
                                                    }
                                                }
                                                // Notification channels exist from API 26, and
                                                // POST_NOTIFICATIONS below needs API 33; the
                                                // channel's name and description come from two
                                                // string resources.
                                                int sdkInt = Build.VERSION.SDK_INT;
                                                if (sdkInt >= 26) {
                                                    String string = getString(2131951698);
                                                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                                    String string2 = getString(2131951699);
                                                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                                    NotificationManager notificationManager = getSystemService(NotificationManager.class);
                                                    if (notificationManager != null) {
                                                        NotificationCompatHelper.prepare();
                                                        // Creating a channel with an ID that already exists
                                                        // updates its name and description rather than
                                                        // adding a second channel.
                                                        notificationManager.createNotificationChannel(
                                                                ChannelFactory.create(string, string2));
                                                    }
                                                }
                                                MessagingStore messagingStore = FirebaseMessaging.k;
                                                FirebaseMessaging messaging;
                                                synchronized (FirebaseMessaging.class) {
                                                    messaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
                                                }
                                                Intrinsics.checkNotNullExpressionValue(messaging, "getInstance()");
                                                messaging.f();
                                                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
                                                Boolean collectionEnabled = Boolean.TRUE;
                                                k0_2 measurement = analytics.a;
                                                measurement.f(new n0_2(measurement, collectionEnabled, 1));
                                                // There are three outcomes. If the permission is
                                                // granted (0 is PERMISSION_GRANTED), the code only
                                                // logs. If a rationale should be shown, a
                                                // ConfirmDialog explains first, with
                                                // RateOrSettingsAction 1 on the positive button.
                                                // Otherwise the system request is launched directly.
                                                if (sdkInt >= 33) {
                                                    int permissionState = ContextCompat.checkSelfPermission(this,
                                                            "android.permission.POST_NOTIFICATIONS");
                                                    String tag = this.logTag;
                                                    if (permissionState == 0) {
                                                        e.y(tag + ",已经授权firebase 权限");
                                                    } else if (shouldShowRequestPermissionRationale(
                                                            "android.permission.POST_NOTIFICATIONS")) {
                                                        e.y(tag + ",  需要给出ui提示用户");
                                                        DialogConfig dialogConfig = new DialogConfig(5);
                                                        String string3 = getString(2131951896);
                                                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                                                        dialogConfig.title = string3;
                                                        String string4 = getString(2131951895);
                                                        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                                                        dialogConfig.message = string4;
                                                        String string5 = getString(2131951914);
                                                        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                                                        dialogConfig.positiveText = string5;
                                                        String string6 = getString(2131951893);
                                                        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                                                        dialogConfig.negativeText = string6;
                                                        dialogConfig.onPositive = new RateOrSettingsAction(this, 1);
                                                        dialogConfig.onNegative = new StartupTask(6);
                                                        new ConfirmDialog(this, dialogConfig, 1).show();
                                                    } else {
                                                        // Uses the launcher registered in the constructor;
                                                        // launching now is allowed because registration
                                                        // happened before STARTED.
                                                        this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                                                    }
                                                }
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null; the message holds the full resource
            // name of missingId.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws; the throw here only lets the catch block end without
            // falling through.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The shared banner is only taken out of this screen's layout: AdManager.bannerView keeps it
     * for the next main screen.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Logged on every destroy, which includes recreation after a configuration change, not
        // only leaving the app.
        AnalyticsLogger.logEvent("event_exit_app", null);
        MaxAdView maxAdView = AppAdListener.bannerAd;
        if (maxAdView != null && maxAdView.getParent() != null) {
            ((ViewGroup) maxAdView.getParent()).removeView(maxAdView);
        }
    }

    /**
     * Each call goes through the holder's getValue; the cast fails if the holder yields another
     * type.
     */
    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModel.getValue();
    }

    /**
     * Shows a ready interstitial when currCount is a multiple of the remote
     * execute_count_show_interstitial_ad value. With 3, counts 3, 6 and 9 show it and 4 does not,
     * and a count of 0 always matches. When nothing is shown, the count is not retried.
     */
    public final void maybeShowInterstitialAd(long currCount) {
        getViewModel();
        long executeCountShowInterstitialAd = RemoteConfigHelper.INSTANCE.getLong("execute_count_show_interstitial_ad");
        e.y("FirebaseRemoteConfig getExecuteCountShowInterstitialAd:" + executeCountShowInterstitialAd);
        e.y(this.logTag + " showInterstitialAd count:" + executeCountShowInterstitialAd + " currCount:" + currCount);
        // A configured count of 0 falls back to every fifth execution.
        if (currCount % (executeCountShowInterstitialAd == 0L ? 5L : executeCountShowInterstitialAd) == 0L) {
            MaxInterstitialAd interstitialAd = AppAdListener.interstitialAd;
            // A null or unready ad skips showing for this count.
            if (interstitialAd != null && interstitialAd.isReady()) {
                interstitialAd.showAd(this);
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because of erasure the cast to T does nothing at run time, and T is inferred as
        // RuntimeException at the call site, so a checked exception passes through undeclared.
        throw (T) thrown;
    }
}
