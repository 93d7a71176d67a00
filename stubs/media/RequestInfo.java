package media;

/** Stand-in for the video engine (media3/ExoPlayer): request metadata of a media item. */
public final class RequestInfo {
    public static final RequestInfo EMPTY = new RequestInfo();
}
