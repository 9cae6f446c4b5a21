/*
 * Runs an activation-code query and reports the outcome through the inherited success and fail
 * callbacks. The static factory builds an ActivateCodeSetup from the code and token and wraps it.
 * run sends the query and calls success(null) only when the response text reads "true". A null or
 * other response, or an IllegalArgumentException from the query, ends in fail(null).
 */
package com.jallevo.library.networking.task.activatecode;

import com.jallevo.networking.ResponseHandlerTask;
import com.jallevo.networking.ResultHandler;
import com.jallevo.utils.SLog;

public class ActivateCodeResponseHandlerTask extends ResponseHandlerTask {

    private ActivateCodeSetup setup;

    public static ActivateCodeResponseHandlerTask withAuth(ResultHandler resultHandler, String activateCode, String authenticationToken) {
        ActivateCodeSetup setup = ActivateCodeSetup.withAuth(activateCode, authenticationToken);
        return new ActivateCodeResponseHandlerTask(resultHandler, setup);
    }

    public ActivateCodeResponseHandlerTask(ResultHandler resultHandler, ActivateCodeSetup setup){
        super(resultHandler);
        this.setup = setup;
    }

    @Override
    public void run() {
        Object response;
        try{
            response = setup.doQuery();
        } catch (IllegalArgumentException exception){
            SLog.e(this.getClass().getSimpleName(),exception.getMessage());
            fail(null);
            return;
        }

        // The match ignores case, so "TRUE" or "True" also succeed.
        if(response != null && response.toString().equalsIgnoreCase("true"))
            success(null);
        else
            fail(null);
    }

}
