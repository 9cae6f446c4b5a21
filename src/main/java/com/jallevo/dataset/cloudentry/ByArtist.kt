/*
 * Audio file filter holding one artist name, compared by value.
 */
package com.jallevo.dataset.cloudentry

data class ByArtist(val artistName: String): AudioFileFilter()
