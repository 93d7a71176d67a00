/*
 * Full-screen video screen. onCreate inflates the layout, binds the gesture controls to the same
 * root and hands the VideoPlayerParams from the intent to the view model. It then collects two
 * view-model flows: collectState attaches each emitted player to playerView and passes every
 * playback status to showState, which sets the loading view and the play/pause icon. onResume
 * hides the system bars each time the screen returns, and onDestroy detaches the player from the
 * view.
 */
package zensaza.album.vault.locker.app.media3.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import app.appset.FragmentGestureBinding
import app.appset.MessageDisplay
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import android.widget.ImageView
import androidx.media3.exoplayer.ExoPlayer
import exo.PlayerImpl
import playback.PlaybackStatus
import app.player.PlayerViewModel
import zensaza.album.vault.locker.app.media3.argument.VideoPlayerParams

class VideoPlayerActivity : BaseActivity() {

    /**
     * Inflated in onCreate; every other member reads it, so none of them may run before
     * setContentView.
     */
    private lateinit var mBinding: MessageDisplay
    private val viewModel: PlayerViewModel by viewModels()
    /**
     * Bound to the same root as mBinding, so both bindings reach one view tree.
     */
    private lateinit var exoBinding: FragmentGestureBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = MessageDisplay.inflate(layoutInflater)
        setContentView(mBinding.root)
        exoBinding = FragmentGestureBinding.bind(mBinding.root)

        // Callers must put a VideoPlayerParams under this key; if the extra is absent, the cast to
        // a non-null type throws and onCreate fails.
        val bundle = intent.getSerializableExtra("EXTRA_VIDEO_PLAYER_PARAMS") as VideoPlayerParams

        // starts preparing the player in the view model's scope
        viewModel.initPlayer(this, bundle)

        // On Full Screen mode
        val controlView = findViewById<View>(android.R.id.content)
        // Returning the insets untouched replaces the view's own inset handling with a
        // pass-through.
        ViewCompat.setOnApplyWindowInsetsListener(controlView) { _, insets -> insets }
        with(exoBinding.controls) {
            // handle back event
            ivBack.setOnClickListener(ClickHandler(this@VideoPlayerActivity, 0))
            // play and pause event
            btnPlay.setOnClickListener(ClickHandler(this@VideoPlayerActivity, 1))
        }

        // lifecycleScope cancels this collection when the activity is destroyed.
        lifecycleScope.launch {
            collectState(this@VideoPlayerActivity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the player lets the view stop holding it once the activity is gone.
        with(mBinding.playerView) {
            removeAllViews()
            player = null
        }
    }

    override fun onResume() {
        super.onResume()
        val controlView = mBinding.root
        // API 30 and up use the insets controller; older versions fall back to the system UI
        // visibility flags.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val controller = WindowInsetsControllerCompat(window, controlView)
            controller.hide(WindowInsetsCompat.Type.systemBars())
            // With this behavior a swipe shows the bars only briefly, and they hide again without
            // another call.
            controller.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LOW_PROFILE
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }

    /**
     * Shows the player in the view once it is built, and every status of stateFlow: the spinner
     * while LOADING, the play/pause button selected (showing pause) while PLAYING.
     */
    suspend fun collectState(activity: VideoPlayerActivity): Unit = coroutineScope {
        // Runs as a child coroutine so both flows are collected at once; coroutineScope returns
        // only after both collections end.
        launch {
            activity.viewModel.playerObservable.collect { player ->
                activity.mBinding.playerView.player = player as ExoPlayer?
            }
        }
        activity.viewModel.stateObservable.collect { status ->
            activity.showState(status as PlaybackStatus)
        }
    }

    /**
     * For LOADING the loading view shows and the button shows play, unselected; for PLAYING the
     * loading view hides and the button is selected with the pause icon; any other status hides
     * the loading view and shows play.
     */
    fun showState(status: PlaybackStatus) {
        // The layout must contain a view tagged "loading", or the non-null access throws.
        mBinding.root.findViewWithTag<View>("loading").visibility =
            if (status == PlaybackStatus.LOADING) View.VISIBLE else View.GONE
        val playing = status == PlaybackStatus.PLAYING
        (exoBinding.controls.btnPlay as ImageView).apply {
            isSelected = playing
            setImageResource(if (playing) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play)
        }
    }

    /** The play/pause button: pauses while play-when-ready is set, else plays (user request). */
    fun togglePlay() {
        // The holder's player must be a PlayerImpl, or the cast throws.
        val player = viewModel.playerHolder.getPlayer() as PlayerImpl
        // Inverts the current play-when-ready value, so repeated taps alternate play and pause.
        player.updatePlayWhenReady(1, !player.playWhenReady)
    }

    companion object {
        /** Read by callers before they open the player. */
        const val MODE = 0
    }

}
