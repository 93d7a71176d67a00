/*
 * Turns player callbacks into PlaybackStatus values on the view model's stateFlow and leaves every
 * other callback empty. Four handlers write: player errors, the combined play-when-ready and state
 * callback, plain state changes and the batched events callback. One player change can therefore
 * be written more than once, and the last write stands.
 */
package app.player;

import captions.CaptionGroup;

import exo.PlayerImpl;

import java.util.List;

import media.AudioSettings;
import media.CommandSet;
import media.DeviceDetails;
import media.EventSet;
import media.MediaDetails;
import media.MediaEntry;
import media.MetadataInfo;
import media.PlaybackPosition;
import media.PlayerError;
import media.PlayerEventListener;
import media.TrackGroups;
import media.VideoDimensions;

import playback.PlaybackStatus;

public final class PlayerListener implements PlayerEventListener {
    public final PlayerViewModel viewModel;

    public PlayerListener(PlayerViewModel playerViewModel) {
        this.viewModel = playerViewModel;
    }

    @Override
    public final void onSurfaceSizeChanged(int i, int i2) {
    }

    @Override
    public final void onMediaMetadataChanged(MetadataInfo metadata) {
    }

    @Override
    public final void onPlayerError(PlayerError error) {
        // Any error sets ERROR, which stays until another handler writes a new status.
        this.viewModel.stateFlow.setValue(PlaybackStatus.ERROR);
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
    }

    @Override
    public final void onRepeatModeChanged(int i) {
    }

    @Override
    public final void onMediaItemTransition(MediaEntry mediaEntry, int i) {
    }

    @Override
    public final void onTracksChanged(TrackGroups tracks) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean z) {
    }

    @Override
    public final void onPositionDiscontinuity(int i, PlaybackPosition oldPosition, PlaybackPosition newPosition) {
    }

    @Override
    public final void onPlayerStateChanged(int i, boolean z) {
        PlayerViewModel playerViewModel = this.viewModel;
        // States 2 and 3 give PAUSED whatever z is, states 1 and 4 give PLAYING when z is true and
        // PAUSED otherwise, and any other value writes nothing.
        if (i == 2 || i == 3) {
            playerViewModel.stateFlow.setValue(PlaybackStatus.PAUSED);
        } else if (i == 1 || i == 4) {
            playerViewModel.stateFlow.setValue(z ? PlaybackStatus.PLAYING : PlaybackStatus.PAUSED);
        }
    }

    @Override
    public final void onPlaybackParametersChanged(MediaDetails mediaDetails) {
    }

    @Override
    public final void onAudioSessionIdChanged(int i) {
    }

    @Override
    public final void onAudioAttributesChanged(AudioSettings audioSettings) {
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        PlaybackStatus status;
        PlayerViewModel playerViewModel = this.viewModel;
        // State 2 writes LOADING at once. State 3 reads play-when-ready from the holder's player
        // to choose PLAYING or PAUSED, and state 4 gives ENDED. Any other value, such as 1,
        // returns and leaves the status as it was.
        if (i == 2) {
            playerViewModel.stateFlow.setValue(PlaybackStatus.LOADING);
            return;
        }
        if (i == 3) {
            status = ((PlayerImpl) playerViewModel.playerHolder.getPlayer()).getPlayWhenReady() ? PlaybackStatus.PLAYING : PlaybackStatus.PAUSED;
        } else if (i != 4) {
            return;
        } else {
            status = PlaybackStatus.ENDED;
        }
        playerViewModel.stateFlow.setValue(status);
    }

    @Override
    public final void onVideoSizeChanged(VideoDimensions videoSize) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean z) {
    }

    @Override
    public final void onCues(CaptionGroup cues) {
    }

    @Override
    public final void onDeviceInfoChanged(DeviceDetails deviceInfo) {
    }

    @Override
    public final void onAvailableCommandsChanged(CommandSet commands) {
    }

    @Override
    public final void onEvents(PlayerImpl player, EventSet events) {
        // Acts only when bit 3 of the event flags is set, and playing means state 3 with
        // play-when-ready true and a suppression reason of 0. For example, loading in state 3 with
        // play-when-ready false makes playing false, so LOADING is written; with play-when-ready
        // true and reason 0, nothing is written.
        if (events.flags.bits.get(3)) {
            player.verifyThread();
            boolean loading = player.playbackInfo.loading;
            boolean playing;
            if (player.getPlaybackState() == 3 && player.getPlayWhenReady()) {
                player.verifyThread();
                playing = player.playbackInfo.suppressionReason == 0;
            } else {
                playing = false;
            }
            // Loading is only reported while playback is not actually running.
            if (loading && !playing) {
                // This handler never clears LOADING; a later state callback has to replace it.
                this.viewModel.stateFlow.setValue(PlaybackStatus.LOADING);
            }
        }
    }

    @Override
    public final void onDeviceVolumeChanged(int i) {
    }

    @Override
    public final void onSeekForwardIncrementChanged(int i) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onIsLoadingChanged(boolean z) {
    }

    @Override
    public final void onCuesList(List list) {
    }

    @Override
    public final void onDeviceVolumeFlagsChanged(int i, boolean z) {
    }

    @Override
    public final void onPlayerErrorChanged(PlayerError error) {
    }
}
