/*
 * Item-click handler for the media grid, given the clicked position and PhotoItem. Mode 0 serves
 * AllFragment: a video opens through Navigator with a VideoIntent for its path, and a photo opens
 * PhotoLookActivity with the paths of only the adapter's non-video items. Any other mode serves
 * ImageFragment and opens PhotoLookActivity with every item's path and the clicked position
 * unchanged. Every photo preview logs the same two events after starting the activity.
 */
package app.imagelist;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Iterator;

import analytics.AnalyticsLogger;
import collections.CollectionUtils;
import kotlin.jvm.functions.Function2;
import gallery.MediaAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import model.PhotoItem;
import player.VideoIntent;
import zensaza.album.vault.locker.app.media3.activity.VideoPlayerActivity;
import zensaza.album.vault.locker.app.ui.main.MainActivity;
import zensaza.album.vault.locker.app.ui.photo.PhotoLookActivity;
import router.Navigator;

public final class PreviewClickHandler implements Function2 {

    /**
     * Mode 0 requires an AllFragment in fragment and any other value an ImageFragment; the cast in
     * invoke throws ClassCastException on a mismatch.
     */
    public final int mode;

    public final Fragment fragment;

    /**
     * Its current items are read on each click to build the path list.
     */
    public final MediaAdapter adapter;

    public PreviewClickHandler(Fragment fragment, MediaAdapter adapter, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object positionValue, Object beanValue) {
        Unit unit = Unit.INSTANCE;
        MediaAdapter mediaAdapter = this.adapter;
        Fragment hostFragment = this.fragment;
        switch (this.mode) {
            case 0: {
                int position = ((Integer) positionValue).intValue();
                PhotoItem bean = (PhotoItem) beanValue;
                AllFragment allFragment = (AllFragment) hostFragment;
                Intrinsics.checkNotNullParameter(bean, "bean");
                com.bumptech.glide.e.y(allFragment.tag + " position:" + position + " bean:" + bean);
                // The video branch starts the player only, so no preview events are logged for
                // videos.
                if (bean.isVideo) {
                    int playerMode = VideoPlayerActivity.MODE;
                    MainActivity mainActivity = allFragment.mActivity;
                    if (mainActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                        throw null;
                    }
                    String path = bean.path;
                    // A null path throws before the player starts.
                    Intrinsics.checkNotNull(path);
                    Navigator.start(mainActivity, new VideoIntent(path));
                } else {
                    ArrayList photoList = new ArrayList();
                    ArrayList items = mediaAdapter.items;
                    ArrayList photos = new ArrayList();
                    // Videos are filtered out so the indices match the list the viewer receives.
                    for (Object item : items) {
                        if (!((PhotoItem) item).isVideo) {
                            photos.add(item);
                        }
                    }
                    ArrayList paths = new ArrayList(CollectionUtils.sizeOrDefault(photos));
                    Iterator it = photos.iterator();
                    while (it.hasNext()) {
                        String path = ((PhotoItem) it.next()).path;
                        Intrinsics.checkNotNull(path);
                        paths.add(path);
                    }
                    photoList.addAll(paths);
                    int lookMode = PhotoLookActivity.MODE;
                    MainActivity mainActivity = allFragment.mActivity;
                    if (mainActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                        throw null;
                    }
                    Intent intent = new Intent(mainActivity, PhotoLookActivity.class);
                    // For example, items [photo P0, video V, photo P1] give photoList [P0, P1],
                    // and clicking P1 sends index 1 although its adapter position is 2. If bean is
                    // not found by equals in photos, indexOf yields -1.
                    intent.putStringArrayListExtra("photoList", photoList);
                    // The viewer starts at the clicked photo's index in the photo-only list.
                    intent.putExtra("position", photos.indexOf(bean));
                    allFragment.startActivity(intent);
                    AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
                    AnalyticsLogger.logEvent("event_preview_photo_private_lock", null);
                    analyticsLogger.logPrefixed("event_preview_photo_");
                }
                return unit;
            }
            default: {
                int position = ((Integer) positionValue).intValue();
                PhotoItem bean = (PhotoItem) beanValue;
                ImageFragment imageFragment = (ImageFragment) hostFragment;
                Intrinsics.checkNotNullParameter(bean, "bean");
                com.bumptech.glide.e.y(imageFragment.tag + " position:" + position + " bean:" + bean);
                ArrayList photoList = new ArrayList();
                ArrayList items = mediaAdapter.items;
                // No video filter is applied here, and position is sent unchanged, so the viewer
                // index equals the adapter position.
                ArrayList paths = new ArrayList(CollectionUtils.sizeOrDefault(items));
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    String path = ((PhotoItem) it.next()).path;
                    // Any item with a null path throws here, before the intent is built.
                    Intrinsics.checkNotNull(path);
                    paths.add(path);
                }
                photoList.addAll(paths);
                int lookMode = PhotoLookActivity.MODE;
                MainActivity mainActivity = imageFragment.mActivity;
                if (mainActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                    throw null;
                }
                Intent intent = new Intent(mainActivity, PhotoLookActivity.class);
                intent.putStringArrayListExtra("photoList", photoList);
                intent.putExtra("position", position);
                imageFragment.startActivity(intent);
                AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
                AnalyticsLogger.logEvent("event_preview_photo_private_lock", null);
                analyticsLogger.logPrefixed("event_preview_photo_");
                return unit;
            }
        }
    }
}
