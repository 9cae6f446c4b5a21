package com.jallevo.dataset.cloudentry

/**
 * Filter song files by album name.
 *
 * @param albumName The name of the album.
 */
public data class FromAlbum(val albumName: String): AudioFileFilter()
