/*
 * Holds the Facebook login fragment's private string keys: one argument key for the target account
 * and two tags.
 */
package com.jallevo.login.facebook;

public final class FacebookLoginFragmentKt {
   private static final String ARG_TARGET_ACCOUNT = "FacebookLoginFragment.ARG_TARGET_ACCOUNT";
   private static final String TAG_FACEBOOK_UNREACHABLE = "FacebookLoginFragment.TAG_FACEBOOK_UNREACHABLE";
   private static final String TAG_VERIFY_EMAIL = "FacebookLoginFragment.TAG_VERIFY_EMAIL";
}
