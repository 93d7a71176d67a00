package exo;

import android.os.Looper;

import base.PlayerBase;

import factory.SourceFactory;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import media.EventSet;
import media.FlagSet;
import media.PlayerEventListener;

import sources.FixedSupplier;

import util.MediaUtil;

/**
 * Stand-in for the video engine (ExoPlayerImpl). It keeps the playlist (holderSnapshots), the
 * playback state (playbackInfo) and the listeners. Commands mask the state at once and go to the
 * internal player as messages; its updates are taken over once every command is acknowledged.
 * Each change of state is told to the listeners, then onEvents with the flags of the batch.
 */
public final class PlayerImpl extends PlayerBase {
    public final Looper applicationLooper;
    public final SourceFactory sourceFactory;
    public final boolean lazyPreparation;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final ArrayList holderSnapshots = new ArrayList();
    public final InternalPlayer internalPlayer;
    public PlayState playbackInfo = PlayState.initial();
    public ShuffleOrder shuffleOrder = new ShuffleOrder(0);
    public boolean shuffleEnabled;
    public int pendingAcks;
    public boolean released;

    public PlayerImpl(PlayerBuilder builder) {
        this.applicationLooper = builder.looper;
        this.sourceFactory = (SourceFactory) ((FixedSupplier) builder.sourceFactorySupplier).get();
        this.lazyPreparation = builder.lazyPreparation;
        this.internalPlayer = new InternalPlayer(this, applicationLooper);
    }

    /** The player may only be used on the looper it was built on. */
    public void verifyThread() {
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public int windowIndexOf(PlayState info) {
        if (info.timeline.isEmpty()) {
            return 0;
        }
        return info.timeline.indexOf(info.periodId.periodUid);
    }

    public long getCurrentPosition() {
        verifyThread();
        return MediaUtil.usToMs(playbackInfo.positionUs);
    }

    /** Removes the first count entries of the playlist. */
    public void removeHolders(int count) {
        for (int i = count - 1; i >= 0; i--) {
            holderSnapshots.remove(i);
        }
        shuffleOrder = shuffleOrder.remove(count);
    }

    /** The period of the window and the position to start at (the unset time is the start). */
    public PeriodPosition periodPosition(QueueTimeline timeline, int windowIndex, long positionMs) {
        // An unset position always starts at 0 here; the engine uses the window's default position
        // instead, which need not be the start.
        long startMs = positionMs == -9223372036854775807L ? 0L : positionMs;
        return new PeriodPosition(timeline.uidOf(windowIndex), MediaUtil.msToUs(startMs));
    }

    public PlayState maskTimeline(PlayState info, QueueTimeline timeline, PeriodPosition position) {
        return info.withTimeline(timeline, new PeriodId(position.periodUid), position.positionUs);
    }

    /** The state with the given playback state; idle and ended stop loading. */
    public static PlayState maskState(PlayState info, int state) {
        PlayState masked = info.withState(state);
        return (state == 1 || state == 4) ? masked.withLoading(false) : masked;
    }

    public long positionUsOf(PlayState info) {
        return info.positionUs;
    }

    @Override
    public int getPlaybackState() {
        verifyThread();
        return playbackInfo.state;
    }

    @Override
    public boolean getPlayWhenReady() {
        verifyThread();
        return playbackInfo.playWhenReady;
    }

    /** Prepares the playlist: buffering at once, ready (or an error) once the internal player has worked. */
    public void prepare() {
        verifyThread();
        if (playbackInfo.state != 1) {
            return;
        }
        // This always masks to buffering, even for an empty playlist, where the engine masks to
        // ended.
        PlayState masked = maskState(playbackInfo.withError(null), 2);
        pendingAcks++;
        internalPlayer.handler.obtain(InternalPlayer.MSG_PREPARE, null).send();
        updatePlaybackInfo(masked, 1, false, 5, -9223372036854775807L, -1, false);
    }

    /** Sets play-when-ready with the reason of the change (1 user request). */
    public void updatePlayWhenReady(int reason, boolean playWhenReady) {
        if (playbackInfo.playWhenReady == playWhenReady && playbackInfo.playWhenReadyReason == reason) {
            return;
        }
        pendingAcks++;
        internalPlayer.handler.obtain(InternalPlayer.MSG_SET_PLAY_WHEN_READY, playWhenReady).send();
        updatePlaybackInfo(playbackInfo.withPlayWhenReady(playWhenReady, reason), 0, false, 5, -9223372036854775807L, -1, false);
    }

    @Override
    public void stop() {
        verifyThread();
        PlayState stopped = maskState(playbackInfo.withError(null), 1);
        pendingAcks++;
        internalPlayer.handler.obtain(InternalPlayer.MSG_STOP, null).send();
        updatePlaybackInfo(stopped, 0, false, 5, -9223372036854775807L, -1, false);
    }

    /** Releases the player: the internal player stops working and no listener is called again. */
    public void release() {
        verifyThread();
        if (released) {
            return;
        }
        released = true;
        internalPlayer.release();
        listeners.clear();
        playbackInfo = maskState(playbackInfo, 1);
    }

    public void removeListener(PlayerEventListener listener) {
        verifyThread();
        listeners.remove(listener);
    }

    /** An update from the internal player; it counts once every pending command is acknowledged. */
    void onInternalUpdate(int acks, int state, boolean loading, media.PlayerError error) {
        if (released) {
            return;
        }
        pendingAcks -= acks;
        if (pendingAcks > 0) {
            return;
        }
        PlayState next = playbackInfo.withState(state).withLoading(loading).withError(error);
        updatePlaybackInfo(next, 0, false, 5, -9223372036854775807L, -1, false);
    }

    /**
     * Takes over the new state and tells the listeners what changed: an error, the playback
     * state, play-when-ready, then onEvents with the flags (3 loading, 4 state, 5 play-when-ready,
     * 10 error).
     */
    public void updatePlaybackInfo(PlayState newInfo, int timelineChangeReason, boolean positionDiscontinuity, int discontinuityReason, long discontinuityWindowStartPositionUs, int oldMaskingWindowIndex, boolean repeatCurrentMediaItem) {
        // The timeline and discontinuity arguments are not used, so no timeline change or position
        // discontinuity is ever reported, unlike in the engine.
        PlayState old = playbackInfo;
        playbackInfo = newInfo;
        FlagSet flags = new FlagSet();
        if (old.error != newInfo.error) {
            flags.add(10);
            if (newInfo.error != null) {
                for (Object l : listeners) {
                    ((PlayerEventListener) l).onPlayerError(newInfo.error);
                }
            }
        }
        // Only the flag is set here; the engine also calls onIsLoadingChanged on each listener.
        if (old.loading != newInfo.loading) {
            flags.add(3);
        }
        if (old.state != newInfo.state) {
            flags.add(4);
            for (Object l : listeners) {
                ((PlayerEventListener) l).onPlaybackStateChanged(newInfo.state);
            }
        }
        if (old.playWhenReady != newInfo.playWhenReady || old.playWhenReadyReason != newInfo.playWhenReadyReason) {
            flags.add(5);
            for (Object l : listeners) {
                ((PlayerEventListener) l).onPlayerStateChanged(newInfo.playWhenReadyReason, newInfo.playWhenReady);
            }
        }
        if (!flags.isEmpty()) {
            EventSet events = new EventSet(flags);
            for (Object l : listeners) {
                ((PlayerEventListener) l).onEvents(this, events);
            }
        }
    }
}
