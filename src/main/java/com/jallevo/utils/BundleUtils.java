/*
 * Helpers for moving data between Android Bundles and maps, comparing Bundles, and reading typed
 * values. toMap copies entries into a key-sorted map. toBundle writes a map back, either as
 * strings or through a caller's function. The getters check key presence, or use the API 33 typed
 * calls where available. Each method stands alone and holds no state.
 */
package com.jallevo.utils;

import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import java.lang.Deprecated;
import kotlin.collections.MapsKt;
import kotlin.Unit;

public final class BundleUtils {
    public static final Map<String, ?> toMap(BaseBundle baseBundle) {
        Intrinsics.checkNotNullParameter(baseBundle, "<this>");
        if (!baseBundle.isEmpty()) {
            // TreeMap orders the keys, so iteration order is sorted rather than the Bundle's own.
            Map<String, Object> map = new TreeMap<>();
            for (String key : baseBundle.keySet()) {
                map.put(key, baseBundle.get(key));
            }
            return map;
        }
        // An empty Bundle yields a read-only empty map, while a non-empty one yields a mutable
        // TreeMap, so callers should not rely on modifying the result.
        return MapsKt.emptyMap();
    }

    public static final Map<String, ?> toMap(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "<this>");
        if (!bundle.isEmpty()) {
            Map<String, Object> map = new TreeMap<>();
            for (String key : bundle.keySet()) {
                map.put(key, bundle.get(key));
            }
            return map;
        }
        return MapsKt.emptyMap();
    }

    public static final <T> Bundle toBundle(Map<String, ? extends T> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Bundle bundle = new Bundle();
        for (Map.Entry<String, ? extends T> entry : map.entrySet()) {
            // Every value is stored as a String, so a null value becomes the text "null" and the
            // original type is lost on the way back.
            bundle.putString(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return bundle;
    }

    public static final <T> Bundle toBundle(Map<String, ? extends T> map, Function3<? super Bundle, ? super String, ? super T, Unit> mapFunction) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Intrinsics.checkNotNullParameter(mapFunction, "mapFunction");
        Bundle bundle = new Bundle();
        for (Map.Entry<String, ? extends T> entry : map.entrySet()) {
            // The function decides how each entry is stored, so it can keep the value's type; an
            // entry it does not put is simply absent.
            mapFunction.invoke(bundle, entry.getKey(), entry.getValue());
        }
        return bundle;
    }

    /**
     * Two nulls count as equal, but if only one is null, checkNotNull throws. Values are compared
     * with equals, key by key. For example, {a=1} against {a=1, b=2} fails on size before any
     * value is read.
     */
    public static final boolean areBundlesEqual(Bundle first, Bundle second) {
        if (first == null && second == null) {
            return true;
        }
        Intrinsics.checkNotNull(first);
        Intrinsics.checkNotNull(second);
        if (first.size() != second.size()) {
            return false;
        }
        Set<String> keys = first.keySet();
        Intrinsics.checkNotNullExpressionValue(keys, "keySet(...)");
        for (String key : keys) {
            // containsKey is needed because get returns null both for a missing key and for a
            // stored null.
            if (!(second.containsKey(key) && Intrinsics.areEqual(first.get(key), second.get(key)))) {
                return false;
            }
        }
        return true;
    }

    public static final Bundle bundle(Function1<? super Bundle, Unit> init) {
        Intrinsics.checkNotNullParameter(init, "init");
        Bundle bundle = new Bundle();
        init.invoke(bundle);
        return bundle;
    }

    public static final Boolean getBooleanOrNull(Bundle bundle, String key) {
        Intrinsics.checkNotNullParameter(bundle, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        // getBoolean returns false for a missing key, so presence is checked first to tell absent
        // apart from false.
        if (bundle.containsKey(key)) {
            return Boolean.valueOf(bundle.getBoolean(key));
        }
        return null;
    }

    public static final boolean requireBoolean(Bundle bundle, String key) {
        Intrinsics.checkNotNullParameter(bundle, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        // Throws IllegalStateException naming the key when it is absent; otherwise the value is
        // read with getBoolean.
        requireKey(bundle, key);
        return bundle.getBoolean(key);
    }

    private static final void requireKey(Bundle bundle, String key) {
        if (!bundle.containsKey(key)) {
            throw new IllegalStateException(("Missing value for `" + key + "`.").toString());
        }
    }

    public static final <T extends Parcelable> T getParcelableCompat(Bundle bundle, String name) {
        Intrinsics.checkNotNullParameter(bundle, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        // On API 33 and later the typed getter asks only for Parcelable, so any Parcelable passes
        // and the cast to T is unchecked. A mismatch shows up where the caller uses the value, and
        // a missing key gives null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return (T) bundle.getParcelable(name, Parcelable.class);
        }
        return (T) bundle.getParcelable(name);
    }

    public static final <T extends Serializable> T getSerializableCompat(Bundle bundle, String name) {
        Intrinsics.checkNotNullParameter(bundle, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        // Same API split as getParcelableCompat, with the same unchecked cast to T.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return (T) bundle.getSerializable(name, Serializable.class);
        }
        Serializable serializable = bundle.getSerializable(name);
        return (T) serializable;
    }

    /**
     * Always uses the untyped getter, whatever the API level.
     */
    @Deprecated
    public static final <T extends Serializable> T getSerializable(Bundle bundle, String key) {
        Intrinsics.checkNotNullParameter(bundle, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Serializable serializable = bundle.getSerializable(key);
        return (T) serializable;
    }
}
