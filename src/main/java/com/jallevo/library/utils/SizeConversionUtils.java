/*
 * Formats byte counts and plain counts into short readable strings and unit labels. getUnitLabel
 * and both roundDownToUnit variants count whole digit groups with log, which maps 0 to 0 instead
 * of negative infinity.
 */
package com.jallevo.library.utils;

import android.support.annotation.NonNull;

import java.util.Locale;

public class SizeConversionUtils {
    public static final int BASE_UNIT_METRIC = 1000;
    public static final int BASE_UNIT_BINARY = 1024;

    private static final String[] BYTE_UNIT_LABELS = { "B", "kB", "MB", "GB", "TB", "PB", "EB" };
    private static final String[] METRIC_UNIT_LABELS = { "", "k", "m", "b", "t" };

    /**
     * Picks the label from how many whole powers of the base fit in value. For 1500 with base
     * 1024, log is about 1.05, giving group 1 and "kB"; 2,500,000 with base 1000 gives group 2 and
     * "m". An unknown base, or more groups than labels, gives an empty string.
     */
    @NonNull
    public static String getUnitLabel(final long value, final int unit) {
        final String[] units;
        switch (unit) {
            case BASE_UNIT_METRIC:
                units = METRIC_UNIT_LABELS;
                break;
            case BASE_UNIT_BINARY:
                units = BYTE_UNIT_LABELS;
                break;
            default:
                return "";
        }
        final int digitGroups = (int) log(value, unit);
        return (digitGroups < units.length) ? units[digitGroups] : "";
    }

    private static final long ONE_KILOBYTE = 1024;

    private static final long ONE_MEGABYTE = ONE_KILOBYTE * ONE_KILOBYTE;

    private static final long ONE_GIGABYTE = ONE_MEGABYTE * ONE_KILOBYTE;

    private static final long ONE_TERABYTE = ONE_GIGABYTE * ONE_KILOBYTE;

    private static final long ONE_PETABYTE = ONE_TERABYTE * ONE_KILOBYTE;

    private static final long ONE_EXABYTE = ONE_PETABYTE * ONE_KILOBYTE;


    /**
     * Binary steps with inclusive upper bounds: exactly 1024 bytes is "1.0 kB", 1536 is "1.5 kB",
     * and exactly 1,048,576 is "1024.0 kB". Values above one exabyte return "1024+ PB".
     * Locale.ENGLISH keeps a dot as decimal separator.
     */
    public static String processSpaceText(long availableSpace) {
        if (availableSpace < ONE_KILOBYTE) {
            return String.format(Locale.ENGLISH, "%d B", availableSpace);
        }
        if (availableSpace <= ONE_MEGABYTE) {
            return String.format(Locale.ENGLISH, "%.1f kB", (float) availableSpace / ONE_KILOBYTE);
        }
        if (availableSpace <= ONE_GIGABYTE) {
            return String.format(Locale.ENGLISH, "%.1f MB", (double) availableSpace / ONE_MEGABYTE);
        }
        if (availableSpace <= ONE_TERABYTE) {
            return String.format(Locale.ENGLISH, "%.2f GB", (double) availableSpace / ONE_GIGABYTE);
        }
        if (availableSpace <= ONE_PETABYTE) {
            return String.format(Locale.ENGLISH, "%.2f TB", (double) availableSpace / ONE_TERABYTE);
        }
        if (availableSpace <= ONE_EXABYTE) {
            return String.format(Locale.ENGLISH, "%.2f PB", (double) availableSpace / ONE_PETABYTE);
        }
        return "1024+ PB";
    }

    /**
     * Divides by the largest power of unit not above value: 5000 with 1024 gives about 4.88.
     * Values up to unit itself come back unchanged.
     */
    public static double roundDownToUnit(double value, final int unit) {
        if (value > unit) {
            int digitGroups = (int) log(value, unit);
            value = value / Math.pow(unit, digitGroups);
        }
        return value;
    }

    public static double log(final double value, final double base) {
        return value != 0 ? Math.log(value) / Math.log(base) : 0;
    }

    /**
     * Same scaling with the quotient truncated, so 5000 with 1024 gives 4.
     */
    public static long roundDownToUnit(long value, final int unit) {
        if (value > unit) {
            int digitGroups = (int) log(value, unit);
            value = (long) (value / Math.pow(unit, digitGroups));
        }
        return value;
    }

    /**
     * Decimal steps formatted in the default locale: 1500 gives "1.5 k" and 2,345,678 gives "2.35
     * m". Sizes of a thousand trillion or more return an empty string.
     */
    public static String processNumericUnits(long size) {
        String hrSize = "";
        double k = size / 1000.0;
        double m = ((size / 1000.0) / 1000.0);
        double b = (((size / 1000.0) / 1000.0) / 1000.0);
        double t = ((((size / 1000.0) / 1000.0) / 1000.0) / 1000.0);

        if (size < 1000) {
            hrSize = String.format(Locale.getDefault(), "%d", size);
        }
        else {
            if (k < 1000) {
                hrSize = String.format(Locale.getDefault(), "%.1f k", k);
            }
            else if (m <= 1000) {
                hrSize = String.format(Locale.getDefault(), "%.2f m", m);
            }
            else if (b < 1000) {
                hrSize = String.format(Locale.getDefault(), "%.2f b", b);
            }
            else if (t < 1000) {
                hrSize = String.format(Locale.getDefault(), "%.2f t", t);
            }
        }
        return hrSize;
    }
}
