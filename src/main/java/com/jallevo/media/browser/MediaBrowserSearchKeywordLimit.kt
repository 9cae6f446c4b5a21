/*
 * Integer setting capping the keywords taken from a search request, delegating to
 * Properties.integerProperty with default 20.
 */
package com.jallevo.media.browser

import com.jallevo.features.Properties
import com.jallevo.features.Property

object MediaBrowserSearchKeywordLimit : Property<Int> by Properties.integerProperty(
    id = "media_browser_search_keyword_limit",
    category = "Media Browser",
    description = "The maximum number of keywords to be extracted from a media browser search request.",
    defaultValue = 20,
    accept = Properties.greaterOrEqual(0),
    remotelyConfigurable = true
) {
    /**
     * An object's init runs on first access, so registration happens only then.
     */
    init {
        Properties.register(this)
    }
}
