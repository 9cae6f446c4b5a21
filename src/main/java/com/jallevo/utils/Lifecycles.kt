package com.jallevo.utils

import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.Lifecycle.State
import androidx.lifecycle.Lifecycle.State.DESTROYED
import androidx.lifecycle.Lifecycle.State.INITIALIZED
import androidx.lifecycle.Lifecycle.State.RESUMED
import androidx.lifecycle.LifecycleEventObserver
import kotlin.ranges.ClosedRange
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty

/**
 * The lifecycle range [[INITIALIZED], [RESUMED]] used when no other range is given.
 */
val DEFAULT_LIFECYCLE_RANGE: ClosedRange<State> = INITIALIZED..RESUMED

/**
 * A property [ReadOnlyProperty] bound to [range] of the receiver's lifecycle whose value is
 * created lazily by passing the receiver to [factory].
 *
 * @see lifecycleBoundLazy
 * @see deferring
 */
public fun <T : LifecycleOwner, R> T.caching(range: ClosedRange<State> = DEFAULT_LIFECYCLE_RANGE,
                                  factory: (owner: T) -> R): ReadOnlyProperty<Any, R> {
    // Inside the lambda, this is the receiver, so factory gets the owner it was called on.
    return lifecycleBoundLazy(range) { factory(this) }
}

/**
 * A property [ReadOnlyProperty] bound to [range] of the receiver's lifecycle whose value is
 * created by passing the receiver to [factory].
 *
 * @see lifecycleBound
 * @see caching
 */
public fun <T : LifecycleOwner, R> T.deferring(range: ClosedRange<State> = DEFAULT_LIFECYCLE_RANGE,
                                    factory: (owner: T) -> R): ReadOnlyProperty<Any, R> {
    return lifecycleBound(range) { factory(this) }
}

/**
 * A property [ReadOnlyProperty] bound to [range] of the receiver's lifecycle that lazily
 * yields the given [value].
 *
 * @see lifecycleBoundLazy
 * @see deferring
 */
public fun <T> LifecycleOwner.caching(
    range: ClosedRange<State> = DEFAULT_LIFECYCLE_RANGE,
    value: T,
): ReadOnlyProperty<Any, T> {
    // value is evaluated by the caller before this call. Only handing it out through the property
    // is deferred.
    return lifecycleBoundLazy(range) { value }
}

/**
 * A property [ReadOnlyProperty] bound to [range] of the receiver's lifecycle that yields
 * the given [value].
 *
 * @see lifecycleBound
 * @see caching
 */
public fun <T> LifecycleOwner.deferring(
    range: ClosedRange<State> = DEFAULT_LIFECYCLE_RANGE,
    value: T,
): ReadOnlyProperty<Any, T> {
    return lifecycleBound(range) { value }
}

/**
 * Creates a [LifecycleBoundProperty] for [range] of the receiver's lifecycle
 * that obtains its value from [factory].
 *
 * @see lifecycleBoundLazy
 */
public fun <T> LifecycleOwner.lifecycleBound(range: ClosedRange<State>,
                                  factory: () -> T): ReadOnlyProperty<Any, T> {
    return LifecycleBoundProperty<T>(this, range, factory)
}

/**
 * Creates a [LifecycleBoundProperty] for [DEFAULT_LIFECYCLE_RANGE] of the receiver's
 * lifecycle that obtains its value from [factory].
 *
 * @see lifecycleBoundLazy
 */
public fun <T> LifecycleOwner.lifecycleBound(factory: () -> T): ReadOnlyProperty<Any, T> {
    return LifecycleBoundProperty<T>(this, DEFAULT_LIFECYCLE_RANGE, factory)
}

/**
 * Creates a [LifecycleBoundProperty] for [range] of the lifecycle of [owner]
 * that obtains its value from [factory].
 *
 * @see lifecycleBoundLazyTo
 */
public fun <T> lifecycleBoundTo(owner: LifecycleOwner, range: ClosedRange<State>,
                                factory: () -> T): ReadOnlyProperty<Any, T> {
    return LifecycleBoundProperty<T>(owner, range, factory)
}

