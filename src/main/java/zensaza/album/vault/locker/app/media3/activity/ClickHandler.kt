/*
 * Any kind other than 0 takes the play/pause branch, so the kind passed in must match the button
 * the listener is set on.
 */
package zensaza.album.vault.locker.app.media3.activity

import android.view.View

/** Clicks of the player's controls: kind 0 is back (finishes), kind 1 is play/pause. */
class ClickHandler(private val activity: VideoPlayerActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 0) {
            activity.finish()
        } else {
            activity.togglePlay()
        }
    }
}
