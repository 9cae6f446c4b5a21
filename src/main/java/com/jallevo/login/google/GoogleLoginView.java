/*
 * View contract for Google login that adds screens built from Intents, namely the sign-in prompt
 * and an error-resolution request, plus cancelled and email-confirmation screens.
 */
package com.jallevo.login.google;

import android.content.Intent;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.login.LoginView;

public interface GoogleLoginView extends LoginView, GoogleView, ErrorDisplayView {
   void displayEmailConfirmationScreen(String emailAddress, String username);

   void displayGoogleLoginPrompt(Intent signInIntent);

   void displaySignInCancelled();

   void displaySignInErrorResolveRequest(Intent resolutionIntent);
}
