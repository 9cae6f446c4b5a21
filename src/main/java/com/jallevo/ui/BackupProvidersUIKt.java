/*
 * Holds one shared LocalDate format, built once when the class loads, for showing backup dates as
 * month, day and year.
 */
package com.jallevo.ui;

import kotlinx.datetime.format.DateTimeFormat;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.DateTimeFormatBuilderKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.format.Padding;
import kotlin.Unit;

public final class BackupProvidersUIKt {
    private static final DateTimeFormat<LocalDate> BackupDateFormatter = LocalDate.Companion.Format(BackupProvidersUIKt::BackupDateFormatter$lambda$0);

    public static final DateTimeFormat<LocalDate> getBackupDateFormatter() {
        return BackupDateFormatter;
    }

    /**
     * The builder's call order sets the output: zero-padded month, a slash, zero-padded day, a
     * slash, then the year with the builder's default padding. So month 3 and day 5 print as
     * 03/05/ followed by the year.
     */
    private static final Unit BackupDateFormatter$lambda$0(DateTimeFormatBuilder.WithDate Format) {
        Intrinsics.checkNotNullParameter(Format, "$this$Format");
        Format.monthNumber(Padding.ZERO);
        DateTimeFormatBuilderKt.literal(Format, '/');
        Format.dayOfMonth(Padding.ZERO);
        DateTimeFormatBuilderKt.literal(Format, '/');
        DateTimeFormatBuilder.Year.year$default(Format, null, 1, null);
        return Unit.INSTANCE;
    }
}
