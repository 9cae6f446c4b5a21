package com.jallevo.tracking

/**
 * The name under which events from this object (a screen, a fragment ...) are reported: the mapped
 * screen name if [ScreenMappingOriginAdapter] knows the object, else what
 * [EventOriginAdapter.default] makes of it.
 */
fun Any.getScreenName(): String? =
    EventOriginAdapter.of(ScreenMappingOriginAdapter.INSTANCE, EventOriginAdapter.default)(this)
