/*
 * Serializable Boolean predicate on cloud entries, combined by ItemPickFilterKt.
 */
package com.jallevo.navigation.files;

import com.jallevo.file.CloudEntry;

import java.io.Serializable;

import kotlin.jvm.functions.Function1;

public interface ItemPickFilter<T extends CloudEntry> extends Function1<T, Boolean>, Serializable {
}
