/*
 * Each constant is a bare state with no fields or methods.
 */
package playback;

/** What the video player screen shows: PlayerListener maps the player's states onto these. */
public enum PlaybackStatus {
    LOADING,
    PLAYING,
    PAUSED,
    ENDED,
    ERROR
}
