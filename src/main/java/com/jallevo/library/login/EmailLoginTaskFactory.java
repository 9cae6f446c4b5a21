/*
 * Default LoginTaskFactory that returns a new EmailLoginTask per call, passing email address,
 * password and device info through unchanged.
 */
package com.jallevo.library.login;

import com.jallevo.library.clients.user.events.LoginEvent;
import com.jallevo.library.networking.task.Task;

public class EmailLoginTaskFactory implements LoginTaskFactory{
    @Override
    public Task<LoginEvent> createLoginTask(String emailAddress, String password, String deviceInfo) {
        return new EmailLoginTask(emailAddress, password, deviceInfo);
    }
}
