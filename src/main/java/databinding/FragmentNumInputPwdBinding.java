/*
 * Holds the keypad screen's views exactly as the caller passes them. Every field is typed Object,
 * so readers must cast back to the constructor's types before use: TextView for the error line,
 * digits and title, FrameLayout for delete and OK, NumInputView for the PIN boxes, and
 * LinearLayout for the root. A wrong cast throws ClassCastException at the reading site, not here.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import zensaza.album.vault.locker.app.ui.view.NumInputView;

/**
 * View binding of the keypad screen (NumInputPwdFragment): the root, the error line, the digit
 * keys 0 to 9, the delete key, the OK key, the title and the PIN boxes.
 */
public final class FragmentNumInputPwdBinding {
    public final Object rootView;
    public final Object errorText;
    public final Object key0;
    public final Object key1;
    public final Object key2;
    public final Object key3;
    public final Object key4;
    public final Object key5;
    public final Object key6;
    public final Object key7;
    public final Object key8;
    public final Object key9;
    public final Object deleteKey;
    public final Object okKey;
    public final Object titleText;
    public final Object pinInput;

    /**
     * No lookup happens here: the views, nulls included, are stored as given, each field taking
     * the parameter of the same name.
     */
    public FragmentNumInputPwdBinding(LinearLayout rootView, TextView errorText, TextView key0, TextView key1,
            TextView key2, TextView key3, TextView key4, TextView key5, TextView key6, TextView key7, TextView key8,
            TextView key9, FrameLayout deleteKey, FrameLayout okKey, TextView titleText, NumInputView pinInput) {
        this.rootView = rootView;
        this.errorText = errorText;
        this.key0 = key0;
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.key4 = key4;
        this.key5 = key5;
        this.key6 = key6;
        this.key7 = key7;
        this.key8 = key8;
        this.key9 = key9;
        this.deleteKey = deleteKey;
        this.okKey = okKey;
        this.titleText = titleText;
        this.pinInput = pinInput;
    }
}
