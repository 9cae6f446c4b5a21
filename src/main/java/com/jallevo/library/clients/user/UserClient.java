/*
 * Keeps the locally cached user in step with the server and tells listeners when it changes or
 * when a code activation finishes. A refresh queries user info, parses the reply, writes a
 * non-null result into the DB_link cache and then posts a ChangeUserInfoEvent. Verification-email
 * and code-activation requests are built as tasks and passed to APIConnector. The eventDriver,
 * DB_link and APIConnector fields come from EventDrivenClient through the injected constructor.
 */
package com.jallevo.library.clients.user;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jallevo.clients.EventDrivenClient;
import com.jallevo.clients.EventDriver;
import com.jallevo.clients.user.events.ChangeUserInfoEvent;
import com.jallevo.database.DBHelper;
import com.jallevo.library.events.ActivateCodeEvent;
import com.jallevo.model.PCUser;
import com.jallevo.networking.ResultHandler;
import com.jallevo.library.networking.api.PCApiConnector;
import com.jallevo.library.networking.task.activatecode.ActivateCodeResponseHandlerTask;
import com.jallevo.networking.task.sendverification.SendVerificationResponseHandlerTask;
import com.jallevo.networking.task.userinfo.PCUserInfoSetup;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One instance is shared by every consumer, so all of them post to the same eventDriver and write
 * to the same cache.
 */
@Singleton
public class UserClient extends EventDrivenClient implements UserInfoRepository {

    @Inject
    public UserClient(final EventDriver eventDriver, final DBHelper DB_link, final PCApiConnector APIConnector) {
        super(eventDriver, DB_link, APIConnector);
    }

    @Override
    @Nullable
    public PCUser getUser() {
        // The query reads its access token from the DBHelper singleton, and the raw reply is
        // parsed in a separate step.
        PCUserInfoSetup userInfoSetup = new PCUserInfoSetup();
        Object userInfoResponse = userInfoSetup.doUserInfoQuery(DBHelper.getInstance().getAccessToken());

        final PCUser newUser = userInfoSetup.parseResponse(userInfoResponse);
        // A null parse leaves the cache as it was and posts no event, but the null is still
        // returned to the caller.
        if (newUser != null) {
            DB_link.IOReplaceCachedUser(newUser);
            // Posted only after the cache write, so a listener that re-reads the cached user sees
            // the new data.
            eventDriver.postSticky(new ChangeUserInfoEvent());
        }
        return newUser;
    }

    @Override
    public void setUserCachedPhoneNumber(String phoneNumber) {
        // Read-modify-write: only msisdn changes and every other cached field is written back as
        // it was read.
        PCUser user = DB_link.getCachedUser();
        user.msisdn = phoneNumber;
        DB_link.IOReplaceCachedUser(user);
        eventDriver.postSticky(new ChangeUserInfoEvent());
    }

    public void sendVerifyEmailRequestWithAuth(ResultHandler handler, String language) {
        // Uses the stored access token, and the caller's handler receives the outcome.
        SendVerificationResponseHandlerTask task = SendVerificationResponseHandlerTask.withAuth(handler, DB_link.getAccessToken(), language);
        APIConnector.execute(task);
    }

    /**
     * The auth value comes from the caller and is not read from DB_link.
     */
    public void activateCode(String activationCode, String auth) {
        ActivateCodeResponseHandlerTask task = ActivateCodeResponseHandlerTask.withAuth(getActivationCodeHandler(), activationCode, auth);
        APIConnector.execute(task);
    }

    @NonNull
    private ResultHandler getActivationCodeHandler() {
        // The outcome reaches callers only as events, ActivateCodeEvent(true) on success and false
        // on failure, since the handler gets no data.
        return new ResultHandler<Void, Void>() {
            @Override
            public void onSuccess(Void data) {
                eventDriver.postSticky(new ActivateCodeEvent(true));
            }

            @Override
            public void onFailure(Void data) {
                eventDriver.postSticky(new ActivateCodeEvent(false));
            }
        };
    }
}
