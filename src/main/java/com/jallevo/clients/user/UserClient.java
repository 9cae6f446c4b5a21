package com.jallevo.clients.user;

import androidx.annotation.NonNull;

import com.jallevo.clients.EventDrivenClient;
import com.jallevo.clients.EventDriver;
import com.jallevo.events.ActivateCodeEvent;
import com.jallevo.graph.UserScope;
import com.jallevo.networking.ResultCallback;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.networking.task.activatecode.ActivateCodeResponseHandlerTask;
import com.jallevo.networking.task.sendverification.SendVerificationResponseHandlerTask;

import javax.inject.Inject;

/**
 * Scoped to UserScope, so one instance is shared while that scope lives.
 */
@UserScope
public class UserClient extends EventDrivenClient {

    @Inject
    public UserClient(EventDriver eventDriver, PCApiConnector connector) {
        super(eventDriver, connector);
    }

    /**
     * The result reaches the caller only through the given callback. Nothing is posted to the
     * event driver on this path.
     */
    public void sendVerifyEmailRequestWithAuth(ResultCallback resultCallback, String auth) {
        SendVerificationResponseHandlerTask sendVerificationResponseHandlerTask = SendVerificationResponseHandlerTask.withAuth(resultCallback, auth);
        APIConnector.execute(sendVerificationResponseHandlerTask);
    }

    /**
     * Returns nothing. The outcome is posted with postSticky as an ActivateCodeEvent, so callers
     * learn the result only from that event.
     */
    public void activateCode(String auth) {
        ActivateCodeResponseHandlerTask responseHandlerTask = ActivateCodeResponseHandlerTask.withAuth(getActivationCodeHandler(), auth);
        APIConnector.execute(responseHandlerTask);
    }

    /**
     * Asks the API to mail a password reset link to the given address ("lostpassword"). The
     * outcome is posted with postSticky as a ForgottenPasswordEvent carrying the address.
     */
    public void forgottenPassword(final String email) {
        APIConnector.execute(() -> {
            java.util.Map<String, Object> params = new java.util.HashMap<>();
            params.put("mail", email);
            boolean success = sendCommand("lostpassword", params) != null;
            eventDriver.postSticky(new com.jallevo.library.clients.user.events.ForgottenPasswordEvent(success, email));
        });
    }

    /**
     * Changes the signed-in user's password ("changepassword" with the stored access token). The
     * API answers with a new access token, which replaces the stored one. The outcome is posted
     * with postSticky as a ChangePasswordEvent.
     */
    public void doChangePassword(final String newPassword, final String oldPassword, final String deviceInfo) {
        APIConnector.execute(() -> {
            com.jallevo.database.DBHelper db = com.jallevo.database.DBHelper.getInstance();
            java.util.Map<String, Object> params = new java.util.HashMap<>();
            params.put("auth", db.getAccessToken());
            params.put("oldpassword", oldPassword);
            params.put("newpassword", newPassword);
            params.put("device", deviceInfo);
            params.put("getauth", 1);
            java.util.Map<String, Object> values = sendCommand("changepassword", params);
            boolean success = values != null;
            if (success && values.get("auth") instanceof String) {
                db.IOReplaceToken((String) values.get("auth"));
            }
            eventDriver.postSticky(new com.jallevo.library.events.ChangePasswordEvent(success));
        });
    }

