/*
 * Adds three account operations to the base user manager: password change, verification email and
 * friend invite. Each is forwarded to the account manager together with the account returned by
 * getAccount(). The constructor hands every dependency to the base class and also keeps its own
 * reference typed as PCloudAccountManager, which the three methods call.
 */
package com.jallevo.user;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.PCloudAccountManager;
import com.jallevo.graph.UserLoginActions;
import com.jallevo.graph.UserScope;
import com.jallevo.user.UserSessionStartActions;
import com.jallevo.utils.CompositeDisposable;

import java.util.Set;

import rx.Completable;
import rx.Observable;
import rx.Single;

@UserScope
public class DefaultPCloudUserManager extends DefaultUserManager implements PCloudUserManager {

    private final PCloudAccountManager accountManager;

    public DefaultPCloudUserManager(PCloudAccountManager accountManager, AccountEntry account,
                                    UserRepository userRepository, @UserLoginActions Set<Runnable> userLoginActions,
                                    @UserSessionStartActions Set<Runnable> userSessionStartActions,
                                    CompositeDisposable compositeDisposable) {
        super(accountManager, account, userRepository, userLoginActions, userSessionStartActions, compositeDisposable);
        // The base class receives the same object, but this field keeps the PCloudAccountManager
        // type that declares changePassword, sendVerificationEmail and inviteFriend.
        this.accountManager = accountManager;
    }

    @Override
    public Completable changePassword(String oldPassword, String newPassword) {
        // The account manager's stream is returned unchanged, so completion and errors reach the
        // caller exactly as that manager produces them.
        return accountManager.changePassword(getAccount(), oldPassword, newPassword);
    }

    @Override
    public Single<String> sendVerificationEmail() {
        return accountManager.sendVerificationEmail(getAccount());
    }

    @Override
    public Observable<String> inviteFriend() {
        return accountManager.inviteFriend(getAccount());
    }
}
