/*
 * Base for nullable versions of primitive argument types. It wraps the non-null type, sets
 * isNullableAllowed to true, and handles null itself before delegating. In a Bundle, null is an
 * absent key; in string form it is the literal "null". NullableBoolType, NullableFloatType,
 * NullableIntType and NullableLongType each supply only the wrapped type and a name.
 */
package com.jallevo.navigation;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavType;

abstract class NullablePrimitiveNavType<T> extends NavType<T> {
   private final NavType<T> nonNullNavType;

   public NullablePrimitiveNavType(NavType<T> nonNullNavType) {
      super(true);
      Intrinsics.checkNotNullParameter(nonNullNavType, "nonNullNavType");
      this.nonNullNavType = nonNullNavType;
   }

   public final NavType<T> getNonNullNavType() {
      return this.nonNullNavType;
   }

   @Override
   public void put(Bundle bundle, String key, T arg) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      Intrinsics.checkNotNullParameter(key, "key");
      // A null value is represented by the key being absent
      if (arg != null) {
         this.nonNullNavType.put(bundle, key, arg);
      }

   }

   @Override
   public T get(Bundle bundle, String key) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      Intrinsics.checkNotNullParameter(key, "key");
      T result;
      // An absent key reads back as null, matching put; a present key is read by the wrapped type.
      if (bundle.containsKey(key)) {
         result = this.nonNullNavType.get(bundle, key);
      } else {
         result = null;
      }

      return result;
   }

   @Override
   public T parseValue(String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      T result;
      // serializeAsValue(null) gives "null", which parses back to null here. Any other text goes
      // to the wrapped parser, so "42" through NavType.IntType gives 42.
      if (Intrinsics.areEqual(value, "null")) {
         result = null;
      } else {
         result = this.nonNullNavType.parseValue(value);
      }

      return result;
   }

   @Override
   public String serializeAsValue(T value) {
      String result;
      if (value != null) {
         result = this.nonNullNavType.serializeAsValue(value);
      } else {
         result = "null";
      }

      return result;
   }
}
