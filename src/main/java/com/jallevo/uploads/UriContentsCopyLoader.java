/*
 * Copies each URI's contents into a file on a background thread and returns the file URIs of the
 * copies that succeeded. Progress is sent as messages to a main-thread handler, which forwards
 * them to the listener that is set at the time, or drops them when none is set. Every start of the
 * loader forces a new load.
 */
package com.jallevo.uploads;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;
import android.support.v4.content.AsyncTaskLoader;

import com.jallevo.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UriContentsCopyLoader extends AsyncTaskLoader<List<Uri>> {

    /**
     * Message code that tells the handler callback which messages are progress reports.
     */
    private static final int MESSAGE_PROGRESS = 1000;

    public interface OnCopyProgressListener{
        /**
         *
         * @param progress the index of the last processed item, from 0 to totalCount - 1
         * @param totalCount the total amount of items to be copied
         */
        void onProgress(int progress, int totalCount);
    }

    private OnCopyProgressListener listener;
    private final Handler mainThreadHandler;

    private final List<Uri> targetUris;

    public UriContentsCopyLoader(Context context, @NonNull List<Uri> targetUri) {
        super(context);
        // A read-only view, so the loader cannot change the list it was given.
        this.targetUris = Collections.unmodifiableList(targetUri);
        this.mainThreadHandler = new Handler(Looper.getMainLooper(), progressMessageCallback);
    }

    public void setProgressListener(OnCopyProgressListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onStartLoading() {
        forceLoad();
    }

    @Override
    public List<Uri> loadInBackground() {
        // Progress is reported after every URI, even a failed one. For 3 URIs with one failure,
        // the listener sees 0, 1 and 2 of 3, and the returned list holds 2 URIs.
        final int totalCount = targetUris.size();
        List<Uri>  fileUris = new ArrayList<>(totalCount);



        for(int index = 0; index < totalCount; index++){
            Uri targetUri = targetUris.get(index);
            try {
                File file = FileUtils.createFileFromUri(getContext(), targetUri);
                fileUris.add(Uri.fromFile(file));
            } catch (IOException e){
                // Uris that cannot be copied are skipped
            }
            notifyProgressListeners(index, totalCount);
        }

        return fileUris;
    }

    @WorkerThread
    private void notifyProgressListeners(int progress, int total){
        // The index goes in arg1 and the total in arg2, which the callback reads back unchanged.
        mainThreadHandler
                .obtainMessage(MESSAGE_PROGRESS, progress, total)
                .sendToTarget();
    }

    private final Handler.Callback progressMessageCallback = msg -> {
        boolean handled = false;
        // Messages arriving while no listener is set are not replayed later, so progress from that
        // period is lost.
        if(msg.what == MESSAGE_PROGRESS){
            if(listener != null){
                listener.onProgress(msg.arg1, msg.arg2);
                handled = true;
            }
        }
        return handled;
    };
}
