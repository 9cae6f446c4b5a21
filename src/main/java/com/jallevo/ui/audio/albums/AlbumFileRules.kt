package com.jallevo.ui.audio.albums

import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.file.Album

/**
 * The files of one album (see AlbumItemMenuControllerFragmentKt.forAlbum, which builds the rule).
 */
internal fun FileDataSetRule.Companion.forAlbum(album: Album): FileDataSetRule =
    AlbumItemMenuControllerFragmentKt.forAlbum(this, album)
