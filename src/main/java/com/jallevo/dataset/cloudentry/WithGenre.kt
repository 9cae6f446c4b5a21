/*
 * Filters audio files by a single genre string.
 */
package com.jallevo.dataset.cloudentry

public data class WithGenre(
    val genre: String
) : AudioFileFilter()
