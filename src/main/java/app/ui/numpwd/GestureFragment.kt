/*
 * Sets up the gesture pattern screen. onCreateView binds the description, title and locker views
 * by id and throws if one is missing, so onViewCreated can rely on mBinding. onViewCreated reads
 * the stored gesture_input_pwd value to choose between logging an event and showing the cancel
 * message. It then styles the locker's hit cells, attaches the pattern listener and starts a
 * collector in the fragment's lifecycle scope.
 */
package app.ui.numpwd

import analytics.AnalyticsLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.github.ihsg.patternlocker.DefaultLockerNormalCellView
import com.github.ihsg.patternlocker.PatternLockerView
import input.DigitBuffer
import kotlinx.coroutines.launch
import lockerview.HitCellView
import app.appset.FragmentGestureBinding
import app.appset.MessageDisplay
import passwordset.PasswordSetViewModel
import zensaza.album.vault.locker.app.R
import storage.KvStore

class GestureFragment : Fragment() {
    lateinit var mBinding: FragmentGestureBinding

    val viewModel by activityViewModels<PasswordSetViewModel>()

    val enteredDigits = DigitBuffer()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = mBinding
        val manager =
            KvStore.getInstance().store.getString("gesture_input_pwd")
        // With no stored gesture, only the event is logged and the message keeps its inflated
        // text; otherwise the text becomes the self_cancel_setpwd string.
        if (manager == null || manager.length <= 0) {
            AnalyticsLogger.logEvent("event_sey_gesture_pwd", null)
        } else {
            (binding.messageText as TextView).text =
                getString(R.string.self_cancel_setpwd)
        }
        (binding.patternLockerView as PatternLockerView).let { lockerView ->
            val normalCellView = lockerView.normalCellView as DefaultLockerNormalCellView
            // The hit cells take their style values from the normal cell style
            val style = normalCellView.b
            val selectedView = HitCellView(3).apply {
                fillColor = style.c
                hitColor = style.d
            }
            // Replaces the locker's own hit cell view, so hit cells use the values copied from the
            // normal style.
            lockerView.setHitCellView(selectedView)
            lockerView.setOnPatternChangedListener(MessageDisplay(binding, this))
        }
        // Uses the fragment's lifecycle rather than the view's, so the collector can outlive a
        // destroyed view.
        lifecycleScope.launch(block = GestureFragmentCollector(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view itself.
        val view = inflater.inflate(R.layout.fragment_gesture, container, false)
        // missingId always holds the id being looked up, so the exception names the first view that
        // was not found.
        var missingId = R.id.setq_desc
        val descText = ViewBindings.findChildViewById<TextView>(view, R.id.setq_desc)
        if (descText != null) {
            missingId = R.id.setq_title
            val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.setq_title)
            if (titleText != null) {
                missingId = R.id.pattern_locker_view
                val lockerView = ViewBindings.findChildViewById<PatternLockerView>(view, R.id.pattern_locker_view)
                if (lockerView != null) {
                    val binding = FragmentGestureBinding(view as LinearLayout, descText, titleText, lockerView)
                    mBinding = binding
                    return binding.root
                }
            }
        }
        // For example, if setq_desc is found but setq_title is not, missingId holds setq_title and
        // the message names that resource.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }
}
