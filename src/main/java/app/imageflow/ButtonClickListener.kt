/*
 * Handles two kinds of taps, chosen by Kind. With Kind 0 it casts target to MainBinding and Owner
 * to MainActivity, then launches a delete job for whichever ViewPager2 page is showing. With any
 * other Kind it casts them to the PIN pad binding and NumInputPwdFragment and moves PIN setup on
 * by one step. The PIN path finds its step by checking, in order, two boolean StateFlows on the
 * fragment's view model and then the size of numInputNums, so a set flag wins over the list state.
 * Results come out through the error TextView, a toast, runnables posted to the root view,
 * analytics events and the saved num_input_pwd preference.
 */
package app.imageflow

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import analytics.AnalyticsLogger
import databinding.MainBinding
import app.callback.DialogCallbacks
import app.common.DelayedAction
import app.dialog.AppDialog
import app.imagelist.AllFragment
import app.imagelist.DeleteAllLauncher
import app.imagelist.DeleteSelectedLauncher
import app.imagelist.DeleteSelectedLauncherCoroutine
import app.imagelist.ImageFragment
import app.imagelist.VideoFragment
import app.prefs.Prefs
import app.ui.numpwd.DialogClickAction
import app.ui.numpwd.NumInputPwdFragment
import app.ui.numpwd.PwdUpdateRunnable
import databinding.FragmentNumInputPwdBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import zensaza.album.vault.locker.app.R
import zensaza.album.vault.locker.app.ui.main.MainActivity
import zensaza.album.vault.locker.app.ui.view.NumInputView

/* Kind 0: action on the current tab of MainActivity; otherwise: OK on the number password pad */
class ButtonClickListener(private val target: Any, private val Kind: Int, private val Owner: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (Kind) {
            0 -> {
                // These casts throw ClassCastException if the listener was built with a Kind that
                // does not match its target and Owner.
                val binding = target as MainBinding
                val activity = Owner as MainActivity
                val fragments = activity.fragments
                // currentItem is the page index, and pages 0, 1 and 2 must line up with
                // fragments[0], fragments[1] and fragments[2]; any other index does nothing.
                when ((binding.viewPager as ViewPager2).currentItem) {
                    // Each job runs in the fragment's own lifecycleScope, so it is cancelled when
                    // that fragment is destroyed, not when the activity is.
                    0 -> (fragments[0] as AllFragment).let { fragment -> fragment.lifecycleScope.launch { DeleteAllLauncher(fragment).invokeSuspend() } }
                    1 -> (fragments[1] as ImageFragment).let { fragment -> fragment.lifecycleScope.launch { DeleteSelectedLauncherCoroutine(fragment).run() } }
                    2 -> (fragments[2] as VideoFragment).let { fragment -> fragment.lifecycleScope.launch { DeleteSelectedLauncher(fragment).invokeSuspend() } }
                    else -> {}
                }
            }

            else -> {
                val binding = target as FragmentNumInputPwdBinding
                val fragment = Owner as NumInputPwdFragment
                val pwd = (binding.pinInput as NumInputView).password
                com.bumptech.glide.e.y("${fragment.logTag} numInputNumOk")
                // A PIN shorter than 4 digits, e.g. 3 digits, only shows the error and leaves
                // every step flag and numInputNums untouched.
                if (pwd.length < 4) {
                    (binding.errorText as TextView).run { visibility = View.VISIBLE; text = fragment.getString(R.string.input_pwd_least_need_4_reookey) }
                } else if ((fragment.viewModel.firstShowInput.flow as MutableStateFlow<*>).value as Boolean) {
                    (fragment.mBinding.rootView as LinearLayout).postDelayed(PwdUpdateRunnable(pwd, fragment), 500L)
                } else if ((fragment.viewModel.reOkInput.flow as MutableStateFlow<*>).value as Boolean) {
                    // Confirming: compare with the stored password
                    val saved = Prefs.instance.storage.getString("num_input_pwd")
                    // A missing saved value becomes the empty string, which a PIN of 4 or more
                    // digits can never equal, so it always falls to the error branch.
                    if ((saved ?: "") == pwd) {
                        // requireActivity throws if the fragment is no longer attached when OK is
                        // tapped.
                        Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.pwd_reok), Toast.LENGTH_SHORT).show()
                        (fragment.mBinding.rootView as LinearLayout).postDelayed(DelayedAction(fragment, 10), 500L)
                        AnalyticsLogger.tracker.logEntryEvent("event_entry_set_pwd_succ_")
                        AnalyticsLogger.logEvent("event_set_num_pwd_success", null)
                    } else {
                        (fragment.mBinding.errorText as TextView).run { visibility = View.VISIBLE; text = fragment.getString(R.string.pwd_reok_err) }
                        AnalyticsLogger.logSimpleEvent("event_input_pwd_fail")
                    }
                } else {
                    // Neither flag is set, so numInputNums holds the entries for a new PIN and its
                    // size picks the step; sizes other than 0 or 1 do nothing.
                    val numInputNums = fragment.numInputNums
                    when (numInputNums.size) {
                        // Nothing is added to the list here; PwdUpdateRunnable gets the fragment
                        // and the PIN and runs 500 ms later through the root view's message queue.
                        0 -> (fragment.mBinding.rootView as LinearLayout).postDelayed(PwdUpdateRunnable(fragment, pwd), 500L)

                        1 -> {
                            // second entry: both entries must match
                            numInputNums.add(pwd)
                            // For example, 1234 then 1234 saves 1234 and opens the dialog, while
                            // 1234 then 1243 shows the mismatch error.
                            if (numInputNums[0] == numInputNums[1]) {
                                Prefs.instance.storage.putString("num_input_pwd", numInputNums[0])
                                val callbacks = DialogCallbacks()
                                // The dialog's two buttons map to DialogClickAction kinds 0 and 1
                                // on the same fragment.
                                callbacks.primaryAction = DialogClickAction(fragment, 0)
                                callbacks.secondaryAction = DialogClickAction(fragment, 1)
                                AppDialog(fragment.requireActivity(), callbacks, 2).show()
                            } else {
                                (fragment.mBinding.errorText as TextView).run { visibility = View.VISIBLE; text = fragment.getString(R.string.two_input_not_same) }
                                // Only the second entry is dropped, so the list is back at size 1
                                // and the next OK compares against the same first entry.
                                numInputNums.removeAt(numInputNums.size - 1)
                            }
                        }
                    }
                }
            }
        }
    }
}
