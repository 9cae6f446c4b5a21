/*
 * Runs one partial upload as a background task, taking the file URI, name, target folder and
 * overwrite setting from its task info. It rejects missing local files and checks for interruption
 * before and after the upload. Every exit sets hasFinished before calling onFailed or onFinish.
 * Pause and cancel are passed on to the setup object, which stops the transfer at its next chunk;
 * resume and restart do nothing.
 */
package com.jallevo.abstraction.networking.tasks.uploadfile.partial;

import android.net.Uri;
import android.util.Log;

import com.jallevo.abstraction.background.PCBackgroundTask;
import com.jallevo.abstraction.background.PCBackgroundTaskInfo;
import com.jallevo.holders.PCFile;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;

import java.io.File;
import java.util.List;

/*
 * Upload file to the server using a partial upload
 */
public class PartialUploadFileResponseHandlerTask extends PCBackgroundTask
{
    private PCPartialUploadFileSetup setup;
    private String token;

    private ResultHandler<List<PCFile>, Void> resultHandler;

    public PartialUploadFileResponseHandlerTask(String token, PCBackgroundTaskInfo taskInfo)
    {
        super(taskInfo);
        // The task itself is the progress listener, so the setup's progress and byte counts come
        // back to this task.
        this.setup = new PCPartialUploadFileSetup(PartialUploadFileResponseHandlerTask.this);
        this.token = token;
    }

    public void setResultHandler(ResultHandler<List<PCFile>, Void> resultHandler)
    {
        this.resultHandler = resultHandler;
    }

    @Override
    public void run()
    {
        SLog.d("doing", "partialuploadfile");
        if (Thread.interrupted())
        {
            hasFinished = true;
            onFailed();
            return;
        }
        Uri fileUri = getTaskInfo().fileURI;
        // content URIs are not checked here; a missing one fails later when its stream is opened.
        if (!fileUri.toString().startsWith("content"))
        {
            File f = new File(fileUri.getPath());
            if (!f.exists())
            {
                hasFinished = true;
                onFailed();
                return;
            }
        }

        if (Thread.interrupted())
        {
            hasFinished = true;
            onFailed();
            return;
        }
        boolean response;
        try
        {
            if(getTaskInfo().overwrite)
            {
                // overwrite is cleared before the attempt, so only the first run with this task
                // info asks for overwrite and later runs open without it.
                getTaskInfo().overwrite = false;
                response = setup.doUploadFileQuery(fileUri, token, getTaskInfo().getTargetId(),
                        getTaskInfo().fileName, true);
            }
            else
                response = setup.doUploadFileQuery(fileUri, token, getTaskInfo().getTargetId(),
                        getTaskInfo().fileName, false);
        } catch (InterruptedException e)
        {
            Log.d("PartialUploadFile", "", new RuntimeException("Tr"));
            hasFinished = true;
            onFailed();
            return;
        } catch (IllegalArgumentException ex)
        {
            hasFinished = true;
            SLog.e(getClass().getSimpleName(), ex.getMessage());
            onFailed();
            return;
        }

        if (Thread.interrupted())
        {
            hasFinished = true;
            onFailed();
            return;
        }
        if (response)
        {
            hasFinished = true;
            // A successful partial upload reports null instead of a file list.
            List<PCFile> pcFiles = null;
            onFinish(pcFiles);
        }
        else
        {
            hasFinished = true;
            onFailed();
        }
    }

    @Override
    public void pauseTask()
    {
        SLog.e("PartialUploadFileResponseHandlerTask", "pauseTask");
        setup.pauseTask();
    }

    @Override
    public void resumeTask()
    {
    }

    @Override
    public void cancelTask()
    {
        setup.stopTask();
    }

    @Override
    public void restartTask()
    {
    }

}
