/*
 * Click handler for a VideoFragment whose kind picks the action. Kinds 0 and 1 open the video
 * picker and differ only in the analytics event name. Any other kind launches a video export job
 * in the fragment's lifecycle scope.
 */
package app.imagelist;

import analytics.AnalyticsLogger;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import coroutines.Tasks;

import photo.picker.MediaType;

import zensaza.album.vault.locker.app.ui.main.MainActivity;

public final class ButtonClickListener implements View.OnClickListener {
  public final int kind;
  public final VideoFragment host;

  public ButtonClickListener(VideoFragment host, int kind) {
    this.kind = kind;
    this.host = host;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0: {
        VideoFragment fragment = this.host;
        MainActivity mainActivity = fragment.activity;
        // SelectionHandler with kind 1 takes its default branch, so the picked list is added to
        // the view model as VIDEO media.
        mainActivity.presenter.selectMedia(MediaType.VIDEO,
            new SelectionHandler(fragment, 1));
        AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
        AnalyticsLogger.logEvent("event_page_empty_click_import_video", null);
        // After the specific event, a prefixed event shared by both import kinds is logged; export
        // logs its own prefix.
        analyticsLogger.logPrefixed("event_import_");
        return;
      }
      case 1: {
        VideoFragment fragment = this.host;
        MainActivity mainActivity = fragment.activity;
        mainActivity.presenter.selectMedia(MediaType.VIDEO,
            new SelectionHandler(fragment, 1));
        AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
        AnalyticsLogger.logEvent("event_page_click_import_video", null);
        analyticsLogger.logPrefixed("event_import_");
        return;
      }
      default: {
        VideoFragment fragment = this.host;
        Tasks.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, new VideoExportJob(fragment, null), 3);
        AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
        AnalyticsLogger.logEvent("event_page_click_export_video", null);
        analyticsLogger.logPrefixed("event_export_");
        return;
      }
    }
  }
}
