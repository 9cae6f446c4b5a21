/*
 * Downloads a file into a directory chosen through the Storage Access Framework and addressed by a
 * content tree URI; the constructor rejects any other scheme. openSink finds or creates a partial
 * document in the tree, opens a writable descriptor through getParcelFileDescriptor and continues
 * after the bytes already there. completeDownload later renames that partial document to a free
 * name, and deletePartialDownload removes it. All three locate the partial document through
 * getPartialFileName, so they act on the same entry.
 */
package com.jallevo.networking.task.download;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.documentfile.provider.DocumentFile;

import com.jallevo.content.ContentLoader;
import com.jallevo.networking.task.PCBackgroundTaskInfo;
import com.jallevo.utils.FileUtils;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import okio.BufferedSink;
import okio.Okio;

class ContentUriDownloadTask extends DownloadTask {

    /**
     * The modes are tried in this order until one yields a descriptor. "rw" and "wa" keep the
     * existing bytes, while "wt" truncates the document on open, so the stat size read afterwards
     * starts the download from zero.
     */
    private static final String[] WRITE_DESCRIPTOR_MODES = new String[]{
            "rw",
            "wa",
            "wt",
            "w"
    };

    private Context context;

    ContentUriDownloadTask(@NonNull Context context,
                           @NonNull PCBackgroundTaskInfo pcBackgroundTaskInfo,
                           ContentLoader contentLoader) {
        super(pcBackgroundTaskInfo, contentLoader);
        this.context = context;
        if(!"content".equals(pcBackgroundTaskInfo.getDestinationUri().getScheme())) {
            throw new IllegalStateException("DownloadContentTask needs content uri, supplied uri was " + pcBackgroundTaskInfo.getDestinationUri().toString());
        }

    }

    @Override
    protected void completeDownload() throws IOException {
        final DocumentFile treeDocument = DocumentFile.fromTreeUri(context, taskInfo.getDestinationUri());
        final String allowedName = getTaskName();

        final DocumentFile partialDownload = treeDocument.findFile(getPartialFileName(getTaskInfo()));
        String destinationName = allowedName;
        DocumentFile nameConflict;
        // Probes names until findFile returns null. If a name is taken, FileUtils.addNumber is
        // applied to it and the check repeats, so each turn tests the name produced by the
        // previous one.
        do {
            nameConflict = treeDocument.findFile(destinationName);
            destinationName = nameConflict == null ? destinationName : FileUtils.addNumber(destinationName);
        } while (nameConflict != null);

        // The partial document is renamed in place, not copied. A false result becomes an
        // IOException, so DownloadTask reports a failure and finish is not called.
        boolean renamed = partialDownload.renameTo(destinationName);
        if(!renamed) {
            throw new IOException("Failed to rename temp file " + partialDownload.getName() + " to " + destinationName);
        }
        finish();
    }

    @Override
    protected void deletePartialDownload(){
        final DocumentFile treeDocument = DocumentFile.fromTreeUri(context, taskInfo.getDestinationUri());
        final DocumentFile partialDownload = treeDocument.findFile(getPartialFileName(getTaskInfo()));
        // Tolerates a missing document, as when the task is destroyed before openSink has created
        // one.
        if(partialDownload != null && partialDownload.exists()) {
            partialDownload.delete();
        }
    }

    @Override
    protected BufferedSink openSink() throws IOException {
        final DocumentFile treeDocument = DocumentFile.fromTreeUri(context, taskInfo.getDestinationUri());
        if(!treeDocument.exists()) {
            throw new IOException("Destination directory does not exist.");
        }

        if(!treeDocument.canWrite()) {
            throw new IOException("Cannot write in destination directory");
        }
        final String partialName = getPartialFileName(getTaskInfo());
        DocumentFile partialFile = treeDocument.findFile(partialName);
        // An existing partial document is reused so an interrupted download can resume. A new one,
        // with a generic binary MIME type, is created only when none exists.
        if(partialFile == null) {
            partialFile = treeDocument.createFile("application/octet-stream", partialName);
        }

        if(partialFile == null) {
            throw new IOException("Could not create temp file for Uri " + getTaskInfo().getFileURI());
        }

        final ParcelFileDescriptor descriptor = getParcelFileDescriptor(partialFile);

        // getStatSize returns -1 when the size is unknown, and progress then restarts at zero.
        // Otherwise the size becomes progress_bytes, which openSource uses as its request offset,
        // and the write position moves to that size. For example, a 4096-byte partial makes the
        // next write start at byte 4096.
        long descriptorSize = descriptor.getStatSize();
        if(descriptorSize != -1) {
            getTaskInfo().progress_bytes = descriptorSize;
            FileOutputStream os =  new FileOutputStream(descriptor.getFileDescriptor());
            try {
                os.getChannel().position(descriptorSize);
            } finally {
                os.close();
            }
        } else {
            getTaskInfo().progress_bytes = 0;
        }
        // AutoCloseOutputStream closes the descriptor when downloadBytes closes the sink.
        return Okio.buffer(Okio.sink(new ParcelFileDescriptor.AutoCloseOutputStream(descriptor)));
    }

    /**
     * Throws FileNotFoundException only after every mode has either returned null or thrown
     * UnsupportedOperationException.
     */
    private ParcelFileDescriptor getParcelFileDescriptor(DocumentFile partialFile) throws FileNotFoundException {
        // Some providers throw an UnsupportedOperationException instead of returning null
        // if the mode is not supported
        ParcelFileDescriptor pfd = null;
        for(String mode : WRITE_DESCRIPTOR_MODES) {
            try {
                pfd = context.getContentResolver().openFileDescriptor(partialFile.getUri(), mode);
                if(pfd != null) {
                    break;
                }
            } catch (UnsupportedOperationException e){
                // ignore
            }
        }

        if(pfd == null){
            throw new FileNotFoundException("Could not open file descriptor for Uri: " + partialFile.getUri());
        }
        return pfd;
    }
}
