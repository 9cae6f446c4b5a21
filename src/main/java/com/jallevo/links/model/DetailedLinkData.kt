/*
 * A link record that also carries the name of its entry.
 */
package com.jallevo.links.model

interface DetailedLinkData : com.jallevo.links.model.LinkData {

    fun entryName(): String
}
