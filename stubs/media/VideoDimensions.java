package media;

/** Stand-in for the video engine (media3/ExoPlayer): video size. */
public final class VideoDimensions {
    public final int width;
    public final int height;

    public VideoDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
