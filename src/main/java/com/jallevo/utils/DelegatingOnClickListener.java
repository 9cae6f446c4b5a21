/*
 * Forwards each click to a delegate listener that can be swapped at any time. It also serves as a
 * Kotlin property delegate, so a property of type OnClickListener reads and writes that same
 * delegate. A click that arrives while no delegate is set fails the null check at the end of
 * onClick.
 */
package com.jallevo.utils;

import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.Unit;

public final class DelegatingOnClickListener implements View.OnClickListener, ReadWriteProperty<Object, View.OnClickListener> {
   public static final int $stable = 8;
   private View.OnClickListener delegate;

   public DelegatingOnClickListener(View.OnClickListener delegate) {
      this.delegate = delegate;
   }

   /**
    * Kotlin default-argument form: when bit 0 of mask is set, delegate defaults to null. For
    * example, the no-argument constructor passes mask 1.
    */
   public DelegatingOnClickListener(View.OnClickListener delegate, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : delegate);
   }

   public final View.OnClickListener getDelegate() {
      return this.delegate;
   }

   @Override
   public View.OnClickListener getValue(Object thisRef, KProperty<?> property) {
      Intrinsics.checkNotNullParameter(thisRef, "thisRef");
      Intrinsics.checkNotNullParameter(property, "property");
      return this.delegate;
   }

   @Override
   public void onClick(View v) {
      Intrinsics.checkNotNullParameter(v, "v");
      // Reads the field once, so the null test and the call use the same listener even if
      // setDelegate runs between them.
      View.OnClickListener delegate = this.delegate;
      Unit result;
      if (delegate != null) {
         delegate.onClick(v);
         result = Unit.INSTANCE;
      } else {
         result = null;
      }

      // Fails when no delegate has been set.
      Intrinsics.checkNotNull(result);
   }

   @Override
   public void setValue(Object thisRef, KProperty<?> property, View.OnClickListener value) {
      Intrinsics.checkNotNullParameter(thisRef, "thisRef");
      Intrinsics.checkNotNullParameter(property, "property");
      // Assigning the delegated property replaces the listener that onClick forwards to.
      this.delegate = value;
   }

   public final void setDelegate(View.OnClickListener delegate) {
      this.delegate = delegate;
   }

   public DelegatingOnClickListener() {
      this((View.OnClickListener)null, 1, (DefaultConstructorMarker)null);
   }
}
