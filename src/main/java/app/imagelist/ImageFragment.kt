/*
 * Shows media in a three-column grid backed by the activity-scoped MainViewModel. onCreateView
 * inflates the binding, then onViewCreated wires the RecyclerView, the empty-state click handlers
 * and the adapter's refresh callback, and starts the observers. Photo loading runs on
 * viewModelScope, and a collector tied to the CREATED state runs on the view lifecycle scope. The
 * adapter's checked items are what the delete and export coroutines act on. Several fields mirror
 * others under the names Java code reads.
 */
package app.imagelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import gallery.MediaAdapter
import databinding.FragmentAllBinding
import app.imageflow.LoadViewModelStateJob
import app.imageflow.MainViewModel
import app.model.AlbumItem
import kotlinx.coroutines.launch
import zensaza.album.vault.locker.app.ui.main.MainActivity

class ImageFragment : androidx.fragment.app.Fragment() {
    val logTag = "ImageFragment:"
    val viewModel: MainViewModel by activityViewModels()
    /**
     * Set in onCreateView; reading it earlier, including through showEmptyState, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentAllBinding
    @JvmField var activity: MainActivity? = null

    // The same values under the names the Java side reads them by.
    @JvmField val tag = logTag
    @JvmField var mActivity: MainActivity? = null
    @JvmField var binding: FragmentAllBinding? = null

    /**
     * Built once per fragment instance, so it survives view recreation and is reattached to each
     * new RecyclerView in onViewCreated.
     */
    @JvmField val adapter =
        MediaAdapter().apply {
            previewClickListener = PreviewClickHandler(this@ImageFragment, this, 1)
            selectionCallback = MediaSelectionCallback(this@ImageFragment, 0)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activity = requireActivity() as MainActivity
        mActivity = activity
        val layoutManager = GridLayoutManager(context, 3)
        // The grid starts empty; items arrive later through the observers.
        val list = ArrayList<AlbumItem>()

        adapter.setData(list)
        (mBinding.recyclerView.itemAnimator as SimpleItemAnimator).apply {
            supportsChangeAnimations = false
        }
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = adapter
        // One listener class serves all three views, told apart by the index 0, 1 or 2.
        mBinding.iconIv.setOnClickListener(EmptyViewClickListener(this@ImageFragment, 0))
        mBinding.importLl.setOnClickListener(EmptyViewClickListener(this@ImageFragment, 1))
        mBinding.actionLl.setOnClickListener(EmptyViewClickListener(this@ImageFragment, 2))
        adapter.refreshCallback = ActivityRefreshLambda(1, this)

        initObservers()
    }

    private fun initObservers() {
        // viewModelScope outlives the view, so a load started here keeps running after the view is
        // destroyed, and each onViewCreated starts another.
        viewModel.viewModelScope.launch { LoadViewModelStateJob(viewModel).run() }
        viewLifecycleOwner.lifecycleScope.launch { CollectCreatedStateCoroutine(this@ImageFragment).run() }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        mBinding = FragmentAllBinding.inflate(inflater, container, false)
        binding = mBinding

        return mBinding.root
    }

    companion object {
        /**
         * Switches the view to the empty state by showing emptyLl and hiding the grid and the
         * import row; the view must already be created.
         */
        @JvmStatic fun showEmptyState(owner: ImageFragment) {
            owner.mBinding.emptyLl.visibility = View.VISIBLE
            owner.mBinding.recyclerView.visibility = View.GONE
            owner.mBinding.importLl.visibility = View.GONE
        }
    }
}
