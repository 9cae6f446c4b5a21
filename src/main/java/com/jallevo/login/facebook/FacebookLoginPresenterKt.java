/*
 * Holds one private key that names a token carried in error extras.
 */
package com.jallevo.login.facebook;

public final class FacebookLoginPresenterKt {
   private static final String KEY_ERROR_EXTRAS_TOKEN = "FacebookLoginPresenter.KEY_ERROR_EXTRAS_TOKEN";
}
