/*
 * Entry callback that takes a detailed cloud entry and does nothing.
 */
package com.jallevo.ui

import com.jallevo.file.DetailedCloudEntry

private object EntryNoOpCallbackOne : (DetailedCloudEntry) -> Unit {
    override fun invoke(entry: DetailedCloudEntry) {
    }
}
