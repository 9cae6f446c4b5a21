package com.jallevo.autoupload.folders

import javax.inject.Qualifier

/**
 * Qualifier for the device id of older app versions ([LegacyDeviceIdProvider]), under which
 * device folders may still be stored.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LegacyDeviceId
