/*
 * Passes the memories state through only when the data set is non-null and non-empty; otherwise
 * returns null.
 */
package com.jallevo.media.ui.gallery

import com.jallevo.file.CloudEntry
import com.jallevo.media.model.MediaDataSet
import com.jallevo.utils.State

internal fun memoriesStateIfNotEmpty(
    state: State<List<CloudEntry>>,
    holder: MediaDataSet?
): State<List<CloudEntry>>? {
    return if (holder != null && !holder.isEmpty) state else null
}
