// Stand-in for ML Kit's com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions
// (play-services-mlkit-document-scanner, not served by the registry): the builder and the static
// constants that DocumentScanViewModel imports. See GmsDocumentScanning.kt.
package com.google.mlkit.vision.documentscanner;

public final class GmsDocumentScannerOptions {
    public static final int RESULT_FORMAT_JPEG = 101;
    public static final int RESULT_FORMAT_PDF = 102;
    public static final int SCANNER_MODE_FULL = 1;
    public static final int SCANNER_MODE_BASE_WITH_FILTER = 2;
    public static final int SCANNER_MODE_BASE = 3;

    private final boolean galleryImportAllowed;
    private final int[] resultFormats;
    private final int scannerMode;

    private GmsDocumentScannerOptions(boolean galleryImportAllowed, int[] resultFormats, int scannerMode) {
        this.galleryImportAllowed = galleryImportAllowed;
        this.resultFormats = resultFormats;
        this.scannerMode = scannerMode;
    }

    public boolean isGalleryImportAllowed() { return galleryImportAllowed; }
    public int[] getResultFormats() { return resultFormats.clone(); }
    public int getScannerMode() { return scannerMode; }

    /**
     * Unlike ML Kit's builder, this one has no setPageLimit, so these options cannot limit the
     * number of pages.
     */
    public static final class Builder {
        private boolean galleryImportAllowed = false;
        private int[] resultFormats = {RESULT_FORMAT_JPEG};
        private int scannerMode = SCANNER_MODE_FULL;

        public Builder setGalleryImportAllowed(boolean allowed) { galleryImportAllowed = allowed; return this; }

        public Builder setResultFormats(int format, int... formats) {
            int[] all = new int[formats.length + 1];
            all[0] = format;
            System.arraycopy(formats, 0, all, 1, formats.length);
            resultFormats = all;
            return this;
        }

        public Builder setScannerMode(int mode) { scannerMode = mode; return this; }

        public GmsDocumentScannerOptions build() {
            return new GmsDocumentScannerOptions(galleryImportAllowed, resultFormats, scannerMode);
        }
    }
}