/**
 * Creates a [LifecycleBoundProperty] for [DEFAULT_LIFECYCLE_RANGE] of the lifecycle
 * of [owner] that obtains its value from [factory].
 *
 * @see lifecycleBoundLazyTo
 */
public fun <T> lifecycleBoundTo(owner: LifecycleOwner,
                                factory: () -> T): ReadOnlyProperty<Any, T> {
    return LifecycleBoundProperty<T>(owner, DEFAULT_LIFECYCLE_RANGE, factory)
}

/**
 * Creates a [LifecycleBoundLazy] for [DEFAULT_LIFECYCLE_RANGE] of the receiver's
 * lifecycle that obtains its value from [factory].
 *
 * @see lifecycleBound
 */
public fun <T> LifecycleOwner.lifecycleBoundLazy(factory: () -> T): ReadOnlyProperty<Any, T> {
    return LifecycleBoundLazy<T>(this, DEFAULT_LIFECYCLE_RANGE, factory)
}

/**
 * Creates a [LifecycleBoundLazy] for [range] of the lifecycle of [owner]
 * that obtains its value from [factory].
 *
 * @see lifecycleBoundTo
 */
public fun <T> lifecycleBoundLazyTo(owner: LifecycleOwner,
                                    range: ClosedRange<State>,
                                    factory: () -> T): ReadOnlyProperty<Any, T> {
    return LifecycleBoundLazy<T>(owner, range, factory)
}

/**
 * Creates a [LifecycleBoundLazy] for [DEFAULT_LIFECYCLE_RANGE] of the lifecycle
 * of [owner] that obtains its value from [factory].
 *
 * @see lifecycleBoundTo
 */
public fun <T> lifecycleBoundLazyTo(owner: LifecycleOwner, factory: () -> T): ReadOnlyProperty<Any, T> {
    return LifecycleBoundLazy<T>(owner, DEFAULT_LIFECYCLE_RANGE, factory)
}

/**
 * Creates a [LifecycleBoundLazy] for [range] of the receiver's lifecycle
 * that obtains its value from [factory].
 *
 * @see lifecycleBound
 */
public fun <T> LifecycleOwner.lifecycleBoundLazy(range: ClosedRange<State>,
                                      factory: () -> T): ReadOnlyProperty<Any, T> {
    return LifecycleBoundLazy<T>(this, range, factory)
}

/**
 * Invokes the [action] when the receiver is destroyed. If it has already been destroyed
 * it will invoke the [action] immediately.
 *
 * @see doOnState
 */
public inline fun LifecycleOwner.doOnDestroy(crossinline action: () -> Unit) {
    // An observer added to a lifecycle that is already destroyed gets no further events, so the
    // action would never run; it runs here instead.
    if (lifecycle.currentState == DESTROYED) {
        return action()
    }
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Event) {
            if (source.lifecycle.currentState == DESTROYED) {
                // Removed before the action runs, so the action fires once even if it triggers
                // more lifecycle events.
                source.lifecycle.removeObserver(this)
                action()
            }
        }
    })
}


/**
 * Invokes the [action] once the receiver's state is at least [targetState].
 * If the receiver's current state is equal to [targetState] then it invokes the [action] immediately.
 *
 * @see doOnDestroy
 */
public inline fun <T : LifecycleOwner> T.doOnState(targetState: State,
                                        crossinline action: (owner: T) -> Unit) {
    // Only an exact match runs at once. A state past targetState goes to the observer, which fires
    // on its first event at or beyond targetState.
    if (lifecycle.currentState == targetState) {
        return action(this)
    }
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Event) {
            // Fires on the first event at or beyond targetState and then unregisters, so this is
            // one-shot.
            if (source.lifecycle.currentState.isAtLeast(targetState)) {
                source.lifecycle.removeObserver(this)
                action(this@doOnState)
            }
        }
    })
}

/**
 * Invokes [enter] when the lifecycle state enters [range] and [exit] when it leaves it
 * or the lifecycle is destroyed.
 */
