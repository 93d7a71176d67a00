/*
 * Drives the lock screens under Robolectric. PasswordSetActivity is opened with the no-open-ad
 * extra, the current fragment is fetched from its container, and input is fed through real keypad
 * clicks or synthetic touch strokes on the pattern grid. The stored PIN and pattern live in the
 * MMKV password store, which each test clears first and may seed before opening; that seeding
 * chooses between the setup, unlock and pattern paths. Main-looper time is advanced by hand after
 * every input, so delayed handlers run before the assertions. The auto-lock check drives
 * MainActivity through pause, stop and restart with a measured gap, then reads whether the
 * password screen was started.
 */
package zensaza.album.vault.locker.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.appset.FragmentGestureBinding;
import app.dialog.AppDialog;
import app.ui.numpwd.GestureFragment;
import app.ui.numpwd.NumInputPwdFragment;

import com.github.ihsg.patternlocker.PatternLockerView;
import databinding.FragmentNumInputPwdBinding;
import com.tencent.mmkv.MMKV;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import settings.AppSettings;
import settings.PwdSettings;
import state.CountState;
import zensaza.album.vault.locker.app.ui.SplashActivity;
import zensaza.album.vault.locker.app.ui.main.MainActivity;
import zensaza.album.vault.locker.app.ui.password.PasswordSetActivity;
import zensaza.album.vault.locker.app.ui.view.NumInputView;

/** The lock: first-run PIN, unlock, reset, pattern and auto-lock, through the real screens. */
@RunWith(RobolectricTestRunner.class)
public class LockTest {

    @Before
    public void clearStores() {
        // Both MMKV stores and the static skipLock flag outlive a single test in the same process.
        // Clearing them gives every test no PIN, no pattern and no skip, and any stored value is
        // then put in by the test itself before open().
        MMKV.i("user_password").clearAll();
        MMKV.i("app_config").clearAll();
        AppSettings.skipLock = false;
    }

    /**
     * Runs the main-looper tasks due within the given span and moves the looper clock forward by
     * it. idle(0) runs only what is already due, which open() needs so the first fragment is in
     * place.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static PasswordSetActivity open() {
        // The extra is false, as the splash test shows the splash itself passes it, so the
        // password screen starts down the same path it takes at launch.
        Intent intent = new Intent().putExtra("key_need_show_open_ad", false);
        PasswordSetActivity activity = Robolectric.buildActivity(PasswordSetActivity.class, intent).setup().get();
        idle(0);
        return activity;
    }

    private static Fragment shown(PasswordSetActivity activity) {
        // The fragment filling the container tells the mode: NumInputPwdFragment for a PIN,
        // GestureFragment when a pattern is stored or being set. Callers cast it to the one they
        // expect.
        return activity.getSupportFragmentManager().findFragmentById(R.id.password_fragment_container);
    }

    /** Types the digits on the keypad (keys as NumPadClickListener maps them) and presses OK. */
    private static void enter(PasswordSetActivity activity, String digits) {
        FragmentNumInputPwdBinding b = ((NumInputPwdFragment) shown(activity)).binding;
        Object[] keys = {b.key0, b.key1, b.key2, b.key3, b.key4, b.key5, b.key6, b.key7, b.key8, b.key9};
        // Four presses of delete empty whatever an earlier entry left in the field, so each call
        // types from a blank field.
        for (int n = 0; n < 4; n++) {
            ((View) b.deleteKey).performClick();
        }
        // Each digit picks its key by offset from '0'. For "1234", '3' - '0' = 3 selects key3.
        for (char c : digits.toCharArray()) {
            ((View) keys[c - '0']).performClick();
        }
        ((View) b.okKey).performClick();
        // 600 ms of looper time lets any delayed work started by OK run before the caller asserts
        // on titles, errors or the stored value.
        idle(600);
    }

    private static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    private static String storedPin() {
        // The PIN is kept under "num_input_pwd" in the password store; null means none has been
        // saved.
        return PwdSettings.getStore().getString("num_input_pwd");
    }

    private static Intent nextStarted(android.app.Activity activity) {
        // Robolectric takes the oldest intent off its queue and returns null when the queue is
        // empty, so each call sees a start not read before.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void splashOpensPasswordScreenAfterCountdown() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 3500 ms of looper time carries the splash past its countdown.
        idle(3500);
        Intent next = nextStarted(splash);
        assertEquals(PasswordSetActivity.class.getName(), next.getComponent().getClassName());
        // Because the default is true, this holds only if the splash put the extra explicitly as
        // false.
        assertFalse(next.getBooleanExtra("key_need_show_open_ad", true));
    }

