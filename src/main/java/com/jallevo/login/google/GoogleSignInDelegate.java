/*
 * Wraps a GoogleSignInClient that the constructor builds once with ID-token, profile and email
 * requests. Callers take its sign-in Intent to start the Google prompt and call signOut to end the
 * session and revoke granted access.
 */
package com.jallevo.login.google;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.pcloud.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GoogleSignInDelegate {
   private final GoogleSignInClient googleSignInClient;

   public final Intent getSignInIntent() {
      Intent signInIntent = this.googleSignInClient.getSignInIntent();
      return signInIntent;
   }

   public final void signOut() {
      // Sign-out runs first and access is revoked after it; neither returned Task is awaited, so
      // both finish asynchronously.
      this.googleSignInClient.signOut();
      this.googleSignInClient.revokeAccess();
   }

   /**
    * The ID token is requested for the web client id held in string resources. A null accountName
    * presets no account; any other value is set on the builder before build().
    */
   public GoogleSignInDelegate(@Global Context context, String accountName) {
      GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(context.getString(R.string.webClientId)).requestProfile().requestEmail();
      if(accountName != null) {
         builder.setAccountName(accountName);
      }

      GoogleSignInOptions gso = builder.build();
      GoogleSignInClient client = GoogleSignIn.getClient(context, gso);
      this.googleSignInClient = client;
   }

   // Default-argument constructor: bit 2 of the mask means accountName was omitted.
   public GoogleSignInDelegate(Context context, String accountName, int defaultsMask, DefaultConstructorMarker marker) {
      // With mask 2, 2 & 2 = 2, so null is passed; with mask 0, the given accountName is kept.
      this(context, (defaultsMask & 2) != 0 ? null : accountName);
   }
}
