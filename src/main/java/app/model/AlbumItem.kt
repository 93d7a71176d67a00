package app.model

/** The media item as ImageFragment names it. */
typealias AlbumItem = media.MediaBean
