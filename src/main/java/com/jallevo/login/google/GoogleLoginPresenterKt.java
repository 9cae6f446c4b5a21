/*
 * Private constants for the Google presenter: a target-account key, an OAuth2 token scope, and
 * extras keys for the Google email and the access token.
 */
package com.jallevo.login.google;

public final class GoogleLoginPresenterKt {
   private static final String KEY_TARGET_ACCOUNT = "targetAccount";
   private static final String ACCESS_TOKEN_SCOPE = "oauth2:https://www.googleapis.com/auth/plus.me";
   private static final String EXTRA_KEY_GOOGLE_EMAIL = "authAccount";
   private static final String EXTRA_KEY_GOOGLE_ACCESS_TOKEN = "authtoken";
}
