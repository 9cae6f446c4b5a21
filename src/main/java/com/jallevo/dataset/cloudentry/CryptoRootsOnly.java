/*
 * A stateless singleton file type filter. It reports equality with any CryptoRootsOnly and has a
 * fixed hash code. readResolve returns INSTANCE, so deserialization also yields the shared object.
 */
package com.jallevo.dataset.cloudentry;

public final class CryptoRootsOnly extends FileTypeFilter {
   public static final CryptoRootsOnly INSTANCE;

   public String toString() {
      return "CryptoRootsOnly";
   }

   public int hashCode() {
      return -2144040835;
   }

   public boolean equals(Object other) {
      return this == other || other instanceof CryptoRootsOnly;
   }

   private final Object readResolve() {
      return INSTANCE;
   }

   private CryptoRootsOnly() {
      super(true, null);
   }

   static {
      CryptoRootsOnly instance = new CryptoRootsOnly();
      INSTANCE = instance;
   }
}
