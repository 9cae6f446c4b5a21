/*
 * Turns byte counts, transfer rates and plain counts into short display strings and unit labels.
 * Sizes and rates take their unit from the natural-log ratio to 1024, truncated to an int. That
 * power both scales the value and indexes parallel format lists. Plain counts step through
 * thousand tiers instead, and every method is static, sharing only constant tables and one format
 * cache.
 */
package com.jallevo.utils;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SizeConversionUtils {

    public static final int BASE_UNIT_BINARY = 1024;
    public static final int BASE_UNIT_METRIC = 1000;

    private static final long ONE_KILOBYTE = 1024;
    private static final long ONE_MEGABYTE = ONE_KILOBYTE * ONE_KILOBYTE;
    private static final long ONE_GIGABYTE = ONE_KILOBYTE * ONE_MEGABYTE;
    private static final long ONE_TERABYTE = ONE_KILOBYTE * ONE_GIGABYTE;
    private static final long ONE_PETABYTE = ONE_KILOBYTE * ONE_TERABYTE;
    private static final long ONE_EXABYTE = ONE_KILOBYTE * ONE_PETABYTE;

    private static final String[] TRANSFER_UNIT_LABELS = {"B/s", "kB/s", "MB/s", "GB/s", "TB/s", "PB/s", "EB/s"};
    private static final String[] BYTE_UNIT_LABELS = {"B", "kB", "MB", "GB", "TB", "PB", "EB"};
    private static final String[] METRIC_UNIT_LABELS = {"", "k", "m", "b", "t"};

    private final static double LOGN_1024 = Math.log(1024);
    private final static double LOGN_1000 = Math.log(1000);

    /**
     * Each list is indexed by the power of 1024, from 0 for bytes to 5 for peta; a power of 6
     * makes get throw IndexOutOfBoundsException.
     */
    private final static List<String> LABEL_FORMATS_TRANSFER = Arrays.asList("%.0fB/s", "%.0fkB/s", "%.1fMB/s", "%.2fGB/s", "%.2fTB/s", "%.2fPB/s");
    private final static List<String> LABEL_FORMATS_1024 = Arrays.asList("%.0f B", "%.0f kB", "%.1f MB", "%.2f GB", "%.2f TB", "%.2f PB");
    private static final List<String> LABEL_FORMATS_1024_NO_DECIMAL = Arrays.asList("%.0f B", "%.0f kB", "%.0f MB", "%.0f GB", "%.0f TB", "%.0f PB");
    /**
     * Keyed by pattern text and shared by both format getters; the two lists cannot collide, since
     * only the transfer patterns contain "/s".
     */
    private static final Map<String, DecimalFormat> sizeformatsCache = new ConcurrentHashMap<>();

    /**
     * Divides by baseUnit raised to the truncated log: 3,145,728 with base 1024 has log 2.16, so
     * it is divided by 1024^2 and becomes 3.0. Values at or below baseUnit, including zero and
     * negatives, come back unchanged.
     */
    public static double roundDownToUnit(double bytes, final int baseUnit) {
        if(bytes > baseUnit) {
            bytes = bytes / Math.pow(baseUnit, (int) log(bytes, baseUnit));
        }
        return bytes;
    }

    public static long roundDownToUnit(long bytes, final int baseUnit) {
        if(bytes > baseUnit) {
            // The cast truncates the quotient, so 1536 with base 1024 gives 1, not 1.5.
            bytes = (long) (bytes / Math.pow(baseUnit, (int) log(bytes, baseUnit)));
        }
        return bytes;
    }

    private static DecimalFormat getSpaceNumberFormat(int opPosition) {
        String format = LABEL_FORMATS_1024.get(opPosition);
        return sizeformatsCache.computeIfAbsent(format, DecimalFormat::new);
    }

    private static DecimalFormat getTransferNumberFormat(int opPosition) {
        String format = LABEL_FORMATS_TRANSFER.get(opPosition);
        return sizeformatsCache.computeIfAbsent(format, DecimalFormat::new);
    }

    public static String getUnitLabel(long bytes, final int baseUnit) {
        String[] units;
        switch (baseUnit) {
            case BASE_UNIT_BINARY:
                units = BYTE_UNIT_LABELS;
                break;
            case BASE_UNIT_METRIC:
                units = METRIC_UNIT_LABELS;
                break;
            default:
                return "";
        }

        // 1,500,000 gives index 2 in either base, so "MB" for 1024 and "m" for 1000; zero gives
        // index 0, and an index past the table yields "", which for the five metric labels starts
        // at 10^15.
        int opPosition = (int)log(bytes, baseUnit);

        return opPosition < units.length ? units[opPosition] : "";
    }

    public static double log(double value, double base) {
        return value != 0 ? Math.log(value) / Math.log(base) : 0;
    }

    private static double log_1024(double number){
        return Math.log(number) / LOGN_1024;
    }

    public static String processNumericUnits(long number) {
        double thousand = number / 1000.0;
        double million = thousand / 1000.0;
        double billion = million / 1000.0;
        double trillion = billion / 1000.0;

        // Boundaries mix <= and <. For example, 1,000,000 gives thousand = 1000 and prints "1.00
        // m". 1,234,567 prints "1.23 m". Values of 10^15 or more return "".
        if (number < 1000) {
            // Negative numbers always land here and print in full, such as "-5000"; every branch
            // formats with the default locale, so the decimal separator follows device settings.
            return String.format(Locale.getDefault(), "%d", number);
        } else if (thousand < 1000) {
            // 999,999 gives 999.999 here, which rounds up to "1000.0 k".
            return String.format(Locale.getDefault(), "%.1f k", thousand);
        } else if (million <= 1000) {
            return String.format(Locale.getDefault(), "%.2f m", million);
        } else if (billion < 1000) {
            return String.format(Locale.getDefault(), "%.2f b", billion);
        } else if (trillion < 1000) {
            return String.format(Locale.getDefault(), "%.2f t", trillion);
        }
        return "";
    }

    public static String processSpaceText(long spaceBytes) {
        int opPosition = 0;
        if (spaceBytes > 0) {
            // Zero and negative sizes stay at power 0, since log_1024 is only taken for positive
            // values; -500 prints "-500 B".
            opPosition = (int) (log_1024(spaceBytes));
        }
        double pow = Math.pow(1024, opPosition);
        double value = (spaceBytes / pow);
        // whole values are shown without decimals
        String format = value % 1 == 0 ? LABEL_FORMATS_1024_NO_DECIMAL.get(opPosition) : LABEL_FORMATS_1024.get(opPosition);
        // 1536 gives 1.5 and prints "2 kB" under half-up rounding, 2048 gives exactly 2.0 and
        // prints "2 kB", and 5,500,000 gives 5.245 and prints "5.2 MB".
        return String.format(format, spaceBytes / pow);
    }

    public static String processTransferText(long transferValue) {
        int opPosition = 0;
        if (transferValue > 0) {
            opPosition = (int) (log_1024(transferValue));
        }
        double pow = Math.pow(1024, opPosition);
        // Same power choice but with no whole-number branch, so 3,145,728 prints "3.0MB/s" and
        // 1536 prints "2kB/s".
        return String.format(LABEL_FORMATS_TRANSFER.get(opPosition), transferValue / pow);
    }
}
