package source;

/** Stand-in for the video engine (media3/ExoPlayer): the uri of the video to play. */
public final class VideoSource {
    public final String uri;

    public VideoSource(String uri) {
        this.uri = uri;
    }
}
