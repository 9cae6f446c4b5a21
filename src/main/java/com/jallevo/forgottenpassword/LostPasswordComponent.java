package com.jallevo.forgottenpassword;

/**
 * What LostPasswordActivity needs from the application component of the older graph
 * (PCloudApplicationComponent): the injection of its ForgottenPasswordController.
 */
public interface LostPasswordComponent {
    void inject(LostPasswordActivity activity);
}
