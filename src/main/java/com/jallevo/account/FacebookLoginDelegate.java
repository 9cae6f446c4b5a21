package com.jallevo.account;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.FacebookException;

import java.util.Arrays;
import java.util.Collection;
import java.util.TreeSet;

import unnamed.gu;
import unnamed.ku;
import unnamed.lu;
import unnamed.mz;
import unnamed.oz;

public class FacebookLoginDelegate {

    /**
     * email is needed for FacebookEmailLoader to find an address; public_profile comes with every
     * login.
     */
    private static final Collection<String> DEFAULT_REQUIRED_FACEBOOK_PERMISSIONS = Arrays.asList(
            "public_profile", "email"
    );

    private mz loginManager;
    private ku callbackManager;

    /**
     * The callback is registered once here. It only fires when onActivityResult passes the
     * activity result into callbackManager.
     */
    public FacebookLoginDelegate(final Callback callback) {
        this.callbackManager = ku.a.a();
        this.loginManager = mz.e();
        loginManager.p(callbackManager,
                new lu<oz>() {
                    @Override
                    public void onSuccess(oz loginResult) {
                        // build() throws IllegalStateException if the token, application ID or
                        // user ID is null, which would escape onSuccess.
                        gu accessToken = loginResult.a();
                        FacebookToken facebookToken = FacebookToken.create()
                                .accessToken(accessToken.C())
                                .applicationId(accessToken.h())
                                .userId(accessToken.D())
                                .grantedPermissions(accessToken.z())
                                .deniedPermissions(accessToken.m())
                                .expiredPermissions(accessToken.n())
                                .expirationDate(accessToken.o())
                                .lastRefreshDate(accessToken.w())
                                .tokenSource(accessToken.B().name())
                                .build();

                        callback.onLoginSuccess(facebookToken);
                    }

                    @Override
                    public void onCancel() {
                        callback.onLoginCancelled();
                    }

                    @Override
                    public void onError(FacebookException e) {
                        // The FacebookException is dropped; the callback only learns that login
                        // failed.
                        callback.onLoginFailed();
                    }
                });
    }

    public void facebookLogin(Fragment fragment, Collection<String> requiredPermissions) {
        // Runs before every login request, not just the first.
        loginManager.l();
        // Copying into a TreeSet sorts and drops duplicates; a null permission throws
        // NullPointerException.
        loginManager.j(fragment, new TreeSet<>(requiredPermissions));
    }

    public void facebookLogin(Fragment fragment) {
        facebookLogin(fragment, DEFAULT_REQUIRED_FACEBOOK_PERMISSIONS);
    }

    /**
     * Must be forwarded from the hosting fragment or activity, otherwise Callback is never
     * invoked.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.a(requestCode, resultCode, data);
    }

    public interface Callback {

        void onLoginCancelled();

        void onLoginFailed();

        void onLoginSuccess(FacebookToken facebookToken);
    }

}
