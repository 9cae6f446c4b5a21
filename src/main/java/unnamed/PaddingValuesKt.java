package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Factory functions that wrap plain values into expression values.
 */
public final class PaddingValuesKt {
    public static final BooleanValue fromBoolean(boolean z) {
        return BooleanValue.Companion.of(z);
    }

    public static final PaddingValue toPadding(PaddingValues.Absolute padding) {
        Intrinsics.checkNotNullParameter(padding, "padding");
        return PaddingValue.Companion.of(padding);
    }

    public static final <T extends EnumLike<? extends T>> EnumValue<T> wrapValue(T t) {
        Intrinsics.checkNotNullParameter(t, "value");
        return EnumValue.Companion.of(t);
    }

    public static final DpValue fromDp(float f) {
        return DpValue.Companion.of(f);
    }

    public static final IntValue fromInt(int i) {
        return IntValue.Companion.of(i);
    }

    public static final <T> ListValue<T> ofList(List<? extends TypedExpression<? extends T, ?>> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        return ListValue.Companion.of(list);
    }

    public static final StringValue fromString(String str) {
        Intrinsics.checkNotNullParameter(str, "string");
        return StringValue.Companion.of(str);
    }

    public static final TextUnitCalculation fromLong(long j) {
        return TextUnitCalculation.Companion.of(j);
    }

    public static final FloatValue fromFloat(float f) {
        return FloatValue.Companion.of(f);
    }

    public static final LongValue fromLongValue(long j) {
        return LongValue.Companion.of(j);
    }

    /**
     * Takes a long that is already packed, while fromSizeOffset builds one from two floats.
     */
    public static final DpPairValue fromLongAlt(long j) {
        return DpPairValue.Companion.of(j);
    }

    public static final ListValue<Object> stringsToValues(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Capacity comes from sizeOrDefault, with 10 as the fallback. Input order is kept.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(PaddingValuesKt.fromString(it.next()));
        }
        return PaddingValuesKt.ofList(arrayList);
    }

    public static final Expression defaultValue() {
        return ExpressionDefaults.INSTANCE.defaultExpression();
    }

    public static final OffsetValue fromOffset(float f, float f2) {
        // Packs the first float into the high 32 bits and the second into the low 32 bits. The
        // mask stops a negative second value's sign extension from overwriting the first. Example:
        // 1.0f and 2.0f pack to 0x3F800000_40000000.
        return OffsetValue.Companion.of(Offsets.fromPacked(((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L)));
    }

    public static final Expression<Object> fromPair(long j, long j2) {
        return LongPairValue.Companion.of(j, j2);
    }

    public static final DpPairValue fromSizeOffset(float f, float f2) {
        // Same packing as fromOffset, with the first float high and the second low, but the result
        // is a DpPairValue.
        return DpPairValue.Companion.of(DpPairs.fromPacked(((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L)));
    }
}
