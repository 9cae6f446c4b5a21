package com.jallevo.dataset.cloudentry

/**
 * Each subclass implements CompositeFilter of its own concrete type.
 */
abstract class SubTreeFilter : FileTreeFilter() {

    abstract val cloudEntryIds: Set<String>
}
