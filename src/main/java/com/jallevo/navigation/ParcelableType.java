/*
 * NavType for any Parcelable class. Values are stored in a Bundle directly and turned into text by
 * writing them to a Parcel, marshalling its bytes and encoding them as URL-safe Base64; parseValue
 * reverses those steps. The literal "null" stands for a null value in both directions. Reads use
 * the class-checked Bundle and Parcel APIs on API level 33 and later, and the untyped ones before
 * that. Equality and hashing cover the class, its name and whether null is allowed.
 */
package com.jallevo.navigation;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.io.encoding.Base64;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavType;

final class ParcelableType<D extends Parcelable> extends NavType<D> {
   private final Class<D> type;

   public ParcelableType(Class<D> type, boolean nullableAllowed) {
      super(nullableAllowed);
      Intrinsics.checkNotNullParameter(type, "type");
      // Class<D> is erased at runtime, so a raw or unchecked class that reaches this point is
      // still rejected with IllegalArgumentException.
      if (!Parcelable.class.isAssignableFrom(type)) {
         throw new IllegalArgumentException((type + " does not implement Parcelable.").toString());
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
      // TIRAMISU is API 33, where the class-checked getParcelable exists; older levels fall back
      // to the untyped call.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
         return bundle.getParcelable(key, this.type);
      }
      return bundle.getParcelable(key);
   }

   @Override
   public D parseValue(String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      if (Intrinsics.areEqual(value, "null")) {
         return null;
      }

      // Decodes the whole string with the URL-safe alphabet that serializeAsValue uses. Malformed
      // text throws here, before a Parcel is obtained.
      byte[] bytes = Base64.decode$default(Base64.Default.getUrlSafe(), value, 0, 0, 6, null);
      Parcel parcel = Parcel.obtain();
      Intrinsics.checkNotNullExpressionValue(parcel, "obtain(...)");
      try {
         parcel.unmarshall(bytes, 0, bytes.length);
         // unmarshall leaves the position at the end of the data, so without this rewind the read
         // would start past the value.
         parcel.setDataPosition(0);
         // The value class's own loader is passed so that the class recorded in the parcel can be
         // loaded.
         ClassLoader classLoader = this.type.getClassLoader();
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return parcel.readParcelable(classLoader, this.type);
         }
         return parcel.readParcelable(classLoader);
      } finally {
         // Recycled in finally, so the Parcel is returned even when unmarshalling or reading
         // throws.
         parcel.recycle();
      }
   }

   @Override
   public void put(Bundle bundle, String key, D arg) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      Intrinsics.checkNotNullParameter(key, "key");
      // Only a check: throws ClassCastException when arg is not an instance of type. null passes
      // the check and is stored as a null Parcelable.
      this.type.cast(arg);
      bundle.putParcelable(key, arg);
   }

   @Override
   public String serializeAsValue(D value) {
      String result;
      if (value != null) {
         Parcel parcel = Parcel.obtain();
         Intrinsics.checkNotNullExpressionValue(parcel, "obtain(...)");

         byte[] bytes;
         try {
            parcel.writeParcelable(value, 0);
            // The bytes are copied out before recycle, because the Parcel must not be used after
            // it goes back to the pool.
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
      } else if (!(other instanceof com.jallevo.navigation.ParcelableType)) {
         return false;
      } else if (!Intrinsics.areEqual(this.getName(), ((com.jallevo.navigation.ParcelableType<?>)other).getName())) {
         return false;
      } else {
         // The name is derived from type, so equal types also have equal names. Nullability must
         // match too, so nullable and non-null instances for one class are different.
         return !Intrinsics.areEqual(this.type, ((com.jallevo.navigation.ParcelableType<?>)other).type) ? false : this.isNullableAllowed() == ((com.jallevo.navigation.ParcelableType<?>)other).isNullableAllowed();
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
