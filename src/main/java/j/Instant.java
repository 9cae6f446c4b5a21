/*
 * An immutable point on the time line, stored as whole seconds from EPOCH plus a nanosecond part.
 * The public factories normalize their input with floor division, keeping the nano part in
 * 0..999,999,999. They all pass through create, which reuses EPOCH for zero and range-checks the
 * seconds. Field reads, with and plus switch on ChronoField or ChronoUnit ordinals for nano,
 * micro, milli and instant-seconds values, and other fields or units are handed to their own
 * methods. All arithmetic goes through plusInternal, which splits nanos into whole seconds and a
 * remainder and renormalizes through ofEpochSecond, so overflow throws ArithmeticException.
 */
package j$.time;

import j$.time.format.DateTimeFormatter;
import j$.time.temporal.ChronoField;
import j$.time.temporal.ChronoUnit;
import j$.time.temporal.Temporal;
import j$.time.temporal.TemporalAccessor;
import j$.time.temporal.TemporalAdjuster;
import j$.time.temporal.TemporalField;
import j$.time.temporal.TemporalQuery;
import j$.time.temporal.TemporalUnit;
import j$.time.temporal.UnsupportedTemporalTypeException;
import j$.time.temporal.ValueRange;
import j$.time.temporal.TemporalQueries;

import java.io.Serializable;

public final class Instant implements Temporal, TemporalAdjuster, Comparable, Serializable {
   public static final Instant EPOCH = new Instant(0L, 0);
   /**
    * Seconds relative to EPOCH, which may be negative and are bounded by the check in create.
    */
   private final long seconds;
   /**
    * Kept non-negative by floorMod in the factories, so a negative instant is stored as an earlier
    * second plus positive nanos.
    */
   private final int nanos;

   static {
      // Minimum and maximum supported instants
      ofEpochSecond(-31557014167219200L, 0L);
      ofEpochSecond(31556889864403199L, 999999999L);
   }

   public static Instant from(TemporalAccessor temporal) {
      if (temporal instanceof Instant) {
         return (Instant)temporal;
      } else {
         try {
            // Any other accessor must supply both instant seconds and nano-of-second, and the
            // nanos are normalized by ofEpochSecond.
            return ofEpochSecond(temporal.getLong(ChronoField.INSTANT_SECONDS), (long)temporal.get(ChronoField.NANO_OF_SECOND));
         } catch (DateTimeException ex) {
            throw new DateTimeException("Unable to obtain Instant from TemporalAccessor: " + temporal + " of type " + temporal.getClass().getName(), ex);
         }
      }
   }

   public static Instant now() {
      return (new Clock.SystemClock(ZoneOffset.UTC)).instant();
   }

   public static Instant ofEpochMilli(long epochMilli) {
      // Floor division keeps the millis part non-negative. For example, -1 ms gives secs -1 and
      // 999 ms, which is 999,000,000 nanos.
      long secs = Math.floorDiv(epochMilli, 1000L);
      int mos = (int)Math.floorMod(epochMilli, 1000L);
      return create(secs, mos * 1000000);
   }

   private Instant(long seconds, int nanos) {
      this.seconds = seconds;
      this.nanos = nanos;
   }

   private static Instant create(long seconds, int nanoOfSecond) {
      // Because nanos are never negative, the OR is zero only when both parts are zero, and EPOCH
      // is then reused instead of allocating.
      if ((seconds | (long)nanoOfSecond) == 0L) {
         return EPOCH;
      } else if (seconds < -31557014167219200L || seconds > 31556889864403199L) {
         throw new DateTimeException("Instant exceeds minimum or maximum instant");
      } else {
         return new Instant(seconds, nanoOfSecond);
      }
   }

   public static Instant ofEpochSecond(long epochSecond) {
      return create(epochSecond, 0);
   }

   public static Instant ofEpochSecond(long epochSecond, long nanoAdjustment) {
      // Whole seconds carried out of nanoAdjustment are added exactly. For example, (10, -1) gives
      // 9 seconds and 999,999,999 nanos.
      long secs = Math.addExact(epochSecond, Math.floorDiv(nanoAdjustment, 1000000000L));
      int nos = (int)Math.floorMod(nanoAdjustment, 1000000000L);
      return create(secs, nos);
   }

