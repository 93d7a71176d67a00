/*
 * Collects the reset flag. False, which is also its initial value, does nothing; only true reaches
 * onResetDone.
 */
package passwordset

import zensaza.album.vault.locker.app.ui.password.PasswordSetActivity

/** A reset stored a new PIN (true): the screen leaves reset mode and unlocks with the new PIN. */
class PasswordResultCollector(
    private val activity: PasswordSetActivity
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(reset: Boolean) {
        if (reset) {
            activity.viewModel.onResetDone()
        }
    }
}
