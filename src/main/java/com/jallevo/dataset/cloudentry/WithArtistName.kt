package com.jallevo.dataset.cloudentry

/**
 * Artist rule filter carrying exactly one artist name, compared by value.
 */
data class WithArtistName(val artistName: String) : ArtistRuleFilter()
