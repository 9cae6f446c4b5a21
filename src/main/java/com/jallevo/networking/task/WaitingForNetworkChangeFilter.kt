/*
 * Passes a null network state, or any network state value other than 0.
 */
package com.jallevo.networking.task

import rx.functions.Func1

internal object WaitingForNetworkChangeFilter : Func1<Int?, Boolean?> {
    override fun call(networkState: Int?): Boolean = networkState == null || networkState != 0
}
