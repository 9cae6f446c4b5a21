package com.jallevo.file.details

import com.jallevo.shares.ShareEntry

import unnamed.ki2
import unnamed.m93

class `CloudEntryDetailsFragment$shareMenuActionsProvider$2$invoke$lambda$14$$inlined$isPending$3`(
    private val shareEntry: ShareEntry?
) : m93<Boolean>(0), ki2<Boolean> {

    /**
     * No entry means false; otherwise the entry's own pending flag is returned.
     */
    override fun invoke(): Boolean = shareEntry?.pending ?: false
}
