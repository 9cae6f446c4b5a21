package com.jallevo.login;

import android.util.Patterns;

/**
 * The InputValidator the sign-up fragments create. An email must have the form of an email
 * address (android.util.Patterns.EMAIL_ADDRESS); a password must not be empty. The account API
 * checks the rest (too short, too simple) and answers with its own errors, which the fragments'
 * error adapters show. No file held this class.
 */
class PCloudInputValidator implements InputValidator {

    @Override
    public boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    @Override
    public boolean isValidPassword(String password) {
        return password != null && !password.isEmpty();
    }
}
