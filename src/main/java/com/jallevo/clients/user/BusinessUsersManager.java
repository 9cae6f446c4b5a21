/*
 * Loads a business account's users, teams and company name from the API and stores them in the
 * database. Loads are started directly or through returned Runnables; their end is signalled by
 * sticky events on the event driver, and the company name is also pushed into an Rx state holder
 * read through companyName(). The constructor subscribes to the diff channel so that each
 * CONNECTED state, for a business user, reloads account info, teams, users and the company name.
 * The two inner callables run the users and teams queries and parse the binary responses into
 * holder objects.
 */
package com.jallevo.clients.user;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.User;
import com.jallevo.clients.EventDriver;
import com.jallevo.clients.user.events.CompanyNameEvent;
import com.jallevo.database.DBHelper;
import com.jallevo.graph.UserScope;
import com.jallevo.contacts.model.Avatar;
import com.jallevo.model.PCAccount;
import com.jallevo.holders.PCBAUser;
import com.jallevo.holders.PCTeam;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.parser.BaseBinaryParser;
import com.jallevo.networking.parser.ErrorHandler;
import com.jallevo.networking.task.accountinfo.PCAccountInfoSetup;
import com.jallevo.networking.task.teams_users.TeamsSetup;
import com.jallevo.networking.task.teams_users.UsersSetup;
import com.jallevo.subscriptions.ChannelState;
import com.jallevo.subscriptions.DiffChannel;
import com.jallevo.subscriptions.SubscriptionChannelState;
import com.jallevo.subscriptions.SubscriptionManager;
import com.jallevo.user.UserManager;
import com.jallevo.utils.SLog;
import com.jallevo.utils.state.DefaultRxStateHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;

@UserScope
public class BusinessUsersManager {

    private static final String TAG = "BusinessUsersManager";

    /**
     * Receives the name, or null when none was found, each time getCompanyName finishes for a
     * signed-in user.
     */
    private DefaultRxStateHolder<String> companyNameHolder = new DefaultRxStateHolder<>();

    @NonNull
    public Observable<String> companyName() {
        // distinctUntilChanged drops repeats, so a reload that finds the same name does not notify
        // observers again.
        return companyNameHolder.state().distinctUntilChanged();
    }

    private DBHelper DB_link;
    private UserManager userManager;
    private ErrorHandler errorHandler;
    private PCApiConnector APIConnector;
    private EventDriver eventDriver; // used to handle the responces from the quries
    /**
     * Supplies the signed-in account id, the key for database lookups of the company name and the
     * current BA user.
     */
    private AccountEntry accountEntry;

    @Inject
    public BusinessUsersManager(DBHelper dbHelper,
                                UserManager userManager,
                                ErrorHandler errorHandler,
                                PCApiConnector apiConnector,
                                EventDriver eventDriver,
                                AccountEntry accountEntry,
                                SubscriptionManager subscriptionManager){
        this.DB_link = dbHelper;
        this.userManager = userManager;
        this.errorHandler = errorHandler;
        this.APIConnector = apiConnector;
        this.eventDriver = eventDriver;
        this.accountEntry = accountEntry;

        // Moved to the io scheduler because the reload below blocks on network futures.
        subscriptionManager.state(DiffChannel.class)
                .observeOn(Schedulers.io())
                .map(SubscriptionChannelState::channelState)
                .filter(state -> state == ChannelState.CONNECTED)
                .forEach(__ -> {
                    // Exceptions are swallowed so a failed reload does not end this subscription,
                    // which has no error handler.
                    try{
                        User user = this.userManager.getUser();
                        if(user  != null && user.businessUser()) {
                            // Runs synchronously on this io thread, while getCompanyName below
                            // only queues its work on the connector.
                            getAccountInfoAndLoadTeamsSync();
                            getCompanyName();
                        }
                    } catch (Exception ignore) {}
                });
    }

    public void loadUsersAndTeams(){
        // Runs the load on the connector; its end is reported by a sticky LoadUsersAndTeamsEvent,
        // not a return value.
        APIConnector.execute(createLoadTeamsAndUsersTask());
    }

    public PCBAUser getCurrentUser(){
        // Reads from the local database only, so it reflects the users stored by the last
        // successful load.
        return DB_link.getBAUserById(accountEntry.id());
    }

