/*
 * Returns the pending flag of the captured share entry.
 */
package com.jallevo.file.details

import com.jallevo.shares.ShareEntry

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class `CloudEntryDetailsFragment$shareMenuActionsProvider$2$invoke$lambda$14$$inlined$isPending$1`(
    private val shareEntry: ShareEntry?
) : Lambda<Boolean>(0), Function0<Boolean> {

    /**
     * For a null entry, the elvis operator falls back to false.
     */
    override fun invoke(): Boolean = shareEntry?.pending ?: false
}
