/*
 * Predicate object that returns true only when the given FileTreeFilter is a DateGroupByFilter.
 */
package com.jallevo.ui.gallery

import com.jallevo.dataset.cloudentry.DateGroupByFilter
import com.jallevo.dataset.cloudentry.FileTreeFilter

private object IsDateGroupByFilter : (FileTreeFilter) -> Boolean {
    override fun invoke(it: FileTreeFilter): Boolean {
        return it is DateGroupByFilter
    }
}
