/*
 * Immutable Artist value holding a name, album count and song count.
 */
package com.jallevo.file

internal data class DefaultArtist(
    override val name: String,
    override val albumCount: Int,
    override val songCount: Int
) : Artist
