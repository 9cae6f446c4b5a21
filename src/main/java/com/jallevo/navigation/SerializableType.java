/*
 * NavType for any Serializable class, mirroring the Parcelable variant. Values go into a Bundle
 * with putSerializable. For text, each value is written with Parcel.writeSerializable, marshalled,
 * and encoded as URL-safe Base64, and parseValue decodes, unmarshalls and reads it back. The
 * literal "null" stands for null in both directions, and API level 33 and later use the
 * class-checked read calls. Equality and hashing cover the class, its name and whether null is
 * allowed.
 */
package com.jallevo.navigation;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;

import java.io.Serializable;

import kotlin.io.encoding.Base64;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavType;

final class SerializableType<D extends Serializable> extends NavType<D> {
   private final Class<D> type;

   public SerializableType(Class<D> type, boolean nullableAllowed) {
      super(nullableAllowed);
      Intrinsics.checkNotNullParameter(type, "type");
      // Generic bounds are erased at runtime, so this check still rejects a raw class that does
      // not implement Serializable, throwing IllegalArgumentException.
      if (!Serializable.class.isAssignableFrom(type)) {
         throw new IllegalArgumentException((type + " does not implement Serializable.").toString());
      } else {
         this.type = type;
      }
   }

   @Override
   public String getName() {
      String name = this.type.getName();
      Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
      return name;
   }

   @Override
   public D get(Bundle bundle, String key) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      Intrinsics.checkNotNullParameter(key, "key");
      D result;
      // On API 33 (TIRAMISU) and later the read is checked against type; before that the result is
      // cast without a runtime check.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
         result = bundle.getSerializable(key, this.type);
      } else {
         result = (D)bundle.getSerializable(key);
      }

      return result;
   }

   @Override
   public D parseValue(String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      if (Intrinsics.areEqual(value, "null")) {
         return null;
      }

      // The URL-safe alphabet matches serializeAsValue. Text that is not valid Base64 throws
      // before any Parcel work starts.
      byte[] bytes = Base64.decode$default(Base64.Default.getUrlSafe(), value, 0, 0, 6, null);
      Parcel parcel = Parcel.obtain();
      Intrinsics.checkNotNullExpressionValue(parcel, "obtain(...)");
      try {
         parcel.unmarshall(bytes, 0, bytes.length);
         // Rewinds after unmarshall, which leaves the position at the end of the copied bytes;
         // reading from there would start past the value.
         parcel.setDataPosition(0);
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The class loader comes from type, so the class named inside the serialized stream
            // can be resolved.
            return parcel.readSerializable(this.type.getClassLoader(), this.type);
         }
         return (D)parcel.readSerializable();
      } finally {
         // The finally block returns the Parcel to its pool on both success and failure.
         parcel.recycle();
      }
   }

   @Override
   public void put(Bundle bundle, String key, D arg) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      Intrinsics.checkNotNullParameter(key, "key");
      // Throws ClassCastException for a value of another class. null is let through and stored as
      // a null Serializable under key.
      this.type.cast(arg);
      bundle.putSerializable(key, arg);
   }

   @Override
   public String serializeAsValue(D value) {
      String result;
      if (value != null) {
         Parcel parcel = Parcel.obtain();
         Intrinsics.checkNotNullExpressionValue(parcel, "obtain(...)");

         byte[] bytes;
         try {
            parcel.writeSerializable(value);
            // marshall runs before the Parcel is recycled, because its contents are not usable
            // afterwards.
            bytes = parcel.marshall();
         } finally {
            parcel.recycle();
         }

         Base64 codec = Base64.Default.getUrlSafe();
         Intrinsics.checkNotNull(bytes);
         result = Base64.encode$default(codec, bytes, 0, 0, 6, null);
      } else {
         result = "null";
      }

      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof com.jallevo.navigation.SerializableType)) {
         return false;
      } else if (!Intrinsics.areEqual(this.type, ((com.jallevo.navigation.SerializableType<?>)other).type)) {
         // The name is taken from type, so once the types match this check cannot fail on its own.
         // Nullability then separates nullable from non-null instances of the same class.
         return false;
      } else if (!Intrinsics.areEqual(this.getName(), ((com.jallevo.navigation.SerializableType<?>)other).getName())) {
         return false;
      } else {
         return this.isNullableAllowed() == ((com.jallevo.navigation.SerializableType<?>)other).isNullableAllowed();
      }
   }

   @Override
   public int hashCode() {
      int result = this.type.hashCode();
      result = 31 * result + this.getName().hashCode();
      result = 31 * result + Boolean.hashCode(this.isNullableAllowed());
      return result;
   }
}
