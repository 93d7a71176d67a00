/*
 * Runs the main activity's import, export and delete flows end to end under Robolectric, driving
 * them through the same click listeners and result callbacks the screens use. A test content
 * provider serves files from the cache directory as picker results. Because the flows run partly
 * off the main thread, await() keeps idling the main looper until a file or counter shows the flow
 * finished. Counters are read from AppSettings before and after each flow, so the assertions hold
 * whatever earlier flows counted. Later tests pin down the permission, event-count,
 * contract-parsing and failure rules those flows rely on.
 */
package zensaza.album.vault.locker.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.imageflow.ButtonClickListener;
import app.imageflow.SaveMediaTask;
import app.imagelist.EmptyViewClickListener;
import app.imagelist.ImageFragment;
import base.ValuePair;
import media.MediaBean;
import photo.picker.MediaAction;
import photo.picker.MediaFileUtils;
import photo.picker.MediaResultContract;
import photo.picker.MediaType;
import photo.picker.ResultCallback;
import result.ActivityResult;
import settings.AppSettings;
import zensaza.album.vault.locker.app.ui.main.MainActivity;

/** Import, export and delete through the app's own listeners, plus the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class FileFlowsTest {

    /** A gallery provider over real files: content://files.test/NAME serves cacheDir/NAME. */
    public static class Gallery extends ContentProvider {
        File file(Uri uri) {
            return new File(getContext().getCacheDir(), uri.getLastPathSegment());
        }

        @Override public boolean onCreate() { return true; }

        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // Answers with a one-column cursor holding the absolute path under _data, or an empty
            // cursor when the file is missing, so callers get no path for unknown URIs.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            if (file(uri).exists()) cursor.addRow(new Object[]{file(uri).getAbsolutePath()});
            return cursor;
        }

        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens read-only whatever mode is asked for; ParcelFileDescriptor.open throws
            // FileNotFoundException for a missing file, which is how the failed copies in the last
            // test arise.
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        /**
         * Returns no type, and inserts, deletes and updates change nothing; the flows only read
         * through this provider.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private MainActivity activity;

    @Before
    public void setUp() {
        // Granting storage up front lets the listeners open the picker at once instead of asking
        // for permission.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // Registers the provider under the files.test authority used by every test URI.
        Robolectric.setupContentProvider(Gallery.class, "files.test");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Background steps post their results back to the main looper, so each round idles it before
     * checking; 1000 rounds of 10 ms give about ten seconds before the test fails.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(10);
        }
        fail("flow did not finish");
    }

    /**
     * Creates missing parent folders; the text is written with the default charset, which matches
     * the new String reads in the assertions.
     */
    private File write(File file, String text) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes());
        }
        return file;
    }

    /**
     * Reads a persisted counter; tests compare values before and after a flow rather than absolute
     * numbers.
     */
    private static long count(String key) {
        return AppSettings.getInstance().store.getLong(key);
    }

    private ImageFragment photos() {
        // Index 1 is the photos tab; indexes 0 and 2 are cast to the all and video fragments
        // elsewhere.
        return (ImageFragment) activity.fragments.get(1);
    }

    @Test
    public void importFromPhotosTabCopiesIntoVaultAndRemovesOriginal() throws Exception {
        File original = write(new File(activity.getCacheDir(), "beach.jpg"), "jpeg-bytes");
        Uri uri = Uri.parse("content://files.test/beach.jpg");
        // Registers the stream on the resolver of MediaFileUtils.app, opening a new stream on each
        // request.
        shadowOf(MediaFileUtils.app.getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(original);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        });
        long imported = count("image_import_count");
        File photoDir = new File(MediaFileUtils.photoDir);
        // Snapshot of the existing names, so that only the copy made by this flow is counted.
        List<String> before = photoDir.exists() ? Arrays.asList(photoDir.list()) : Collections.emptyList();
        // Built with 1 on the photos tab, this listener starts an import, which opens the picker
        // because permission is already granted.
        new EmptyViewClickListener(photos(), 1).onClick(null);
        idle();

        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("picker opened after the storage permission", pick);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        assertTrue(pick.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        // Coming back from the picker is not a return from the background.
        assertTrue(AppSettings.skipLock);

        // A single pick arrives as the intent's data URI.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // The flow deletes the original after copying and reports with a toast; both must happen
        // before the copy is checked.
        await(() -> !original.exists() && ShadowToast.shownToastCount() > 0);

        List<String> copies = new ArrayList<>(Arrays.asList(photoDir.list()));
        copies.removeAll(before);
        assertEquals(1, copies.size());
        // The copy is renamed photo_ plus digits and keeps the original bytes.
        assertTrue(copies.get(0).matches("photo_\\d+\\.jpg"));
        assertEquals("jpeg-bytes", new String(Files.readAllBytes(new File(photoDir, copies.get(0)).toPath())));
        assertEquals(imported + 1, count("image_import_count"));
    }

    @Test
    public void importFromVideosTabStoresVideo() throws Exception {
        File original = write(new File(activity.getCacheDir(), "clip1.mp4"), "mp4-bytes");
        Uri uri = Uri.parse("content://files.test/clip1.mp4");
        shadowOf(MediaFileUtils.app.getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(original);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        });
        long imported = count("video_import_count");
        new app.imagelist.ButtonClickListener((app.imagelist.VideoFragment) activity.fragments.get(2), 1).onClick(null);
        idle();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("video/*", pick.intent.getType());
        // Here the URI arrives as ClipData, the form used for multiple selection.
        ClipData clip = ClipData.newRawUri(null, uri);
        Intent data = new Intent();
        data.setClipData(clip);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, data);
        await(() -> !original.exists());

        File[] videos = new File(MediaFileUtils.videoDir).listFiles((dir, name) -> name.matches("video_\\d+\\.mp4"));
        // The check is at least one rather than exactly one, because the video folder is not
        // compared with an earlier listing.
        assertTrue(videos.length >= 1);
        assertEquals(imported + 1, count("video_import_count"));
    }

    /** Lets the last flow's list reload land, then puts one checked private file on the tab's adapter. */
    private File checkedItem(gallery.MediaAdapter adapter, String dir, String name) throws Exception {
        // About one second of idling lets a list reload from the previous flow finish, so it
        // cannot replace the items set here.
        for (int i = 0; i < 100; i++) {
            idle();
            Thread.sleep(10);
        }
        // The file's content is its own name, which the export test later reads back from
        // Pictures.
        File file = write(new File(dir, name), name);
        MediaBean bean = new MediaBean();
        bean.path = file.getAbsolutePath();
        bean.checked = true;
        // A fresh list with one checked bean replaces the adapter's items; the delete test then
        // appends an unchecked one.
        adapter.items = new ArrayList<>(Collections.singletonList(bean));
        return file;
    }

    @Test
    public void exportSelectedOnEachTabMovesToPublicPictures() throws Exception {
        app.imagelist.AllFragment all = (app.imagelist.AllFragment) activity.fragments.get(0);
        app.imagelist.VideoFragment videos = (app.imagelist.VideoFragment) activity.fragments.get(2);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Each row holds the tab's adapter, a private file name, that tab's listener built with 2
        // for export, and the counter the export must raise.
        Object[][] tabs = {
            {all.adapter, "video_5.mp4", new app.imagelist.ToolbarClickListener(all, 2), "all_export_count"},
            {photos().adapter, "photo_7.jpg", new EmptyViewClickListener(photos(), 2), "image_export_count"},
            {videos.adapter, "video_8.mp4", new app.imagelist.ButtonClickListener(videos, 2), "video_export_count"},
        };
        for (Object[] tab : tabs) {
            String name = (String) tab[1];
            File privateCopy = checkedItem((gallery.MediaAdapter) tab[0],
                    name.endsWith(".mp4") ? MediaFileUtils.videoDir : MediaFileUtils.photoDir, name);
            long exported = count((String) tab[3]);
            ((View.OnClickListener) tab[2]).onClick(null);
            // exported is a fresh local each round, so the lambda captures that round's baseline;
            // the move is done when the private copy is gone and the counter rose by exactly one.
            await(() -> !privateCopy.exists() && count((String) tab[3]) == exported + 1);
            // All three items, videos included, are expected in the public Pictures folder with
            // their original content.
            assertEquals(name, new String(Files.readAllBytes(new File(pictures, name).toPath())));
            // Finishing an export must turn selection mode off.
            assertEquals(Boolean.FALSE, activity.getViewModel().selectionModeState.getValue());
        }
        // The last exported video must also be indexed as a row in the video media table.
        try (Cursor row = activity.getContentResolver().query(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                null, "_display_name=?", new String[]{"video_8.mp4"}, null)) {
            assertTrue("gallery row inserted", row != null && row.getCount() == 1);
        }
    }

    @Test
    public void deleteSelectedOnEachTabRemovesOnlyCheckedPrivateFiles() throws Exception {
        // photo_1.jpg stays unchecked on every tab and must survive all three deletes.
        File keep = write(new File(MediaFileUtils.photoDir, "photo_1.jpg"), "a");
        Object[][] tabs = {
            {((app.imagelist.AllFragment) activity.fragments.get(0)).adapter, MediaFileUtils.photoDir, "photo_2.jpg", "all_delete_count"},
            {photos().adapter, MediaFileUtils.photoDir, "photo_3.jpg", "image_delete_count"},
            {((app.imagelist.VideoFragment) activity.fragments.get(2)).adapter, MediaFileUtils.videoDir, "video_4.mp4", "video_delete_count"},
        };
        // page is both the index into tabs and the ViewPager page, so the row order must match the
        // tab order.
        for (int page = 0; page < 3; page++) {
            Object[] tab = tabs[page];
            gallery.MediaAdapter adapter = (gallery.MediaAdapter) tab[0];
            File gone = checkedItem(adapter, (String) tab[1], (String) tab[2]);
            MediaBean kept = new MediaBean();
            kept.path = keep.getAbsolutePath();
            adapter.items.add(kept);
            long deleted = count((String) tab[3]);
            // Sum of all three delete counters, used to show that each delete raises only the
            // counter of its own tab.
            long total = count("image_delete_count") + count("video_delete_count") + count("all_delete_count");
            ((ViewPager2) activity.binding.viewPager).setCurrentItem(page, false);
            // Built with 0, this listener is expected to delete the checked items of the page now
            // showing.
            new ButtonClickListener(activity.binding, 0, activity).onClick(new View(activity));
            await(() -> !gone.exists() && count((String) tab[3]) == deleted + 1);
            assertEquals(total + 1, count("image_delete_count") + count("video_delete_count") + count("all_delete_count"));
        }
        assertTrue(keep.exists());
    }

    @Test
    public void storageDenialOpensSettingsOnce() {
        String[] storage = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).denyPermissions(storage);
        // Starts with permission_first_deny set to false so that the first round counts as the
        // first denial.
        AppSettings.getInstance().store.mmkv.encode("permission_first_deny", false);
        for (int round = 0; round < 2; round++) {
            new EmptyViewClickListener(photos(), 1).onClick(null);
            idle();
            // On a release before API 28 as well.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
            try {
                // The result is delivered directly, with the request code the activity last asked
                // with, as if both permissions were denied.
                activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, storage,
                        new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
                idle();
            } finally {
                // Restored in finally so that a failed round does not leave later tests on the
                // lowered level.
                ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
            }
            List<String> started = new ArrayList<>();
            // Drains every started intent so the next round sees only its own.
            for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) started.add(i.getAction());
            // The first denial opens the settings page; later ones only set permission_first_deny.
            assertEquals(round == 0, started.contains("android.settings.APPLICATION_DETAILS_SETTINGS"));
            // A denial must never go on to open the picker.
            assertFalse(started.contains(Intent.ACTION_PICK));
        }
    }

    @Test
    public void eachEventCountsOnlyItsTypeAndAction() {
        long videoExport = count("video_export_count");
        long allImport = count("all_import_count");
        long imageExport = count("image_export_count");
        long videoImport = count("video_import_count");
        // Two VIDEO exports and one IMAGE_VIDEO import should raise only video_export_count by 2
        // and all_import_count by 1, so IMAGE_VIDEO counts under the all_ keys.
        activity.getViewModel().postEvent(MediaType.VIDEO, MediaAction.EXPORT);
        activity.getViewModel().postEvent(MediaType.IMAGE_VIDEO, MediaAction.IMPORT);
        activity.getViewModel().postEvent(MediaType.VIDEO, MediaAction.EXPORT);
        // Lets the posted events be handled before the counters are read.
        idle();
        assertEquals(videoExport + 2, count("video_export_count"));
        assertEquals(allImport + 1, count("all_import_count"));
        assertEquals(imageExport, count("image_export_count"));
        assertEquals(videoImport, count("video_import_count"));
        try {
            // Matching is by identity: an equal pattern that is not one of the constants throws.
            new ResultCallback(activity, 2).onResult(new ValuePair(new MediaType("video/*"), MediaAction.EXPORT));
            fail("unknown media type counted");
        } catch (RuntimeException expected) {
            // The counter is unchanged, so nothing was counted before the failure.
            assertEquals(videoExport + 2, count("video_export_count"));
        }
    }

    @Test
    public void contractParsesEachMode() {
        Uri a = Uri.parse("content://files.test/a.jpg");
        Uri b = Uri.parse("content://files.test/b.mp4");
        Intent multi = new Intent();
        ClipData clip = ClipData.newRawUri(null, a);
        clip.addItem(new ClipData.Item(b));
        multi.setClipData(clip);
        // Mode 0 returns the picked URIs: every ClipData item in order, otherwise the data URI
        // alone, and an empty list when the result is not RESULT_OK.
        MediaResultContract pick = new MediaResultContract(0);
        assertEquals(Arrays.asList(a, b), pick.parseResult(Activity.RESULT_OK, multi));
        assertEquals(Collections.singletonList(a), pick.parseResult(Activity.RESULT_OK, new Intent().setData(a)));
        assertEquals(Collections.emptyList(), pick.parseResult(Activity.RESULT_CANCELED, null));

        // Mode 1 wraps the raw result code, here 5, without checking it.
        assertEquals(5, ((ActivityResult) new MediaResultContract(1).parseResult(5, multi)).resultCode);

        Intent grants = new Intent()
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[]{"p1", "p2", "p3"})
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS",
                        new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        // Mode 2 pairs permission names with grant results only as far as both arrays reach: three
        // names but two results give p1 true, p2 false and no entry for p3.
        Map map = (Map) new MediaResultContract(2).parseResult(Activity.RESULT_OK, grants);
        assertEquals(2, map.size());
        assertEquals(Boolean.TRUE, map.get("p1"));
        assertEquals(Boolean.FALSE, map.get("p2"));
        // A cancelled result gives an empty map even when data is present.
        assertTrue(((Map) new MediaResultContract(2).parseResult(Activity.RESULT_CANCELED, grants)).isEmpty());

        // Mode 3 reduces the result to whether it was RESULT_OK.
        assertEquals(Boolean.TRUE, new MediaResultContract(3).parseResult(Activity.RESULT_OK, grants));
        assertEquals(Boolean.FALSE, new MediaResultContract(3).parseResult(Activity.RESULT_CANCELED, grants));
        // Mode 4 wraps the result code and accepts null data.
        assertEquals(Activity.RESULT_OK,
                ((ActivityResult) new MediaResultContract(4).parseResult(Activity.RESULT_OK, null)).resultCode);
    }

    @Test
    public void failedCopyKeepsOriginalAndAddsNothing() throws Exception {
        File original = write(new File(activity.getCacheDir(), "kept.jpg"), "x");
        ArrayList results = new ArrayList();
        // The missing file makes the copy fail, so nothing is added to results.
        new SaveMediaTask(Uri.parse("content://files.test/missing.jpg"), results, 1).invoke();
        assertTrue(results.isEmpty());
        // copyUriToFile reports the failure by returning false rather than by throwing.
        assertFalse(MediaFileUtils.copyUriToFile(Uri.parse("content://files.test/missing.jpg"),
                new File(activity.getCacheDir(), "out.jpg").getPath()));
        assertTrue(original.exists());

        // Exporting onto an existing public file fails without throwing and keeps both files.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        write(new File(pictures, "photo_9.jpg"), "old");
        File privateCopy = write(new File(MediaFileUtils.photoDir, "photo_9.jpg"), "new");
        // The public file already exists, so the insert leaves its old content in place.
        MediaFileUtils.insertIntoGallery(privateCopy.getPath());
        assertEquals("old", new String(Files.readAllBytes(new File(pictures, "photo_9.jpg").toPath())));
    }
}
