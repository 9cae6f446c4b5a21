/*
 * Holds a key and two conflicting values and builds, without throwing, an IllegalArgumentException
 * that names both pairs.
 */
package unnamed;

public final class DuplicateEntry {
   public final Object first;
   public final Object second;
   public final Object third;

   public DuplicateEntry(Object first, Object second, Object third) {
      super();
      this.first = first;
      this.second = second;
      this.third = third;
   }

   public final IllegalArgumentException duplicateKeyException() {
      // Example: first "a", second 1, third 2 gives "Multiple entries with same key: a=1 and a=2".
      return new IllegalArgumentException("Multiple entries with same key: " + this.first + "=" + this.second + " and " + this.first + "=" + this.third);
   }
}
