package com.jallevo.utils;

public final class BitFlagUtils {
    /**
     * Bit 0 is the least significant, so getBitAt(0b100L, 2) is true. The & 1 mask keeps the
     * sign-extending shift harmless for bit 63.
     */
    public static final boolean getBitAt(long bits, int index) {
        checkIndexRange(index, 63);
        return ((bits >> index) & 1L) == 1L;
    }

    public static final long setBitAt(long bits, int index, boolean value) {
        checkIndexRange(index, 63);
        // For example, setBitAt(0b0101L, 1, true) is 0b0111 and setBitAt(0b0101L, 0, false) is
        // 0b0100.
        return value ? bits | (1L << index) : bits & (~(1L << index));
    }

    public static final boolean getBitAt(int bits, int index) {
        checkIndexRange(index, 31);
        return ((bits >> index) & 1) == 1;
    }

    public static final int setBitAt(int bits, int index, boolean value) {
        checkIndexRange(index, 31);
        return value ? bits | (1 << index) : bits & (~(1 << index));
    }

    /**
     * The older callers' mask form: true when every bit of the mask is set in the options.
     */
    public static boolean checkBit(int options, int mask) {
        return (options & mask) == mask;
    }

    /**
     * The options with the bits of the mask raised (isRaised) or lowered.
     */
    public static int toggleBit(boolean isRaised, int options, int mask) {
        return isRaised ? options | mask : options & ~mask;
    }

    private static final void checkIndexRange(int index, int maxIndex) {
        // Java masks shift counts, so 1 << 32 equals 1. Without this check, an out-of-range index
        // would silently hit another bit.
        if (index < 0 || index > maxIndex) {
            throw new IndexOutOfBoundsException("Invalid bit index position, must be [0," + maxIndex + "].");
        }
    }
}
