/*
 * Filters files by a set of integer categories, with composing behaviour delegated to a
 * CompositeFilter over that set.
 */
package com.jallevo.dataset.cloudentry

import com.jallevo.dataset.CompositeFilter

data class FileCategoryFilter(
        val categories: Set<Int>,
) : FileTreeFilter(), CompositeFilter<FileCategoryFilter> by CompositeFilter(categories, FileCategoryFilter::categories, ::FileCategoryFilter) {
        constructor(category: Int) : this(setOf(category))
        constructor(vararg categories: Int) : this(categories.toSet())
}
