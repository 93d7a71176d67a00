package exo;

import media.PlayerError;

/**
 * Stand-in for the video engine (PlaybackInfo): one immutable snapshot of the player. state is 1
 * idle, 2 buffering, 3 ready, 4 ended.
 */
public final class PlayState {
    /**
     * Only these fields are kept; the engine's PlaybackInfo also holds the buffered position, the
     * tracks and the playback parameters.
     */
    public final QueueTimeline timeline;
    public final PeriodId periodId;
    public final long positionUs;
    public final int state;
    public final PlayerError error;
    public final boolean loading;
    public final boolean playWhenReady;
    public final int playWhenReadyReason;
    public final int suppressionReason;

    public PlayState(QueueTimeline timeline, PeriodId periodId, long positionUs, int state, PlayerError error, boolean loading, boolean playWhenReady, int playWhenReadyReason, int suppressionReason) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.positionUs = positionUs;
        this.state = state;
        this.error = error;
        this.loading = loading;
        this.playWhenReady = playWhenReady;
        this.playWhenReadyReason = playWhenReadyReason;
        this.suppressionReason = suppressionReason;
    }

    public static PlayState initial() {
        return new PlayState(QueueTimeline.EMPTY, PeriodId.PLACEHOLDER, 0L, 1, null, false, false, 1, 0);
    }

    public PlayState withTimeline(QueueTimeline newTimeline, PeriodId newPeriodId, long newPositionUs) {
        return new PlayState(newTimeline, newPeriodId, newPositionUs, state, error, loading, playWhenReady, playWhenReadyReason, suppressionReason);
    }

    public PlayState withState(int newState) {
        return new PlayState(timeline, periodId, positionUs, newState, error, loading, playWhenReady, playWhenReadyReason, suppressionReason);
    }

    public PlayState withLoading(boolean newLoading) {
        return new PlayState(timeline, periodId, positionUs, state, error, newLoading, playWhenReady, playWhenReadyReason, suppressionReason);
    }

    public PlayState withError(PlayerError newError) {
        return new PlayState(timeline, periodId, positionUs, state, newError, loading, playWhenReady, playWhenReadyReason, suppressionReason);
    }

    public PlayState withPlayWhenReady(boolean newPlayWhenReady, int reason) {
        return new PlayState(timeline, periodId, positionUs, state, error, loading, newPlayWhenReady, reason, suppressionReason);
    }
}
