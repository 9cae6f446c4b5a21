package com.jallevo.file.details

import com.jallevo.shares.ShareEntry

import unnamed.ki2
import unnamed.m93

class `CloudEntryDetailsFragment$shareMenuActionsProvider$2$invoke$lambda$14$$inlined$isOutgoing$3`(
    private val shareEntry: ShareEntry?
) : m93<Boolean>(0), ki2<Boolean> {

    /**
     * False when there is no share entry; only OUTGOING gives true.
     */
    override fun invoke(): Boolean = shareEntry?.type == ShareEntry.Type.OUTGOING
}
