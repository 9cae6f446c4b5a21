/*
 * A serializable predicate over CloudEntry subtypes that is also a Kotlin Function1, so it can be
 * passed wherever a Function1<T, Boolean> is expected.
 */
package com.jallevo.ui.files;

import androidx.annotation.NonNull;

import com.jallevo.file.CloudEntry;

import java.io.Serializable;

import kotlin.jvm.functions.Function1;

@FunctionalInterface
public interface ItemPickFilter<T extends CloudEntry> extends Function1<T, Boolean>, Serializable {
    @NonNull
    @Override
    Boolean invoke(T item);
}
