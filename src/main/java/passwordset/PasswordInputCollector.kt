/*
 * Collects the view model's input events. Anything that is not a SetPasswordEvent, including the
 * initial null, is ignored.
 */
package passwordset

import app.ui.numpwd.SetPasswordEvent
import zensaza.album.vault.locker.app.ui.password.PasswordSetActivity

/** SetPasswordEvent (the user chose to set a pattern): the pattern screen is shown. */
class PasswordInputCollector(
    private val activity: PasswordSetActivity
) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        if (event is SetPasswordEvent) {
            activity.showGesture()
        }
    }
}
