package com.jallevo.file.details

import com.jallevo.shares.ShareEntry

import unnamed.ki2
import unnamed.m93

class `CloudEntryDetailsFragment$shareMenuActionsProvider$2$invoke$lambda$14$$inlined$isPending$2`(
    private val shareEntry: ShareEntry?
) : m93<Boolean>(0), ki2<Boolean> {

    /**
     * Treats an absent share entry as not pending rather than failing.
     */
    override fun invoke(): Boolean = shareEntry?.pending ?: false
}
