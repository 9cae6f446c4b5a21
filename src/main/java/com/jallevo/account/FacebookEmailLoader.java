/*
 * Fetches a Facebook user's email address by rebuilding an SDK AccessToken from a stored
 * FacebookToken and issuing a blocking Graph GET on "/me", limited to the email field.
 * getFacebookEmail wraps the blocking loadFacebookEmail in an Observable, so the request runs only
 * on subscription, on whatever scheduler the caller picks. Failures after the token is rebuilt
 * surface as FacebookEmailException, whose ErrorType tells expired tokens, missing emails and
 * other errors apart.
 */
package com.jallevo.account;

import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.FacebookException;
import com.facebook.FacebookGraphResponseException;

import org.json.JSONObject;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.GraphRequest;
import rx.Observable;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;

public class FacebookEmailLoader {

    private static final int ERROR_TOKEN_EXPIRED = 190;
    private static final String ERROR_TYPE_OAUTH_EXCEPTION = "OAuthException";

    private static AccessToken getAccessToken(FacebookToken facebookToken) {
        // tokenSource holds an enum name as written by FacebookLoginDelegate with
        // getSource().name(), and valueOf maps it back. A null or unknown string throws here,
        // before the try block, so it is not turned into FacebookEmailException.
        return new AccessToken(facebookToken.accessToken(),
                facebookToken.applicationId(),
                facebookToken.userId(),
                facebookToken.grantedPermissions(),
                facebookToken.deniedPermissions(),
                facebookToken.expiredPermissions(),
                AccessTokenSource.valueOf(facebookToken.tokenSource()),
                facebookToken.expirationDate(),
                facebookToken.lastRefreshDate(),
                null);
    }

    public Observable<String> getFacebookEmail(FacebookToken facebookToken) {
        return Observable.fromCallable(() -> loadFacebookEmail(facebookToken));
    }

    public String loadFacebookEmail(FacebookToken facebookToken) throws FacebookEmailException {
        AccessToken accessToken = getAccessToken(facebookToken);

        Bundle bundle = new Bundle();
        bundle.putString("fields", "email");

        GraphResponse response;
        try {
            GraphRequest graphRequest = new GraphRequest(
                    accessToken,
                    "/me",
                    bundle,
                    HttpMethod.GET);
            // executeAndWait blocks the calling thread until the Graph reply arrives.
            response = graphRequest.executeAndWait();
        } catch (FacebookException e) {
            throw new FacebookEmailException(FacebookEmailException.ErrorType.GENERAL, e);
        }
        if (response.getError() != null) {
            FacebookGraphResponseException error = new FacebookGraphResponseException(response, response.getError().getErrorMessage());
            // Either an OAuthException error type or error code 190 counts as an expired token;
            // any other Graph error becomes GENERAL.
            if (ERROR_TYPE_OAUTH_EXCEPTION.equals(response.getError().getErrorType())
                    || response.getError().getErrorCode() == ERROR_TOKEN_EXPIRED) {
                throw new FacebookEmailException(FacebookEmailException.ErrorType.EXPIRED_TOKEN, error);
            } else {
                throw new FacebookEmailException(FacebookEmailException.ErrorType.GENERAL, error);
            }
        } else {
            JSONObject data = response.getJSONObject();
            if (data != null) {
                // optString with a null fallback returns null when the field is absent, and
                // isEmpty treats null and "" alike, so both cases fall through to NO_EMAIL.
                String email = data.optString("email", null);
                if (!TextUtils.isEmpty(email)) {
                    return email;
                }
            } else {
                // A reply with no error but also no JSON body is reported as GENERAL, whereas a
                // body that lacks an email ends as NO_EMAIL.
                throw new FacebookEmailException(FacebookEmailException.ErrorType.GENERAL);
            }
        }
        throw new FacebookEmailException(FacebookEmailException.ErrorType.NO_EMAIL);
    }

}
