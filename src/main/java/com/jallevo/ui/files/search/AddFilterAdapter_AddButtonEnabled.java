/*
 * Observable delegate for the adapter's enabled flag. beforeChange drops any write equal to the
 * current value, and afterChange refreshes position 0 only while the chip is present, because with
 * a count of 0 there is no item to change.
 */
package com.jallevo.ui.files.search;

import org.jetbrains.annotations.NotNull;

import kotlin.properties.ObservableProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Rebinds the add chip when the enabled state of the add button changes.
 */
public final class AddFilterAdapter_AddButtonEnabled extends ObservableProperty {
  final /* synthetic */ AddFilterAdapter adapter;

  public AddFilterAdapter_AddButtonEnabled(Object initialValue, AddFilterAdapter adapter) {
    super(initialValue);
    this.adapter = adapter;
  }

  @Override
  protected void afterChange(@NotNull KProperty property, Object oldValue, Object newValue) {
    Intrinsics.checkNotNullParameter(property, "property");
    ((Boolean)newValue).booleanValue();
    if (adapter.getAddButtonPresent()) {
      adapter.notifyItemChanged(0);
    }
  }

  @Override
  protected boolean beforeChange(@NotNull KProperty property, Object oldValue, Object newValue) {
    Intrinsics.checkNotNullParameter(property, "property");
    // Equal values veto the change, so setting true when the flag is already true stores nothing
    // and sends no refresh.
    return !Intrinsics.areEqual(oldValue, newValue);
  }
}
