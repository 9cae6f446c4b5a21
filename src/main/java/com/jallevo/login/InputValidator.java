package com.jallevo.login;

/**
 * Checks the sign-up form input before it goes to the account API, as RegisterFragment and
 * EmailInputAccountConfirmationFragment use it. No file held this interface.
 */
interface InputValidator {

    boolean isValidEmail(String email);

    boolean isValidPassword(String password);
}
