/*
 * Receives the value delivered for a registered request and routes it by kind. Kind 0 forwards a
 * non-empty list of picked URIs to the fragment's onMediaSelected consumer, and kind 1 passes a
 * permission map to a PermissionCheckAction of kind 0. Any other kind treats the value as a pair
 * of media type and media action, and bumps the matching stored counter on the MainActivity after
 * passing the new count to maybeShowInterstitialAd. Each branch casts owner, so its type must
 * match the kind or a ClassCastException is thrown.
 */
package photo.picker;

import android.util.Log;

import base.Pair;
import kotlin.Unit;

import errors.NoBranchMatchedException;

import function.Consumer;

import shared.MediaPickerFragment;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import zensaza.album.vault.locker.app.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import settings.AppSettings;

public class ResultCallback implements Consumer {
    // 0: picked media list, 1: permission results, else: counted media action
    public final int kind;
    final public Object owner;

    /**
     * owner must be a MediaPickerFragment for kinds 0 and 1 and a MainActivity for every other
     * kind, matching the casts in onResult.
     */
    public ResultCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object onResult(Object value) {
        Unit unit = Unit.INSTANCE;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                List uriList = (List) value;
                MediaPickerFragment fragment = (MediaPickerFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null list fails the null check; an empty list, such as the one mode 0 of
                // MediaResultContract returns when nothing was picked, is ignored.
                Intrinsics.checkNotNull(uriList);
                if (!((Collection) uriList).isEmpty()) {
                    Log.i("SelectPhotoHelper:", "uriList: " + uriList);
                    Consumer onMediaSelected = (Consumer) fragment.onMediaSelected;
                    // With no consumer set, the selection is dropped without notice.
                    if (onMediaSelected != null) {
                        onMediaSelected.onResult(uriList);
                    }
                }
                return unit;
            }
            case 1: {
                Map permissions = (Map) value;
                MediaPickerFragment fragment = (MediaPickerFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null map skips the check; the action is still built but never run.
                boolean hasResult = permissions != null;
                PermissionCheckAction action = new PermissionCheckAction(permissions, fragment, 0);
                if (hasResult) {
                    action.run();
                }
                return unit;
            }
            default: {
                Pair pair = (Pair) value;
                MainActivity activity = (MainActivity) owner;
                String logTag = activity.logTag;
                com.bumptech.glide.e.y(logTag + " funcAction observe:" + pair);
                // A null pair is ignored; otherwise first must be a MimeTypeBase and second a
                // MediaActionBase, or the casts throw.
                if (pair != null) {
                    MimeTypeBase mimeType = (MimeTypeBase) pair.first;
                    MediaActionBase mediaAction = (MediaActionBase) pair.second;
                    // Type and action together select one of nine counter keys, named type first
                    // and action second, such as image_export_count.
                    if (Intrinsics.areEqual(mimeType, MediaType.IMAGE_VIDEO)) {
                        if (Intrinsics.areEqual(mediaAction, MediaAction.IMPORT)) {
                            // The counter is read, incremented, reported and then stored: with 4
                            // stored under all_import_count, 5 goes to maybeShowInterstitialAd and
                            // is then written, so that call sees a count that includes this
                            // action.
                            long currCount = AppSettings.getInstance().store.getLong("all_import_count") + 1L;
                            com.bumptech.glide.e.y(logTag + " funcAction observe All import currCount:" + currCount);
                            // This runs before the store write, so an exception thrown here leaves
                            // the stored count unchanged.
                            activity.maybeShowInterstitialAd(currCount);
                            AppSettings.getInstance().store.putLong(currCount, "all_import_count");
                        } else if (Intrinsics.areEqual(mediaAction, MediaAction.EXPORT)) {
                            long currCount = AppSettings.getInstance().store.getLong("all_export_count") + 1L;
                            com.bumptech.glide.e.y(logTag + " funcAction observe All export currCount:" + currCount);
                            activity.maybeShowInterstitialAd(currCount);
                            AppSettings.getInstance().store.putLong(currCount, "all_export_count");
                        } else {
                            // Any action other than the three MediaAction instances throws
                            // NoBranchMatchedException instead of counting.
                            if (!Intrinsics.areEqual(mediaAction, MediaAction.DELETE)) {
                                throw new NoBranchMatchedException(0);
                            }
                            long currCount = AppSettings.getInstance().store.getLong("all_delete_count") + 1L;
                            com.bumptech.glide.e.y(logTag + " funcAction observe All delete currCount:" + currCount);
                            activity.maybeShowInterstitialAd(currCount);
                            AppSettings.getInstance().store.putLong(currCount, "all_delete_count");
                        }
                    } else if (Intrinsics.areEqual(mimeType, MediaType.IMAGE)) {
                        if (Intrinsics.areEqual(mediaAction, MediaAction.IMPORT)) {
                            long currCount = AppSettings.getInstance().store.getLong("image_import_count") + 1L;
                            com.bumptech.glide.e.y(logTag + " funcAction observe Image import currCount:" + currCount);
                            activity.maybeShowInterstitialAd(currCount);
                            AppSettings.getInstance().store.putLong(currCount, "image_import_count");
                        } else if (Intrinsics.areEqual(mediaAction, MediaAction.EXPORT)) {
                            long currCount = AppSettings.getInstance().store.getLong("image_export_count") + 1L;
                            com.bumptech.glide.e.y(logTag + " funcAction observe Image export currCount:" + currCount);
                            activity.maybeShowInterstitialAd(currCount);
                            AppSettings.getInstance().store.putLong(currCount, "image_export_count");
                        } else {
                            if (!Intrinsics.areEqual(mediaAction, MediaAction.DELETE)) {
                                throw new NoBranchMatchedException(0);
                            }
                            long currCount = AppSettings.getInstance().store.getLong("image_delete_count") + 1L;
                            com.bumptech.glide.e.y(logTag + " funcAction observe Image delete currCount:" + currCount);
                            activity.maybeShowInterstitialAd(currCount);
                            AppSettings.getInstance().store.putLong(currCount, "image_delete_count");
                        }
                    } else {
                        if (!Intrinsics.areEqual(mimeType, MediaType.VIDEO)) {
                            throw new NoBranchMatchedException(0);
                        }
                        if (Intrinsics.areEqual(mediaAction, MediaAction.IMPORT)) {
                            long currCount = AppSettings.getInstance().store.getLong("video_import_count") + 1L;
                            com.bumptech.glide.e.y(logTag + " funcAction observe Video import currCount:" + currCount);
                            activity.maybeShowInterstitialAd(currCount);
                            AppSettings.getInstance().store.putLong(currCount, "video_import_count");
                        } else if (Intrinsics.areEqual(mediaAction, MediaAction.EXPORT)) {
                            long currCount = AppSettings.getInstance().store.getLong("video_export_count") + 1L;
                            com.bumptech.glide.e.y(logTag + " funcAction observe Video export currCount:" + currCount);
                            activity.maybeShowInterstitialAd(currCount);
                            AppSettings.getInstance().store.putLong(currCount, "video_export_count");
                        } else {
                            if (!Intrinsics.areEqual(mediaAction, MediaAction.DELETE)) {
                                throw new NoBranchMatchedException(0);
                            }
                            // Each type and action pair keeps its own counter, so a video delete
                            // leaves all_delete_count and image_delete_count untouched.
                            long currCount = AppSettings.getInstance().store.getLong("video_delete_count") + 1L;
                            com.bumptech.glide.e.y(logTag + " funcAction observe Video delete currCount:" + currCount);
                            activity.maybeShowInterstitialAd(currCount);
                            AppSettings.getInstance().store.putLong(currCount, "video_delete_count");
                        }
                    }
                }
                return unit;
            }
        }
    }
}
