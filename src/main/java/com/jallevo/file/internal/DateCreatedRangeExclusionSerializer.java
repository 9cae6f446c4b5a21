package com.jallevo.file.internal;

import com.jallevo.database.DatabaseContract;
import com.jallevo.files.memories.DateCreatedRangeExclusion;

import java.util.List;

import unnamed.ArrayLists;
import unnamed.ClassSerialDescriptorBuilder;
import unnamed.ClosedRange;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.Intrinsics;
import unnamed.KClass;
import unnamed.Reflection;
import unnamed.RangesKt;
import unnamed.SerialDescriptor;
import unnamed.SerialDescriptorsKt;
import unnamed.SerializerBase;
import unnamed.Serializers;
import unnamed.TimeZone;
import unnamed.Unit;
import unnamed.UnlockTimestamp;

/**
 * Stores an exclusion as three elements: start and end as epoch seconds, and the time zone as its
 * id string. Element names come from DatabaseContract.
 */
final class DateCreatedRangeExclusionSerializer implements SerializerBase<DateCreatedRangeExclusion> {
    public static final DateCreatedRangeExclusionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new DateCreatedRangeExclusionSerializer();
        // The order of the element calls fixes the indexes 0, 1 and 2 used by serialize and
        // deserialize. Change all three together.
        descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("date_created_exclusion", new SerialDescriptor[0], (builder) -> {
            Intrinsics.checkNotNullParameter(builder, "$this$buildClassSerialDescriptor");
            DatabaseContract.CloudEntryExclusions.DataDefinitions.DateCreated created = DatabaseContract.CloudEntryExclusions.DataDefinitions.DateCreated.INSTANCE;
            String start = created.getStart();
            List startAnnotations = ArrayLists.emptyList();
            Class<Long> longClass = long.class;
            KClass startClass = Reflection.getOrCreateKotlinClass(longClass);
            ((ClassSerialDescriptorBuilder)builder).element(start, Serializers.serializer(startClass).getDescriptor(), startAnnotations, false);
            String end = created.getEnd();
            List endAnnotations = ArrayLists.emptyList();
            KClass endClass = Reflection.getOrCreateKotlinClass(longClass);
            ((ClassSerialDescriptorBuilder)builder).element(end, Serializers.serializer(endClass).getDescriptor(), endAnnotations, false);
            String timeZone = created.getTimeZone();
            List timeZoneAnnotations = ArrayLists.emptyList();
            KClass timeZoneClass = Reflection.getOrCreateKotlinClass(String.class);
            ((ClassSerialDescriptorBuilder)builder).element(timeZone, Serializers.serializer(timeZoneClass).getDescriptor(), timeZoneAnnotations, false);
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
        compositeEncoder.encodeLongElement(this.getDescriptor(), 0, ((UnlockTimestamp)value.getRange().getStart()).getEpochSeconds());
        // The end is written as the inclusive bound with no adjustment. A range from 100 to 200 is
        // stored as start 100 and end 200.
        compositeEncoder.encodeLongElement(this.getDescriptor(), 1, ((UnlockTimestamp)value.getRange().getEndInclusive()).getEpochSeconds());
        compositeEncoder.encodeStringElement(this.getDescriptor(), 2, value.getTimeZone().getId());
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public DateCreatedRangeExclusion deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        UnlockTimestamp start = null;
        UnlockTimestamp endInclusive = null;
        TimeZone timeZone = null;
        decodeLoop:
        while(true) {
            // Elements may arrive in any order. An index of -1 ends the structure, and any other
            // unknown index throws below.
            int index = compositeDecoder.decodeElementIndex(this.getDescriptor());
            switch(index) {
                case -1: {
                    break decodeLoop;
                }
                case 0: {
                    // Only seconds are supplied. The bit value 2 makes the second parameter take
                    // its default, so the 0L passed there is ignored.
                    start = UnlockTimestamp.Companion.fromEpochSeconds$default(UnlockTimestamp.Companion, compositeDecoder.decodeLongElement(this.getDescriptor(), index), 0L, 2, null);
                    continue;
                }
                case 1: {
                    endInclusive = UnlockTimestamp.Companion.fromEpochSeconds$default(UnlockTimestamp.Companion, compositeDecoder.decodeLongElement(this.getDescriptor(), index), 0L, 2, null);
                    continue;
                }
                case 2: {
                    timeZone = TimeZone.Companion.of(compositeDecoder.decodeStringElement(this.getDescriptor(), index));
                    continue;
                }
                default: {
                    break;
                }
            }

            throw new IllegalStateException(("Unexpected index `" + index + "`.").toString());
        }

        // All three elements are required, and a missing one throws here before endStructure is
        // reached. rangeTo does not check order, so a start after the end yields an empty range.
        Intrinsics.checkNotNull(start);
        Intrinsics.checkNotNull(endInclusive);
        ClosedRange range = RangesKt.rangeTo(start, endInclusive);
        Intrinsics.checkNotNull(timeZone);
        DateCreatedRangeExclusion exclusion = new DateCreatedRangeExclusion(range, timeZone);
        compositeDecoder.endStructure(descriptor);
        return exclusion;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DateCreatedRangeExclusionSerializer.descriptor;
    }
}
