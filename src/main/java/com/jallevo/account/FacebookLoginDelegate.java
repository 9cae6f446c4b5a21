/*
 * Runs the Facebook SDK login flow from a Fragment and reports the outcome through a three-method
 * Callback. The constructor wires a fresh CallbackManager into the LoginManager instance, and
 * facebookLogin starts the flow. The host must forward its onActivityResult calls so the
 * CallbackManager can deliver the result to the registered FacebookCallback. A successful login is
 * converted into a FacebookToken, which FacebookEmailLoader can later turn back into an
 * AccessToken.
 */
package com.jallevo.account;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.FacebookException;

import java.util.Arrays;
import java.util.Collection;
import java.util.TreeSet;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

public class FacebookLoginDelegate {

    private static final Collection<String> DEFAULT_REQUIRED_FACEBOOK_PERMISSIONS = Arrays.asList(
            "public_profile", "email"
    );

    private LoginManager loginManager;
    private CallbackManager callbackManager;

    public FacebookLoginDelegate(final Callback callback) {
        this.callbackManager = CallbackManager.Factory.create();
        this.loginManager = LoginManager.getInstance();
        // The callback is bound to this delegate's CallbackManager, so it only receives results
        // that are passed to this delegate's onActivityResult.
        loginManager.registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        AccessToken accessToken = loginResult.getAccessToken();
                        FacebookToken facebookToken = FacebookToken.create()
                                .accessToken(accessToken.getToken())
                                .applicationId(accessToken.getApplicationId())
                                .userId(accessToken.getUserId())
                                .grantedPermissions(accessToken.getPermissions())
                                .deniedPermissions(accessToken.getDeclinedPermissions())
                                .expiredPermissions(accessToken.getExpiredPermissions())
                                .expirationDate(accessToken.getExpires())
                                .lastRefreshDate(accessToken.getLastRefresh())
                                .tokenSource(accessToken.getSource().name())
                                .build();

                        callback.onLoginSuccess(facebookToken);
                    }

                    @Override
                    public void onCancel() {
                        callback.onLoginCancelled();
                    }

                    @Override
                    public void onError(FacebookException e) {
                        // The FacebookException is dropped here; the callback learns only that the
                        // login failed.
                        callback.onLoginFailed();
                    }
                });
    }

    public void facebookLogin(Fragment fragment, Collection<String> requiredPermissions) {
        // Logging out first clears the SDK's current token, so every login starts a new session
        // instead of reusing a previous one.
        loginManager.logOut();
        // Copying into a TreeSet sorts the permissions and removes duplicates, so
        // ["email","public_profile","email"] becomes [email, public_profile]. A null element would
        // throw.
        loginManager.logInWithReadPermissions(fragment, new TreeSet<>(requiredPermissions));
    }

    public void facebookLogin(Fragment fragment) {
        facebookLogin(fragment, DEFAULT_REQUIRED_FACEBOOK_PERMISSIONS);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public interface Callback {

        void onLoginCancelled();

        void onLoginFailed();

        void onLoginSuccess(FacebookToken facebookToken);
    }

}
