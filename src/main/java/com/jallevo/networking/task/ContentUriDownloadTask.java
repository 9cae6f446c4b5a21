/*
 * Download task that writes into a directory tree given as a content URI, through DocumentFile and
 * the ContentResolver. openSink opens or creates a partial file in that tree, resumes from its
 * current size and returns a buffered sink. completeDownload renames the partial file to a free
 * name, and deletePartialDownload removes it. The constructor rejects any destination that is not
 * a content URI.
 */
package com.jallevo.networking.task;

import android.content.ContentResolver;
import android.content.Context;
import android.os.ParcelFileDescriptor;

import com.jallevo.content.ContentLoader;
import com.jallevo.utils.FileUtils;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import androidx.documentfile.provider.DocumentFile;
import okio.BufferedSink;
import okio.Okio;

public class ContentUriDownloadTask extends DownloadTask {

    private Context context;

    public ContentUriDownloadTask(Context context, PCBackgroundTaskInfo taskInfo, ContentLoader contentLoader) {
        super(taskInfo, contentLoader);
        this.context = context;

        // Fails at construction, so every later DocumentFile.fromTreeUri call receives a content
        // URI.
        if (!ContentResolver.SCHEME_CONTENT.equals(taskInfo.getDestinationUri().getScheme())) {
            throw new IllegalStateException("DownloadContentTask needs content uri, supplied uri was " +
                    taskInfo.getDestinationUri().toString());
        }
    }

    @Override
    public String completeDownload() throws IOException {
        DocumentFile destTree = DocumentFile.fromTreeUri(context, taskInfo.getDestinationUri());
        if (destTree == null) {
            throw new FileNotFoundException("Missing destination directory.");
        }
        DocumentFile partialFile = destTree.findFile(getPartialFileName(getTaskInfo()));
        if (partialFile == null) {
            throw new FileNotFoundException("Missing partial file.");
        }
        // Keeps adding a number to the name until no file in the tree has it, so an existing file
        // is never overwritten; each loop step queries the tree again.
        String fileName = getTaskName();
        while (destTree.findFile(fileName) != null) {
            fileName = FileUtils.addNumber(fileName);
        }

        // renameTo reports failure by returning false rather than by throwing, so the result is
        // checked here.
        if (!partialFile.renameTo(fileName)) {
            throw new IOException("Failed to rename temp file " + partialFile.getName()
                    + " to " + fileName);
        }

        return fileName;
    }

    @Override
    public void deletePartialDownload() {
        DocumentFile docTree = DocumentFile.fromTreeUri(context, taskInfo.getDestinationUri());
        DocumentFile partialFile = docTree.findFile(getPartialFileName(getTaskInfo()));
        if (partialFile != null && partialFile.exists()) {
            partialFile.delete();
        }
    }

    /**
     * getParcelFileDescriptor tries these modes in this order, so read-write comes first and the
     * other modes are fallbacks.
     */
    private static final String[] WRITE_DESCRIPTOR_MODES = new String[]{"rw", "wa", "wt", "w"};

    @Override
    public BufferedSink openSink() throws IOException {
        DocumentFile docTree = DocumentFile.fromTreeUri(context, taskInfo.getDestinationUri());
        // Checks the tree before touching any file, so a missing or read-only destination fails
        // with a specific message.
        if (!docTree.exists()) {
            throw new IOException("Destination directory does not exist.");
        } else if (!docTree.canWrite()) {
            throw new IOException("Cannot write in destination directory");
        }

        String partialFileName = getPartialFileName(getTaskInfo());
        DocumentFile partialFile = docTree.findFile(partialFileName);
        // Reuses an existing partial file so an interrupted download can resume, and creates an
        // empty one only when none is found.
        if (partialFile == null) {
            partialFile = docTree.createFile("application/octet-stream", partialFileName);
        }
        if (partialFile == null) {
            throw new IOException("Could not create temp file for Uri " +
                    getTaskInfo().getFileURI());
        }
        ParcelFileDescriptor pfd = getParcelFileDescriptor(partialFile);
        long size = pfd.getStatSize();
        // Resumes an earlier partial download. Example: a 4096-byte partial file sets
        // progress_bytes to 4096 and moves the descriptor position to 4096. A size of -1 is
        // unknown, so writing starts at 0 and so does progress.
        if (size != -1) {
            getTaskInfo().progress_bytes = size;
            try (FileOutputStream fos = new FileOutputStream(pfd.getFileDescriptor())) {
                fos.getChannel().position(size);
            }
        } else {
            getTaskInfo().progress_bytes = 0;
        }
        // AutoCloseOutputStream closes the descriptor when the sink is closed, so closing the
        // returned sink releases the file.
        return Okio.buffer(Okio.sink(new ParcelFileDescriptor.AutoCloseOutputStream(pfd)));
    }

    /**
     * Only UnsupportedOperationException moves on to the next mode; a FileNotFoundException from
     * the resolver ends the loop and propagates. If every mode is unsupported or returns null, the
     * method throws.
     */
    private ParcelFileDescriptor getParcelFileDescriptor(DocumentFile docTree) throws FileNotFoundException {
        // Try all possible write modes.
        for (String mode : WRITE_DESCRIPTOR_MODES) {
            try {
                ParcelFileDescriptor fd = context.getContentResolver()
                        .openFileDescriptor(docTree.getUri(), mode);
                if (fd != null) {
                    return fd;
                }
            } catch (UnsupportedOperationException ignored) {
            }
        }
        throw new FileNotFoundException("Could not open file descriptor for Uri: " + docTree.getUri());
    }
}
