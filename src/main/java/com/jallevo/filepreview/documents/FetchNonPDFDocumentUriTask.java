/*
 * Downloads a document for preview into the cache path chosen by DocumentCache. downloadDocument
 * first asks PreviewLinksRepository for a link. downloadFromLink then streams the body into the
 * file in 1024-byte chunks while reporting percent progress, and reports a file Uri or a numeric
 * error code through the callback. cancelDownload only sets a volatile flag that the copy loop
 * checks, so cancellation takes effect at the next chunk boundary.
 */
package com.jallevo.filepreview.documents;

import android.net.Uri;

import com.jallevo.filepreview.PreviewCallback;
import com.jallevo.model.PCFile;
import com.jallevo.model.PreviewLink;
import com.jallevo.networking.api.ApiException;
import com.jallevo.utils.FileSystemInteractor;
import com.jallevo.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FetchNonPDFDocumentUriTask extends FetchDocumentUriTask{

    private DownloadStream.Factory downloadStreamFactory;
    private PreviewLinksRepository linksRepository;
    private FileSystemInteractor fileSystemInteractor;

    /**
     * Written by cancelDownload and read by the download loop, which may run on another thread;
     * volatile makes the write visible to it.
     */
    private volatile boolean isCanceled;

    public FetchNonPDFDocumentUriTask(DocumentCache documentCache, PCFile currentFile, String apiHost) {
        this(documentCache, currentFile, new PreviewLinksRepository(), new DownloadStream.Factory(), new FileSystemInteractor());
    }

    public FetchNonPDFDocumentUriTask(DocumentCache documentCache, PCFile currentFile,
                                      PreviewLinksRepository previewLinksRepository, DownloadStream.Factory streamFactory, FileSystemInteractor fileSystemInteractor) {
        super(documentCache, currentFile);
        this.linksRepository = previewLinksRepository;
        this.downloadStreamFactory = streamFactory;
        this.fileSystemInteractor = fileSystemInteractor;
    }


    @Override
    void downloadDocument(PreviewCallback<Uri> callback) {
        PreviewLink previewLink;

        // API error 2009 is passed through to the callback unchanged and any other API error code
        // becomes 8000; nothing is downloaded in either case.
        try {
            previewLink = linksRepository.getLinkForFile(currentFile);
        } catch (ApiException e) {
            if(e.getErrorCode() == 2009){
                callback.onError(2009);
            } else {
                callback.onError(8000);
            }

            return;
        }

        downloadFromLink(previewLink, callback);
    }

    @Override
    void cancelDownload() {
        isCanceled = true;
    }


    private void downloadFromLink(PreviewLink previewLink, PreviewCallback<Uri> callback) {
        String documentUrl = previewLink.generateURL();

        InputStream input = null;
        OutputStream output = null;
        String cacheFilePath = documentCache.getFilePath(currentFile);

        try {
            DownloadStream downloadDoc = downloadStreamFactory.createDocumentDataStream(documentUrl);
            input = downloadDoc.getInputStream();
            long size = downloadDoc.getContentLength();

            output = fileSystemInteractor.outputStreamToPath(cacheFilePath);

            byte data[] = new byte[1024];
            long total = 0;
            int count;
            callback.onProgress(0);

            // The flag is checked after each read but before writing, so a canceled download never
            // writes that chunk. Progress example: with size 4096, after three full reads total is
            // 3072, and 3072*100/4096 gives 75; the multiplication is done in long before the int
            // cast.
            while ((count = input.read(data)) != -1) {
                interruptIfCanceled();
                total += count;
                output.write(data, 0, count);
                callback.onProgress((int) (total * 100 / size));
            }

            // Checked again after the loop so a cancel during the last read still fails instead of
            // succeeding.
            interruptIfCanceled();
            // Streams are closed, flushing the output, before the Uri is handed out, so the reader
            // sees the whole file.
            closeStreams(input, output);
            callback.onSuccess(Uri.fromFile(new File(cacheFilePath)));

        } catch (IOException e) {
            // A read or write failure closes the streams and deletes the partial file, so
            // getFileIfExistOnDevice will not later report it as cached; the error is 8000.
            closeStreams(input, output);
            clearCachedFile(cacheFilePath);
            callback.onError(8000);
        } catch (DocumentDownloadException e) {
            // Cancellation, thrown by interruptIfCanceled, gets the same cleanup but reports 8001.
            closeStreams(input, output);
            clearCachedFile(cacheFilePath);
            callback.onError(8001);
        } catch (PreviewUnavailableException e) {
            callback.onError(8002);
        }
    }


    private void interruptIfCanceled() throws DocumentDownloadException {
        if (isCanceled) {
            throw new DocumentDownloadException(8001, "Document downloading canceled");
        }
    }


    private void clearCachedFile(String cacheFilePath) {
        FileUtils.deleteFileIfExisting(cacheFilePath);
    }

    /**
     * Each stream is closed in its own try, so a failure closing the input does not stop the
     * output from being flushed and closed; close errors are ignored.
     */
    private void closeStreams(InputStream input, OutputStream output) {
        try {
            if (input != null) {
                input.close();
            }
        } catch (IOException ignored) {
        }

        try {
            if (output != null) {
                try {
                    output.flush();
                } finally {
                    output.close();
                }
            }
        } catch (IOException ignored) {
        }
    }
}
