package media;

/** Stand-in for the video engine (media3/ExoPlayer): a playback error. */
public final class PlayerError extends Exception {
    /**
     * Takes only a message, unlike media3's PlaybackException, which also carries an error code
     * and a timestamp.
     */
    public PlayerError(String message) {
        super(message);
    }
}
