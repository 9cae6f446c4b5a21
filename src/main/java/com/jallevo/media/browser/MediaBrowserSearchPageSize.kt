/*
 * Integer setting for the search result page size, delegating to Properties.integerProperty with
 * default 20.
 */
package com.jallevo.media.browser

import com.jallevo.features.Properties
import com.jallevo.features.Property

object MediaBrowserSearchPageSize : Property<Int> by Properties.integerProperty(
    id = "media_browser_search_page_size",
    category = "Media Browser",
    description = "The default page size to be used for search results from a media browser.",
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
