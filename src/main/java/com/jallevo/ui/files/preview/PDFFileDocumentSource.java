/*
 * Supplies the PDF viewer with a document by opening a read-only file descriptor for a remote file
 * through the content resolver and passing it to Pdfium. The URI comes from uriProvider, invoked
 * with the stored file on each createDocument call. Cleanup steps are registered on an internal
 * Disposable, and every Disposable method forwards to it. Disposing therefore cancels a pending
 * open and closes any descriptor that was opened.
 */
package com.jallevo.ui.files.preview;

import android.content.Context;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.OperationCanceledException;
import android.os.ParcelFileDescriptor;

import com.jallevo.file.CloudEntry;
import com.jallevo.file.RemoteFile;
import com.jallevo.utils.CloseablesKt;
import com.jallevo.utils.Disposable;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import org.jetbrains.annotations.NotNull;

import java.io.Closeable;
import java.io.IOException;

import com.github.barteksc.pdfviewer.source.DocumentSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import rx.Subscription;
import kotlin.Unit;

public final class PDFFileDocumentSource implements DocumentSource, Disposable {
    public static final int $stable = 8;
    @NotNull
    private final Function1<CloudEntry, Uri> uriProvider;
    /**
     * Collects the cancel and close actions registered by createDocument until dispose runs them.
     */
    private final Disposable delegate;
    private final RemoteFile file;

    /**
     * uriProvider is cast to the narrower type it is stored as; it is only ever invoked with the
     * stored file.
     */
    public PDFFileDocumentSource(@NotNull RemoteFile file, @NotNull Function1<? super CloudEntry, ? extends Uri> uriProvider) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(uriProvider, "uriProvider");
        this.delegate = Disposable.Companion.create();
        this.file = file;
        this.uriProvider = (Function1<CloudEntry, Uri>) uriProvider;
    }

    @Override
    @NotNull
    public PdfDocument createDocument(@NotNull final Context context, @NotNull PdfiumCore pdfiumCore, String password) throws IOException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pdfiumCore, "pdfiumCore");
        // Each call gets its own signal, registered for cancellation before the open starts, so
        // disposing during a blocking open can interrupt it.
        final CancellationSignal cancellationSignal = new CancellationSignal();
        plusAssign(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                cancellationSignal.cancel();
                return Unit.INSTANCE;
            }
        });
        final ParcelFileDescriptor fd;
        try {
            // Checked first so that a signal that is already cancelled fails at once instead of
            // starting the open.
            cancellationSignal.throwIfCanceled();
            fd = context.getContentResolver().openFileDescriptor(this.uriProvider.invoke(this.file), "r", cancellationSignal);
            // openFileDescriptor may return null; that case becomes an IOException, so callers
            // handle a single failure type.
            if (fd == null) {
                throw new IOException();
            }
        } catch (OperationCanceledException e) {
            throw new IOException("Cancelled", e);
        }
        // Registered only after a descriptor exists, so dispose closes it. Every createDocument
        // call adds its own cancel and close actions, and these build up until dispose.
        plusAssign(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Closeable closeable = fd;
                CloseablesKt.close(closeable, true);
                return Unit.INSTANCE;
            }
        });
        // The descriptor is closed here only if opening the document failed.
        boolean opened = false;
        try {
            PdfDocument document = pdfiumCore.openDocument(fd, password);
            // This flag is set only after openDocument returns, so an exception from Pdfium leaves
            // it false. On success the descriptor stays open for the document and is released
            // through dispose.
            opened = true;
            Intrinsics.checkNotNull(document);
            return document;
        } finally {
            if (!opened) {
                CloseablesKt.close(fd, true);
            }
        }
    }

    @NotNull
    public final RemoteFile getFile() {
        return this.file;
    }

    @Override
    public boolean isDisposed() {
        return this.delegate.isDisposed();
    }

    @Override
    public void plusAssign(@NotNull Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.delegate.plusAssign(action);
    }

    @Override
    public void minusAssign(@NotNull Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.delegate.minusAssign(action);
    }

    @Override
    public void plusAssign(@NotNull Subscription disposable) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        this.delegate.plusAssign(disposable);
    }

    @Override
    public void minusAssign(@NotNull Subscription disposable) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        this.delegate.minusAssign(disposable);
    }

    /**
     * Runs the actions collected so far, cancelling each pending open and closing each descriptor
     * from earlier createDocument calls.
     */
    @Override
    public void dispose() {
        this.delegate.dispose();
    }
}
