package com.jallevo.compose

import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * Kotlin spellings of the members of [ErrorStateSpecsKt] (a Java file facade, whose static members
 * Kotlin code can only reach as `ErrorStateSpecsKt.x`): the same local, the same mapping and the
 * same composition, delegated so that both spellings stand for one object and one behaviour.
 */
val LocalErrorSpecProvider: ProvidableCompositionLocal<ErrorStateSpec.Provider>
    get() = ErrorStateSpecsKt.getLocalErrorSpecProvider()

/**
 * [action] is applied to the specs this provider gives; a null spec passes through.
 */
fun ErrorStateSpec.Provider.map(action: (ErrorStateSpec) -> ErrorStateSpec): ErrorStateSpec.Provider =
    ErrorStateSpecsKt.map(this, action)

/**
 * The providers are asked in the given order; the first non-null spec wins.
 */
fun compose(vararg errorAdapter: ErrorStateSpec.Provider): ErrorStateSpec.Provider =
    ErrorStateSpecsKt.compose(*errorAdapter)

fun compose(errorAdapters: Iterable<ErrorStateSpec.Provider>): ErrorStateSpec.Provider =
    ErrorStateSpecsKt.compose(errorAdapters)
