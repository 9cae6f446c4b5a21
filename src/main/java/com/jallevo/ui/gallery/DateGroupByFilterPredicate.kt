/*
 * Predicate that matches only filters that are DateGroupByFilter instances.
 */
package com.jallevo.ui.gallery

import com.jallevo.dataset.cloudentry.DateGroupByFilter
import com.jallevo.dataset.cloudentry.FileTreeFilter

internal val DateGroupByFilterPredicate = { it: FileTreeFilter -> it is DateGroupByFilter }
