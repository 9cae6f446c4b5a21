package com.jallevo.inappupdate

/**
 * Version codes are compared with the installed version code; see updateMandatory and
 * updateOptional.
 */
data class InAppUpdateConfig(
    val mandatoryUpdateVersion: Int,
    val optionalUpdateVersion: Int,
    val mandatoryUpdateBlacklist: Set<Int>
)
