/*
 * Returns the last fix from the network provider, falling back to the passive provider when that
 * one is null. Returns null when neither has a fix or location permission is missing
 * (SecurityException).
 */
package com.jallevo.utils;

import android.location.Location;
import android.location.LocationManager;

import kotlin.jvm.internal.Intrinsics;

public final class LocationUtilsKt {
	public static final Location getLastKnownLocation(LocationManager locationManager) {
		Intrinsics.checkNotNullParameter(locationManager, "<this>");
		try {
			Location lastKnownLocation = locationManager.getLastKnownLocation("network");
			return lastKnownLocation == null ? locationManager.getLastKnownLocation("passive") : lastKnownLocation;
		} catch (SecurityException e) {
			return null;
		}
	}
}
