/*
 * Helpers that read a PDFView's current page and scroll offset and accept null. Both return zero
 * until the view is loaded, meaning it reports at least one page.
 */
package com.jallevo.ui.files.preview;

import com.github.barteksc.pdfviewer.PDFView;

public final class PDFViewUtilsKt {
    /**
     * A null view or one with zero pages yields 0, the same value as the first page.
     */
    public static final int getCurrentPage(PDFView $this$currentPage) {
        if ($this$currentPage == null) {
            return 0;
        }
        PDFView it = isLoaded($this$currentPage) ? $this$currentPage : null;
        return it != null ? it.getCurrentPage() : 0;
    }

    public static final float getScrollPosition(PDFView $this$scrollPosition) {
        if ($this$scrollPosition == null) {
            return 0.0f;
        }
        PDFView it = isLoaded($this$scrollPosition) ? $this$scrollPosition : null;
        return it != null ? it.getPositionOffset() : 0.0f;
    }

    public static final boolean isLoaded(PDFView $this$isLoaded) {
        return $this$isLoaded != null && $this$isLoaded.getPageCount() > 0;
    }
}
