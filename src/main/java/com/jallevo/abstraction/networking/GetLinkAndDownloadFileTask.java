/*
 * Fetches a download link for a PCFile and then downloads it on the same thread by running a
 * DownloadFileResponseHandlerTask. Files of category 2 use the video link setup and all others the
 * plain file link setup. A missing response or link is reported through
 * resultHandler.onFailure(null). An interrupt that comes before the download task exists only sets
 * the flag, which is checked both before and after the task is built; once the task exists, the
 * interrupt is forwarded to it.
 */
package com.jallevo.abstraction.networking;

import com.jallevo.abstraction.networking.tasks.GetLinkSetup;
import com.jallevo.abstraction.networking.tasks.getfile.PCGetLinkSetup;
import com.jallevo.abstraction.networking.tasks.getvideo.PCGetVideoLinksSetup;
import com.jallevo.holders.PCFile;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.TaskProgressHandler;

public class GetLinkAndDownloadFileTask implements Runnable {

    private volatile DownloadFileResponseHandlerTask downloadTask;
    private String token;
    private String path;
    private PCFile file;
    private ResultHandler resultHandler;
    private TaskProgressHandler progressHandler;

    private volatile boolean isInterrupted = false;

    public GetLinkAndDownloadFileTask(String token, String path, PCFile file, ResultHandler resultHandler, TaskProgressHandler progressHandler) {
        this.token = token;
        this.path = path;
        this.file = file;
        this.resultHandler = resultHandler;
        this.progressHandler = progressHandler;
    }

    @Override
    public void run() {
        GetLinkSetup setup;
        Object responseData;

        if(file.category == 2){
            setup = new PCGetVideoLinksSetup();
        } else {
            setup = new PCGetLinkSetup();
        }


        responseData = setup.doGetLinkQuery(token, file.fileId);

        if (responseData == null) {
            resultHandler.onFailure(null);
        } else {
            String link = setup.parseResponse(responseData);

            if (link == null) {
                resultHandler.onFailure(null);
            } else {
                if (!isInterrupted) {
                    download(link);
                }
            }
        }
    }

    private void download(String link) {
        // overwrite is false, and the modified time of the file is passed on for the saved copy.
        downloadTask = new DownloadFileResponseHandlerTask(resultHandler, link, path, file.name, progressHandler, file.modified, false, file.fileId);
        if (isInterrupted) {
            return;
        }
        downloadTask.run();
    }

    public void interrupt() {
        isInterrupted = true;
        if (downloadTask != null) {
            downloadTask.interrupt();
        }
    }
}