    public Runnable createLoadTeamsAndUsersTask() {
        return () -> {
            try{
                getTeamsAndUsersSync();

                // The event carries no data, so it signals only that the attempt ended.
                eventDriver.postSticky(new LoadUsersAndTeamsEvent());

            } catch (InterruptedException | ExecutionException e) {
                SLog.w(TAG, "LoadUsersAndTeams exception", e);
                // Posted on interrupt or fetch failure too, so listeners are released; unchecked
                // exceptions escape run and post nothing.
                eventDriver.postSticky(new LoadUsersAndTeamsEvent());
            }
        };
    }

    public void getTeamsAndUsersSync() throws InterruptedException, ExecutionException {
        // Both lists are fetched before anything is written: if teams fail after users succeed,
        // get throws and no users are stored either. The teams request starts only after the users
        // result has arrived.
        List<PCBAUser> userList = APIConnector.getFuture(new AccountUsersCallable()).get();
        List<PCTeam> teamList = APIConnector.getFuture(new AccountTeamsCallable()).get();

        insertUsersInDB(userList);
        insertTeamsInDB(teamList);
    }

    public void getAccountInfoAndLoadTeamsSync() {
        // Account info comes first so the company name is written to the database before teams and
        // users; getAccountInfoSync catches its own database errors, so only the futures' checked
        // exceptions reach this catch.
        try {
            getAccountInfoSync();
            getTeamsAndUsersSync();
        } catch (InterruptedException | ExecutionException e) {
            SLog.w(TAG, "AccountInfoAndLoadTeams exception", e);
            e.printStackTrace();
        }
    }

    public void getCompanyName() {
        APIConnector.execute(() -> {
            // Without a signed-in user a failure event is posted and the method returns before the
            // state holder is touched, so companyName() keeps its previous value.
            if(userManager.getUser() == null){
                eventDriver.postSticky(CompanyNameEvent.forFailure());
                return;
            }

            String companyName = null;
            // Cached database value first; a lookup that throws counts as no name.
            try {
                companyName = DB_link.getCompanyName(accountEntry.id());
            } catch (Exception ignore) {}

            // Falls back to the API, which also writes the fetched name, or null, to the database.
            // E.g. empty cache and account company "X": "X" is stored, a success event posted and
            // the holder set to "X".
            if(companyName == null) {
                PCAccount account = getAccountInfoSync();
                if(account != null) {
                    companyName = account.company;
                }
            }

            if(companyName != null) {
                eventDriver.postSticky(CompanyNameEvent.forSuccess(companyName));
            } else {
                eventDriver.postSticky(CompanyNameEvent.forFailure());
            }

            // Set after the event, and set to null on failure, so holder observers see null when
            // no name was found.
            companyNameHolder.setState(companyName);
        });
    }

    private void insertUsersInDB(List<PCBAUser> userList) {
        for (PCBAUser it : userList) {
            DB_link.insertUser(it);
        }
    }

    private void insertTeamsInDB(List<PCTeam> teamList) {
        for (PCTeam it : teamList) {
            DB_link.insertTeam(it);
        }
    }

    @Nullable
    private PCAccount getAccountInfoSync() {
        PCAccount account = new PCAccountInfoSetup().doQuery();
        try {
            // A null account still updates the database, storing a null company name.
            String companyName = (account != null) ? account.company : null;

            DB_link.setAccountCompanyName(accountEntry.id(), companyName);
        } catch (Exception e) {
            // Database errors are only printed; the fetched account is still returned.
            e.printStackTrace();
        }
        return account;
    }

    /**
     * Marker event with no fields, posted when a users and teams load has ended, successfully or
     * not.
     */
    public static class LoadUsersAndTeamsEvent {
        /**
         * Listeners get this event on the main thread, through the EventMainThreadListener
         * callback.
         */
        public interface Listener extends EventDriver.EventMainThreadListener<LoadUsersAndTeamsEvent> {
            @Override
            void onEventMainThread(LoadUsersAndTeamsEvent event);
        }
    }

