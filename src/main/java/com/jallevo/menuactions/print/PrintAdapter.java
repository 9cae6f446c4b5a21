/*
 * Prints a document by streaming the bytes behind a content Uri to the Android print framework.
 * ThreadedPrintAdapter asks buildLayoutJob and buildWriteJob for jobs whose run methods do the
 * work. The layout job reports document info with an unknown page count without measuring
 * anything. The write job copies the Uri's content into the destination descriptor in 16 KiB
 * chunks. Both jobs check the cancellation signal and answer only through the framework's
 * callback, and the bytes pass through unchanged with no conversion.
 */
package com.jallevo.menuactions.print;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PrintAdapter extends ThreadedPrintAdapter {

    public static final int $stable = 8;

    private final String documentName;

    /**
     * The source is read through the context's ContentResolver, so any content or file Uri the
     * resolver can open works.
     */
    private final Uri uri;

    public PrintAdapter(final Context context, final String documentName, final Uri uri) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(documentName, "documentName");
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.documentName = documentName;
        this.uri = uri;
    }

    @Override
    public ThreadedPrintAdapter.LayoutJob buildLayoutJob(final PrintAttributes oldAttributes, final PrintAttributes newAttributes, final CancellationSignal cancellationSignal, final PrintDocumentAdapter.LayoutResultCallback callback, final Bundle extras) {
        Intrinsics.checkNotNullParameter(oldAttributes, "oldAttributes");
        Intrinsics.checkNotNullParameter(newAttributes, "newAttributes");
        Intrinsics.checkNotNullParameter(cancellationSignal, "cancellationSignal");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(extras, "extras");
        // A new job is built for each layout request and carries that request's own signal and
        // callback.
        return new PrintAdapter.PdfLayoutJob(oldAttributes, newAttributes, cancellationSignal, callback, extras);
    }

    @Override
    public ThreadedPrintAdapter.WriteJob buildWriteJob(final PageRange[] pages, final ParcelFileDescriptor destination, final CancellationSignal cancellationSignal, final PrintDocumentAdapter.WriteResultCallback callback, final Context context) {
        Intrinsics.checkNotNullParameter(pages, "pages");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(cancellationSignal, "cancellationSignal");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(context, "context");
        return new PrintAdapter.PdfWriteJob(pages, destination, cancellationSignal, callback, context);
    }

    public final class PdfLayoutJob extends ThreadedPrintAdapter.LayoutJob {
        public PdfLayoutJob(final PrintAttributes oldAttributes, final PrintAttributes newAttributes, final CancellationSignal cancellationSignal, final PrintDocumentAdapter.LayoutResultCallback callback, final Bundle extras) {
            super(oldAttributes, newAttributes, cancellationSignal, callback, extras);
            Intrinsics.checkNotNullParameter(oldAttributes, "oldAttributes");
            Intrinsics.checkNotNullParameter(newAttributes, "newAttributes");
            Intrinsics.checkNotNullParameter(cancellationSignal, "cancellationSignal");
            Intrinsics.checkNotNullParameter(callback, "callback");
            Intrinsics.checkNotNullParameter(extras, "extras");
        }

        @Override
        public void run() {
            // A cancel seen before any work must be answered with onLayoutCancelled so the
            // framework stops waiting.
            if(this.getCancellationSignal().isCanceled()) {
                this.getCallback().onLayoutCancelled();
            } else {
                // Content type 0 is PrintDocumentInfo.CONTENT_TYPE_DOCUMENT and -1 is
                // PAGE_COUNT_UNKNOWN, since the pages are never counted here.
                final PrintDocumentInfo info = (new PrintDocumentInfo.Builder(PrintAdapter.this.documentName)).setContentType(0).setPageCount(-1).build();
                Intrinsics.checkNotNullExpressionValue(info, "build(...)");
                // The second argument is true only when the attributes changed. For example,
                // switching paper size reports a changed layout, while identical attributes let
                // the framework reuse earlier output.
                this.getCallback().onLayoutFinished(info, Intrinsics.areEqual(this.getNewAttributes(), this.getOldAttributes()) ^ true);
            }
        }
    }

    public final class PdfWriteJob extends ThreadedPrintAdapter.WriteJob {
        public PdfWriteJob(final PageRange[] pages, final ParcelFileDescriptor destination, final CancellationSignal cancellationSignal, final PrintDocumentAdapter.WriteResultCallback callback, final Context context) {
            super(pages, destination, cancellationSignal, callback, context);
            Intrinsics.checkNotNullParameter(pages, "pages");
            Intrinsics.checkNotNullParameter(destination, "destination");
            Intrinsics.checkNotNullParameter(cancellationSignal, "cancellationSignal");
            Intrinsics.checkNotNullParameter(callback, "callback");
            Intrinsics.checkNotNullParameter(context, "context");
        }

        @Override
        public void run() {
	        try {
		        final InputStream inStream = getContext().getContentResolver().openInputStream(PrintAdapter.this.uri);
		        if(inStream == null) {
			        return;
		        }
		        Throwable inCause = null;
		        try {
			        final FileOutputStream outStream = new FileOutputStream(getDestination().getFileDescriptor());
			        Throwable outCause = null;
			        try {
				        try {
					        int rd;
					        // The buffer is 16384 bytes, so a 40000-byte file is copied as 16384 +
					        // 16384 + 7232 bytes.
					        final byte[] bytes = new byte[16384];
					        // The read happens before the cancel check. A chunk read just as the
					        // job is cancelled is therefore dropped rather than written, and a
					        // read of -1 at end of stream ends the loop.
					        while((rd = inStream.read(bytes)) >= 0 && !this.getCancellationSignal().isCanceled()) {
						        outStream.write(bytes, 0, rd);
					        }
					        if(this.getCancellationSignal().isCanceled()) {
						        this.getCallback().onWriteCancelled();
					        } else {
						        // The whole file is always copied, whatever pages were asked for,
						        // so the callback reports all pages.
						        this.getCallback().onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
					        }
					        final Unit unit = Unit.INSTANCE;
				        } catch (Exception e) {
					        // Failures while copying are reported and logged, not rethrown. The
					        // streams are still closed by the finally blocks below.
					        this.getCallback().onWriteFailed(e.getMessage());

					        Log.e(PrintAdapter.PdfWriteJob.class.getSimpleName(), "Exception printing PDF", e);
				        }
			        } catch (Throwable t) {
				        outCause = t;
				        throw t;
			        } finally {
				        // closeFinally closes the output stream. If closing throws while outCause
				        // is set, that error is attached to outCause as suppressed instead of
				        // replacing it.
				        CloseableKt.closeFinally(outStream, outCause);
			        }
		        } catch (Throwable t) {
			        inCause = t;
			        throw t;
		        } finally {
			        CloseableKt.closeFinally(inStream, inCause);
		        }
	        } catch (Throwable undeclared) {
		        // Writing throw here tells the compiler that run() ends. rethrow itself throws the
		        // original throwable, so no RuntimeException is ever created.
		        throw rethrow(undeclared);
	        }
        }

        // Rethrows checked exceptions without declaring them
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
            // The unchecked cast is erased at runtime. The original throwable, checked or not,
            // propagates unchanged.
            throw (T) thrown;
        }
    }
}
