package com.jallevo.ui;

import unnamed.aja;
import unnamed.hm7;
import unnamed.pwe;
import unnamed.r98;
import unnamed.sm7;

/**
 * Both items start as null. The offsets start at hm7.b.b() and the size at sm7.b.a().
 */
final class DatePickerStripState {
    private final aja firstVisibleItem$delegate = pwe.j(null, null, 2, null);
    private final aja startOfMonthItem$delegate = pwe.j(null, null, 2, null);
    private final aja startOfMonthHeaderOffset$delegate = pwe.j(hm7.c(hm7.b.b()), null, 2, null);
    private final aja currentMonthHeaderOffset$delegate = pwe.j(hm7.c(hm7.b.b()), null, 2, null);
    private final aja currentMonthHeaderSize$delegate = pwe.j(sm7.b(sm7.b.a()), null, 2, null);

    /**
     * Offsets and size are stored wrapped and returned as raw longs. The setters take the raw long
     * and wrap it again.
     */
    public final long getCurrentMonthHeaderOffset_nOcc_ac() {
        return ((hm7) this.currentMonthHeaderOffset$delegate.getValue()).r();
    }

    public final long getCurrentMonthHeaderSize_YbymL2g() {
        return ((sm7) this.currentMonthHeaderSize$delegate.getValue()).j();
    }

    public final r98 getFirstVisibleItem() {
        return (r98) this.firstVisibleItem$delegate.getValue();
    }

    public final long getStartOfMonthHeaderOffset_nOcc_ac() {
        return ((hm7) this.startOfMonthHeaderOffset$delegate.getValue()).r();
    }

    public final r98 getStartOfMonthItem() {
        return (r98) this.startOfMonthItem$delegate.getValue();
    }

    public final void setCurrentMonthHeaderOffset__gyyYBs(long offset) {
        this.currentMonthHeaderOffset$delegate.setValue(hm7.c(offset));
    }

    public final void setCurrentMonthHeaderSize_ozmzZPI(long size) {
        this.currentMonthHeaderSize$delegate.setValue(sm7.b(size));
    }

    public final void setFirstVisibleItem(r98 item) {
        this.firstVisibleItem$delegate.setValue(item);
    }

    public final void setStartOfMonthHeaderOffset__gyyYBs(long offset) {
        this.startOfMonthHeaderOffset$delegate.setValue(hm7.c(offset));
    }

    public final void setStartOfMonthItem(r98 item) {
        this.startOfMonthItem$delegate.setValue(item);
    }
}
