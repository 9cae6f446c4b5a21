/*
 * Runs a language change as a task. run sends the token and language given at construction through
 * PCUSetLangSetup, then reports success(null) or fail(null), because the reply carries nothing to
 * return.
 */
package com.jallevo.abstraction.networking.tasks.setlanguage;

import android.app.Activity;

import com.jallevo.abstraction.networking.ResponseHandlerTask;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;

public class SetLangResponseHandlerTask extends ResponseHandlerTask {

    private String token;
    private String lang;
    private PCUSetLangSetup setup;

    public SetLangResponseHandlerTask(Activity act, ResultHandler resultHandler, String token, String lang) {
        super(resultHandler);
        // The Activity goes straight into the setup, which keeps it in a public field.
        setup = new PCUSetLangSetup(act);
        this.token = token;
        this.lang = lang;
    }

    @Override
    public void run() {
        SLog.d("doing", "setLang");
        Object result;
        try {
            result = setup.doSetLangQuery(token, lang);
        } catch (IllegalArgumentException ex) {
            SLog.e("Set Lang Error", ex.getMessage());
            fail(null);
            return;
        }

        // Null comes from doSetLangQuery when sending threw, so no reply exists to parse.
        if (result == null) {
            fail(null);
        } else {
            boolean success = setup.parseResponse(result);
            if (!success) {
                fail(null);
            } else {
                success(null);
            }
        }
    }


    /**
     * Pausing does nothing, while resume, cancel and restart throw UnsupportedOperationException,
     * so callers must not invoke those three on this task.
     */
    @Override
    public void pauseTask() {
    }

    @Override
    public void resumeTask() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void cancelTask() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void restartTask() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
