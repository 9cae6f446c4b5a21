/*
 * Abstraction for creating the task that turns email credentials and device info into a
 * LoginEvent.
 */
package com.jallevo.library.login;

import com.jallevo.library.clients.user.events.LoginEvent;
import com.jallevo.library.networking.task.Task;

public interface LoginTaskFactory {
    Task<LoginEvent> createLoginTask(String emailAddress, String password, String deviceInfo);
}
