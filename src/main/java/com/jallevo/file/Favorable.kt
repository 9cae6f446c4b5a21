package com.jallevo.file

/**
 * An entry that can be marked as a favourite.
 */
interface Favorable {

    val isFavorite: Boolean
}
