/*
 * Opens a RemoteFile as a Pdfium document for the PDF viewer. It resolves the file's Uri through
 * the injected provider and reads it through the ContentResolver. Cleanup is tied to this object's
 * disposal. createDocument registers an action that cancels the pending open and, once the file is
 * opened, one that closes the file descriptor, both through the Disposable held in $$delegate_0.
 * Disposal can therefore interrupt an open in progress and release the descriptor behind a
 * document already in use. The plusAssign and minusAssign overloads, isDisposed and dispose only
 * forward to that delegate.
 */
package com.jallevo.ui.files.preview;

import android.content.Context;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.OperationCanceledException;
import android.os.ParcelFileDescriptor;

import com.github.barteksc.pdfviewer.source.DocumentSource;
import com.jallevo.file.CloudEntry;
import com.jallevo.file.RemoteFile;
import com.jallevo.utils.CloseablesKt;
import com.jallevo.utils.Disposable;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.DisposableHandle;

public final class PdfiumDocumentSource implements DocumentSource, Disposable {
    public static final int $stable = 8;
    private final RemoteFile file;
    /**
     * Maps the file to the content Uri that createDocument opens. It is invoked again on every
     * createDocument call, so the Uri is never reused across calls.
     */
    private final Function1<CloudEntry, Uri> uriProvider;
    /**
     * Holds every cleanup action registered by createDocument. A new one is created per instance
     * in the constructor.
     */
    private final Disposable $$delegate_0;

    @Override
    public void minusAssign(DisposableHandle disposable) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        $$delegate_0.minusAssign(disposable);
    }

    @Override
    public void plusAssign(DisposableHandle disposable) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        $$delegate_0.plusAssign(disposable);
    }

    @Override
    public void minusAssign(Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        $$delegate_0.minusAssign(action);
    }

    @Override
    public void plusAssign(Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        $$delegate_0.plusAssign(action);
    }

    public PdfiumDocumentSource(RemoteFile file, Function1<? super CloudEntry, ? extends Uri> uriProvider) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(uriProvider, "uriProvider");
        this.$$delegate_0 = Disposable.Companion.create();
        this.file = file;
        this.uriProvider = (Function1<CloudEntry, Uri>) uriProvider;
    }

    @Override
    public PdfDocument createDocument(Context context, PdfiumCore pdfiumCore, String password) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor;
        Context context2 = context;
        PdfiumCore pdfiumCore2 = pdfiumCore;
        String str = password;
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(pdfiumCore2, "pdfiumCore");
        // A new signal for each call, each registered below, so dispose cancels every open started
        // through this source that is still pending.
        final CancellationSignal $this$createDocument_u24lambda_u240 = new CancellationSignal();
        // Cancels a pending open when this source gets disposed
        plusAssign(new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                return PdfiumDocumentSource.createDocument$lambda$0($this$createDocument_u24lambda_u240);
            }
        });
        try {
            // Fails fast if disposal has already cancelled the signal, before any Uri lookup or
            // I/O.
            $this$createDocument_u24lambda_u240.throwIfCanceled();
            android.content.ContentResolver contentResolver = context.getContentResolver();
            Object invoke = this.uriProvider.invoke(this.file);
            // Passing the signal lets the ContentResolver abort the open. A null descriptor is
            // reported as an IOException with no message.
            parcelFileDescriptor = contentResolver.openFileDescriptor((Uri) invoke, "r", $this$createDocument_u24lambda_u240);
            if (parcelFileDescriptor == null) {
                throw new IOException();
            }
        } catch (OperationCanceledException e) {
            throw new IOException("Cancelled", e);
        }
        final ParcelFileDescriptor $this$createDocument_u24lambda_u244 = parcelFileDescriptor;
        // Registered before parsing, so that disposal also closes the descriptor backing the
        // returned document.
        plusAssign(new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                return PdfiumDocumentSource.createDocument$lambda$1($this$createDocument_u24lambda_u244);
            }
        });
        // succeed becomes true only after newDocument returns. If newDocument throws, the finally
        // block closes the descriptor before the exception propagates.
        boolean succeed = false;
        try {
            PdfDocument openDocument = pdfiumCore2.newDocument($this$createDocument_u24lambda_u244, str);
            succeed = true;
            Intrinsics.checkNotNull(openDocument);
            return openDocument;
        } finally {
            if (!succeed) {
                CloseablesKt.close($this$createDocument_u24lambda_u244, true);
            }
        }
    }

    /**
     * Runs on dispose. Cancelling aborts the openFileDescriptor call or makes throwIfCanceled
     * fail.
     */
    private static final Unit createDocument$lambda$0(CancellationSignal $cancellationSignal) {
        $cancellationSignal.cancel();
        return Unit.INSTANCE;
    }

    /**
     * Runs on dispose to close the descriptor kept open for the returned document.
     */
    private static final Unit createDocument$lambda$1(ParcelFileDescriptor $parcelFileDescriptor) {
        CloseablesKt.close($parcelFileDescriptor, true);
        return Unit.INSTANCE;
    }

    @Override
    public boolean isDisposed() {
        return this.$$delegate_0.isDisposed();
    }

    @Override
    public void dispose() {
        this.$$delegate_0.dispose();
    }
}
