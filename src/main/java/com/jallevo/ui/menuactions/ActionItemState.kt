/*
 * Holds the visibility and enablement of one menu action, recomputed from a subject of type T
 * through optional modifier lambdas. Equality and hashing rest on itemIndex alone, so two states
 * with the same index are equal whatever their listeners or flags.
 */
package com.jallevo.ui.menuactions

data class ActionItemState<T>(val itemIndex: Int) {

    var onItemClickListener: ((T) -> Boolean)? = null

    var isVisibleModifier: ((T) -> Boolean)? = null

    var isEnabledModifier: ((T) -> Boolean)? = null

    /**
     * Starts hidden, and only update can change it once a visibility modifier is set.
     */
    var isVisible: Boolean = false
        private set

    var isEnabled: Boolean = true
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionItemState<*>) return false

        return itemIndex == other.itemIndex
    }

    override fun hashCode(): Int {
        return itemIndex.hashCode()
    }

    override fun toString(): String {
        return "ActionItemState(itemIndex=$itemIndex, isVisible=$isVisible, isEnabled=$isEnabled)"
    }

    /**
     * Runs each set modifier against item and returns true only when a flag changed, so visible
     * going from false to true returns true and unchanged values return false. A null modifier
     * leaves its flag untouched.
     */
    fun update(item: T): Boolean {
        var changed = false
        isVisibleModifier?.let {
            val oldValue = isVisible
            val value = it.invoke(item)
            if(oldValue != value) {
                isVisible = value
                changed = true
            }
        }
        isEnabledModifier?.let {
            val oldValue = isEnabled
            val value = it.invoke(item)
            if(oldValue != value) {
                isEnabled = value
                changed = true
            }
        }
        return changed
    }
}
