package media;

/** Stand-in for the video engine (media3/ExoPlayer): the set of available player commands. */
public final class CommandSet {
}
