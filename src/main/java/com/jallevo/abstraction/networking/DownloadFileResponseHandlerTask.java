/*
 * Downloads one file from a link into a folder on the device, resolving the link from the file id
 * when none is given, and reports through a progress handler and the success and fail callbacks of
 * its superclass. run calls download, which streams the body in 64 KiB chunks and posts percentage
 * messages. On a read error or lost connectivity, download calls reconnect, which waits for the
 * network, fetches a fresh link and reopens the stream at the byte already saved by means of an
 * HTTP Range header. The input and output fields are shared by download, reconnect and
 * closeStreams, and interrupt may be called from another thread.
 */
package com.jallevo.abstraction.networking;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.jallevo.abstraction.networking.tasks.getfile.PCGetLinkSetupNoAct;
import com.jallevo.database.DBHelper;
import com.jallevo.holders.PCUser;
import com.jallevo.utils.FileUtils;
import com.jallevo.utils.MobileinnoNetworking;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;
import com.jallevo.utils.TaskProgressHandler;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public class DownloadFileResponseHandlerTask extends ResponseHandlerTask {
    protected String link;
    protected String path;
    protected String filename;
    /**
     * Size of the read buffer and of the output stream buffer, 64 KiB.
     */
    private final int wordSize = 65536;
    /**
     * Last percentage sent, so a message goes out only when the whole percent grows.
     */
    private int currentProgress = 0;
    protected TaskProgressHandler progressHandler;
    protected long lastModifiedSeconds;
    protected  boolean overwrite = false;
    protected long fileId;
    private BufferedInputStream input;
    private BufferedOutputStream output;

    /**
     * Volatile because interrupt is called from a thread other than the one running the download
     * loop.
     */
    private volatile boolean interrupt;

    public DownloadFileResponseHandlerTask(ResultHandler resultHandler, String link, String path, String filename, TaskProgressHandler progressHandler, long lastModifiedSeconds, boolean overwrite, long fileId) {
        super(resultHandler);
        this.link = link;
        this.path = path;
        this.filename = FileUtils.restrictFileName(filename);
        this.progressHandler = progressHandler;
        this.lastModifiedSeconds = lastModifiedSeconds;
        this.overwrite = overwrite;
        this.fileId = fileId;
    }

    public void setProgressHandler(TaskProgressHandler handler) {
        progressHandler = handler;
    }

    public void interrupt() {
        interrupt = true;
    }

    @Override
    public void run() {
        if (!interrupt) {
            try {
                File savedFile = download();
                if (savedFile == null) {
                    // A null result after an interrupt is not reported as a failure, because the
                    // interrupt path has already told the progress handler.
                    if (!interrupt) {
                        fail(null);
                    }
                } else {
                    success(savedFile);
                }
            } catch (OutOfMemoryError ex) {
                fail(ex.getMessage());
                progressHandler.onFailedMainThread();
            }
        }
    }

    @SuppressLint("NewApi")
	private File download() throws OutOfMemoryError {
        File outputFile = null;
        try {
            File rootFolder = new File(path);
            if (!rootFolder.exists())
                rootFolder.mkdirs();
            outputFile = new File(rootFolder, filename);

            // A fileId of -1 means no id is known, so with no link there is nothing to download.
            if (link == null && fileId == -1)
                return null;
            if (link == null)
                link = getLinkTask(fileId);
            if (link == null)
                return null;

            long startTime = System.currentTimeMillis();

            // A start of 0 sends Range bytes=0-, which asks for the whole body.
            URLConnection urlConnection = connect(0);

            int fileLength = urlConnection.getContentLength();
            SLog.d(TAG, "Free Space: " + rootFolder.getFreeSpace());
            SLog.d(TAG, "File Length: " + fileLength);
            // getContentLength returns -1 when the server sends no length, and then this check
            // passes.
            if (fileLength > rootFolder.getFreeSpace()) {
                throw new OutOfMemoryError("Not enough space to save the file");
            }

            SLog.d(TAG, "DownloadManager, started downloading");
            byte[] buffer = new byte[wordSize];

            long total = 0;
            int count;

            input = new BufferedInputStream(urlConnection.getInputStream());
            output = new BufferedOutputStream(new FileOutputStream(outputFile), wordSize); // outputStream
            count = input.read(buffer);

            while (count != -1) {
                try {
                    // An interrupt deletes the partial file and reports the failure here;
                    // returning null makes run skip fail.
                    if (interrupt) {
                        output.close();
                        input.close();
                        outputFile.delete();
                        progressHandler.onFailedMainThread();
                        return null;
                    }

                    try {
                        output.write(buffer, 0, count);
                    } catch (IOException writeEx) {
                        // a failed write cannot be recovered by reconnecting
                        try {
                            output.close();
                        } catch (IOException ignored) {
                        }
                        // Setting output to null marks a write failure, so the catch below
                        // rethrows it instead of reconnecting.
                        output = null;
                        throw new IOException("Cannot write");
                    }
                    total += count;
                    // Example: 131072 bytes of a 262144-byte file gives 50. Progress messages use
                    // what 0, while the final result uses what 1.
                    Integer newProgress = (int) (total * 100 / fileLength);
                    if (this.currentProgress < newProgress) {
                        this.currentProgress = newProgress;
                        Bundle bundle = new Bundle();
                        bundle.putInt("progress", currentProgress);
                        bundle.putLong("bytes", total);
                        Message msg = progressHandler.obtainMessage(0, bundle);
                        progressHandler.sendMessage(msg);
                    }

                    count = input.read(buffer);
                    // Lost connectivity is turned into an IOException so it takes the same
                    // reconnect path as a failed read.
                    if (!MobileinnoNetworking.haveInternet()) {
                        throw new IOException("No internet");
                    }
                } catch (IOException ex) {
                    if (output == null) {
                        throw ex;
                    }
                    // reconnect resumes at total and replaces the input field that the next read
                    // uses; null means no stream could be reopened.
                    if (reconnect(total) == null) {
                        ex.printStackTrace();
                        throw new IOException("Bad IO");
                    }
                    // Zero makes the next pass write nothing and go straight to reading from the
                    // new stream.
                    count = 0;
                }
            }
            output.flush();
            output.close();
            input.close();

            Log.d(TAG, "DownloadManager, download ready in: " + ((System.currentTimeMillis() - startTime) / 1000) + " sec");
            Log.d(TAG, "DownloadManager, downloaded: " + outputFile.length() + " bytes");
            Log.d(TAG, "DownloadManager, downloaded: " + outputFile.getAbsolutePath());
            // The server time is in seconds and File.setLastModified takes milliseconds; a value
            // of 0 or less leaves the time set by the write.
            if (lastModifiedSeconds > 0) {
                SLog.d(TAG, "lastModified set to: " + lastModifiedSeconds * 1000);
                outputFile.setLastModified(lastModifiedSeconds * 1000);
            }
        } catch (IOException ex) {
            Log.e(TAG, "DownloadManager, Error: ", ex);
            // Reached from any I/O error, including a rethrown write failure or a failed
            // reconnect; what 1 with a null object tells the handler the download failed.
            closeStreams();
            Message msg = progressHandler.obtainMessage(1, null); // Fail
            progressHandler.sendMessage(msg);
            return null;
        }
        // what 1 with the absolute path signals a finished download.
        Message msg = progressHandler.obtainMessage(1, outputFile.getAbsolutePath());
        progressHandler.sendMessage(msg);
        return outputFile;
    }

    private void closeStreams() {
        try {
            if (input != null)
                input.close();
        } catch (IOException ignored) {
        }
        try {
            if (output != null)
                output.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Asks the API for a download link using the cached access token; returns null on a null
     * response or an IllegalArgumentException, otherwise whatever parseResponse returns.
     */
    private String getLinkTask(long fileId)
    {
        Object response;
        PCGetLinkSetupNoAct setup = new PCGetLinkSetupNoAct();
        try {
            response = setup.doGetLinkQuery(DBHelper.getInstance().getAccessToken(), fileId);
            if (response == null)
                return null;
        }
        catch (IllegalArgumentException ex) {
            Log.e(TAG, "Login Error: " + ex.getMessage());
            return null;
        }
        return setup.parseResponse(response);
    }

    /**
     * Waits for a network that allows file sync: up to 31 rounds as tries runs from 30 down to 0,
     * each sleeping 2 seconds first, so about 62 seconds at most. The first round in which
     * canSyncFiles is true ends the loop, fetching a fresh link and, if one comes back, replacing
     * input with a connection that starts at downloadedSize. Returns null with no cached user, no
     * new link or no usable round.
     */
    private BufferedInputStream reconnect(long downloadedSize) throws IOException {
        final int RECON_COUNT = 30;
        final long RECON_TIME = 2 * 1000;

        BufferedInputStream inputStream = null;
        PCUser pCUser = DBHelper.getInstance().getCachedUser();
        if (pCUser != null) {
            for (int tries = RECON_COUNT; tries >= 0; tries--) {
                try {
                    // An interrupted sleep is only logged, and the round goes on.
                    Thread.sleep(RECON_TIME);
                } catch (InterruptedException ex) {
                    SLog.d(this.getClass().getSimpleName(), ex.toString());
                }
                if (MobileinnoNetworking.canSyncFiles()) {
                    link = getLinkTask(fileId);

                    if (link != null) {
                        URLConnection urlConnection = connect(downloadedSize);

                        try {
                            if (input != null)
                                input.close();
                        } catch (IOException ex) {
                        } finally {
                            // Cleared in finally, so a failed close still leaves no old stream in
                            // the field.
                            input = null;
                        }

                        input = new BufferedInputStream(urlConnection.getInputStream());

                        SLog.d(TAG, "inetCame, continuing");

                        inputStream = input;
                    }
                    break;
                }
            }
        }
        return inputStream;
    }

    private URLConnection connect(long startRange) throws IOException {
        URL url = new URL(link);

        SLog.d(TAG, "DownloadManager, download begining");
        SLog.d(TAG, "DownloadManager, download url: " + url);
        SLog.d(TAG, "DownloadManager, downloaded file name: " + filename);

        URLConnection con = url.openConnection();
        // Example: a startRange of 131072 sends bytes=131072-, asking the server for the body from
        // that byte to the end.
        con.setRequestProperty("Range", "bytes=" + startRange + "-");
        con.connect();
        return con;
    }
}
