/*
 * Adds to LoginView a way to show email confirmation for an email and token.
 */
package com.jallevo.login;

public interface ThirdPartyLoginView extends LoginView {
    void displayEmailConfirmationScreen(String email, String token);
}