public fun LifecycleOwner.forStates(range: ClosedRange<State>, enter: () -> Unit, exit: () -> Unit = { }) {
    // A destroyed lifecycle registers nothing, so neither enter nor exit is ever called.
    if (lifecycle.currentState == DESTROYED) {
        return
    }
    lifecycle.addObserver(object : LifecycleEventObserver {
        // Keeps calls paired: enter runs once per stay in range, and exit runs only after an
        // enter.
        private var entered = false;

        override fun onStateChanged(source: LifecycleOwner, event: Event) {
            if (source.lifecycle.currentState in range) {
                maybeEnter()
            } else {
                maybeExit()
            }
            // Checked after the range branch so exit still runs and the observer is removed when
            // range includes DESTROYED. In that case enter and exit may both run on this one
            // event.
            if (source.lifecycle.currentState == DESTROYED) {
                maybeExit()
                source.lifecycle.removeObserver(this)
            }
        }

        private fun maybeEnter() {
            if (!entered) {
                enter()
                entered = true
            }
        }

        private fun maybeExit() {
            if (entered) {
                exit()
                entered = false
            }
        }
    })
}

/**
 * Same as forStates, but both actions receive the receiver. With the default range, startAction
 * runs on the first event and endAction only on destroy.
 */
public fun <T : LifecycleOwner> T.forLifecycleStates(
    range: ClosedRange<State>,
    startAction: (owner: T) -> Unit = {},
    endAction: (owner: T) -> Unit = {}
) {
    if (lifecycle.currentState == DESTROYED) {
        return
    }
    lifecycle.addObserver(object : LifecycleEventObserver {
        private var entered = false;

        override fun onStateChanged(source: LifecycleOwner, event: Event) {
            if (source.lifecycle.currentState in range) {
                maybeEnter()
            } else {
                maybeExit()
            }
            // Runs endAction even when range includes DESTROYED, keeping every start matched by an
            // end.
            if (source.lifecycle.currentState == DESTROYED) {
                maybeExit()
                source.lifecycle.removeObserver(this)
            }
        }

        private fun maybeEnter() {
            if (!entered) {
                startAction(this@forLifecycleStates)
                entered = true
            }
        }

        private fun maybeExit() {
            if (entered) {
                endAction(this@forLifecycleStates)
                entered = false
            }
        }
    })
}

/**
 * The lifecycle is taken from lifecycleOwner, while the actions receive this receiver, which need
 * not be a lifecycle owner.
 */
public fun <T> T.forLifecycleStates(
    lifecycleOwner: LifecycleOwner,
    range: ClosedRange<State>,
    startAction: (target: T) -> Unit = {},
    endAction: (target: T) -> Unit = {}
) {
    // A destroyed owner registers nothing, so neither action is ever called.
    if (lifecycleOwner.lifecycle.currentState == DESTROYED) {
        return
    }
    lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
        private var entered = false;

        override fun onStateChanged(source: LifecycleOwner, event: Event) {
            if (source.lifecycle.currentState in range) {
                maybeEnter()
            } else {
                maybeExit()
            }
            if (source.lifecycle.currentState == DESTROYED) {
                maybeExit()
                source.lifecycle.removeObserver(this)
            }
        }

        private fun maybeEnter() {
            if (!entered) {
                startAction(this@forLifecycleStates)
                entered = true
            }
        }

        private fun maybeExit() {
            if (entered) {
                endAction(this@forLifecycleStates)
                entered = false
            }
        }
    })
}

/**
 * Invokes [runWhenActive] when the lifecycle state enters [DEFAULT_LIFECYCLE_RANGE]
 * and invokes [runWhenInactive] when it leaves that range.
 */
public fun LifecycleOwner.whileActive(runWhenActive: () -> Unit, runWhenInactive: () -> Unit) {
    // DEFAULT_LIFECYCLE_RANGE spans INITIALIZED to RESUMED, so enter runs on the first event and
    // exit runs only on destroy.
    forStates(DEFAULT_LIFECYCLE_RANGE, runWhenActive, runWhenInactive)
}
