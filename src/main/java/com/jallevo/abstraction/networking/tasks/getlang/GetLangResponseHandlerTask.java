/*
 * Runs the supported-languages request for a ResultHandler. It asks PCGetLangSetup to send the
 * query and parse the reply, then reports the language map through success, or calls fail(null)
 * when there is no response or no parsed result.
 */
package com.jallevo.abstraction.networking.tasks.getlang;

import android.app.Activity;

import com.jallevo.abstraction.networking.ResponseHandlerTask;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;

import java.util.HashMap;

public class GetLangResponseHandlerTask extends ResponseHandlerTask
{

    /**
     * Created once per task from the activity and used for both the request and the parse.
     */
    protected PCGetLangSetup setup;
    
    public GetLangResponseHandlerTask(Activity act, ResultHandler resultHandler)
    {
        super(resultHandler);
        setup = new PCGetLangSetup(act);
    }
    
    public void run()
    {
        Object response = null;
        try
        {
            // A null return means the request failed inside the setup, which has already logged
            // the cause.
            response = setup.doGetLangQuery();
        }
        catch (IllegalArgumentException ex)
        {
            SLog.e("GetLang Error", ex.getMessage());
            fail(null);
            return;
        }


        if (response == null)
        {
            fail(null);
        }
        else
        {
            HashMap<String, String> result = setup.parseResponse(response);
            if (result == null)
                fail(null);
            else
                success(result);
        }
        
    }
    
}
