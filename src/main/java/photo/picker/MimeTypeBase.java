/*
 * Holds one MIME type string, set at construction and never reassigned.
 */
package photo.picker;

public abstract class MimeTypeBase {
    public final String mimeType;

    public MimeTypeBase(String mimeType) {
        this.mimeType = mimeType;
    }
}
