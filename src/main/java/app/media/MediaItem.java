package app.media;

/** The media item as the view model's lists name it; made by MediaItemFactory.fromPath. */
public class MediaItem extends model.PhotoItem {
}
