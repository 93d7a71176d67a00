/*
 * Shows album files in a three-column grid and reloads them through the activity-scoped
 * MainViewModel. onCreateView must run first, since it sets the lateinit mBinding that
 * onViewCreated reads. onViewCreated then records the host activity, attaches the adapter, wires
 * three clickable views and the adapter's item action, calls refresh and starts a view-lifecycle
 * collector. refresh launches two independent load jobs on the view model, and onActionDone runs
 * that same reload.
 */
package app.imagelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import databinding.FragmentAllBinding
import kotlinx.coroutines.launch
import gallery.MediaAdapter as ImageAdapter
import zensaza.album.vault.locker.app.ui.main.MainActivity
import app.imageflow.LoadImageStateJob
import app.imageflow.LoadViewModelStateJob
import app.imageflow.MainViewModel
import java.util.ArrayList

class AllFragment : androidx.fragment.app.Fragment() {
    val logTag = "AllFragment:"
    lateinit var mBinding: FragmentAllBinding
    lateinit var mainActivity: MainActivity

    // The same values under the names the Java side reads them by.
    @JvmField val tag = logTag
    /**
     * These two and binding stay null until onCreateView or onViewCreated assigns them.
     */
    @JvmField var mActivity: MainActivity? = null
    @JvmField var binding: FragmentAllBinding? = null
    @JvmField var activity: MainActivity? = null
    val TAG = logTag

    /** An export or delete of this page is done: the lists are loaded again. */
    fun onActionDone() = refresh()

    /**
     * Scoped to the activity, so the host activity and its other fragments share this instance and
     * its loaded state.
     */
    val viewModel by activityViewModels<MainViewModel>()

    @JvmField val adapter = ImageAdapter().apply {
        this.onPreviewClick = PreviewClickHandler(this@AllFragment, this, 0)
        this.onSelectionChanged = SelectionCallback(this@AllFragment, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws if the fragment is detached, or if the host is not a MainActivity.
        mainActivity = requireActivity() as MainActivity
        mActivity = mainActivity
        activity = mainActivity
        val imgLayoutManager = GridLayoutManager(context, 3)
        val list: MutableList<AlbumFile> = ArrayList()
        adapter.setItems(list)

        val recyclerView = mBinding.recyclerView as RecyclerView
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recyclerView.layoutManager = imgLayoutManager
        recyclerView.adapter = adapter

        val b = mBinding
        val d1 = ToolbarClickListener(this, 0)
        (b.imageView as ImageView).setOnClickListener(d1)
        val d2 = ToolbarClickListener(this, 1)
        (b.primaryLayout as LinearLayout).setOnClickListener(d2)
        val d3 = ToolbarClickListener(this, 2)
        (b.secondaryLayout as LinearLayout).setOnClickListener(d3)
        adapter.onItemAction = ActivityRefreshLambda(0, this)
        refresh()
        // Tied to the view lifecycle, so it is cancelled when the view is destroyed, unlike the
        // refresh jobs.
        viewLifecycleOwner.lifecycleScope.launch(block = RepeatOnCreated(this))
    }

    /**
     * Both jobs live in viewModelScope, so they outlast the fragment's view; they run concurrently
     * with no order between them.
     */
    fun refresh() {
        val stateModel = viewModel
        stateModel.viewModelScope.launch(block = LoadViewModelStateJob(stateModel))
        val imageModel = viewModel
        imageModel.viewModelScope.launch(block = LoadImageStateJob(imageModel))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val b = FragmentAllBinding.inflate(inflater, container).also { mBinding = it }
        binding = b
        val root = b.root as ConstraintLayout
        return root
    }
}
