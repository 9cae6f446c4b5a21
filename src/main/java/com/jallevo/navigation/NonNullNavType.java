/*
 * Wraps another NavType and forwards every overridden operation to it, but reports
 * isNullableAllowed as false, so the delegate's handling applies to arguments where null is not
 * allowed. Name, Bundle storage, parsing and serialization behave as the delegate's do; only the
 * nullability flag differs.
 */
package com.jallevo.navigation;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavType;

final class NonNullNavType<T> extends NavType<T> {
   private final NavType<T> delegate;

   public NonNullNavType(NavType<T> delegate) {
      // false is fixed here, whatever the delegate itself allows.
      super(false);
      Intrinsics.checkNotNullParameter(delegate, "delegate");
      this.delegate = delegate;
   }

   @Override
   public String getName() {
      return this.delegate.getName();
   }

   @Override
   public void put(Bundle bundle, String key, T arg) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      Intrinsics.checkNotNullParameter(key, "key");
      this.delegate.put(bundle, key, arg);
   }

   @Override
   public T get(Bundle bundle, String key) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      Intrinsics.checkNotNullParameter(key, "key");
      return this.delegate.get(bundle, key);
   }

   @Override
   public T parseValue(String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      return this.delegate.parseValue(value);
   }

   @Override
   public T parseValue(String value, T previousValue) {
      Intrinsics.checkNotNullParameter(value, "value");
      return this.delegate.parseValue(value, previousValue);
   }

   @Override
   public String serializeAsValue(T value) {
      return this.delegate.serializeAsValue(value);
   }

   /**
    * Equality compares delegates, so two wrappers around equal types are equal, and hashCode uses
    * the delegate's hash to match. A wrapper never equals its bare delegate, because the
    * instanceof check fails.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NonNullNavType)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.delegate, ((NonNullNavType<?>)other).delegate);
      }
   }

   @Override
   public int hashCode() {
      return this.delegate.hashCode();
   }
}
