package com.jallevo.utils

/**
 * A token for one piece of work started and committed in an [OperationScope]. Each instance is a
 * token of its own, whatever its [name]; the name only describes it.
 */
class Action(val name: String) {

    override fun toString(): String = "Action($name)"
}
