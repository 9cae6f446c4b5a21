package com.jallevo.autoupload.media

/**
 * A media entry read from a query, exposing the fields that query selected.
 */
interface MediaReader : MediaEntry {
    val fields: Set<MediaField>
}
