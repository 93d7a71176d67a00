package app.imagelist

/** The media item as AllFragment names it. */
typealias AlbumFile = media.MediaBean
