/*
 * The view contract for Facebook login: the login and FacebookView callbacks, plus two
 * Facebook-only screens.
 */
package com.jallevo.login;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.account.FacebookToken;

interface FacebookLoginView extends LoginView, com.jallevo.login.facebook.FacebookView {

    void displayAccountNotLinked(@NonNull FacebookToken token);

    /**
     * The email is nullable. The presenter passes null when no address could be loaded or offered.
     */
    void displayEmailConfirmationScreen(@NonNull FacebookToken token, @Nullable String email);

}
