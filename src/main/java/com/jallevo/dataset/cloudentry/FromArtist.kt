/*
 * An AlbumRuleFilter variant that carries one artist name and compares by value.
 */
package com.jallevo.dataset.cloudentry

data class FromArtist(val artistName: String) : AlbumRuleFilter()
