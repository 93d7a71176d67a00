/*
 * Shows the video list as a one-column grid backed by a MediaAdapter that gets its click and
 * selection callbacks from ItemClickHandler and SelectionHandler. onCreateView inflates the
 * binding, and onViewCreated must run after it because it reads mBinding. onViewCreated also asks
 * the activity-shared MainViewModel to load its state and starts CollectCreatedListCoroutine in
 * the view's lifecycle scope. The @JvmField fields copy the Kotlin values for Java callers, and
 * showEmptyState swaps the list for the empty layout.
 */
package app.imagelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.imageflow.MainViewModel
import databinding.FragmentVideoBinding
import gallery.MediaAdapter
import kotlinx.coroutines.launch
import zensaza.album.vault.locker.app.ui.main.MainActivity

class VideoFragment : androidx.fragment.app.Fragment() {

    val TAG = "VideoFragment:"
    lateinit var mainActivity: MainActivity
    lateinit var mBinding: FragmentVideoBinding

    // The same values under the names the Java side reads them by.
    @JvmField val tag = TAG
    @JvmField var activity: MainActivity? = null
    @JvmField var binding: FragmentVideoBinding? = null
    /**
     * The adapter is created with the fragment, not with its view, so a recreated view reuses the
     * same adapter and its listeners.
     */
    @JvmField val adapter = MediaAdapter().also { adapter ->
            adapter.itemClickListener = ItemClickHandler(this)
            adapter.selectionListener = SelectionHandler(this, 0)
    }
    val viewModel: MainViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentVideoBinding.inflate(inflater,container)
        binding = mBinding
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mainActivity = requireActivity() as MainActivity
        activity = mainActivity
        val layoutManager = GridLayoutManager(mainActivity, 1)
        // This empties the shared adapter each time a view is created.
        adapter.updateItems(ArrayList())
        val recyclerView = mBinding.recyclerView
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // Each view gets its own ButtonClickListener, and the listeners differ only by the integer
        // passed in with the fragment.
        mBinding.topImage.setOnClickListener(ButtonClickListener(this, 0));
        mBinding.importLl.setOnClickListener(ButtonClickListener(this, 1))
        mBinding.importButton.setOnClickListener(ButtonClickListener(this, 2))
        adapter.refreshListener = ActivityRefreshLambda(2, this)
        viewModel.loadImageState()
        // Launched in the view's lifecycleScope, so it is cancelled when this view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = CollectCreatedListCoroutine(this))
    }


    companion object{
        /** showEmptyState under the name the Java collector calls. */
        @JvmStatic fun showEmpty(fragment: VideoFragment) = showEmptyState(fragment)
        /**
         * This reads the lateinit mBinding, so it may only be called while a view exists. It shows
         * the empty layout and hides both the list and the import row.
         */
        fun showEmptyState(fragment: VideoFragment) {
            val binding = fragment.mBinding
            (binding.emptyLayout as View).visibility = android.view.View.VISIBLE
            (binding.recyclerView as View).visibility = android.view.View.GONE
            (binding.importLl as View).visibility = android.view.View.GONE
        }
    }


}
