package media;

import captions.CaptionGroup;

import exo.PlayerImpl;

import java.util.List;

/**
 * Stand-in for the video engine (media3/ExoPlayer): the player's listener. Every callback has an
 * empty default. onPlayerStateChanged(reason, playWhenReady) is the play-when-ready change: the
 * reason is 1 user request, 2 audio focus loss, 3 audio becoming noisy, 4 remote, 5 end of item.
 */
public interface PlayerEventListener {
    default void onSurfaceSizeChanged(int width, int height) {
    }

    default void onMediaMetadataChanged(MetadataInfo metadata) {
    }

    default void onPlayerError(PlayerError error) {
    }

    default void onIsPlayingChanged(boolean isPlaying) {
    }

    default void onRepeatModeChanged(int repeatMode) {
    }

    default void onMediaItemTransition(MediaEntry mediaEntry, int reason) {
    }

    default void onTracksChanged(TrackGroups tracks) {
    }

    default void onShuffleModeEnabledChanged(boolean enabled) {
    }

    default void onPositionDiscontinuity(int reason, PlaybackPosition oldPosition, PlaybackPosition newPosition) {
    }

    default void onPlayerStateChanged(int reason, boolean playWhenReady) {
    }

    /**
     * Receives a MediaDetails here, where media3's Player.Listener passes PlaybackParameters.
     */
    default void onPlaybackParametersChanged(MediaDetails parameters) {
    }

    default void onAudioSessionIdChanged(int audioSessionId) {
    }

    default void onAudioAttributesChanged(AudioSettings audioSettings) {
    }

    /** 1 idle, 2 buffering, 3 ready, 4 ended. */
    default void onPlaybackStateChanged(int state) {
    }

    default void onVideoSizeChanged(VideoDimensions videoSize) {
    }

    default void onSkipSilenceEnabledChanged(boolean enabled) {
    }

    default void onCues(CaptionGroup cues) {
    }

    default void onDeviceInfoChanged(DeviceDetails deviceInfo) {
    }

    default void onAvailableCommandsChanged(CommandSet commands) {
    }

    default void onEvents(PlayerImpl player, EventSet events) {
    }

    default void onDeviceVolumeChanged(int volume) {
    }

    /**
     * The increment is an int here; media3's Player.Listener passes it as a long.
     */
    default void onSeekForwardIncrementChanged(int incrementMs) {
    }

    default void onRenderedFirstFrame() {
    }

    default void onIsLoadingChanged(boolean isLoading) {
    }

    default void onCuesList(List cues) {
    }

    default void onDeviceVolumeFlagsChanged(int volume, boolean muted) {
    }

    default void onPlayerErrorChanged(PlayerError error) {
    }
}
