package com.jallevo.file.details

import com.jallevo.shares.ShareEntry

import unnamed.ki2
import unnamed.m93

class `CloudEntryDetailsFragment$shareMenuActionsProvider$2$invoke$lambda$14$$inlined$isPending$1`(
    private val shareEntry: ShareEntry?
) : m93<Boolean>(0), ki2<Boolean> {

    /**
     * A missing share entry counts as not pending, so the result is never null.
     */
    override fun invoke(): Boolean = shareEntry?.pending ?: false
}
