/*
 * Saves the user's choice about using mobile data for auto uploads and, when that choice is turned
 * on, shows an informational dialog in a bound Activity. Callers bind an Activity before changing
 * the setting and unbind it when that Activity goes away. The background-task toggle runs on the
 * injected executor, not on the calling thread.
 */
package com.jallevo.autoupload.settings;

import android.app.Activity;

import com.jallevo.R;
import com.jallevo.networking.task.BackgroundTasksManager2;
import com.jallevo.settings.UserSettings;
import com.jallevo.widget.SupportInfoDialog;

import java.util.concurrent.Executor;

import javax.inject.Inject;

public class MobileDataController {

    private BackgroundTasksManager2 backgroundTasksManager;
    private UserSettings userSettings;
    private Executor executor;
    private Activity activity;

    @Inject
    public MobileDataController(
            BackgroundTasksManager2 backgroundTasksManager,
            UserSettings userSettings,
            Executor executor) {
        this.backgroundTasksManager = backgroundTasksManager;
        this.userSettings = userSettings;
        this.executor = executor;
    }

    public void bind(Activity activity) {
        this.activity = activity;
    }

    public void unbind() {
        activity = null;
    }

    /**
     * Fails fast when bind was never called or unbind has cleared the reference, rather than
     * passing a null Activity to dialog code.
     */
    private Activity getActivity() throws IllegalStateException {
        if(activity == null){
            throw new IllegalStateException("Activity not bound!");
        }
        return activity;
    }

    void changeUseMobileDataSetting(boolean useMobileData){
        userSettings.setUseMobileDataForAutoUploads(useMobileData);
        // Turning the setting on needs a bound Activity. If none is bound, the exception is thrown
        // here, after the new value is already saved and before the toggle is queued.
        if(useMobileData){
            showMobileDataDialog();
        }

        executor.execute(
                ()-> backgroundTasksManager.toggleMobileDataUsage());
    }

    protected void showMobileDataDialog(){
        SupportInfoDialog.makeDialog(getActivity(),
                getActivity().getString(R.string.message_mob_data),
                getActivity().getString(R.string.ok_label),
                (dialog,id)-> dialog.dismiss());
    }

}
