/*
 * Holds a group's start index and size packed into one long, using the layout described on
 * Companion. The static _impl functions work directly on the raw long, and the boxed class adds
 * equality, hashing and printing over the same value. Equality and hash depend only on the packed
 * bits.
 */
package com.jallevo.ui.menuactions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmInline;

@JvmInline
public final class GroupRange {
    private final long value;

    public static final GroupRange.Companion Companion = new GroupRange.Companion(null);

    private static long constructor_impl(long value){
        return value;
    }

    /**
     * Example: start 3 and size 2 pack to 0x0000000300000002.
     */
    public static long constructor_impl(int start, int size){
        return constructor_impl(Companion.packInts(start, size));
    }

    public static long constructor_impl_2(int start, int size){
        return constructor_impl(start, size);
    }

    public static final GroupRange box_impl(long packed){
        return new GroupRange(packed);
    }

    /**
     * Matches indices from start up to start + size, excluding the end; start 3 and size 2 give
     * true for 3 and 4 and false for 5. Size 0 always gives false.
     */
    public static final boolean contains_impl(long packed, int index){
        int size = getSize_impl(packed);

        int start = getStartIndex_impl(packed);
        return size != 0 && start <= index && index < start + size;
    }

    public static final boolean isEmpty_impl(long packed){
        return getSize_impl(packed) == 0;
    }

    public static final int getSize_impl(long packed){
        return Companion.unpackInt2(packed);
    }

    public static final int getStartIndex_impl(long packed){
        return Companion.unpackInt1(packed);
    }

    public static final int component1_impl(long packed){
        return getStartIndex_impl(packed);
    }

    public static final int component2_impl(long packed){
        return getSize_impl(packed);
    }

    public static String toString_impl(long packed){
        return "[start=" + getStartIndex_impl(packed) + ", size=" + getSize_impl(packed) + ']';
    }

    public String toString() {
        return "[start=" + getStartIndex_impl(this.value) + ", size=" + getSize_impl(this.value) +']';
    }

    public static int hashCode_impl(long packed){
        return Long.hashCode(packed);
    }

    public int hashCode(){
        return Long.hashCode(value);
    }

    public boolean equals(Object other){
        return equals_impl(this.value, other);
    }

    /**
     * Only another boxed GroupRange can be equal; a Long holding the same bits is not.
     */
    public static boolean equals_impl(long packed, Object other){
        if(!(other instanceof GroupRange))
            return false;
        return packed == ((GroupRange) other).unbox_impl();
    }


    private GroupRange(long value) {
        this.value = value;
    }

    public final long getValue(){
        return value;
    }

    public final long unbox_impl(){
        return value;
    }

    public static final boolean equals_impl0(long packed, long other){
        return packed == other;
    }

    /**
     * Ranges are tightly packed into a single 64 bit value.
     * First Int (higher 32 bits) stores the start index.
     * The second Int (lower 32 bits) stores the size.
    */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Masking b stops a negative size from sign-extending over the start half; without the
         * mask, b = -1 would set all 64 bits.
         */
        public final long packInts(int a, int b) {
            return (((long)a) << 32) | (((long)b) & 0xFFFFFFFFL);
        }

        /**
         * The arithmetic shift brings a negative start back with its sign.
         */
        public final int unpackInt1(long value) {
            return (int)(value >> 32);
        }

        /**
         * The narrowing cast keeps only the low 32 bits, which hold the size.
         */
        public final int unpackInt2(long value) {
            return (int)(value);
        }
    }
}
