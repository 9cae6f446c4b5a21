package com.jallevo.dataset.cloudentry

/**
 * Album rule filter carrying exactly one album name, compared by value.
 */
data class WithAlbumName(val albumName: String) : AlbumRuleFilter()
