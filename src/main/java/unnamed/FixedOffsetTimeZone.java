package unnamed;

import java.time.ZoneId;

/**
 * Serialized through h26, which Companion.serializer() also returns.
 */
@eae(with = h26.class)
public final class FixedOffsetTimeZone extends b7g {
   public final jsg offset;
   public static final Companion Companion = new Companion((fu3)null);

   public FixedOffsetTimeZone(jsg offset, ZoneId zoneId) {
      super(zoneId);
      this.offset = offset;
   }

   public FixedOffsetTimeZone(jsg offset) {
      // Derives the zone id from the offset itself, so the two cannot disagree.
      this(offset, offset.c());
   }

   public static final class Companion {
      public Companion() {
      }

      public final dx7<FixedOffsetTimeZone> serializer() {
         return h26.a;
      }

      public Companion(fu3 marker) {
         this();
      }
   }
}
