/*
 * Small factory functions that turn plain values into literal expression nodes of the
 * maplibre-compose expression tree. The inputs include booleans, numbers, strings, colors, Dp,
 * offsets, paddings, enums and lists. Most functions delegate straight to a Companion factory of
 * the literal type. stringsToValues maps a list through fromString and then ofList, and the two
 * float-offset helpers pack two floats into one long before delegating.
 */
package unnamed;

import androidx.compose.ui.unit.DpOffset;
import androidx.compose.ui.geometry.Offset;
import dev.sargunv.maplibrecompose.expressions.ast.Expression;
import dev.sargunv.maplibrecompose.expressions.ast.TextUnitOffsetCalculation;
import dev.sargunv.maplibrecompose.expressions.ast.OffsetLiteral;
import dev.sargunv.maplibrecompose.expressions.ast.NullLiteral;
import dev.sargunv.maplibrecompose.expressions.ast.DpOffsetLiteral;
import dev.sargunv.maplibrecompose.expressions.ast.ColorLiteral;
import dev.sargunv.maplibrecompose.expressions.ast.FloatLiteral;
import dev.sargunv.maplibrecompose.expressions.ast.StringLiteral;
import dev.sargunv.maplibrecompose.expressions.ast.Literal;
import dev.sargunv.maplibrecompose.expressions.ast.ListLiteral;
import dev.sargunv.maplibrecompose.expressions.ast.IntLiteral;
import dev.sargunv.maplibrecompose.expressions.ast.DpLiteral;
import dev.sargunv.maplibrecompose.expressions.value.EnumValue;
import dev.sargunv.maplibrecompose.expressions.ast.EnumLiteral;
import dev.sargunv.maplibrecompose.expressions.ast.DpPaddingLiteral;
import dev.sargunv.maplibrecompose.expressions.ast.BooleanLiteral;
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
    public static final BooleanLiteral fromBoolean(boolean z) {
        return BooleanLiteral.Companion.of(z);
    }

    public static final DpPaddingLiteral toPadding(PaddingValues.Absolute padding) {
        Intrinsics.checkNotNullParameter(padding, "padding");
        return DpPaddingLiteral.Companion.of(padding);
    }

    public static final <T extends EnumValue<? extends T>> EnumLiteral<T> wrapValue(T t) {
        Intrinsics.checkNotNullParameter(t, "value");
        // Calls EnumLiteral's library-internal factory. The value must be non-null.
        return EnumLiteral.Companion.of$maplibre_compose(t);
    }

    public static final DpLiteral fromDp(float f) {
        return DpLiteral.Companion.of-0680j_4(f);
    }

    public static final IntLiteral fromInt(int i) {
        return IntLiteral.Companion.of(i);
    }

    /**
     * Each element is already a Literal, and the list is handed to ListLiteral as it is.
     */
    public static final <T> ListLiteral<T> ofList(List<? extends Literal<? extends T, ?>> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        return ListLiteral.Companion.of$maplibre_compose(list);
    }

    public static final StringLiteral fromString(String str) {
        Intrinsics.checkNotNullParameter(str, "string");
        return StringLiteral.Companion.of(str);
    }

    public static final TextUnitCalculation fromLong(long j) {
        // The long is passed unchanged to TextUnitCalculation.create. fromLongValue and
        // fromLongAlt instead read a long as a color or a Dp offset.
        return TextUnitCalculation.Companion.create(j);
    }

    public static final FloatLiteral fromFloat(float f) {
        return FloatLiteral.Companion.of(f);
    }

    public static final ColorLiteral fromLongValue(long j) {
        return ColorLiteral.Companion.of-8_81llA(j);
    }

    public static final DpOffsetLiteral fromLongAlt(long j) {
        return DpOffsetLiteral.Companion.of-jo-Fl9I(j);
    }

    public static final ListLiteral<Object> stringsToValues(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Sizes the list from the input. collectionSizeOrDefault uses the list's own size, and the
        // 10 applies only to iterables that are not collections.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(PaddingValuesKt.fromString(it.next()));
        }
        // An empty input gives an empty ListLiteral. The order of the strings is kept.
        return PaddingValuesKt.ofList(arrayList);
    }

    public static final Expression defaultValue() {
        // Casts the single NullLiteral instance to a generic Expression, usable wherever a null
        // default is needed.
        return NullLiteral.INSTANCE.cast();
    }

    public static final OffsetLiteral fromOffset(float f, float f2) {
        // Packs x into the high 32 bits and y into the low 32 bits of one long; the mask stops the
        // sign bits of a negative y from spilling into the x half. For example, x=1.0f (bits
        // 0x3F800000) and y=2.0f (bits 0x40000000) give 0x3F80000040000000.
        return OffsetLiteral.Companion.of-k-4lQ0M(Offset.constructor-impl(((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L)));
    }

    public static final Expression<Object> fromPair(long j, long j2) {
        // Both longs go to TextUnitOffsetCalculation unchanged, one for each offset component.
        return TextUnitOffsetCalculation.Companion.of-NB67dxo(j, j2);
    }

    public static final DpOffsetLiteral fromSizeOffset(float f, float f2) {
        // Uses the same bit packing as fromOffset, but the long is read as a DpOffset, so the two
        // floats are Dp values for x and y.
        return DpOffsetLiteral.Companion.of-jo-Fl9I(DpOffset.constructor-impl(((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L)));
    }
}
