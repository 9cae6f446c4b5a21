/*
 * Helpers for starting an OpenID/OAuth sign-in with the AppAuth library.
 * newAuthorizationRequestBuilder turns an AuthConfiguration into an AuthorizationRequest.Builder.
 * Endpoints, client id, response type, redirect URI and scopes come from dedicated getters. Each
 * entry of the free-form parameters map either goes to a matching builder setter through
 * setBuiltInParameter or, if its name is not a standard one, is collected as an additional
 * parameter. getPKCSParameters reads the PKCE values back out of a built request, and
 * logAuthActionResolution records the outcome of the auth step.
 */
package com.jallevo.ui;

import android.net.Uri;

import com.jallevo.backups.AuthConfiguration;
import com.jallevo.backups.PKCSParameters;
import com.jallevo.backups.ServiceProviderId;
import com.jallevo.backups.ThirdPartyBackupsLogging;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.openid.appauth.AuthorizationServiceConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import net.openid.appauth.AuthorizationRequest;
import kotlin.text.StringsKt;
import kotlin.collections.SetsKt;

public final class OpenIdClientAuthViewModelKt {
  private static final String PARAM_CLIENT_ID = "client_id";

  private static final String PARAM_DISPLAY = "display";

  private static final String PARAM_LOGIN_HINT = "login_hint";

  private static final String PARAM_PROMPT = "prompt";

  private static final String PARAM_UI_LOCALES = "ui_locales";

  private static final String PARAM_REDIRECT_URI = "redirect_uri";

  private static final String PARAM_RESPONSE_MODE = "response_mode";

  private static final String PARAM_RESPONSE_TYPE = "response_type";

  private static final String PARAM_SCOPE = "scope";

  private static final String PARAM_STATE = "state";

  private static final String PARAM_CLAIMS = "claims";

  private static final String PARAM_CLAIMS_LOCALES = "claims_locales";

  /**
   * These are the twelve parameter names the builder handles itself; a configuration parameter
   * with one of these names never goes into the additional-parameters map.
   */
  private static final Set<String> BuiltInParams;

  /**
   * Returns null when request.n is unset. Otherwise l, n and m all go through Intrinsics.checkNotNull before the
   * parameters are built.
   */
  static final PKCSParameters getPKCSParameters(AuthorizationRequest request) {
    // The challenge method alone decides whether PKCE values are present. When it is set, a null
    // verifier or challenge makes checkNotNull throw rather than return a partial result.
    if(request.codeVerifierChallengeMethod != null) {
      String codeVerifier = request.codeVerifier;
      Intrinsics.checkNotNull(codeVerifier);
      String codeChallengeMethod = request.codeVerifierChallengeMethod;
      Intrinsics.checkNotNull(codeChallengeMethod);
      String codeChallenge = request.codeVerifierChallenge;
      Intrinsics.checkNotNull(codeChallenge);
      return new PKCSParameters(codeVerifier, codeChallengeMethod, codeChallenge);
    }

    return null;
  }

  /**
   * Logs a fixed third_party_backups_action event with the provider's id, the connect action, the
   * given account and the auth step.
   */
  static final void logAuthActionResolution(ServiceProviderId providerId, String accountId) {
    ThirdPartyBackupsLogging.INSTANCE.logActionResolution("third_party_backups_action", providerId.getId(), "connect", accountId, "auth");
  }

  static final AuthorizationRequest.Builder newAuthorizationRequestBuilder(AuthConfiguration configuration) {
    // The one configured URL is used as both the authorization endpoint and the token endpoint.
    AuthorizationServiceConfiguration serviceConfiguration = new AuthorizationServiceConfiguration(Uri.parse(configuration.getUrl()), Uri.parse(configuration.getUrl()));
    AuthorizationRequest.Builder builder = new AuthorizationRequest.Builder(serviceConfiguration, configuration.getClientId(), configuration.getResponseType(), Uri.parse(configuration.getRedirectUri()));
    builder.setScopes(configuration.getScopes());
    // A LinkedHashMap keeps the extras in the iteration order of the configuration's parameters.
    Map<String, String> extras = new LinkedHashMap<>();

    for (Map.Entry<String, Object> entry : configuration.getParameters().entrySet()) {
      String key = entry.getKey();
      Object value = entry.getValue();
      // setBuiltInParameter returns true for every standard name, even ones it ignores, so only
      // non-standard names go on to the extras.
      if(setBuiltInParameter(builder, key, value)) {
        continue;
      }

      // Values are stringified; a value for which StringsKt.isBlank holds is left out of the extras.
      String string = value.toString();
      if(StringsKt.isBlank(string)) {
        string = null;
      }

      if(string == null) {
        continue;
      }

      // Given prompt=login, access_type=offline and hint set to spaces, prompt goes to the
      // builder, access_type becomes an extra, and hint is dropped as blank.
      extras.put(key, string);
    }

    builder.setAdditionalParameters(extras);
    return builder;
  }

  private static final boolean setBuiltInParameter(AuthorizationRequest.Builder builder, String name, Object value) {
    // A standard name whose value is not a Boolean, Number or String, such as a nested map, is
    // consumed here without touching the builder.
    if(OpenIdClientAuthViewModelKt.BuiltInParams.contains(name) && !(value instanceof Boolean) && !(value instanceof Number) && !(value instanceof String)) {
      return true;
    }

    // Names outside the standard set return false, so the caller stores them as extras.
    if(!OpenIdClientAuthViewModelKt.BuiltInParams.contains(name)) {
      return false;
    }

    // Case labels are the String.hashCode of each name, and equals() guards against collisions.
    // client_id, redirect_uri, response_type and scope have no case, so they reach the final
    // return true and are consumed, since the builder already sets them from the configuration.
    switch(name.hashCode()) {
      case -1747983971: {
        if(name.equals("login_hint")) {
          builder.setLoginHint(value.toString());
          return true;
        }

        break;
      }
      case -1357946953: {
        if(name.equals("claims")) {
          try {
            // The value's string form must parse as a JSON object. A parse failure is swallowed,
            // yet claims is still reported as handled, so it never becomes an extra either.
            JSONObject json = new JSONObject(value.toString());
            Intrinsics.checkNotNull(builder.setClaims(json));
          }
          catch(JSONException e) {
            // Claims that are not valid JSON are skipped.
          }

          return true;
        }

        break;
      }
      case -979805852: {
        if(name.equals("prompt")) {
          builder.setPrompt(value.toString());
          return true;
        }

        break;
      }
      case 109757585: {
        if(name.equals("state")) {
          builder.setState(value.toString());
          return true;
        }

        break;
      }
      case 375234222: {
        if(name.equals("ui_locales")) {
          builder.setUiLocales(value.toString());
          return true;
        }

        break;
      }
      case 854006993: {
        if(name.equals("claims_locales")) {
          builder.setClaimsLocales(value.toString());
          return true;
        }

        break;
      }
      case 1671764162: {
        if(name.equals("display")) {
          builder.setDisplay(value.toString());
          return true;
        }

        break;
      }
      case 1676566241: {
        if(name.equals("response_mode")) {
          builder.setResponseMode(value.toString());
          return true;
        }

        break;
      }
    }

    return true;
  }

  static {
    BuiltInParams = SetsKt.setOf("client_id", "display", "login_hint", "prompt", "ui_locales", "redirect_uri", "response_mode", "response_type", "scope", "state", "claims", "claims_locales");
  }
}
