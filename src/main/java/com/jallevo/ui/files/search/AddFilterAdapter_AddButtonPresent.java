/*
 * Observable delegate for the adapter's presence flag. After a real change it reports position 0
 * as inserted for true or removed for false, matching getItemCount moving from 0 to 1 or from 1 to
 * 0.
 */
package com.jallevo.ui.files.search;

import org.jetbrains.annotations.NotNull;

import kotlin.properties.ObservableProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Inserts or removes the add chip when the presence of the add button changes.
 */
public final class AddFilterAdapter_AddButtonPresent extends ObservableProperty {
  final /* synthetic */ AddFilterAdapter adapter;

  public AddFilterAdapter_AddButtonPresent(Object initialValue, AddFilterAdapter adapter) {
    super(initialValue);
    this.adapter = adapter;
  }

  @Override
  protected void afterChange(@NotNull KProperty property, Object oldValue, Object newValue) {
    Intrinsics.checkNotNullParameter(property, "property");
    if (((Boolean)newValue).booleanValue()) {
      adapter.notifyItemInserted(0);
    } else {
      adapter.notifyItemRemoved(0);
    }
  }

  @Override
  protected boolean beforeChange(@NotNull KProperty property, Object oldValue, Object newValue) {
    Intrinsics.checkNotNullParameter(property, "property");
    // Dropping equal writes keeps the notifications in step with the count; otherwise a repeated
    // true would report a second insert while the count stays at 1.
    return !Intrinsics.areEqual(oldValue, newValue);
  }
}
