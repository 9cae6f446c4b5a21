/*
 * Formats a byte count as a whole number in the largest unit, from B to PB, that keeps the value
 * below 1024, dropping any fraction. Values of 1024 PB or more return Lots. Both methods use the
 * same thresholds and differ only in spacing and in the locale used for formatting.
 */
package com.jallevo.utils;

import java.util.Locale;

public class SizeConvertion {

    public static String processSpaceText(long size) {

        String formated_name = "Lots";
        // size / 1024 is integer division, so tempkb is already whole, while the later divisions
        // keep fractions. Example: 1,572,864 gives tempkb 1536 and tempmb 1.5, printed as 1 MB.
        double tempkb = (double) (size / 1024);
        double tempmb, tempgb, temptb, temppb;
        tempmb = tempkb / 1024;
        tempgb = tempmb / 1024;
        temptb = tempgb / 1024;
        temppb = temptb / 1024;

        // Negative sizes also land here and print as they are, such as -5 B.
        if (size < 1024) {
            SLog.d("size", size);
            formated_name = String.format(Locale.ENGLISH, "%d B", size);
        } else if (tempkb < 1024) {
            formated_name = String.format(Locale.ENGLISH, "%d KB", (int)tempkb);
        } else if (tempmb < 1024) {
            formated_name = String.format(Locale.ENGLISH, "%d MB", (int)tempmb);
        } else if (tempgb < 1024) {
            formated_name = String.format(Locale.ENGLISH, "%d GB", (int)tempgb);
        } else if (temptb < 1024) {
            formated_name = String.format(Locale.ENGLISH, "%d TB", (int)temptb);
        } else if (temppb < 1024) {
            formated_name = String.format(Locale.ENGLISH, "%d PB", (int)temppb);
        }

        return formated_name;
    }

    public static String processSpaceTextNoWhiteSpace(long size) {

        String formated_name = "Lots";
        double tempkb = (double) (size / 1024);
        double tempmb, tempgb, temptb, temppb;
        tempmb = tempkb / 1024;
        tempgb = tempmb / 1024;
        temptb = tempgb / 1024;
        temppb = temptb / 1024;

        if (size < 1024) {
            SLog.d("size", size);
            // These calls omit Locale.ENGLISH and format with the default locale, so their digits
            // may differ from those of processSpaceText.
            formated_name = String.format("%dB", size);
        } else if (tempkb < 1024) {
            formated_name = String.format("%dKB", (int)tempkb);
        } else if (tempmb < 1024) {
            formated_name = String.format("%dMB", (int)tempmb);
        } else if (tempgb < 1024) {
            formated_name = String.format("%dGB", (int)tempgb);
        } else if (temptb < 1024) {
            formated_name = String.format("%dTB", (int)temptb);
        } else if (temppb < 1024) {
            formated_name = String.format("%dPB", (int)temppb);
        }

        return formated_name;
    }
}