    /**
     * Signs in with e-mail and password ("login", asking for an access token). The outcome is
     * posted with postSticky as a LoginEvent: on success its response holds the token and the
     * user, on failure the API's result code (9001 when the API could not be reached).
     */
    public void authenticate(final String username, final String password, final String deviceInfo) {
        APIConnector.execute(() -> {
            java.util.Map<String, Object> params = new java.util.HashMap<>();
            params.put("username", username);
            params.put("password", password);
            params.put("device", deviceInfo);
            params.put("os", 1);
            params.put("getauth", 1);
            params.put("timeformat", "timestamp");
            java.util.Map<String, Object> values = sendCommandForReply("login", params);
            long resultCode = resultCode(values);
            com.jallevo.holders.PCUser user = resultCode == 0L ? com.jallevo.holders.PCUser.parseUser(values) : null;
            Object token = values != null ? values.get("auth") : null;
            com.jallevo.library.clients.user.events.LoginEvent event = user != null && token instanceof String
                    ? com.jallevo.library.clients.user.events.LoginEvent.forSuccess(
                            com.jallevo.library.login.LoginResponse.forSuccess(user, (String) token))
                    : com.jallevo.library.clients.user.events.LoginEvent.forFailure(
                            com.jallevo.library.login.LoginResponse.forFailure(resultCode != 0L ? resultCode : 9001L));
            eventDriver.postSticky(event);
        });
    }

    /**
     * Registers a new account ("register"), in the device's language when the API supports it
     * ("supportedlanguages"), else in English. A non-empty activation code is sent along. The
     * outcome is posted with postSticky as a RegisterEvent.
     */
    public void getUserLangAndRegister(final String username, final String password, final String deviceInfo,
                                       final String activationCode) {
        APIConnector.execute(() -> {
            String language = "en";
            java.util.Map<String, Object> languages = sendCommand("supportedlanguages", new java.util.HashMap<>());
            Object supported = languages != null ? languages.get("languages") : null;
            String deviceLanguage = java.util.Locale.getDefault().getLanguage();
            if (supported instanceof java.util.Map && ((java.util.Map<?, ?>) supported).containsKey(deviceLanguage)) {
                language = deviceLanguage;
            }
            java.util.Map<String, Object> params = new java.util.HashMap<>();
            params.put("mail", username);
            params.put("password", password);
            params.put("language", language);
            params.put("termsaccepted", "yes");
            params.put("os", 1);
            params.put("device", deviceInfo);
            params.put("timeformat", "timestamp");
            if (activationCode != null && !activationCode.isEmpty()) {
                params.put("activationcode", activationCode);
            }
            java.util.Map<String, Object> values = sendCommandForReply("register", params);
            eventDriver.postSticky(new com.jallevo.library.clients.user.events.RegisterEvent(resultCode(values) == 0L, resultCode(values)));
        });
    }

    /**
     * Sends one binary API command. Returns the reply when its result is 0, else null (also on
     * a connection error).
     */
    private static java.util.Map<String, Object> sendCommand(String command, java.util.Map<String, Object> params) {
        java.util.Map<String, Object> values = sendCommandForReply(command, params);
        return resultCode(values) == 0L ? values : null;
    }

    /**
     * Sends one binary API command and returns its reply, or null on a connection error.
     */
    private static java.util.Map<String, Object> sendCommandForReply(String command, java.util.Map<String, Object> params) {
        try (com.jallevo.networking.api.PCloudAPI api = com.jallevo.networking.api.PCloudApiFactory.makeApiConnection()) {
            return api.sendCommand(command, params);
        } catch (java.io.IOException e) {
            com.jallevo.utils.SLog.e("UserClient", command + " failed", e);
            return null;
        }
    }

    /**
     * The reply's "result" (0 for success); 9001 when there is no reply or no result in it.
     */
    private static long resultCode(java.util.Map<String, Object> values) {
        Object result = values != null ? values.get("result") : null;
        return result instanceof Number ? ((Number) result).longValue() : 9001L;
    }

    /**
     * A new callback is built for each call. Success posts ActivateCodeEvent(true) and failure
     * posts ActivateCodeEvent(false).
     */
    @NonNull
    private ResultCallback getActivationCodeHandler() {
        return new ResultCallback<Void, Void>() {
            @Override
            public void onSuccess(Void obj) {
                eventDriver.postSticky(new ActivateCodeEvent(true));
            }

            @Override
            public void onFailure(Void obj) {
                eventDriver.postSticky(new ActivateCodeEvent(false));
            }
        };
    }
}