   public boolean isSupported(TemporalField field) {
      if (field instanceof ChronoField) {
         return field == ChronoField.INSTANT_SECONDS || field == ChronoField.NANO_OF_SECOND || field == ChronoField.MICRO_OF_SECOND || field == ChronoField.MILLI_OF_SECOND;
      } else {
         return field == null ? false : field.isSupportedBy(this);
      }
   }

   public ValueRange range(TemporalField field) {
      return Temporal.super.range(field);
   }

   public int get(TemporalField field) {
      if (field instanceof ChronoField) {
         // Ordinals 0, 2, 4 and 28 are the nano-of-second, micro-of-second, milli-of-second and
         // instant-seconds fields, matching isSupported.
         switch (((ChronoField)field).ordinal()) {
            case 0:
               return this.nanos;
            case 2:
               return this.nanos / 1000;
            case 4:
               return this.nanos / 1000000;
            case 28:
               // Instant seconds cannot be read as an int: after the range check, control falls
               // through to the unsupported-field exception, so callers need getLong.
               ChronoField.INSTANT_SECONDS.checkValidIntValue(this.seconds);
            default:
               throw new UnsupportedTemporalTypeException("Unsupported field: " + field);
         }
      } else {
         // A field that is not a ChronoField computes its own value, which must then fit both the
         // field's range and an int.
         return this.range(field).checkValidIntValue(field.getFrom(this), field);
      }
   }

   public long getLong(TemporalField field) {
      if (field instanceof ChronoField) {
         switch (((ChronoField)field).ordinal()) {
            case 0:
               return (long)this.nanos;
            case 2:
               return (long)(this.nanos / 1000);
            case 4:
               return (long)(this.nanos / 1000000);
            case 28:
               return this.seconds;
            default:
               throw new UnsupportedTemporalTypeException("Unsupported field: " + field);
         }
      } else {
         return field.getFrom(this);
      }
   }

   public long getEpochSecond() {
      return this.seconds;
   }

   public int getNano() {
      return this.nanos;
   }

   public Temporal with(TemporalField field, long newValue) {
      if (field instanceof ChronoField) {
         ChronoField f = (ChronoField)field;
         // Validating against the field's own range first keeps the scaled values below inside the
         // nano range. For example, the largest micro value, 999,999, times 1000 still fits an
         // int.
         f.checkValidValue(newValue);
         switch (f.ordinal()) {
            case 0:
               // When the value is unchanged, this instance is returned instead of a new one.
               return (Temporal)(newValue != (long)this.nanos ? create(this.seconds, (int)newValue) : this);
            case 2:
               // The micro value replaces the whole nano part. For example, 5 gives 5,000 nanos
               // and drops any sub-microsecond digits.
               int nos = (int)newValue * 1000;
               return (Temporal)(nos != this.nanos ? create(this.seconds, nos) : this);
            case 4:
               nos = (int)newValue * 1000000;
               return (Temporal)(nos != this.nanos ? create(this.seconds, nos) : this);
            case 28:
               return (Temporal)(newValue != this.seconds ? create(newValue, this.nanos) : this);
            default:
               throw new UnsupportedTemporalTypeException("Unsupported field: " + field);
         }
      } else {
         return (Instant)field.adjustInto(this, newValue);
      }
   }

   public Instant plusSeconds(long secondsToAdd) {
      return this.plusInternal(secondsToAdd, 0L);
   }

   private Instant plusInternal(long secondsToAdd, long nanosToAdd) {
      if ((secondsToAdd | nanosToAdd) == 0L) {
         return this;
      } else {
         long secs = Math.addExact(this.seconds, secondsToAdd);
         // Whole seconds in nanosToAdd carry into secs. The signed remainder is added to the
         // current nanos, and ofEpochSecond renormalizes the sum. For example, 500,000,000 plus
         // -700,000,000 becomes one second earlier with 800,000,000 nanos.
         secs = Math.addExact(secs, nanosToAdd / 1000000000L);
         long nos = nanosToAdd % 1000000000L;
         return ofEpochSecond(secs, (long)this.nanos + nos);
      }
   }

