/*
 * Holds the password screen's flags as state flows, plus the two streams its collectors read.
 * Whether a password exists is read once, when the view model is built, and that seeds both the
 * unlock flag and the title flag. onResetDone moves the flags into unlock mode, and skip leaves
 * for the main screen.
 */
package passwordset;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.Flow;

import settings.PwdSettings;

import state.CountState;

import zensaza.album.vault.locker.app.ui.main.MainActivity;

/**
 * State of the password screen, shared by PasswordSetActivity and its keypad and pattern
 * fragments.
 * firstShowInput: reset mode, one entry on the keypad replaces the stored PIN (the flag is the
 * only way in: no screen of the app sets it).
 * reOkInput: a PIN is stored, the keypad checks the entry against it (unlock).
 * confirmState: the keypad title asks for the stored password (else: set one first).
 * resetFlag: flips each time a reset stores a new PIN; resultFlow hands its values on.
 * events / inputFlow: SetPasswordEvent when the user chooses to set a pattern.
 */
public final class PasswordSetViewModel extends ViewModel {
    public final ReadonlyFlag firstShowInput;
    public final ReadonlyFlag reOkInput;
    public final ReadonlyFlag confirmState;
    public final CountState resetFlag;
    public final Flow<Boolean> resultFlow;
    public final CountState events;
    public final Flow<Object> inputFlow;

    @SuppressWarnings("unchecked")
    public PasswordSetViewModel() {
        // Read only once: a password stored after this point is not seen until a new view model is
        // built.
        boolean hasPassword = PwdSettings.hasPassword();
        this.firstShowInput = new ReadonlyFlag(false);
        this.reOkInput = new ReadonlyFlag(hasPassword);
        this.confirmState = new ReadonlyFlag(hasPassword);
        this.resetFlag = new CountState(Boolean.FALSE);
        // resultFlow and resetFlag are one object seen through two types, so every value set on
        // resetFlag reaches resultFlow's collectors.
        this.resultFlow = (Flow<Boolean>) (Flow) this.resetFlag;
        // Starts at null, which the input collector ignores.
        this.events = new CountState(null);
        this.inputFlow = (Flow<Object>) (Flow) this.events;
    }

    /** A reset stored a new PIN: from now on the keypad unlocks with it. */
    public final void onResetDone() {
        firstShowInput.set(false);
        reOkInput.set(true);
        confirmState.set(true);
    }

    /** Leaves the password screen for the main screen. */
    public static void skip(Activity activity) {
        // Finishing right after starting MainActivity takes the password screen off the back
        // stack.
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
