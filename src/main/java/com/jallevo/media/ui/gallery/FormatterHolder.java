/*
 * Groups four date formatters that callers set and read by name. It has no logic of its own, so
 * each getter returns null until its setter has been called.
 */
package com.jallevo.media.ui.gallery;

import java.text.DateFormat;

final class FormatterHolder {
    /**
     * The fields are mutable and accept null; a setter replaces the formatter that every later
     * getter call returns.
     */
    private DateFormat generalDayFormat;
    private DateFormat monthFormat;
    private DateFormat sameWeekDayFormat;
    private DateFormat yearFormat;

    public FormatterHolder() {}

    public final DateFormat getGeneralDayFormat() {
        return this.generalDayFormat;
    }

    public final DateFormat getMonthFormat() {
        return this.monthFormat;
    }

    public final DateFormat getSameWeekDayFormat() {
        return this.sameWeekDayFormat;
    }

    public final DateFormat getYearFormat() {
        return this.yearFormat;
    }

    public final void setGeneralDayFormat(DateFormat dateFormat) {
        this.generalDayFormat = dateFormat;
    }

    public final void setMonthFormat(DateFormat dateFormat) {
        this.monthFormat = dateFormat;
    }

    public final void setSameWeekDayFormat(DateFormat dateFormat) {
        this.sameWeekDayFormat = dateFormat;
    }

    public final void setYearFormat(DateFormat dateFormat) {
        this.yearFormat = dateFormat;
    }
}
