/*
 * A plain mutable item whose flags default to false and whose path defaults to null. toString
 * leaves out available and extra.
 */
package media;

/**
 * One media file of the vault: its path, whether it is a video, whether it is checked in
 * selection mode, whether the file is there (available) and a free extra flag copied along.
 * PhotoItem, MediaItem and the Kotlin AlbumItem/AlbumFile are this same item under other names.
 */
public class MediaBean {
    public String path;
    public boolean isVideo;
    /**
     * Set and read by MediaAdapter, which clears it on rebind outside selection mode.
     */
    public boolean checked;
    public boolean available;
    public boolean extra;

    public String toString() {
        return "MediaBean(path=" + path + ", isVideo=" + isVideo + ", checked=" + checked + ")";
    }
}
