package com.jallevo.ui.explore.moments

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * Turns a span function that takes an item into one that takes an index, by looking the item up in
 * items. The index must be within the list.
 *
 * Kotlin form of MomentsGridItemSpan.java, since Java can't call GridItemSpan.box-impl/unbox-impl.
 */
class MomentsGridItemSpan(
    private val span: (LazyGridItemSpanScope, Any?) -> GridItemSpan,
    private val items: List<*>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {

    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = spanOf(scope, index)

    fun spanOf(scope: LazyGridItemSpanScope, i: Int): GridItemSpan = span(scope, items[i])
}
