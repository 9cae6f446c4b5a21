/*
 * Combines two to four State values into one: the highest-ranked input under a comparator decides
 * the resulting kind, and a caller-supplied function of all the inputs' values gives its value.
 * The typed merge overloads pack their states into an array for mergeUnsafe, which picks the
 * winner, runs the function once and rebuilds that kind of State around the result.
 */
package com.jallevo.utils

/**
 * Ranks states by getImportance, so Error beats Loading, then Loaded, then None.
 */
private val DefaultStateImportanceComparator = Comparator<State<*>> { s1, s2 ->
    compareValues(getImportance(s1), getImportance(s2))
}

fun <T1, T2, R> merge(
        state1: State<T1>,
        state2: State<T2>,
        comparator: Comparator<State<*>> = DefaultStateImportanceComparator,
        merge: (v1: T1, v2: T2) -> R
): State<R> {
    return mergeUnsafe(arrayOf(state1, state2), comparator) {
        merge((it[0] as State<T1>).value as T1, (it[1] as State<T2>).value as T2)
    }
}

fun <T1, T2, T3, R> merge(
        state1: State<T1>,
        state2: State<T2>,
        state3: State<T3>,
        comparator: Comparator<State<*>> = DefaultStateImportanceComparator,
        merge: (v1: T1, v2: T2, v3: T3) -> R
): State<R> {
    return mergeUnsafe(arrayOf(state1, state2, state3), comparator) {
        merge((it[0] as State<T1>).value as T1, (it[1] as State<T2>).value as T2, (it[2] as State<T3>).value as T3)
    }
}

fun <T1, T2, T3, T4, R> merge(
        state1: State<T1>,
        state2: State<T2>,
        state3: State<T3>,
        state4: State<T4>,
        comparator: Comparator<State<*>> = DefaultStateImportanceComparator,
        merge: (v1: T1, v2: T2, v3: T3, v4: T4) -> R
): State<R> {
    return mergeUnsafe(arrayOf(state1, state2, state3, state4), comparator) {
        merge(
            (it[0] as State<T1>).value as T1,
            (it[1] as State<T2>).value as T2,
            (it[2] as State<T3>).value as T3,
            (it[3] as State<T4>).value as T4
        )
    }
}

private fun getImportance(state: State<*>): Int {
    return when (state) {
        is State.Error -> 4
        is State.Loading -> 3
        is State.Loaded -> 2
        is State.None -> 1
    }
}

private fun <R> mergeUnsafe(states: Array<State<*>>,
                            comparator: Comparator<State<*>> = DefaultStateImportanceComparator,
                            merge: (states: Array<State<*>>) -> R): State<R> {
    // maxWith keeps the earlier of equally ranked states, so with two Error inputs the first one's
    // error is carried over.
    val mostImportant = states.maxWith(comparator)
    // The merge function runs on every call, even when the winner is Error or Loading.
    val value = merge(states)
    return when (mostImportant) {
        is State.Error -> State.Error(mostImportant.error, value)
        is State.Loading -> when (value) {
            // A null result maps to a shared Loading instance, Unit to its Unit counterpart, any
            // other value to Loading with -1f.
            null -> State.Loading.DefaultIndeterminateLoading
            is Unit -> State.Loading.DefaultIndeterminateLoadingWithUnit
            else -> State.Loading(-1f, value)
        }
        is State.Loaded -> when (value) {
            // A winning Loaded state needs a non-null merged value, otherwise this throws.
            null -> throw IllegalStateException("Loaded state must have a non-null value.")
            is Unit -> State.Loaded.DefaultWithUnitValue
            else -> State.Loaded(value)
        }
        is State.None -> when (value) {
            null -> State.None.NoneWithoutValue
            is Unit -> State.None.NoneWithUnit
            else -> State.None(value)
        }
    } as State<R>
}
