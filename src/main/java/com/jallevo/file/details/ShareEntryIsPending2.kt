/*
 * Exposes the captured share entry's pending flag as a zero-argument check.
 */
package com.jallevo.file.details

import com.jallevo.shares.ShareEntry

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class `CloudEntryDetailsFragment$shareMenuActionsProvider$2$invoke$lambda$14$$inlined$isPending$2`(
    private val shareEntry: ShareEntry?
) : Lambda<Boolean>(0), Function0<Boolean> {

    /**
     * With no entry, the result defaults to false.
     */
    override fun invoke(): Boolean = shareEntry?.pending ?: false
}
