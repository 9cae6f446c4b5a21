/*
 * Predicate that keeps only entries not already marked as favourite.
 */
package com.jallevo.menuactions

import com.jallevo.file.CloudEntry

internal object NotFavouriteFilter : (CloudEntry) -> Boolean {
    override fun invoke(entry: CloudEntry) = !entry.isFavourite
}
