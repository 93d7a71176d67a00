package exo;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import media.PlayerError;

/**
 * Stand-in for the video engine (ExoPlayerImplInternal). No media is decoded: it keeps the
 * playlist and the state, and works through the messages the player sends, in order, on the
 * player's looper. Prepare moves to buffering (loading), and a later step to ready, or to an
 * error (idle) when a local file is missing. Each command is acknowledged back to the player.
 */
public final class InternalPlayer implements Handler.Callback {
    public static final int MSG_PREPARE = 0;
    public static final int MSG_SET_PLAY_WHEN_READY = 1;
    public static final int MSG_DO_SOME_WORK = 2;
    public static final int MSG_STOP = 6;
    public static final int MSG_SET_MEDIA_SOURCES = 17;

    public final PlayerImpl player;
    public final HandlerWrapper handler;
    public List holders = new ArrayList();
    public int state = 1;
    public boolean loading;
    public PlayerError error;
    public boolean released;

    /**
     * Unlike the engine, which runs its internal player on a playback thread of its own, this one
     * handles its messages on the application looper, so a command takes effect only after the
     * calling code returns to that looper.
     */
    public InternalPlayer(PlayerImpl player, Looper looper) {
        this.player = player;
        this.handler = new HandlerWrapper(new Handler(looper, this));
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (released) {
            return true;
        }
        int acks = 1;
        switch (msg.what) {
            case MSG_SET_MEDIA_SOURCES:
                holders = new ArrayList(((SourceListUpdate) msg.obj).holders);
                break;
            case MSG_PREPARE:
                error = null;
                state = 2;
                loading = true;
                handler.handler.sendEmptyMessage(MSG_DO_SOME_WORK);
                break;
            case MSG_SET_PLAY_WHEN_READY:
                // Nothing is rendered, so play-when-ready only needs acknowledging.
                break;
            // One pass settles the state for good; the engine instead repeats this work while it
            // plays and decodes media.
            case MSG_DO_SOME_WORK:
                acks = 0;
                loading = false;
                String missing = missingFile();
                if (missing != null) {
                    error = new PlayerError("Source error: file not found: " + missing);
                    state = 1;
                } else {
                    state = 3;
                }
                break;
            case MSG_STOP:
                handler.handler.removeMessages(MSG_DO_SOME_WORK);
                state = 1;
                loading = false;
                break;
            default:
                return false;
        }
        player.onInternalUpdate(acks, state, loading, error);
        return true;
    }

    /** The path of the first playlist entry that names a local file that is not there. */
    private String missingFile() {
        for (Object holder : holders) {
            Uri uri = ((SourceHolder) holder).source.mediaItem.localConfiguration.uri;
            String scheme = uri.getScheme();
            if ((scheme == null || "file".equals(scheme)) && !new File(uri.getPath()).exists()) {
                return uri.getPath();
            }
        }
        return null;
    }

    public void release() {
        released = true;
        handler.handler.removeCallbacksAndMessages(null);
    }
}
