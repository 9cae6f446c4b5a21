/*
 * Contract for a bindable controller that carries out a password change from three entered
 * strings.
 */
package com.jallevo.changepassword;

import com.jallevo.actioncontrollers.ActivityBindableController;

public abstract class ChangePasswordController extends ActivityBindableController {
    public abstract void doChangePassword(String oldPass, String newPass, String newPassConfirm);
}
