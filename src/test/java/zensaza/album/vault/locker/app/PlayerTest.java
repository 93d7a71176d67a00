/*
 * Checks opening media from the grids, and the video player, under Robolectric. grid() writes
 * items straight into a tab's adapter and the test triggers a click on it; the test then reads the
 * intent that click started and, for the player, builds the target activity from that intent.
 * Player state is read from the activity's PlayerViewModel, whose stateFlow is set by its
 * listener. The mime-type and listener tests drive a bare view model without any activity.
 */
package zensaza.album.vault.locker.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.imagelist.AllFragment;
import app.imagelist.ImageFragment;
import app.imagelist.VideoFragment;
import app.player.MediaPreparer;
import app.player.PlayerListener;
import app.player.PlayerViewModel;
import exo.PlayerImpl;
import gallery.MediaAdapter;
import exo.SourceSnapshot;
import kotlin.Unit;
import media.PlayerError;
import model.PhotoItem;
import playback.PlaybackStatus;
import source.VideoSource;
import zensaza.album.vault.locker.app.media3.activity.VideoPlayerActivity;
import zensaza.album.vault.locker.app.media3.argument.VideoPlayerParams;
import zensaza.album.vault.locker.app.ui.main.MainActivity;
import zensaza.album.vault.locker.app.ui.photo.PhotoLookActivity;

