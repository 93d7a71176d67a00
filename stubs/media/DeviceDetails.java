package media;

/** Stand-in for the video engine (media3/ExoPlayer): playback device info. */
public final class DeviceDetails {
}