    @Test
    public void firstRunSetsPinTwiceThenSkipLeadsToMain() {
        PasswordSetActivity activity = open();
        FragmentNumInputPwdBinding b = ((NumInputPwdFragment) shown(activity)).binding;
        assertEquals(activity.getString(R.string.set_pwd), text(b.titleText));

        // Three digits are refused with the four-digit error, and nothing is stored.
        enter(activity, "123");
        assertEquals(activity.getString(R.string.input_pwd_least_need_4_reookey), text(b.errorText));
        assertNull(storedPin());

        enter(activity, "1234");
        assertEquals(activity.getString(R.string.set_pwd_again), text(b.titleText));
        // A different second entry shows the mismatch error and stores nothing. The next entry
        // that matches the first 1234 is then accepted.
        enter(activity, "1235");
        assertEquals(activity.getString(R.string.two_input_not_same), text(b.errorText));
        assertNull(storedPin());

        enter(activity, "1234");
        assertEquals("1234", storedPin());
        // Storing the PIN raises the dialog. Its secondary button goes to MainActivity and
        // finishes the password screen.
        AppDialog dialog = (AppDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.secondaryButton.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void typingIntoThePinFieldFillsOneBoxPerDigit() {
        NumInputView pin = (NumInputView) ((NumInputPwdFragment) shown(open())).binding.pinInput;
        ((TextView) pin.findViewById(R.id.pin_text)).setText("1234");
        int[] boxes = {R.id.pin_digit_1, R.id.pin_digit_2, R.id.pin_digit_3, R.id.pin_digit_4};
        for (int n = 0; n < 4; n++) {
            assertEquals(String.valueOf(n + 1), text(pin.findViewById(boxes[n])));
        }
    }

    @Test
    public void setPatternFromDialogStoresItAfterTwoEqualDrawings() {
        PasswordSetActivity activity = open();
        enter(activity, "1234");
        enter(activity, "1234");
        ((AppDialog) ShadowDialog.getLatestDialog()).primaryButton.performClick();
        idle(0);
        GestureFragment gesture = (GestureFragment) shown(activity);
        FragmentGestureBinding binding = gesture.mBinding;
        PatternLockerView locker = (PatternLockerView) binding.patternLockerView;
        // The view gets no layout of its own here. A 300 x 300 frame gives it the grid of cells
        // that draw() aims at.
        locker.layout(0, 0, 300, 300);

        // A three-cell drawing leaves the prompt at gesture_desc, so it does not count as an
        // entry.
        draw(locker, 0, 1, 2);
        assertEquals(activity.getString(R.string.gesture_desc), text(binding.messageText));
        draw(locker, 0, 1, 2, 5); // the 3-cell drawing was refused, so this is the first entry
        assertEquals(activity.getString(R.string.gesture_draw_again), text(binding.messageText));
        draw(locker, 0, 1, 2, 4);
        assertEquals(activity.getString(R.string.two_input_not_same), text(binding.messageText));
        // A mismatched second drawing stores nothing.
        assertNull(PwdSettings.getStore().getString("gesture_input_pwd"));
        draw(locker, 0, 1, 2, 5);
        draw(locker, 0, 1, 2, 5);
        // The stored pattern is the cell indices joined in drawing order, so 0, 1, 2, 5 becomes
        // "0125".
        assertEquals("0125", PwdSettings.getStore().getString("gesture_input_pwd"));
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void storedPatternIsAskedForAndChecked() {
        // With both a PIN and a pattern stored, the screen opens on the pattern fragment, not the
        // keypad.
        PwdSettings.getStore().putString("num_input_pwd", "1234");
        PwdSettings.getStore().putString("gesture_input_pwd", "0125");
        PasswordSetActivity activity = open();
        GestureFragment gesture = (GestureFragment) shown(activity);
        PatternLockerView locker = (PatternLockerView) gesture.mBinding.patternLockerView;
        locker.layout(0, 0, 300, 300);
        draw(locker, 0, 1, 2, 4);
        assertEquals(activity.getString(R.string.gesture_pwd_err), text(gesture.mBinding.messageText));
        // A wrong pattern shows gesture_pwd_err and starts nothing.
        assertNull(nextStarted(activity));
        draw(locker, 0, 1, 2, 5);
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    /** Drags over the given cells (index row * 3 + column) of a 300 x 300 grid. */
    private static void draw(PatternLockerView view, int... cells) {
        long t = SystemClock.uptimeMillis();
        for (int n = 0; n < cells.length; n++) {
            // Each cell maps to the centre of a 100-pixel square. Cell 5 is column 5 % 3 = 2 and
            // row 5 / 3 = 1, giving (250, 150).
            float x = (cells[n] % 3) * 100 + 50;
            float y = (cells[n] / 3) * 100 + 50;
            // The first cell presses down and every later cell is a move, so one continuous stroke
            // passes through all listed cells. ACTION_UP on the last cell ends the stroke.
            int action = n == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
            if (n == cells.length - 1) {
                view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    @Test
    public void laterRunUnlocksOnlyWithStoredPin() {
        PwdSettings.getStore().putString("num_input_pwd", "1234");
        PasswordSetActivity activity = open();
        FragmentNumInputPwdBinding b = ((NumInputPwdFragment) shown(activity)).binding;
        // With a PIN already stored, the keypad asks for input_pwd instead of set_pwd.
        assertEquals(activity.getString(R.string.input_pwd), text(b.titleText));

        enter(activity, "4321");
        // A wrong PIN shows pwd_reok_err and starts nothing.
        assertEquals(activity.getString(R.string.pwd_reok_err), text(b.errorText));
        assertNull(nextStarted(activity));

        enter(activity, "1234");
        // The right PIN shows the pwd_reok toast and opens MainActivity.
        assertEquals(activity.getString(R.string.pwd_reok), ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void resetStoresNewPinWhichThenUnlocks() {
        PwdSettings.getStore().putString("num_input_pwd", "1234");
        PasswordSetActivity activity = open();
        FragmentNumInputPwdBinding b = ((NumInputPwdFragment) shown(activity)).binding;
        // Reset mode: the view model's firstShowInput flag, which the OK handler reads.
        ((CountState) activity.getViewModel().firstShowInput.flow).setValue(true);
        // In reset mode the first entry is saved at once, replacing 1234. The title switches to
        // reset_pwd and resetFlag is set.
        enter(activity, "5678");
        assertEquals("5678", storedPin());
        assertEquals(activity.getString(R.string.reset_pwd), text(b.titleText));
        assertTrue((Boolean) activity.getViewModel().resetFlag.getValue());

        enter(activity, "5678");
        // Entering the new PIN again then opens MainActivity.
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    /**
     * Stops MainActivity (skipLock set or not; left for another screen of the app or for the
     * background), lets the given time pass, resumes it, and tells whether the password screen opened.
     */
    private static boolean locksAfter(long backgroundMillis, boolean skipLock, boolean otherScreen) {
        // Each call builds a fresh MainActivity, so every case starts from a resumed screen.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle(0);
        // Whatever MainActivity started while coming up is drained from the queue, so an intent
        // read after resume can only come from the return.
        while (nextStarted(main.get()) != null) {
            // drop what MainActivity itself started
        }
        // skipLock is set only after setup, so it affects the coming return and not the start.
        AppSettings.skipLock = skipLock;
        main.pause();
        if (otherScreen) {
            // Starting another activity before the stop means MainActivity was left for another
            // screen of the app rather than for the background.
            Robolectric.buildActivity(android.app.Activity.class).setup();
        }
        main.stop();
        // The time away passes on the looper's clock, which moves the since-boot clock but not
        // the wall clock (as when the device clock is set back meanwhile).
        idle(backgroundMillis);
        PhotoLock app = (PhotoLock) RuntimeEnvironment.getApplication();
        main.restart().resume(); // restart also runs onStart
        // If the password screen was started, it is read from the application's queue of started
        // activities.
        Intent next = shadowOf(app).getNextStartedActivity();
        boolean locked = next != null && next.getComponent() != null
                && PasswordSetActivity.class.getName().equals(next.getComponent().getClassName());
        // Locking also finishes MainActivity, and an unlocked return leaves it running, so the two
        // must agree.
        assertEquals(locked, main.get().isFinishing());
        main.pause().stop().destroy();
        return locked;
    }

    @Test
    public void autoLockAfterMoreThanFiveSecondsInBackground() {
        // 4900 ms stays unlocked and 5001 ms locks, so the threshold is strictly more than 5000
        // ms.
        assertFalse(locksAfter(4900, false, false));
        assertTrue(locksAfter(5001, false, false));
        // skipLock prevents one lock and is cleared by that return, as the next assertion checks.
        assertFalse(locksAfter(6000, true, false));
        assertFalse(AppSettings.skipLock);
        // Leaving for another screen of the app does not lock, even after 6000 ms.
        assertFalse(locksAfter(6000, false, true));
    }
}
