package com.jallevo.dataset

/**
 * The items loaded for a rule.
 */
interface IndexBasedDataSet<out T, out R> : IndexBasedDataHolder<T> {

    /**
     * The rule the items were loaded for.
     */
    val rule: R

    fun entries(): List<T>
}
