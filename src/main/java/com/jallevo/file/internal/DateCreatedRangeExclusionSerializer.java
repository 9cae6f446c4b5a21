/*
 * Serializes a date-created range exclusion as a three-field structure named
 * date_created_exclusion: start and end as epoch seconds and the time zone as its id, with field
 * names taken from DatabaseContract. The descriptor built once in the static block fixes element
 * indices 0, 1 and 2, which serialize writes and deserialize matches on.
 */
package com.jallevo.file.internal;

import com.jallevo.database.DatabaseContract;
import com.jallevo.files.memories.DateCreatedRangeExclusion;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlin.ranges.ClosedRange;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.datetime.TimeZone;
import kotlin.Unit;
import kotlinx.datetime.Instant;

final class DateCreatedRangeExclusionSerializer implements KSerializer<DateCreatedRangeExclusion> {
    /**
     * Single shared instance; the constructor is private.
     */
    public static final DateCreatedRangeExclusionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new DateCreatedRangeExclusionSerializer();
        // Element order sets the indices: start is 0, end is 1 and time zone is 2. Each element is
        // declared non-optional by the final false argument.
        descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("date_created_exclusion", new SerialDescriptor[0], (builder) -> {
            Intrinsics.checkNotNullParameter(builder, "$this$buildClassSerialDescriptor");
            DatabaseContract.CloudEntryExclusions.DataDefinitions.DateCreated created = DatabaseContract.CloudEntryExclusions.DataDefinitions.DateCreated.INSTANCE;
            String start = created.getStart();
            List startAnnotations = CollectionsKt.emptyList();
            Class<Long> longClass = long.class;
            KClass startClass = Reflection.getOrCreateKotlinClass(longClass);
            builder.element(start, SerializersKt.serializer(startClass).getDescriptor(), startAnnotations, false);
            String end = created.getEnd();
            List endAnnotations = CollectionsKt.emptyList();
            KClass endClass = Reflection.getOrCreateKotlinClass(longClass);
            builder.element(end, SerializersKt.serializer(endClass).getDescriptor(), endAnnotations, false);
            String timeZone = created.getTimeZone();
            List timeZoneAnnotations = CollectionsKt.emptyList();
            KClass timeZoneClass = Reflection.getOrCreateKotlinClass(String.class);
            builder.element(timeZone, SerializersKt.serializer(timeZoneClass).getDescriptor(), timeZoneAnnotations, false);
            return Unit.INSTANCE;
        });
    }

    private DateCreatedRangeExclusionSerializer() {
        super();
    }

    @Override
    public void serialize(Encoder encoder, DateCreatedRangeExclusion value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // getEpochSeconds keeps whole seconds only, so sub-second precision is dropped; for
        // example an instant 12.7 s after the epoch is written as 12.
        compositeEncoder.encodeLongElement(this.getDescriptor(), 0, value.getRange().getStart().getEpochSeconds());
        compositeEncoder.encodeLongElement(this.getDescriptor(), 1, value.getRange().getEndInclusive().getEpochSeconds());
        // The time zone is stored as its id string and rebuilt from that id when decoding.
        compositeEncoder.encodeStringElement(this.getDescriptor(), 2, value.getTimeZone().getId());
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public DateCreatedRangeExclusion deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // Fields may arrive in any order; each is held until the decoder returns -1 to signal the
        // end.
        Instant start = null;
        Instant endInclusive = null;
        TimeZone timeZone = null;
        decodeLoop:
        while(true) {
            int index = compositeDecoder.decodeElementIndex(this.getDescriptor());
            switch(index) {
                case -1: {
                    break decodeLoop;
                }
                case 0: {
                    // Mask 2 leaves the nanosecond adjustment at its default of 0, so a stored 12
                    // decodes to exactly 12 s.
                    start = Instant.Companion.fromEpochSeconds$default(Instant.Companion, compositeDecoder.decodeLongElement(this.getDescriptor(), index), 0L, 2, null);
                    continue;
                }
                case 1: {
                    endInclusive = Instant.Companion.fromEpochSeconds$default(Instant.Companion, compositeDecoder.decodeLongElement(this.getDescriptor(), index), 0L, 2, null);
                    continue;
                }
                case 2: {
                    // TimeZone.of throws for an id it cannot resolve.
                    timeZone = TimeZone.Companion.of(compositeDecoder.decodeStringElement(this.getDescriptor(), index));
                    continue;
                }
                // Any other index leaves the switch and reaches the exception below.
                default: {
                    break;
                }
            }

            throw new IllegalStateException(("Unexpected index `" + index + "`.").toString());
        }

        // A missing start, end or time zone fails these checks with a NullPointerException. The
        // range is built as given, so an end before the start yields an empty range.
        Intrinsics.checkNotNull(start);
        Intrinsics.checkNotNull(endInclusive);
        ClosedRange range = RangesKt.rangeTo(start, endInclusive);
        Intrinsics.checkNotNull(timeZone);
        DateCreatedRangeExclusion exclusion = new DateCreatedRangeExclusion(range, timeZone);
        // The structure is closed only after the object is built, so a missing field throws before
        // endStructure runs.
        compositeDecoder.endStructure(descriptor);
        return exclusion;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DateCreatedRangeExclusionSerializer.descriptor;
    }
}
