/*
 * Manages accounts across local storage, per-account user repositories and databases, and the
 * remote account API, keeping the shared account state in step. storeLoggedInUser saves the
 * account, makes it default, writes the user record, marks the state AUTHORIZED and drops every
 * other account's database. logout clears local data first, then calls the remote logout with the
 * token it read beforehand. The constructor subscribes to state changes and clears all cookies
 * whenever the state is not AUTHORIZED.
 */
package com.jallevo.account;

import com.jallevo.account.api.AccountApi;
import com.jallevo.account.api.UserInfoRequest;
import com.jallevo.account.api.UserInfoResponse;
import com.jallevo.database.SQLiteDatabaseProvider;
import com.jallevo.file.StorageRoot;
import com.jallevo.file.StorageStateProvider;
import com.jallevo.networking.NetworkingUtils;
import com.jallevo.networking.location.ServiceLocation;
import com.jallevo.user.UserEditor;
import com.jallevo.user.UserRepository;
import com.jallevo.utils.CookiesUtils;
import com.jallevo.utils.FileSystem;
import com.jallevo.utils.Pair;

import java.io.File;
import java.io.IOException;

import rx.schedulers.Schedulers;

import rx.Completable;
import rx.Observable;
import com.annimon.stream.Stream;
import rx.Single;

public abstract class BaseAccountManager implements AccountManager {

    private final InternalAccountStorage accountStorage;
    private final MutableAccountStateProvider accountStateProvider;
    private final MutableResourceProvider<AccountEntry, UserRepository> userRepositoryProvider;
    private final SQLiteDatabaseProvider<AccountEntry> databaseProvider;
    private final ResourceProvider<ServiceLocation, AccountApi> userApiProvider;
    private final DeviceVersionInfoUpdater versionInfoRefresher;
    private final StorageStateProvider storageStateProvider;

    public BaseAccountManager(InternalAccountStorage accountStorage,
                              MutableAccountStateProvider accountStateProvider,
                              MutableResourceProvider<AccountEntry, UserRepository> userRepositoryProvider,
                              SQLiteDatabaseProvider<AccountEntry> databaseProvider,
                              ResourceProvider<ServiceLocation, AccountApi> userApiProvider,
                              DeviceVersionInfoUpdater versionInfoRefresher,
                              StorageStateProvider storageStateProvider) {
        this.accountStorage = accountStorage;
        this.accountStateProvider = accountStateProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.databaseProvider = databaseProvider;
        this.userApiProvider = userApiProvider;
        this.versionInfoRefresher = versionInfoRefresher;
        this.storageStateProvider = storageStateProvider;

        // Every non-AUTHORIZED state the stream emits, such as UNAUTHORIZED after
        // invalidateAccessToken or NO_ACCOUNT after logout, clears all cookies on the computation
        // scheduler.
        accountStateProvider.currentState()
                .observeOn(Schedulers.computation())
                .filter(state -> state != AccountState.AUTHORIZED)
                .forEach(state -> CookiesUtils.removeAllCookies());
    }

    /**
     * Empties each storage root directory but keeps the root itself. Roots that are missing or are
     * not directories are skipped. An IOException on one root is ignored, so the remaining roots
     * are still cleared.
     */
    private void clearLocalFiles() {
        for(StorageRoot storageRoot : this.storageStateProvider.getStorageState().getAllStorageRoots()){
            File storageRootDir = storageRoot.getRoot();
            try {
                if(storageRootDir.exists() && storageRootDir.isDirectory()){
                    FileSystem.SYSTEM.deleteContents(storageRootDir);
                }
            } catch (IOException ignored) {

            }
        }
    }

    /**
     * Writes the user through a repository editor closed by try-with-resources, then returns the
     * same user so it can serve as a mapping step.
     */
    private User writeUser(AccountEntry account, User user) throws Exception {
        try(UserEditor editor = userRepositoryProvider.get(account).edit()){
            editor.setUser(user);
        }
        return user;
    }

    /**
     * Clears the account's database and removes its user repository from the provider.
     */
    public void deleteUserDatabase(AccountEntry account){
        databaseProvider.clear(account);
        userRepositoryProvider.remove(account);
    }

    public String getAccessToken(AccountEntry account) {
        return accountStorage.getAccessToken(account);
    }

    @Override
    public AccountState getCurrentState() {
        return accountStateProvider.getCurrentState();
    }

    @Override
    public AccountEntry getDefaultAccount() {
        return accountStorage.getDefaultAccount();
    }