   public Temporal with(TemporalAdjuster adjuster) {
      return (Instant)adjuster.adjustInto(this);
   }

   public Temporal plus(long amountToAdd, TemporalUnit unit) {
      if (unit instanceof ChronoUnit) {
         // Ordinals 0 through 7 are nanos, micros, millis, seconds, minutes, hours, half days and
         // days; larger units throw.
         switch (((ChronoUnit)unit).ordinal()) {
            case 0:
               return this.plusInternal(0L, amountToAdd);
            case 1:
               // Micros split into whole seconds and leftover nanos. For example, 2,500,000 micros
               // is 2 seconds plus 0 nanos, and 1,500 micros is 0 seconds plus 1,500,000 nanos.
               return this.plusInternal(amountToAdd / 1000000L, amountToAdd % 1000000L * 1000L);
            case 2:
               return this.plusInternal(amountToAdd / 1000L, amountToAdd % 1000L * 1000000L);
            case 3:
               return this.plusInternal(amountToAdd, 0L);
            case 4:
               // multiplyExact throws ArithmeticException instead of wrapping when the seconds
               // overflow a long.
               return this.plusSeconds(Math.multiplyExact(amountToAdd, 60));
            case 5:
               return this.plusSeconds(Math.multiplyExact(amountToAdd, 3600));
            case 6:
               return this.plusSeconds(Math.multiplyExact(amountToAdd, 43200));
            case 7:
               return this.plusSeconds(Math.multiplyExact(amountToAdd, 86400));
            default:
               throw new UnsupportedTemporalTypeException("Unsupported unit: " + unit);
         }
      } else {
         return (Instant)unit.addTo(this, amountToAdd);
      }
   }

   public long toEpochMilli() {
      long secs;
      long mos;
      // A negative instant with nanos borrows one second so that both parts share a sign before
      // adding. For example, -1 s plus 500,000,000 ns gives 0 plus (500 - 1000), which is -500 ms.
      if (this.seconds < 0L && this.nanos > 0) {
         secs = Math.multiplyExact(this.seconds + 1L, 1000);
         mos = (long)(this.nanos / 1000000 - 1000);
      } else {
         secs = Math.multiplyExact(this.seconds, 1000);
         mos = (long)(this.nanos / 1000000);
      }

      return Math.addExact(secs, mos);
   }

   public int compareTo(Object other) {
      return this.compare((Instant)other);
   }

   public int compare(Instant otherInstant) {
      int cmp = Long.compare(this.seconds, otherInstant.seconds);
      if (cmp != 0) {
         return cmp;
      } else {
         // Both nano values lie in 0..999,999,999, so this difference cannot overflow an int.
         return this.nanos - otherInstant.nanos;
      }
   }

   public boolean equals(Object otherInstant) {
      if (this == otherInstant) {
         return true;
      } else if (otherInstant instanceof Instant) {
         Instant other = (Instant)otherInstant;
         return this.seconds == other.seconds && this.nanos == other.nanos;
      } else {
         return false;
      }
   }

   public int hashCode() {
      // Folds the high and low halves of the seconds together, then mixes in the nanos.
      return (int)(this.seconds ^ this.seconds >>> 32) + 51 * this.nanos;
   }

   public Object query(TemporalQuery query) {


      if (query == TemporalQueries.precision()) {
         return ChronoUnit.NANOS;
      } else {
         // Chronology, zone, offset and local date or time queries return null because an instant
         // carries none of them. Any other query computes its own answer from this instant.
         return query != TemporalQueries.chronology() && query != TemporalQueries.zoneId() && query != TemporalQueries.zone() && query != TemporalQueries.offset() && query != TemporalQueries.localDate() && query != TemporalQueries.localTime() ? query.queryFrom(this) : null;
      }
   }

   public Temporal adjustInto(Temporal temporal) {
      return temporal.with(ChronoField.INSTANT_SECONDS, this.seconds).with(ChronoField.NANO_OF_SECOND, (long)this.nanos);
   }

   public ZonedDateTime atZone(ZoneId zone) {
      return ZonedDateTime.ofInstant(this, zone);
   }

   public String toString() {
      return DateTimeFormatter.ISO_INSTANT.format(this);
   }
}
