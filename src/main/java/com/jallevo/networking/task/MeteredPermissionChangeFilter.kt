/*
 * Passes any metered-status value except 0, and a null value also passes.
 */
package com.jallevo.networking.task

import rx.functions.Func1

internal object MeteredPermissionChangeFilter : Func1<Int?, Boolean?> {
    override fun call(meteredStatus: Int?): Boolean = meteredStatus == null || meteredStatus != 0
}