    /**
     * Runs the users query and turns the binary response into PCBAUser objects; the keys below are
     * the field names read from each user entry. As an inner class, it is created from a manager
     * instance, whose error handler call passes to the parser.
     */
    public class AccountUsersCallable implements Callable<List<PCBAUser>> {
        private static final String FROZEN= "frozen";
        private static final String CAN_RESET_PASSWORD = "can_reset_password";
        private static final String CAN_MODIFY_SETTINGS= "can_modify_settings";
        private static final String ACTIVE= "active";
        private static final String LAST_ACTIVITY = "lastactivity";
        private static final String CAN_MODIFY= "can_modify" ;
        private static final String CAN_SHARE= "can_share" ;
        private static final String USERS  = "users";
        private static final String ID = "id";
        private static final String EMAIL= "email";
        private static final String ASSIGNED = "assigned";
        private static final String FIRST_NAME= "firstname" ;
        private static final String LAST_NAME = "lastname";
        private static final String POSITION = "position" ;
        private static final String OWNER = "owner";
        private static final String AVATAR = "avatar";
        private static final String PATH = "path";
        private static final String HASH = "hash";
        private static final String ISDEFAULT = "isdefault";
        private static final String HOSTS = "hosts";
        @Override
        public List<PCBAUser> call() throws Exception {
            SLog.d(TAG, "users listing ");
            Object res = UsersSetup.doUsersQuery();
            SLog.d(TAG, "response AccountUsersCallable: " + res);
            // Every failure path throws, so the future this runs under fails instead of yielding
            // null or an empty list.
            if (res != null) {
                SLog.e(TAG, "response is NOT null");
                List<PCBAUser> users = parseUsers(res, errorHandler);
                // An empty list is treated like a parse failure: an account with zero users makes
                // the whole load fail.
                if(users == null || users.size() <= 0) {
                    throw new Exception("users are null");
                }
                return users;
            } else {
                SLog.e(TAG, "response is null");
                throw new Exception("response is null");
            }
        }

        private List<PCBAUser> parseUsers(Object res, ErrorHandler errorHandler) {
            BaseBinaryParser parser = new BaseBinaryParser(res, errorHandler);
            // On a failed query the parser's error handling runs and null is returned, which call
            // turns into an exception.
            if (!parser.isQuerySuccesfull()){
                SLog.d("DEBUG", "error");
                parser.handleError();
                return null;
            }
            // No users array in the response also yields null, not an empty list.
            Object[] users_arr = PCloudAPI.resultOptArray(res, USERS);
            if (users_arr == null) {
                return null;
            }

            List<PCBAUser> list = new ArrayList<PCBAUser>();
            for (int i = 0; i < users_arr.length; i++) {
                // Each array element is expected to be a map; anything else fails this cast with
                // ClassCastException.
                Map<String, Object> user_map = (Map<String, Object>) users_arr[i];
                PCBAUser user = parseUser(user_map);
                list.add(user);
            }

            return list;
        }

        private PCBAUser parseUser(Map<String, Object> user_map) {
            PCBAUser user = new PCBAUser();

            // Missing fields are passed on as whatever the resultOpt helpers return for an absent
            // key; only can_reset_password gets an explicit default.
            user.setId(PCloudAPI.resultOptLong(user_map, ID));
            user.setEmail(PCloudAPI.resultOptString(user_map, EMAIL));
            user.setAssigned(PCloudAPI.resultOptString(user_map, ASSIGNED));
            user.setLastActivity(PCloudAPI.resultOptString(user_map, LAST_ACTIVITY));
            user.setPosition(PCloudAPI.resultOptString(user_map, POSITION));
            user.setFirstName(PCloudAPI.resultOptString(user_map, FIRST_NAME));
            user.setLastName(PCloudAPI.resultOptString(user_map, LAST_NAME));
            user.setOwner(PCloudAPI.resultOptBoolean(user_map, OWNER));
            user.setCanModify(PCloudAPI.resultOptBoolean(user_map, CAN_MODIFY));
            user.setCanShare(PCloudAPI.resultOptBoolean(user_map, CAN_SHARE));
            Boolean canRestore = PCloudAPI.resultOptBoolean(user_map, CAN_RESET_PASSWORD);
            // A missing can_reset_password becomes false rather than null.
            if(canRestore == null){
                user.setCanResetPassword(false);
            }
            else{
                user.setCanResetPassword(canRestore);
            }
            user.setCanModifySettings(PCloudAPI.resultOptBoolean(user_map, CAN_MODIFY_SETTINGS));
            user.setActive(PCloudAPI.resultOptBoolean(user_map, ACTIVE));
            user.setFrozen(PCloudAPI.resultOptBoolean(user_map, FROZEN));

            Map<String, Object> avatarMap = PCloudAPI.resultOptMap(user_map, AVATAR);
            // The hosts lookup is skipped when there is no avatar map, so such a user gets no
            // avatar URL.
            Object[] hosts = (avatarMap != null) ? PCloudAPI.resultOptArray(avatarMap, HOSTS) : null;
            // An avatar is built only with at least one host; e.g. hosts [h1, h2] yields a URL
            // generated with h1 as the host.
            if(hosts != null && hosts.length > 0) {
                Avatar avatar = new Avatar();
                avatar.setPath(PCloudAPI.resultOptString(avatarMap,PATH));
                avatar.setHash(PCloudAPI.resultOptLong(avatarMap,HASH));
                avatar.setIsDefault(PCloudAPI.resultOptBoolean(avatarMap, ISDEFAULT));
                avatar.setHost(hosts[0].toString()); // WARNING!!! get fist host from hosts array
                user.setAvatar( avatar.generateUrl() );
            }

            return user;
        }

    }

