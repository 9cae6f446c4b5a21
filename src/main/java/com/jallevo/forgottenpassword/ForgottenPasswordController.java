package com.jallevo.forgottenpassword;

import com.jallevo.actioncontrollers.ActivityBindableController;

/**
 * Base for the logic behind the lost-password screen (LostPasswordActivity): bound to the activity
 * while it is resumed, it sends the password reset request for the address the user entered.
 */
public abstract class ForgottenPasswordController extends ActivityBindableController {
    public abstract void sendLostPass(String email);
}
