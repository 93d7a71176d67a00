/*
 * Click handler for an AllFragment that follows the same pattern as the video page. Kinds 0 and 1
 * open the picker for IMAGE_VIDEO media and differ only in the analytics event. Any other kind
 * launches AllExportJob in the fragment's lifecycle scope.
 */
package app.imagelist;

import analytics.AnalyticsLogger;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import coroutines.Tasks;

import photo.picker.MediaType;

import zensaza.album.vault.locker.app.ui.main.MainActivity;

public final class ToolbarClickListener implements View.OnClickListener {
  public final int kind;
  public final AllFragment host;

  public ToolbarClickListener(AllFragment host, int kind) {
    this.kind = kind;
    this.host = host;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0: {
        AllFragment fragment = this.host;
        MainActivity mainActivity = fragment.activity;
        mainActivity.presenter.selectMedia(MediaType.IMAGE_VIDEO,
            new AllSelectionHandler(fragment, 1));
        AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
        AnalyticsLogger.logEvent("event_page_empty_click_import_all", null);
        analyticsLogger.logPrefixed("event_import_");
        return;
      }
      // Both import kinds make the same picker call, so only the logged event tells an empty-page
      // click from a normal one.
      case 1: {
        AllFragment fragment = this.host;
        MainActivity mainActivity = fragment.activity;
        mainActivity.presenter.selectMedia(MediaType.IMAGE_VIDEO,
            new AllSelectionHandler(fragment, 1));
        AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
        AnalyticsLogger.logEvent("event_page_click_import_all", null);
        analyticsLogger.logPrefixed("event_import_");
        return;
      }
      default: {
        AllFragment fragment = this.host;
        // Export does not open the picker; it starts the job directly and then logs the export
        // events.
        Tasks.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, new AllExportJob(fragment, null), 3);
        AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
        AnalyticsLogger.logEvent("event_page_click_export_all", null);
        analyticsLogger.logPrefixed("event_export_");
        return;
      }
    }
  }
}