    /**
     * Counterpart of the users callable for the teams query, producing PCTeam objects from the
     * entries of the teams array.
     */
    public class AccountTeamsCallable implements Callable<List<PCTeam>> {
        private static final String ACTIVE= "active";
        private static final String CAN_MODIFY= "can_modify" ;
        private static final String CAN_SHARE= "can_share" ;
        private static final String TEAMS = "teams";
        private static final String ID = "id";
        private static final String NAME= "name";
        private static final String CAN_INVITE = "can_invite";
        private static final String INVITES = "invites" ;
        private static final String MEMEBERS = "members";
        private static final String MODIFIED = "modified";
        private static final String CREATED  = "created";

        @Override
        public List<PCTeam> call() throws Exception {
            SLog.d(TAG, "teams listing ");
            Object res = TeamsSetup.doTeamsQuery();
            SLog.d(TAG, "response AccountTeamsCallable: " + res);
            if (res != null) {
                SLog.e(TAG, "response is NOT null");
                List<PCTeam> teams = parseTeams(res, errorHandler);
                // As with users, an empty team list makes the call fail, which in turn fails
                // getTeamsAndUsersSync.
                if(teams == null || teams.size() <= 0) {
                    throw new Exception("teams is null");
                }
                return teams;
            } else {
                throw new Exception("response is null");
            }
        }

        /**
         * Public; returns null on a failed query (after the parser's error handling runs) or on a
         * missing teams array.
         */
        public List<PCTeam> parseTeams(Object res, ErrorHandler errorHandler) {
            BaseBinaryParser parser = new BaseBinaryParser(res, errorHandler);
            if (!parser.isQuerySuccesfull()){
                SLog.d("DEBUG", "error");
                parser.handleError();
                return null;
            }
            Object[] teams_arr = PCloudAPI.resultOptArray(res, TEAMS);
            if (teams_arr == null) {
                return null;
            }

            List<PCTeam> list = new ArrayList<PCTeam>();
            for (int i = 0; i < teams_arr.length; i++) {
                Map<String, Object> team_map = (Map<String, Object>) teams_arr[i];
                PCTeam team = parseTeam(team_map);
                list.add(team);
            }

            return list;
        }

        private PCTeam parseTeam(Map<String, Object> team_map) {
            PCTeam team = new PCTeam();

            team.setId(PCloudAPI.resultOptLong(team_map, ID));
            team.setName(PCloudAPI.resultOptString(team_map, NAME));
            team.setModified(PCloudAPI.resultOptString(team_map, MODIFIED));
            team.setCreated(PCloudAPI.resultOptString(team_map, CREATED));
            team.setCanInvite(PCloudAPI.resultOptBoolean(team_map, CAN_INVITE));
            team.setCanModify(PCloudAPI.resultOptBoolean(team_map, CAN_MODIFY));
            team.setCanShare(PCloudAPI.resultOptBoolean(team_map, CAN_SHARE));

            // Invites is applied only when present, so a missing count leaves PCTeam's own
            // default.
            Long invites = PCloudAPI.resultOptLong(team_map, INVITES);
            if(invites != null) {
                team.setInvites(invites);
            }

            team.setActive(PCloudAPI.resultOptBoolean(team_map, ACTIVE));

            return team;
        }

    }

}
