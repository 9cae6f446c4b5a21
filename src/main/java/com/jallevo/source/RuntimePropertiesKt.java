/*
 * Two-way mapping between six MediaContentSource subclasses and fixed string names. getValue
 * returns the name for a class, and null for any class not listed, such as LegacyHLS, Original or
 * Invalid. resolve returns the class for a name, and null for an unknown name.
 */
package com.jallevo.source;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public final class RuntimePropertiesKt {

    /**
     * Each comparison uses the KClass made from the Java class. For example, passing the KClass of
     * ContentLink.HLS yields "stream/hls", and resolve("stream/hls") gives that KClass back, so
     * the six listed classes round-trip.
     */
    static final String getValue(KClass<? extends MediaContentSource> clazz) {
        return Intrinsics.areEqual(
                clazz,
                Reflection.getOrCreateKotlinClass(MediaContentSource.ContentUri.Local.class)
        ) ? "original/cached" : Intrinsics.areEqual(
                clazz,
                Reflection.getOrCreateKotlinClass(MediaContentSource.ContentLink.HLS.class)
        ) ? "stream/hls" : Intrinsics.areEqual(
                clazz,
                Reflection.getOrCreateKotlinClass(MediaContentSource.ContentLink.MP4.class)
        ) ? "stream/mp4" : Intrinsics.areEqual(
                clazz,
                Reflection.getOrCreateKotlinClass(MediaContentSource.ContentLink.MP3.class)
        ) ? "stream/mp3" : Intrinsics.areEqual(
                clazz,
                Reflection.getOrCreateKotlinClass(MediaContentSource.ContentLink.Other.class)
        ) ? "stream/other" : Intrinsics.areEqual(
                clazz,
                Reflection.getOrCreateKotlinClass(MediaContentSource.ContentUri.Remote.class)
        ) ? "original/remote" : null;
    }

    static final KClass<? extends MediaContentSource> resolve(String stringValue) {
        // A null name makes the String switch throw NullPointerException instead of returning
        // null. Unknown names, including the listed ones in a different letter case, fall through
        // to default.
        switch (stringValue) {
            case "original/remote":
                return Reflection.getOrCreateKotlinClass(MediaContentSource.ContentUri.Remote.class);
            case "original/cached":
                return Reflection.getOrCreateKotlinClass(MediaContentSource.ContentUri.Local.class);
            case "stream/hls":
                return Reflection.getOrCreateKotlinClass(MediaContentSource.ContentLink.HLS.class);
            case "stream/mp4":
                return Reflection.getOrCreateKotlinClass(MediaContentSource.ContentLink.MP4.class);
            case "stream/mp3":
                return Reflection.getOrCreateKotlinClass(MediaContentSource.ContentLink.MP3.class);
            case "stream/other":
                return Reflection.getOrCreateKotlinClass(MediaContentSource.ContentLink.Other.class);
            default:
                return null;
        }
    }
}
