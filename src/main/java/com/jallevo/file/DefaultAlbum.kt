/*
 * Immutable Album value holding a name, artist name and song count.
 */
package com.jallevo.file

internal data class DefaultAlbum(
    override val name: String,
    override val artistName: String,
    override val songCount: Int
) : Album
