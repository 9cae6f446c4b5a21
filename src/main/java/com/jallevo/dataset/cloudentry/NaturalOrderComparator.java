package com.jallevo.dataset.cloudentry;

import java.util.Comparator;

/**
 * Comparator that performs natural string comparison where numbers embedded inside the strings are
 * compared using numeric order.
 */
public final class NaturalOrderComparator implements Comparator<String> {
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    private NaturalOrderComparator() {}

    @Override
    public int compare(String a, String b) {
        // The same reference, or both null, counts as equal. Otherwise null sorts before any
        // string.
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return naturalCompare(a, b);
    }

    private int naturalCompare(String a, String b) {
        int lengthA = a.length();
        int lengthB = b.length();
        int i = 0;
        int j = 0;
        int caseResult = 0;

        // Compare character by character
        while (i < lengthA && j < lengthB) {
            char ca = a.charAt(i);
            char cb = b.charAt(j);

            // Runs are compared as numbers only when both sides are at a digit. A digit against a
            // letter falls through to character comparison.
            if (Character.isDigit(ca) && Character.isDigit(cb)) {
                // Compare numeric sequences

                // Skip leading zeros
                int startI;
                for (startI = i; startI < lengthA && a.charAt(startI) == '0'; startI++) {}
                int startJ;
                for (startJ = j; startJ < lengthB && b.charAt(startJ) == '0'; startJ++) {}

                // Find end of numeric sequence
                int endI;
                for (endI = startI; endI < lengthA && Character.isDigit(a.charAt(endI)); endI++) {}
                int endJ;
                for (endJ = startJ; endJ < lengthB && Character.isDigit(b.charAt(endJ)); endJ++) {}

                // Compare numeric sequences by length first
                int lenI = endI - startI;
                int lenJ = endJ - startJ;
                // With leading zeros skipped, the longer run is the larger number. "a2" vs "a10"
                // compares lengths 1 and 2, so "a2" comes first.
                if (lenI != lenJ) {
                    return lenI - lenJ;
                }

                // Compare numeric sequences lexicographically (after removing leading zeros)
                int cmp = a.substring(startI, endI).compareTo(b.substring(startJ, endJ));
                if (cmp != 0) {
                    return cmp;
                }

                // If numeric sequences are equal, compare the number of leading zeros
                int zerosI = startI - i;
                int zerosJ = startJ - j;
                // Equal values with different padding: "007" vs "7" gives zeros 2 and 0 and
                // returns -2, so "007" comes first.
                if (zerosI != zerosJ) {
                    return zerosJ - zerosI; // More zeros comes first
                }
                // The positions advance separately because leading zeros can make the two runs
                // different lengths.
                i = endI;
                j = endJ;
                continue;
            }

            // Compare non-numeric characters
            int cmp = Character.toLowerCase(ca) - Character.toLowerCase(cb);
            // Letters compare case-insensitively first, so "b" and "B" differ only through
            // caseResult.
            if (cmp != 0) {
                return cmp;
            }
            // Remember the first difference in case only (lowercase before uppercase),
            // used when the strings are otherwise equal
            if (caseResult == 0 && ca != cb) {
                // Only the first case difference counts. "abc" vs "ABC" sets -1 at the first
                // letter.
                if (Character.isLowerCase(ca) && Character.isUpperCase(cb)) {
                    caseResult = -1;
                } else if (Character.isUpperCase(ca) && Character.isLowerCase(cb)) {
                    caseResult = 1;
                } else {
                    caseResult = 0;
                }
            }
            i++;
            j++;
        }

        // if one string is a prefix of another, shorter one comes first.
        int remaining = lengthA - i - (lengthB - j);
        // Leftovers use each string's own position, since digit runs may consume different counts.
        // "ab" vs "abc" leaves 0 and 1 and returns -1.
        if (remaining != 0) {
            return remaining;
        }
        return caseResult;
    }
}
