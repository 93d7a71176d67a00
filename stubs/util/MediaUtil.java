package util;

import android.net.Uri;

/**
 * Stand-in for the video engine (media3/ExoPlayer): its Util helpers. Content types: 0 DASH,
 * 1 SmoothStreaming, 2 HLS, 3 RTSP, 4 other (a plain file).
 */
public final class MediaUtil {
    private MediaUtil() {
    }

    /** Infers the content type from the uri's scheme and path. */
    public static int inferContentType(Uri uri) {
        String scheme = uri.getScheme();
        if (scheme != null && "rtsp".equalsIgnoreCase(scheme)) {
            return 3;
        }
        String path = uri.getLastPathSegment();
        if (path == null) {
            return 4;
        }
        String lower = path.toLowerCase(java.util.Locale.ROOT);
        if (lower.endsWith(".mpd")) {
            return 0;
        }
        if (lower.endsWith(".m3u8")) {
            return 2;
        }
        if (lower.endsWith(".ism") || lower.endsWith(".isml")) {
            return 1;
        }
        String fullPath = uri.getPath() == null ? "" : uri.getPath().toLowerCase(java.util.Locale.ROOT);
        if (fullPath.matches(".*\\.isml?(/manifest(\\(.+\\))?)?")) {
            if (fullPath.contains("format=mpd-time-csf")) {
                return 0;
            }
            if (fullPath.contains("format=m3u8-aapl")) {
                return 2;
            }
            return 1;
        }
        return 4;
    }

    /** Milliseconds to microseconds; the unset time (and the end of time) stay as they are. */
    public static long msToUs(long timeMs) {
        return (timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE) ? timeMs : timeMs * 1000;
    }

    public static long usToMs(long timeUs) {
        return (timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE) ? timeUs : timeUs / 1000;
    }
}
