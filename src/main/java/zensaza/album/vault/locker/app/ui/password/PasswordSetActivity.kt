/*
 * Chooses the first password screen from the stored pattern, starts a lifecycle-bound coroutine
 * with PasswordSetLifecycleStarter, and can show the app-open ad. All screens are swapped into one
 * container.
 */
package zensaza.album.vault.locker.app.ui.password

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ads2.AppOpenAdManager
import app.ui.numpwd.GestureFragment
import app.ui.numpwd.NumInputPwdFragment
import kotlinx.coroutines.launch
import passwordset.PasswordSetLifecycleStarter
import passwordset.PasswordSetViewModel
import storage.KvStore
import zensaza.album.vault.locker.app.R

/**
 * The password screen: the keypad (NumInputPwdFragment) or, when a pattern is stored or the user
 * chose to set one, the pattern screen (GestureFragment), shown in password_fragment_container.
 * Extra key_need_show_open_ad (default true; the splash passes false) shows the app-open ad.
 */
class PasswordSetActivity : AppCompatActivity() {
    /**
     * Created on first access and kept across configuration changes by the activity's
     * ViewModelStore.
     */
    val viewModel by viewModels<PasswordSetViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_password_set)
        // Runs only on a fresh start. After recreation the fragment manager restores the shown
        // fragment itself, and replacing it here would discard that screen.
        if (savedInstanceState == null) {
            val pattern = KvStore.getInstance().store.getString("gesture_input_pwd")
            // A non-empty pattern wins over the keypad; null and empty both mean no pattern is
            // stored.
            show(if (!pattern.isNullOrEmpty()) GestureFragment() else NumInputPwdFragment())
        }
        // Runs on every creation, including recreation, and is cancelled when the activity's
        // lifecycle is destroyed.
        lifecycleScope.launch(block = PasswordSetLifecycleStarter(this))
        if (intent.getBooleanExtra(KEY_NEED_SHOW_OPEN_AD, true)) {
            AppOpenAdManager.showAdIfReady()
        }
    }

    /** Shows the pattern screen unless it is already shown. */
    fun showGesture() {
        // Checks the fragment currently in the container, so repeated calls neither stack pattern
        // screens nor restart one the user is already on.
        if (supportFragmentManager.findFragmentById(R.id.password_fragment_container) !is GestureFragment) {
            show(GestureFragment())
        }
    }

    private fun show(fragment: Fragment) {
        // commitNow applies the replace at once, so findFragmentById in showGesture sees the
        // result right away. The transaction adds nothing to the back stack, so back leaves the
        // activity instead of returning to the previous screen.
        supportFragmentManager.beginTransaction().replace(R.id.password_fragment_container, fragment).commitNow()
    }

    companion object {
        const val KEY_NEED_SHOW_OPEN_AD = "key_need_show_open_ad"
    }
}
