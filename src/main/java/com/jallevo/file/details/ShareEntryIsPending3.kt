/*
 * Evaluates whether the captured share entry is marked pending.
 */
package com.jallevo.file.details

import com.jallevo.shares.ShareEntry

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class `CloudEntryDetailsFragment$shareMenuActionsProvider$2$invoke$lambda$14$$inlined$isPending$3`(
    private val shareEntry: ShareEntry?
) : Lambda<Boolean>(0), Function0<Boolean> {

    /**
     * A null share entry gives false through the elvis fallback.
     */
    override fun invoke(): Boolean = shareEntry?.pending ?: false
}
