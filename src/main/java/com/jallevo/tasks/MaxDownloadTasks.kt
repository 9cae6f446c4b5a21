/*
 * Declares an integer property limiting concurrently running download tasks, with a default of 4
 * and a check that the value is zero or more. The object registers itself when first used.
 */
package com.jallevo.tasks

import com.jallevo.features.Properties
import com.jallevo.features.Property

object MaxDownloadTasks : Property<Int> by Properties.integerProperty("max_running_download_tasks",
        "Background Tasks",
        "The maximum number of download background tasks allowed to run concurrently.",
        4,
        Properties.greaterOrEqual(0),
        true,
        false,
) {
    init {
        Properties.register(this)
    }
}
