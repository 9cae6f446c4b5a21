/*
 * Singleton filter for INCOMING share entries; readResolve keeps deserialization on this instance.
 */
package com.jallevo.dataset

import com.jallevo.shares.ShareEntry

public object IncomingShareFilter : TypeFilter(ShareEntry.Type.INCOMING, null) {
    private fun readResolve(): Any = IncomingShareFilter
}
