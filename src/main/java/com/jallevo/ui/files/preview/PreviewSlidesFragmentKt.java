/*
 * An extension that turns a CloudEntry's creation date into a LocalDate by way of epoch
 * milliseconds in the device's default time zone, so an instant near midnight can land on
 * different calendar days in different zones.
 */
package com.jallevo.ui.files.preview;

import com.jallevo.file.CloudEntry;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewSlidesFragmentKt {
    public static final LocalDate getLocalDate(CloudEntry cloudEntry) {
        Intrinsics.checkNotNullParameter(cloudEntry, "<this>");
        LocalDate ofInstant = LocalDate.ofInstant(Instant.ofEpochMilli(cloudEntry.getCreatedDate().getTime()), ZoneId.systemDefault());
        Intrinsics.checkNotNullExpressionValue(ofInstant, "ofInstant(...)");
        return ofInstant;
    }
}
