/*
 * Three fixed MIME filters; IMAGE_VIDEO holds both wildcards in one space-separated string, and
 * ResultCallback compares pair values against these exact instances.
 */
package photo.picker;

public final class MediaType extends MimeTypeBase {
    final public static MediaType IMAGE_VIDEO = new MediaType("image/* video/*");
    final public static MediaType IMAGE = new MediaType("image/*");
    final public static MediaType VIDEO = new MediaType("video/*");

    public MediaType(String mimeType) {
       super(mimeType);
    }
}
