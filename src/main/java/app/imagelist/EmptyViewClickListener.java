/*
 * Click handler for ImageFragment whose mode, fixed at construction, picks the action. Modes 0 and
 * 1 both open the host activity's media picker for images, with a MediaSelectionCallback in mode 1
 * receiving the picked media. They differ only in the first analytics event name. Any other mode
 * launches ExportSelectedLauncherCoroutine on the fragment's lifecycle scope and logs export
 * events.
 */
package app.imagelist;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import analytics.AnalyticsLogger;
import coroutines.Builders;
import kotlin.jvm.internal.Intrinsics;
import photo.picker.MediaType;
import zensaza.album.vault.locker.app.ui.main.MainActivity;

public final class EmptyViewClickListener implements View.OnClickListener {

    /**
     * 0 and 1 mean import and any other value means export; the value never changes after
     * construction.
     */
    public final int mode;

    public final ImageFragment fragment;

    public EmptyViewClickListener(ImageFragment imageFragment, int mode) {
        this.mode = mode;
        this.fragment = imageFragment;
    }

    @Override
    public final void onClick(View view) {
        ImageFragment imageFragment = this.fragment;
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(imageFragment, "this$0");
                MainActivity mainActivity = imageFragment.mActivity;
                // Throws if the fragment's activity field is unset, before the picker opens or any
                // event is logged.
                if (mainActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                    throw null;
                }
                MediaType mediaType = MediaType.IMAGE;
                // Mode 1 makes the callback treat its value as the list of picked media and pass
                // it to the view model as an IMAGE selection.
                MediaSelectionCallback mediaSelectionCallback = new MediaSelectionCallback(imageFragment, 1);
                mainActivity.presenter.pickMedia(mediaType, mediaSelectionCallback);
                AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
                // Each import click logs a fixed event naming the empty-page button and then calls
                // logPrefixed with the import prefix.
                AnalyticsLogger.logEvent("event_page_empty_click_import_photo", null);
                analyticsLogger.logPrefixed("event_import_");
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(imageFragment, "this$0");
                MainActivity mainActivity = imageFragment.mActivity;
                if (mainActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                    throw null;
                }
                MediaType mediaType = MediaType.IMAGE;
                MediaSelectionCallback mediaSelectionCallback = new MediaSelectionCallback(imageFragment, 1);
                mainActivity.presenter.pickMedia(mediaType, mediaSelectionCallback);
                AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
                // Only this event name differs from mode 0; the picker call and callback are
                // identical.
                AnalyticsLogger.logEvent("event_page_click_import_photo", null);
                analyticsLogger.logPrefixed("event_import_");
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(imageFragment, "this$0");
                // Export runs in a coroutine on the fragment's lifecycle scope. The click
                // returns at once, and the export event is logged at click time, not when export
                // finishes.
                Builders.launch(LifecycleOwnerKt.getLifecycleScope(imageFragment), null, new ExportSelectedLauncherCoroutine(imageFragment, null), 3);
                AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
                AnalyticsLogger.logEvent("event_page_click_export_photo", null);
                analyticsLogger.logPrefixed("event_export_");
                return;
            }
        }
    }
}
