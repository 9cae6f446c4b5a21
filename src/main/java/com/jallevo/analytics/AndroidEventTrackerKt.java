package com.jallevo.analytics;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidEventTrackerKt {
  public static final EventTracker create(EventTracker.Companion companion, Context context) {
    Intrinsics.checkNotNullParameter(companion, "<this>");
    Intrinsics.checkNotNullParameter(context, "context");
    // Returns a new AndroidEventTracker on every call; it is not made the default here.
    EventTracker tracker = new AndroidEventTracker(context, null, null, 6, null);
    return tracker;
  }
}
