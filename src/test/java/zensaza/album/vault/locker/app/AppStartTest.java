/*
 * Starts the launcher activity named in the manifest and lets its delayed navigation run. It then
 * opens the activity that was started and checks that it is the password setup screen.
 * collectTexts gathers the visible texts of that screen for the printed line, which shows what
 * appeared when the assertion fails.
 */
package zensaza.album.vault.locker.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as the launcher does: PhotoLock, then the launcher activity from the manifest;
 * lets the splash countdown run out on the looper's clock and prints the screen that follows.
 * The README's start command runs this test.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherReachesThePasswordScreen() throws Exception {
        PhotoLock app = (PhotoLock) RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, PackageManager.MATCH_ALL);
        // Takes the first matching activity; with none declared, get(0) throws.
        Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, main).setup().get();
        // Advances the looper's clock by ten seconds without real waiting, so delayed work posted
        // by the splash runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Is null if the splash started nothing, which then fails at next.getComponent().
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        // Runs work the new screen posted during setup so that its texts are filled in before they
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder texts = new StringBuilder();
        collectTexts(shown.getWindow().getDecorView(), texts);
        System.out.println("Started " + launcher.getSimpleName() + ", now showing " + shown.getClass().getName() + texts);
        assertEquals("zensaza.album.vault.locker.app.ui.password.PasswordSetActivity", shown.getClass().getName());
    }

    private static void collectTexts(View view, StringBuilder out) {
        // An invisible view's children are skipped too, because the return comes before the
        // recursion.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Depth-first: a view's own text comes before its children's, each on its own indented
            // line.
            out.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
