/*
 * View contract for Facebook login that adds screens for an unlinked token and for email
 * confirmation.
 */
package com.jallevo.login.facebook;

import com.jallevo.account.FacebookToken;
import com.jallevo.login.LoginView;

public interface FacebookLoginView extends LoginView, FacebookView {
   void displayAccountNotLinked(FacebookToken token);

   void displayEmailConfirmationScreen(String emailAddress, String username);
}
