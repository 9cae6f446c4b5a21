/*
 * Time zone pinned to a single UTC offset. It keeps the UtcOffset and hands the matching java.time
 * ZoneId to the TimeZone base. The one-argument constructor derives that ZoneId from the offset,
 * and the companion returns the same serializer named in the annotation.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.datetime.UtcOffset;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.serializers.FixedOffsetTimeZoneSerializer;
import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.time.ZoneId;

/**
 * Serialized through FixedOffsetTimeZoneSerializer, which Companion.serializer() also returns.
 */
@Serializable(with = FixedOffsetTimeZoneSerializer.class)
public final class FixedOffsetTimeZone extends TimeZone {
   /**
    * Kept next to the base zone id so callers read the offset without converting.
    */
   public final UtcOffset offset;
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   /**
    * No check ties zoneId to offset; callers of this constructor must pass a matching pair.
    */
   public FixedOffsetTimeZone(UtcOffset offset, ZoneId zoneId) {
      super(zoneId);
      this.offset = offset;
   }

   public FixedOffsetTimeZone(UtcOffset offset) {
      // A ZoneOffset is itself a ZoneId, so the stored offset and the base zone always agree on
      // this path.
      this(offset, offset.getZoneOffset$kotlinx_datetime());
   }

   public static final class Companion {
      public Companion() {
      }

      public final KSerializer<FixedOffsetTimeZone> serializer() {
         return FixedOffsetTimeZoneSerializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
