/*
 * Starts MainActivity under Robolectric and checks the tab pager, the three media grids fed from
 * the private photo and video folders, selection mode, the update and notification dialogs, the
 * button words and the ad slots. Grids load off the main thread, so await polls the main looper
 * until a condition holds instead of asserting at once. Folder files, dialog history and
 * remote-config values are reset before each test. Several tests then seed remote config or the
 * app's key-value settings before start, so that start-up takes a chosen branch. Static ad objects
 * set by the banner test are cleared at its end.
 */
package zensaza.album.vault.locker.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.TimeUnit;

import app.ads2.AppAdListener;
import app.imagelist.AllFragment;
import app.imagelist.ImageFragment;
import app.imagelist.VideoFragment;
import databinding.MainBinding;
import photo.picker.MediaAction;
import photo.picker.MediaFileUtils;
import photo.picker.MediaType;
import remoteconfig.RemoteConfig;
import settings.AppSettings;
import tab.PageTabView;
import zensaza.album.vault.locker.app.ui.MoreActivity;
import zensaza.album.vault.locker.app.ui.main.MainActivity;
import zensaza.album.vault.locker.app.ui.password.PasswordSetActivity;

/** The main screen and its three grids, started as the app starts them. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private static void idle() {
        // Runs every task already due on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls for up to 1000 rounds of 10 ms, about ten seconds, running the main looper each
        // round so results posted back from background loading reach the views. It fails if the
        // condition never holds.
        for (int i = 0; i < 1000; i++) {
            idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(10);
        }
        fail("did not happen");
    }

    private static void write(String dir, String name) throws IOException {
        // Each file holds a single byte. Parent folders are created first because the private
        // folders may not exist yet.
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(1);
        }
    }

    @Before
    public void clearFolders() {
        // Only files directly inside the photo and video folders are deleted, so each test sees
        // exactly the files it writes.
        for (String dir : new String[]{MediaFileUtils.photoDir, MediaFileUtils.videoDir}) {
            File[] files = new File(dir).listFiles();
            if (files != null) for (File f : files) f.delete();
        }
        // Dialog history and remote-config values carry over between tests, so both are reset. The
        // latest-dialog checks and the version and ad-count keys then depend only on the current
        // test.
        ShadowDialog.reset();
        RemoteConfig.getInstance().activate(Collections.emptyMap());
    }

    private static MainActivity start() {
        // setup() runs create, start and resume; idle then lets start-up work posted to the looper
        // finish.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    @Test
    public void tabsAndPagesStayInStep() {
        MainActivity activity = start();
        MainBinding b = activity.binding;
        TabLayout tabs = b.tabLayout;
        ViewPager2 pager = b.viewPager;
        // The expected tab titles come from the app's string array resource, in tab order.
        String[] titles = activity.getResources().getStringArray(0x7f030002);
        assertEquals(3, tabs.getTabCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        // An offscreen limit of 3 keeps all three pages alive, which is why the third fragment is
        // already added without being visited.
        assertEquals(3, pager.getOffscreenPageLimit());
        assertTrue(activity.fragments.get(0) instanceof AllFragment);
        assertTrue(activity.fragments.get(2).isAdded());

        // Selecting a tab moves the pager and updates the page-tab views' selected state. Setting
        // the pager afterwards moves the tab selection back the other way.
        tabs.selectTab(tabs.getTabAt(2));
        idle();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(((PageTabView) activity.tabStates.get(2)).isSelected());
        assertFalse(((PageTabView) activity.tabStates.get(0)).isSelected());

        pager.setCurrentItem(1, false);
        idle();
        assertEquals(1, tabs.getSelectedTabPosition());
    }

    @Test
    public void gridCollectorsEndWithTheirViews() {
        MainActivity activity = start();
        for (int i = 0; i < 3; i++) {
            androidx.fragment.app.Fragment grid = activity.fragments.get(i);
            // Detaching and attaching with commitNow destroys the grid's view and builds a new
            // one, synchronously.
            activity.getSupportFragmentManager().beginTransaction().detach(grid).commitNow();
            activity.getSupportFragmentManager().beginTransaction().attach(grid).commitNow();
            idle();
            // Nothing of a destroyed view keeps collecting in the fragment's own scope.
            assertFalse(kotlinx.coroutines.JobKt.getJob(androidx.lifecycle.LifecycleOwnerKt
                    .getLifecycleScope(grid).getCoroutineContext()).getChildren().iterator().hasNext());
        }
    }

    @Test
    public void gridsFillFromThePrivateFoldersAndShowEmptyStates() throws Exception {
        // Two photos and one video, so the All grid should list 3, Photos 2 and Videos 1.
        write(MediaFileUtils.photoDir, "a.jpg");
        write(MediaFileUtils.photoDir, "b.jpg");
        write(MediaFileUtils.videoDir, "c.mp4");
        MainActivity activity = start();
        AllFragment all = (AllFragment) activity.fragments.get(0);
        ImageFragment photos = (ImageFragment) activity.fragments.get(1);
        VideoFragment videos = (VideoFragment) activity.fragments.get(2);
        await(() -> all.adapter.items.size() == 3 && photos.adapter.items.size() == 2
                && videos.adapter.items.size() == 1);
        // With items present, the empty state is hidden and the import row is shown.
        assertEquals(View.GONE, photos.binding.emptyLl.getVisibility());
        assertEquals(View.VISIBLE, photos.binding.importLl.getVisibility());
        assertTrue(videos.adapter.items.get(0).path.endsWith("c.mp4"));
    }

    @Test
    public void emptyFolderShowsEmptyView() throws Exception {
        MainActivity activity = start();
        VideoFragment videos = (VideoFragment) activity.fragments.get(2);
        // With no files, the empty layout appears and both the list and the import row are hidden.
        await(() -> videos.binding.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, videos.binding.recyclerView.getVisibility());
        assertEquals(View.GONE, videos.binding.importLl.getVisibility());
    }

    @Test
    public void longClickSelectsAndCountsUntilTheStartIcon() throws Exception {
        write(MediaFileUtils.photoDir, "p1.jpg");
        write(MediaFileUtils.photoDir, "p2.jpg");
        MainActivity activity = start();
        ImageFragment photos = (ImageFragment) activity.fragments.get(1);
        // The Photos page is brought forward before loading is awaited.
        activity.binding.viewPager.setCurrentItem(1, false);
        await(() -> photos.adapter.items.size() == 2);
        RecyclerView grid = photos.binding.recyclerView;
        // The grid is measured and laid out at 1080 x 1920 by hand so that view holders exist for
        // positions 0 and 1.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        // A long click enters selection mode, which swaps the title bar for the delete bar.
        assertTrue(grid.findViewHolderForAdapterPosition(0).itemView.performLongClick());
        idle();
        assertTrue((Boolean) activity.getViewModel().selectionModeState.getValue());
        await(() -> activity.binding.deleteCl.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.binding.titleCl.getVisibility());

        // In selection mode a click toggles an item. Clicking 0 and 1 brings the count text to the
        // formatted string for 2, and clicking 1 again drops photoCountState to 1.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        await(() -> activity.binding.countTv.getText().toString()
                .equals(activity.getString(0x7f130054, 2)));
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(1, activity.getViewModel().photoCountState.getValue());

        // The start icon leaves selection mode, bringing back the title bar and resetting the
        // count to 0.
        activity.binding.startIcon.performClick();
        await(() -> activity.binding.titleCl.getVisibility() == View.VISIBLE);
        assertEquals(0, activity.getViewModel().photoCountState.getValue());
        assertEquals(View.GONE, activity.binding.deleteCl.getVisibility());
    }

    @Test
    public void endIconOpensMore() {
        MainActivity activity = start();
        activity.binding.endIcon.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MoreActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void updatePromptShowsOncePerDayForANewerVersion() {
        // A newest version code of 100000 counts as newer than the installed build. An "app_daily"
        // time of 0, stored as value then key, means no prompt has been shown today.
        RemoteConfig.getInstance().activate(Collections.singletonMap("key_newest_version_code", 100000));
        AppSettings.getPrefs().kv.putLong(0L, "app_daily");
        start();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull(prompt);
        assertTrue(prompt.isShowing());
        // Showing the prompt writes the current time under "app_daily", so the saved time must be
        // within a minute of now.
        long saved = AppSettings.getPrefs().kv.getLong("app_daily");
        assertTrue(System.currentTimeMillis() - saved < 60_000);

        // "No" closes the prompt and logs the refusal.
        ((AlertDialog) prompt).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(com.google.firebase.analytics.FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())
                .getLoggedEventNames().contains("event_app_update_click_no"));
        // With the dialog history cleared, a second start on the same day shows no prompt.
        ShadowDialog.reset();
        start();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void noUpdatePromptWhenInstalledVersionIsCurrent() {
        // A newest version code of 0 is not above the installed one, so no prompt shows even
        // though "app_daily" allows it.
        RemoteConfig.getInstance().activate(Collections.singletonMap("key_newest_version_code", 0));
        AppSettings.getPrefs().kv.putLong(0L, "app_daily");
        start();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void updatePromptYesOpensTheStoreLink() {
        RemoteConfig.getInstance().activate(Collections.singletonMap("key_newest_version_code", 100000));
        AppSettings.getPrefs().kv.putLong(0L, "app_daily");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        MainActivity activity = start();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The positive button starts a view intent whose link ends in details?id= followed by this
        // package name.
        assertTrue(store.getDataString().endsWith("details?id=" + activity.getPackageName()));
    }

    @Test
    public void notificationChannelAndPermissionRequest() {
        MainActivity activity = start();
        // Starting MainActivity creates the notification channel under the id from
        // app_notification_channel_id, with its name and description taken from string resources.
        NotificationChannel channel = activity.getSystemService(NotificationManager.class)
                .getNotificationChannel(activity.getString(R.string.app_notification_channel_id));
        assertEquals(activity.getString(2131951698), channel.getName().toString());
        assertEquals(activity.getString(2131951699), channel.getDescription());
        // No rationale advised: the request goes through the launcher registered in the constructor.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals("android.permission.POST_NOTIFICATIONS", asked[0]);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void notificationRationaleYesOpensAppSettings() {
        // With a rationale advised, the start shows the app's own dialog instead of requesting the
        // permission.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS", true);
        MainActivity activity = start();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
        // A release before API 28 opens the same page.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
        try {
            rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
        } finally {
            // SDK_INT is set back in finally, so the change cannot outlast this click even if it
            // throws.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        Intent settings = shadowOf(activity).getNextStartedActivity();
        // The positive button opens the app-details settings page for this package.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }

    /** The word drawn on (or inside) an icon button: a TextView whose centre lies within the button. */
    private static void assertWord(View button, String word) {
        Rect box = new Rect();
        // This is the button's on-screen box; a matching word's own box must have its centre
        // inside it.
        button.getGlobalVisibleRect(box);
        // A button that is a group is searched among its own children; any other view is searched
        // among its siblings.
        ViewGroup group = (ViewGroup) (button instanceof ViewGroup ? button : button.getParent());
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            Rect at = new Rect();
            // getGlobalVisibleRect returns false for a view not on screen, so hidden words never
            // match.
            if (child instanceof TextView && word.equals(((TextView) child).getText().toString())
                    && child.getGlobalVisibleRect(at) && box.contains(at.centerX(), at.centerY())) return;
        }
        fail("no word " + word);
    }

    @Test
    public void screensShowTheMorePageButtonWordsAndDistinctCheckMarks() {
        // visible() attaches the window, so views are laid out and have the on-screen boxes
        // assertWord needs.
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().visible().get();
        idle();
        int height = more.getWindow().getDecorView().getHeight();
        View bar = more.findViewById(R.id.more_title_bar);
        View web = more.findViewById(R.id.more_web_view);
        // The title bar must end within the top quarter of the window.
        assertTrue(bar.getBottom() < height / 4);
        // Robolectric's web view keeps no frame of its own: its measured height is the room below the bar.
        assertEquals(height - bar.getBottom(), web.getMeasuredHeight());
        assertWord(more.findViewById(R.id.more_back), "Back");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        idle();
        assertWord(main.findViewById(R.id.main_more), "More");
        // The delete bar is made visible by hand so its close button gets laid out.
        main.binding.deleteCl.setVisibility(View.VISIBLE);
        idle();
        assertWord(main.findViewById(R.id.main_selection_close), "Close");
        // The checked and unchecked marks are GradientDrawables whose fill colours must differ.
        int on = ((GradientDrawable) main.getDrawable(R.drawable.ic_checked)).getColor().getDefaultColor();
        int off = ((GradientDrawable) main.getDrawable(R.drawable.ic_unchecked)).getColor().getDefaultColor();
        assertTrue(on != off);

        Intent intent = new Intent().putExtra("key_need_show_open_ad", false);
        PasswordSetActivity lock = Robolectric.buildActivity(PasswordSetActivity.class, intent).setup().visible().get();
        idle();
        assertWord(lock.findViewById(R.id.num_pwd_delete), "Delete");
    }

    @Test
    public void bannerMovesIntoTheSlotAndEveryFifthActionShowsTheInterstitial() {
        MaxAdView banner = new MaxAdView("banner", RuntimeEnvironment.getApplication());
        // The banner is given a parent first, so the main screen has to move it out of another
        // container into its own slot.
        new FrameLayout(RuntimeEnvironment.getApplication()).addView(banner);
        AppAdListener.bannerAd = banner;
        MaxInterstitialAd interstitial = new MaxInterstitialAd("inter", RuntimeEnvironment.getApplication());
        AppAdListener.interstitialAd = interstitial;
        // Idling the looper for the SDK's load time lets the interstitial finish loading.
        interstitial.loadAd();
        shadowOf(Looper.getMainLooper()).idleFor(AppLovinSdk.LOAD_MILLIS, TimeUnit.MILLISECONDS);
        RemoteConfig.getInstance().activate(Collections.singletonMap("execute_count_show_interstitial_ad", 0));
        // With a stored delete count of 3, the next two delete events reach the fifth action: the
        // first leaves the interstitial unshown and the second shows it once.
        AppSettings.getInstance().store.putLong(3L, "image_delete_count");
        banner.setListener(AppAdListener.BANNER_INSTANCE);
        org.robolectric.android.controller.ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        MainActivity activity = controller.get();
        assertEquals(activity.binding.bannerContainer, banner.getParent());

        activity.getViewModel().postEvent(MediaType.IMAGE, MediaAction.DELETE);
        idle();
        assertTrue(interstitial.isReady());
        activity.getViewModel().postEvent(MediaType.IMAGE, MediaAction.DELETE);
        idle();
        assertFalse(interstitial.isReady());
        assertEquals(1, interstitial.showCount);

        // A later main screen shows the same banner, which still loads.
        controller.pause().stop().destroy();
        // Destroying the screen takes the banner out of its slot, so the next main screen can
        // adopt it.
        assertNull(banner.getParent());
        MainActivity next = start();
        assertEquals(next.binding.bannerContainer, banner.getParent());
        // Logged events are cleared so that the loaded event can only come from this load.
        FirebaseAnalytics.getInstance(next).clearLoggedEvents();
        banner.loadAd();
        shadowOf(Looper.getMainLooper()).idleFor(AppLovinSdk.LOAD_MILLIS, TimeUnit.MILLISECONDS);
        assertTrue(FirebaseAnalytics.getInstance(next).getLoggedEventNames().contains("ad_banner_ad_loaded"));
        // The shared static ads are cleared so later tests do not find them.
        AppAdListener.bannerAd = null;
        AppAdListener.interstitialAd = null;
    }
}
