/*
 * Owns the player holder, the listener and two state flows, and exposes the flows read-only
 * through asStateFlow. initPlayer launches MediaPreparer in the view-model scope to build and
 * publish the player. onCleared detaches the listener, then stops and releases the player.
 */
package app.player;

import androidx.lifecycle.ViewModel;

import base.PlayerBase;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import engine.PlayerHolder;

import exo.PlayerImpl;

import flow.CountState;
import flow.StateFlows;

import playback.PlaybackStatus;

import source.VideoSource;

import zensaza.album.vault.locker.app.media3.activity.VideoPlayerActivity;
import zensaza.album.vault.locker.app.media3.argument.VideoPlayerParams;

public final class PlayerViewModel extends ViewModel {
    public final PlayerHolder playerHolder = new PlayerHolder();
    public PlayerListener listener = new PlayerListener(this);
    /**
     * Stays null until MediaPreparer publishes the built player.
     */
    public final CountState playerFlow = StateFlows.create(null);
    public final StateFlow playerObservable = FlowKt.asStateFlow(playerFlow);
    /**
     * Starts at LOADING, and PlayerListener writes every later status.
     */
    public final CountState stateFlow = StateFlows.create(PlaybackStatus.LOADING);
    public final StateFlow stateObservable = FlowKt.asStateFlow(stateFlow);

    @Override
    protected final void onCleared() {
        PlayerListener playerListener = this.listener;
        PlayerHolder playerHolder = this.playerHolder;
        if (playerListener != null) {
            ((PlayerImpl) playerHolder.getPlayer()).removeListener(playerListener);
        } else {
            playerHolder.getClass();
        }
        // Nulling the listener also keeps any later MediaPreparer run from attaching it.
        this.listener = null;
        // Exceptions from stopping or releasing are printed and do not propagate out of onCleared.
        try {
            ((PlayerBase) playerHolder.getPlayer()).stop();
            ((PlayerImpl) playerHolder.getPlayer()).release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the player (once) and starts the video of the params, in the view-model scope
     * (MediaPreparer).
     */
    public final void initPlayer(VideoPlayerActivity activity, VideoPlayerParams params) {
        coroutines.Tasks.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, new MediaPreparer(this, activity, new VideoSource(params.path), null), 3);
    }
}
