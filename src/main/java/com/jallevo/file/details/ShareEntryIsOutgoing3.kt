/*
 * Tells whether the captured share entry's type is OUTGOING.
 */
package com.jallevo.file.details

import com.jallevo.shares.ShareEntry

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class `CloudEntryDetailsFragment$shareMenuActionsProvider$2$invoke$lambda$14$$inlined$isOutgoing$3`(
    private val shareEntry: ShareEntry?
) : Lambda<Boolean>(0), Function0<Boolean> {

    /**
     * A null entry compares null with OUTGOING and gives false.
     */
    override fun invoke(): Boolean = shareEntry?.type == ShareEntry.Type.OUTGOING
}
