/*
 * Defines an audio file filter carrying a single song title.
 */
package com.jallevo.dataset.cloudentry

public data class WithSongTitle(val title: String) : AudioFileFilter()
