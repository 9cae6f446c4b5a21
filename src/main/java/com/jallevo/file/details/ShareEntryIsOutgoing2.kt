/*
 * Reports whether the captured share entry has type OUTGOING.
 */
package com.jallevo.file.details

import com.jallevo.shares.ShareEntry

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class `CloudEntryDetailsFragment$shareMenuActionsProvider$2$invoke$lambda$14$$inlined$isOutgoing$2`(
    private val shareEntry: ShareEntry?
) : Lambda<Boolean>(0), Function0<Boolean> {

    /**
     * For a null entry, the safe call yields null, which is never OUTGOING, so the result is
     * false.
     */
    override fun invoke(): Boolean = shareEntry?.type == ShareEntry.Type.OUTGOING
}
