/*
 * Exposes the fixed set of known service locations as a read-only Set, with lookup by id and the
 * EU and US constants. Reads go to a set built from the values of KnownServiceLocationsKt's map.
 * Every mutating method throws UnsupportedOperationException.
 */
package com.jallevo.networking.location;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.CollectionToArray;

public final class KnownServiceLocations implements Set, KMappedMarker {
   /**
    * The single instance is created in static init before EU and US are assigned, so the
    * constructor must not read those two fields.
    */
   public static final KnownServiceLocations INSTANCE = new KnownServiceLocations();
   public static final ServiceLocation EU;
   public static final ServiceLocation US;
   /**
    * Filled once in the constructor from the map values and never changed afterwards.
    */
   private final Set<ServiceLocation> $$delegate_0;

   static {
      EU = KnownServiceLocationsKt.EULocation;
      US = KnownServiceLocationsKt.USLocation;
   }

   private KnownServiceLocations() {
      this.$$delegate_0 = CollectionsKt.toSet((Iterable) KnownServiceLocationsKt.KnownLocations.values());
   }

   public boolean add(ServiceLocation location) {
      // Rejects the call even for a location already in the set.
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public boolean contains(ServiceLocation element) {
      Intrinsics.checkNotNullParameter(element, "element");
      return this.$$delegate_0.contains(element);
   }

   public Object[] toArray() {
      // CollectionToArray builds the array from this set's size and iterator, so it holds the same
      // elements as the delegate.
      return CollectionToArray.toArray(this);
   }

   public boolean add(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public final boolean contains(Object element) {
      // Elements of any other type are simply absent, so contains("US") returns false instead of
      // failing a cast.
      if (!(element instanceof ServiceLocation)) {
         return false;
      }
      return contains((ServiceLocation) element);
   }

   public Object[] toArray(Object[] array) {
      Intrinsics.checkNotNullParameter(array, "array");
      return CollectionToArray.toArray(this, array);
   }

   public static final ServiceLocation get(long id) {
      // The long id is boxed to look up the Long-keyed map.
      ServiceLocation location = KnownServiceLocationsKt.KnownLocations.get(id);
      if (location == null) {
         // For example, get(1) returns the US location, while get(3) throws with the message
         // "Unknown location id `3`.".
         throw new IllegalArgumentException(("Unknown location id `" + id + "`.").toString());
      } else {
         return location;
      }
   }

   public boolean addAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public void clear() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public boolean containsAll(Collection elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      // Passes straight to the delegate, so elements that are not ServiceLocation just make the
      // result false.
      return this.$$delegate_0.containsAll(elements);
   }

   public int getSize() {
      return this.$$delegate_0.size();
   }

   public boolean isEmpty() {
      return this.$$delegate_0.isEmpty();
   }

   public Iterator<ServiceLocation> iterator() {
      return this.$$delegate_0.iterator();
   }

   public boolean remove(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public boolean removeAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public boolean retainAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public final int size() {
      // Both size and getSize report the delegate's count, which is 2 with the locations currently
      // defined.
      return getSize();
   }
}
