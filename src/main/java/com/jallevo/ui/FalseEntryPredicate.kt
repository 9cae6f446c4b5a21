/*
 * Entry predicate that rejects every entry by always returning false.
 */
package com.jallevo.ui

import com.jallevo.file.DetailedCloudEntry

private object FalseEntryPredicate : (DetailedCloudEntry) -> Boolean {
    override fun invoke(entry: DetailedCloudEntry): Boolean = false
}
