/*
 * Wraps a SearchQueryViewModel as a (String) -> Unit callback that forwards each string to set.
 */
package com.jallevo.ui.files.search

internal class SearchQueryViewModelSetter(private val receiver: SearchQueryViewModel):(String) -> Unit {
    override fun invoke(p1: String) {
        receiver.set(p1)
    }
}
