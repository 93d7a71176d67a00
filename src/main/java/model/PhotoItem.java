package model;

/** The media item as the photo grid names it. */
public class PhotoItem extends media.MediaBean {
}