    @Override
    public boolean invalidateAccessToken(AccountEntry account) {
        // Clears the token only while authorized and only for the default account. If the token
        // write fails, the state is left unchanged and the method returns false.
        if (accountStateProvider.getCurrentState() == AccountState.AUTHORIZED) {
            if (account.equals(accountStorage.getDefaultAccount())) {
                if (accountStorage.setAccessToken(account, null)) {
                    accountStateProvider.setAccountState(AccountState.UNAUTHORIZED);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public Completable logout(AccountEntry account) {
        // The local cleanup runs inside fromCallable, so nothing happens until the returned
        // Completable is subscribed.
        return Observable
                .fromCallable(() -> {
                    // The token and the default account are read before the account and its
                    // database are removed. This lets the remote logout below still use the token,
                    // and lets the default-account check see the state before removal.
                    String accessToken = getAccessToken(account);
                    AccountEntry currentLoggedAccount = getDefaultAccount();

                    deleteUserDatabase(account);
                    accountStorage.removeAccount(account);

                    // Only logging out the default account resets the state to NO_ACCOUNT and
                    // wipes local files; logging out any other account leaves both as they are.
                    if(account.equals(currentLoggedAccount)){
                        accountStateProvider.setAccountState(AccountState.NO_ACCOUNT);
                        clearLocalFiles();
                    }

                    return accessToken;
                })
                .flatMap(accessToken -> {
                    // With no stored token the remote call is skipped and the Completable
                    // completes after local cleanup. An API error response becomes a stream error
                    // through throwOnApiError.
                    if (accessToken != null) {
                        return userApiProvider.get(account.location())
                                .logout(accessToken)
                                .compose(NetworkingUtils.throwOnApiError());
                    }
                    return Observable.empty();
                })
                .toCompletable();
    }

    @Override
    public Single<User> refreshAccountDetails(AccountEntry account) {
        // Fetches user info with the stored token and turns API errors into stream errors. It then
        // saves the returned user before emitting it, and toSingle expects exactly one emitted
        // item.
        return userApiProvider.get(account.location())
                .userInfo(new UserInfoRequest(accountStorage.getAccessToken(account)))
                .compose(NetworkingUtils.throwOnApiError())
                .map(UserInfoResponse::getUser)
                .flatMap(user -> Observable.fromCallable(() -> writeUser(account, user)))
                .toSingle();
    }

    @Override
    public Observable<Pair<AccountState, AccountState>> state() {
        return accountStateProvider.state();
    }

    public User storeLoggedInUser(User user, String accessToken) throws Exception {
        //Clear any previously stored files in the files directory
        if(accountStateProvider.getCurrentState() == AccountState.NO_ACCOUNT){
            clearLocalFiles();
        }

        if (!accountStorage.saveAccount(user, accessToken)) {
            throw new Exception("Failed to store the account");
        }

        if (!accountStorage.setDefaultUser(user)) {
            // Removes the account that was just saved, so a failed default switch does not leave a
            // stray stored account.
            accountStorage.removeAccount(user);
            throw new Exception("Failed to store the account");
        }

        try(UserEditor editor = userRepositoryProvider.get(user).edit()){
            editor.setUser(user);
        }

        // The state becomes AUTHORIZED only after storage and the user record succeed. An
        // exception thrown earlier leaves the state as it was.
        accountStateProvider.setAccountState(AccountState.AUTHORIZED);

        // Keeps only the database of the user just stored, matched on both id and location; an
        // account with the same id but a different location still loses its database. The database
        // of the UNKNOWN entry is cleared as well.
        Stream.of(accountStorage.getAccounts())
                .filter(account -> account.id() != user.id() || !account.location().equals(user.location()))
                .forEach(this::deleteUserDatabase);
        deleteUserDatabase(AccountEntry.UNKNOWN);

        return user;
    }

    public void updateAccessToken(AccountEntry account, String accessToken) throws Exception {
        // Throws when the storage write fails, so callers must handle a lost token update.
        if (!accountStorage.setAccessToken(account, accessToken)) {
            throw new Exception("Failed to update the token for " + account);
        }
    }

    @Override
    public Completable updateVersionInfo(AccountEntry account) {
        // The token is read when updateVersionInfo is called, not on subscription. With no token,
        // an error Completable is returned and the refresher is never called.
        String accessToken = getAccessToken(account);
        if (accessToken == null) {
            return Completable.error(new IllegalStateException("The user does not have a valid access token."));
        }
        return versionInfoRefresher.refreshDeviceVersionInfo(account, accessToken);
    }


    @Override
    public Pair<AccountState, AccountState> getState() {
        return accountStateProvider.getState();
    }
}
