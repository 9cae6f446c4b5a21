package com.jallevo.utils

import android.location.Location
import android.location.LocationManager

/**
 * Kotlin form of [LocationUtilsKt.getLastKnownLocation].
 */
fun LocationManager.getLastKnownLocation(): Location? = LocationUtilsKt.getLastKnownLocation(this)
