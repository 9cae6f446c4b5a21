/*
 * Tracks a PDF preview for Compose: the caller writes the measured preview size, and two derived
 * states read it. Until a real size is set, the preview URI is null and the aspect ratio is the
 * placeholder given at construction. Once a size is set, the URI becomes the fixed pdfUri and the
 * ratio becomes width divided by height. The derived states read snapshot state, so composables
 * using the getters recompose when the size changes.
 */
package com.jallevo.menuactions.docscanner;

import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.geometry.Size;

public final class PDFPreviewState {
    public static final int $stable = 0;
    private final Uri pdfUri;
    private final float placeholderAspectRatio;
    private final MutableState<Size> pdfPreviewSizeState;
    private final State<Uri> pdfPreviewUriState;
    private final State<Float> aspectRatioState;

    public PDFPreviewState(Uri pdfUri, float placeholderAspectRatio) {
        Intrinsics.checkNotNullParameter(pdfUri, "pdfUri");
        this.pdfUri = pdfUri;
        this.placeholderAspectRatio = placeholderAspectRatio;
        // Starts at the sentinel size Size.Unspecified, which both derived states treat as not yet
        // measured. Structural equality means setting an equal size again does not notify readers.
        this.pdfPreviewSizeState = SnapshotStateKt.mutableStateOf(Size.box-impl(Size.Companion.getUnspecified-NH-jbRc()), SnapshotStateKt.structuralEqualityPolicy());
        this.pdfPreviewUriState = SnapshotStateKt.derivedStateOf(() -> {
            return pdfPreviewUriState$lambda$1(this);
        });
        this.aspectRatioState = SnapshotStateKt.derivedStateOf(() -> {
            return aspectRatioState$lambda$2(this);
        });
    }

    /**
     * Returns the packed size as a raw long; callers unpack it through Size.
     */
    public final long getPdfPreviewSize_NH_jbRc() {
        return ((Size) this.pdfPreviewSizeState.getValue()).unbox-impl();
    }

    /**
     * The only writer of the size; setting Size.Unspecified again returns both derived values to
     * their unmeasured results.
     */
    public final void setPdfPreviewSize_uvyYCjk$pcloud_googleplay_pCloudRelease(long value) {
        this.pdfPreviewSizeState.setValue(Size.box-impl(value));
    }

    public final Uri getPdfPreviewUri() {
        return (Uri) this.pdfPreviewUriState.getValue();
    }

    public final float getAspectRatio() {
        return ((Number) this.aspectRatioState.getValue()).floatValue();
    }

    /**
     * Returns null while the size is unmeasured, so readers see no URI until a size has been set.
     */
    private static final Uri pdfPreviewUriState$lambda$1(PDFPreviewState state) {
        return Size.equals-impl0(state.getPdfPreviewSize_NH_jbRc(), Size.Companion.getUnspecified-NH-jbRc()) ? null : state.pdfUri;
    }

    /**
     * Example: a measured size of 600 wide by 800 high gives 600 / 800 = 0.75; before measurement
     * the placeholder ratio is returned unchanged.
     */
    private static final float aspectRatioState$lambda$2(PDFPreviewState state) {
        // The packed size holds the width in its high 32 bits and the height in its low 32 bits
        return Size.equals-impl0(state.getPdfPreviewSize_NH_jbRc(), Size.Companion.getUnspecified-NH-jbRc()) ? state.placeholderAspectRatio : Float.intBitsToFloat((int) (state.getPdfPreviewSize_NH_jbRc() >> 32)) / Float.intBitsToFloat((int) (state.getPdfPreviewSize_NH_jbRc() & 0xffffffffL));
    }
}
