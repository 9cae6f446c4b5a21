/*
 * Queues the print framework's layout and write calls as Runnable jobs on a private single-thread
 * executor, so onLayout and onWrite return at once and the work runs off the calling thread. For
 * each call the subclass builds a job from the call's arguments; the job classes only carry those
 * arguments through getters, and their run methods, written by subclasses, are left to do the
 * layout or writing. After onFinish shuts the executor down, any further onLayout or onWrite is
 * refused by the executor with a RejectedExecutionException.
 */
package com.jallevo.menuactions.print;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A PrintDocumentAdapter that runs each layout and write request as a job on one background
 * thread, in the order the print system makes them. Subclasses build the jobs.
 */
public abstract class ThreadedPrintAdapter extends PrintDocumentAdapter {
    /**
     * The application context is kept, not the one passed in, so queued jobs do not hold on to an
     * activity.
     */
    private final Context context;
    /**
     * One executor per adapter, created with it; its single worker thread is why a write never
     * overlaps a layout.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public ThreadedPrintAdapter(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Must return a job: ExecutorService.execute throws NullPointerException for null.
     */
    public abstract LayoutJob buildLayoutJob(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                                             CancellationSignal cancellationSignal,
                                             PrintDocumentAdapter.LayoutResultCallback callback, Bundle extras);

    public abstract WriteJob buildWriteJob(PageRange[] pages, ParcelFileDescriptor destination,
                                           CancellationSignal cancellationSignal,
                                           PrintDocumentAdapter.WriteResultCallback callback, Context context);

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                         CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
        // Null extras become Bundle.EMPTY, so getExtras of a job built here is never null.
        executor.execute(buildLayoutJob(oldAttributes, newAttributes, cancellationSignal, callback,
                extras != null ? extras : Bundle.EMPTY));
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                        CancellationSignal cancellationSignal, WriteResultCallback callback) {
        // The fifth argument is the adapter's application context, which the write job exposes
        // through getContext.
        executor.execute(buildWriteJob(pages, destination, cancellationSignal, callback, context));
    }

    /**
     * The print job is over; jobs already queued still run, no new ones are taken.
     */
    @Override
    public void onFinish() {
        // shutdown does not wait for the queued jobs, so this returns while they may still be
        // running.
        executor.shutdown();
        super.onFinish();
    }

    /**
     * The cancellation signal can fire while a job waits in the queue, so run can check it before
     * starting work.
     */
    public abstract static class LayoutJob implements Runnable {
        private final PrintAttributes oldAttributes;
        private final PrintAttributes newAttributes;
        private final CancellationSignal cancellationSignal;
        private final PrintDocumentAdapter.LayoutResultCallback callback;
        private final Bundle extras;

        public LayoutJob(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                         CancellationSignal cancellationSignal,
                         PrintDocumentAdapter.LayoutResultCallback callback, Bundle extras) {
            this.oldAttributes = oldAttributes;
            this.newAttributes = newAttributes;
            this.cancellationSignal = cancellationSignal;
            this.callback = callback;
            this.extras = extras;
        }

        public PrintAttributes getOldAttributes() {
            return oldAttributes;
        }

        public PrintAttributes getNewAttributes() {
            return newAttributes;
        }

        public CancellationSignal getCancellationSignal() {
            return cancellationSignal;
        }

        public PrintDocumentAdapter.LayoutResultCallback getCallback() {
            return callback;
        }

        public Bundle getExtras() {
            return extras;
        }
    }

    /**
     * Same carrier as LayoutJob, for onWrite; the descriptor is where the written pages go.
     */
    public abstract static class WriteJob implements Runnable {
        private final PageRange[] pages;
        private final ParcelFileDescriptor destination;
        private final CancellationSignal cancellationSignal;
        private final PrintDocumentAdapter.WriteResultCallback callback;
        private final Context context;

        public WriteJob(PageRange[] pages, ParcelFileDescriptor destination,
                        CancellationSignal cancellationSignal,
                        PrintDocumentAdapter.WriteResultCallback callback, Context context) {
            this.pages = pages;
            this.destination = destination;
            this.cancellationSignal = cancellationSignal;
            this.callback = callback;
            this.context = context;
        }

        /**
         * Returns the framework's array itself, not a copy.
         */
        public PageRange[] getPages() {
            return pages;
        }

        public ParcelFileDescriptor getDestination() {
            return destination;
        }

        public CancellationSignal getCancellationSignal() {
            return cancellationSignal;
        }

        public PrintDocumentAdapter.WriteResultCallback getCallback() {
            return callback;
        }

        public Context getContext() {
            return context;
        }
    }
}