/** Job 9: preview a photo and play a video from the grids. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The grid of the tab of the given type in a started MainActivity, holding the given items. */
    private static MediaAdapter grid(MainActivity main, Class<?> tab, PhotoItem... items) {
        // The grid fragment is found by class among all the activity's fragments.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                MediaAdapter adapter = f instanceof AllFragment ? ((AllFragment) f).adapter
                        : f instanceof ImageFragment ? ((ImageFragment) f).adapter : ((VideoFragment) f).adapter;
                // Items are written into the adapter directly, so onItemClick runs on known data
                // without waiting for folder loading or layout.
                adapter.items = new ArrayList<>(Arrays.asList(items));
                return adapter;
            }
        }
        throw new AssertionError("MainActivity shows no " + tab.getSimpleName());
    }

    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the start-up work posted to the main looper finish before a grid is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static PhotoItem item(String path, boolean video) {
        PhotoItem item = new PhotoItem();
        item.path = path;
        item.isVideo = video;
        return item;
    }

    @Test
    public void tappingAPhotoOpensTheViewerOverThePhotos() {
        MainActivity main = main();
        // The Photos tab hands on its whole list.
        grid(main, ImageFragment.class, item("/v/a.jpg", false), item("/v/b.jpg", false)).onItemClick(0);
        Intent fromPhotos = shadowOf(main).getNextStartedActivity();
        assertEquals(Arrays.asList("/v/a.jpg", "/v/b.jpg"), fromPhotos.getStringArrayListExtra("photoList"));
        assertEquals(0, fromPhotos.getIntExtra("position", -1));

        // The All tab hands on its photos only, with the clicked photo's place among them.
        grid(main, AllFragment.class, item("/v/c.mp4", true), item("/v/a.jpg", false), item("/v/b.jpg", false)).onItemClick(2);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PhotoLookActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("position", -1));

        // The viewer built from that intent reads the list and opens its pager at the passed
        // position.
        PhotoLookActivity look = Robolectric.buildActivity(PhotoLookActivity.class, intent).setup().get();
        assertEquals(Arrays.asList("/v/a.jpg", "/v/b.jpg"), look.photoList);
        assertEquals(1, look.pager.getCurrentItem());
        look.pager.setCurrentItem(0, false);
        assertEquals(0, look.pager.getCurrentItem());
    }

    @Test
    public void tappingAVideoPlaysItAndTheControlsWork() throws Exception {
        // A real file is used because a missing path ends in ERROR, as the missing-file test
        // checks.
        File video = tmp.newFile("clip.mp4");
        MainActivity main = main();
        grid(main, AllFragment.class, item("/v/a.jpg", false), item("/v/b.mp4", true)).onItemClick(1);
        Intent fromAll = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), fromAll.getComponent().getClassName());
        // From the All tab, a video click opens the player with the path carried in
        // VideoPlayerParams.
        assertEquals("/v/b.mp4", ((VideoPlayerParams) fromAll.getSerializableExtra("EXTRA_VIDEO_PLAYER_PARAMS")).path);

        grid(main, VideoFragment.class, item(video.getPath(), true)).onItemClick(0);
        Intent intent = shadowOf(main).getNextStartedActivity();

        ActivityController<VideoPlayerActivity> controller = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
        VideoPlayerActivity activity = controller.get();
        // With the activity as owner, the provider returns the instance already stored for this
        // class, which is the view model the activity itself uses.
        PlayerViewModel vm = new ViewModelProvider(activity).get(PlayerViewModel.class);
        View root = activity.findViewById(android.R.id.content);
        // Prepared (buffering, then ready) with play-when-ready set: playing, the spinner gone.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, root.findViewWithTag("loading").getVisibility());
        assertEquals(PlaybackStatus.PLAYING, vm.stateFlow.getValue());
        PlayerImpl player = (PlayerImpl) vm.playerHolder.getPlayer();
        // The player's first snapshot holds the media item built from the file path.
        SourceSnapshot entry = (SourceSnapshot) player.holderSnapshots.get(0);
        assertEquals(video.getPath(), entry.source.mediaItem.localConfiguration.uri.getPath());
        assertEquals(player, vm.playerFlow.getValue());

        View play = root.findViewWithTag("btnPlay");
        // The play button is selected while playing. Each click toggles between PAUSED and PLAYING
        // and changes the selection with it.
        assertTrue(play.isSelected());
        play.performClick();
        assertEquals(PlaybackStatus.PAUSED, vm.stateFlow.getValue());
        assertFalse(play.isSelected());
        play.performClick();
        assertEquals(PlaybackStatus.PLAYING, vm.stateFlow.getValue());

        // Back finishes the activity, but the player is released only once the controller destroys
        // it.
        root.findViewWithTag("ivBack").performClick();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        assertTrue(player.released);
    }

    @Test
    public void aMissingVideoFileShowsError() {
        Intent intent = new Intent().putExtra("EXTRA_VIDEO_PLAYER_PARAMS", new VideoPlayerParams("/nowhere/gone.mp4"));
        VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A path that does not exist ends in ERROR once the main looper has run the preparation.
        assertEquals(PlaybackStatus.ERROR, new ViewModelProvider(activity).get(PlayerViewModel.class).stateFlow.getValue());
    }

    private static String mimeTypeFor(String uri) {
        PlayerViewModel vm = new PlayerViewModel();
        // The preparer's body runs directly through invokeSuspend on a fresh view model, with null
        // for its other arguments, and the result is read right after.
        new MediaPreparer(vm, null, new VideoSource(uri), null).invokeSuspend(Unit.INSTANCE);
        SourceSnapshot entry = (SourceSnapshot) ((PlayerImpl) vm.playerHolder.getPlayer()).holderSnapshots.get(0);
        return entry.source.mediaItem.localConfiguration.mimeType;
    }

    @Test
    public void theUriPicksTheMimeType() {
        // The mime type follows the URI: .mpd gives DASH, .ism/Manifest gives smooth streaming,
        // .m3u8 gives HLS, and a plain file path gives MP4. An rtsp URI is refused with
        // IllegalStateException.
        assertEquals("application/dash+xml", mimeTypeFor("https://h/s/manifest.mpd"));
        assertEquals("application/vnd.ms-sstr+xml", mimeTypeFor("https://h/s/video.ism/Manifest"));
        assertEquals("application/x-mpegURL", mimeTypeFor("https://h/s/list.m3u8"));
        assertEquals("application/mp4", mimeTypeFor("/data/vault/clip.mp4"));
        try {
            mimeTypeFor("rtsp://h/stream");
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Unsupported type: 3", e.getMessage());
        }
    }

    @Test
    public void theListenerMapsPlayerStates() {
        PlayerViewModel vm = new PlayerViewModel();
        PlayerListener listener = vm.listener;
        // As asserted here, playback state 2 is LOADING, onPlayerStateChanged(1, true) is PLAYING
        // and (2, true) is PAUSED. Playback state 1 leaves PAUSED unchanged, 4 is ENDED, and any
        // player error gives ERROR.
        listener.onPlaybackStateChanged(2);
        assertEquals(PlaybackStatus.LOADING, vm.stateFlow.getValue());
        listener.onPlayerStateChanged(1, true);
        assertEquals(PlaybackStatus.PLAYING, vm.stateFlow.getValue());
        listener.onPlayerStateChanged(2, true);
        assertEquals(PlaybackStatus.PAUSED, vm.stateFlow.getValue());
        listener.onPlaybackStateChanged(1);
        assertEquals(PlaybackStatus.PAUSED, vm.stateFlow.getValue());
        listener.onPlaybackStateChanged(4);
        assertEquals(PlaybackStatus.ENDED, vm.stateFlow.getValue());
        listener.onPlayerError(new PlayerError("x"));
        assertEquals(PlaybackStatus.ERROR, vm.stateFlow.getValue());
    }
}
