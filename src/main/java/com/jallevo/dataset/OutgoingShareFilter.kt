/*
 * Singleton filter for OUTGOING share entries; readResolve keeps deserialization on this instance.
 */
package com.jallevo.dataset

import com.jallevo.shares.ShareEntry

public object OutgoingShareFilter : TypeFilter(ShareEntry.Type.OUTGOING, null) {
    private fun readResolve(): Any = OutgoingShareFilter
}
