package media;

/** Stand-in for the video engine (media3/ExoPlayer): a playback error (2005: source file not found). */
public final class PlayerError extends Exception {
    public final int errorCode;

    public PlayerError(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
