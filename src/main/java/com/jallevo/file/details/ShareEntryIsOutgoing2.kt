package com.jallevo.file.details

import com.jallevo.shares.ShareEntry

import unnamed.ki2
import unnamed.m93

class `CloudEntryDetailsFragment$shareMenuActionsProvider$2$invoke$lambda$14$$inlined$isOutgoing$2`(
    private val shareEntry: ShareEntry?
) : m93<Boolean>(0), ki2<Boolean> {

    /**
     * A null share entry yields false, since null never equals OUTGOING.
     */
    override fun invoke(): Boolean = shareEntry?.type == ShareEntry.Type.OUTGOING
}
