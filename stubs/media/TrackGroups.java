package media;

/** Stand-in for the video engine (media3/ExoPlayer): the tracks of the current item. */
public final class TrackGroups {
}
