package com.jallevo.file

import android.content.Context
import android.os.Handler
import com.jallevo.ComputationLooper

/**
 * Lets callers write StorageStateProvider(context); the state starts UNINITIALIZED unless another
 * initial state is passed.
 */
public operator fun StorageStateProvider.Companion.invoke(
    context: Context,
    updatesHandler: Handler = ComputationLooper.computationHandler(),
    initial: StorageState = DefaultStorageStateProvider.UNINITIALIZED
): StorageStateProvider {
    return DefaultStorageStateProvider(context, updatesHandler, initial)
}
