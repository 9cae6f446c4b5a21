/*
 * Runs an email and password login through PCLoginSetup and turns the LoginResponse into a
 * LoginEvent for the caller's callback. Success depends solely on the result code equalling
 * ApiResponse.RESULT_SUCCESS; any other code becomes a failure event.
 */
package com.jallevo.library.login;

import com.jallevo.library.clients.user.events.LoginEvent;
import com.jallevo.library.networking.ApiResponse;
import com.jallevo.networking.Callback;
import com.jallevo.library.networking.api.PCloudAPIDebug;
import com.jallevo.library.networking.task.Task;
import com.jallevo.utils.SLog;

public class EmailLoginTask implements Task<LoginEvent> {
    protected String username;
    protected String password;
    protected String deviceInfo;
    /**
     * Each task owns its own setup instance, created with the task.
     */
    protected PCLoginSetup setup = new PCLoginSetup();

    public EmailLoginTask(String username, String password, String deviceInfo) {
        this.username = username;
        this.password = password;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public void run(Callback<LoginEvent> callback) {
        LoginResponse response;

        try {
            response = setup.doLoginQuery(username, password, deviceInfo);
            PCloudAPIDebug.print(response);
            LoginEvent result;

            if (response.resultCode == ApiResponse.RESULT_SUCCESS) {
                result = LoginEvent.forSuccess(response);
            } else {
                result = LoginEvent.forFailure(response);
            }

            callback.onResponse(result);
        } catch (IllegalArgumentException e) {
            SLog.e("Login Error", e.getMessage());

            response = LoginResponse.forFailure(9001L);
            callback.onResponse(LoginEvent.forFailure(response));
        }

    }
}
