/*
 * Signals an offset that falls outside a given range of data. For offset 120 and range 0..99, the
 * message reads "Offset 120 is outside the available data range 0..99."
 */
package com.jallevo.content;

import kotlin.ranges.LongRange;
import kotlin.jvm.internal.Intrinsics;

public final class InvalidDataOffsetException extends IllegalStateException {
    public InvalidDataOffsetException(long offset, LongRange dataRange) {
        super(createMessage(offset, dataRange));
    }

    private static final String createMessage(long offset, LongRange dataRange) {
        Intrinsics.checkNotNullParameter(dataRange, "dataRange");
        return "Offset " + offset + " is outside the available data range " + dataRange + ".";
    }
}
