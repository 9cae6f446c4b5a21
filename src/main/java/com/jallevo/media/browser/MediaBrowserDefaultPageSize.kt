/*
 * Integer setting for the default browse page size, delegating Property behaviour to
 * Properties.integerProperty with default 20.
 */
package com.jallevo.media.browser

import com.jallevo.features.Properties
import com.jallevo.features.Property

object MediaBrowserDefaultPageSize : Property<Int> by Properties.integerProperty(
    id = "media_browser_default_page_size",
    category = "Media Browser",
    description = "The default page size to be used for browsing results from a media browser.",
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
