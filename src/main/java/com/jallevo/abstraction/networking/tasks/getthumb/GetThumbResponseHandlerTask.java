/*
 * Fetches a download link for one file's thumbnail and hands it to a ResultHandler. run asks for
 * PNG output when the file name marks a transparent image, and lets PCGetThumbSetup send
 * getthumblink with the stored token, file id and size. It prints the raw response for debugging
 * and then parses it. A null response or a null link ends in fail(null). A link is stored in the
 * public cache field and then passed to success.
 */
package com.jallevo.abstraction.networking.tasks.getthumb;

import android.app.Activity;

import com.jallevo.abstraction.networking.PCloudAPIDebug;
import com.jallevo.abstraction.networking.ResponseHandlerTask;
import com.jallevo.holders.PCFile;
import com.jallevo.utils.FileUtils;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;

public class GetThumbResponseHandlerTask extends ResponseHandlerTask
{

    protected PCGetThumbSetup setup;
    protected int width, height;
    protected String token;
    protected PCFile file;
    
    /**
     * Set to the tag by the second constructor and replaced by the thumbnail link after a
     * successful run. It holds the link only once success has been called.
     */
    public String cache;

    public GetThumbResponseHandlerTask(Activity act, ResultHandler resultHandler, String token, PCFile file, int width, int height)
    {
        super(resultHandler);
        setup = new PCGetThumbSetup(act);
        this.token = token;
        this.file = file;
        this.width = width;
        this.height = height;
    }
    
    public GetThumbResponseHandlerTask(Activity act, ResultHandler resultHandler, String token, PCFile file, String tag, int width, int height)
    {
        this(act,resultHandler,token,file,width,height);
        cache = tag;
    }
    
    public void run()
    {
        Object response = null;
        try
        {
            boolean transparent = FileUtils.isTransperantImageFile(file.name);
            response = setup.doGetThumbQuery(token, file.fileId, transparent, width, height);
        }
        catch (IllegalArgumentException ex)
        {
            SLog.e("GetThumb Error", ex.getMessage());
            fail(null);
            return;
        }

        if (response == null)
        {
            fail(null);
        }
        else
        {
            PCloudAPIDebug.print(response);
            String result = setup.parseResponse(response);
            if (result == null)
                fail(null);
            else
            {
                cache = result;
                success(result);
            }
        }
    }
    
    
}
