/*
 * Loads the account's users and teams from the API into the local database and announces when the
 * load ends. getInstance creates the single shared instance, and its constructor fills the static
 * references to the event driver, database helper and API connector. The static insert helpers and
 * the task also read those references, so an instance must exist before they run.
 * loadUsersAndTeams hands the connector a runnable that runs the users callable and then the teams
 * callable through connector futures, waits on each, inserts both lists and posts a sticky
 * LoadUsersAndTeamsEvent.
 */
package com.jallevo.shares;

import com.jallevo.MyApplication;
import com.jallevo.abstraction.networking.PCApiConnector;
import com.jallevo.abstraction.networking.tasks.teams_users.TeamsSetup;
import com.jallevo.abstraction.networking.tasks.teams_users.UsersSetup;
import com.jallevo.database.DBHelper;
import com.jallevo.holders.PCBAUser;
import com.jallevo.holders.PCTeam;
import com.jallevo.messaging.EventDriver;
import com.jallevo.utils.SLog;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public class AccountManager {

	private static final String TAG = AccountManager.class.getSimpleName();
    /**
     * volatile, so the double-checked lock in getInstance hands other threads a fully constructed
     * instance.
     */
    private static volatile AccountManager instance;

    private static EventDriver eventDriver;
    private static DBHelper DB_link;
    private static PCApiConnector APIConnector;

    /**
     * Each call reassigns the shared static references, so all instances use the same driver,
     * database and connector.
     */
    public AccountManager() {
        eventDriver = EventDriver.withDefaultBus();
        DB_link = DBHelper.getInstance();
        APIConnector = PCApiConnector.getInstance();
    }

    public static AccountManager getInstance() {
        if (instance == null) {
            synchronized (AccountManager.class) {
                // The second check inside the lock means two threads that both passed the first
                // check still create only one instance.
                if (instance == null) {
                    instance = new AccountManager();
                }
            }
        }
        return instance;
    }

    //load users and teams from API and insert it in DB
    public void loadUsersAndTeams() {
        // Returns at once; the work runs wherever the connector executes the runnable, and the
        // only signal that it has finished is the sticky event.
        APIConnector.execute(createLoadTeamsAndUsersTask());
    }

    private static void insertUsersInDB(List<PCBAUser> arrayUsers) {
        for (PCBAUser user : arrayUsers) {
            DB_link.insertUser(user);
        }
    }

    private static void insertTeamsInDB(List<PCTeam> arrayTeams) {
        for (PCTeam team : arrayTeams) {
            DB_link.insertTeam(team);
        }
    }

    public Runnable createLoadTeamsAndUsersTask() {
        return new Runnable() {
            @Override
            public void run() {

                // The teams query starts only after the users future completes, and both inserts
                // wait until both lists are in hand, so a failure in either query means this run
                // inserts nothing.
                try {
                    //get users
                    Future<List<PCBAUser>> futureUsers = APIConnector.getFuture(new AccountUsersCallable(DB_link.getAccessToken()));
                    List<PCBAUser> users;
                    users = futureUsers.get();

                    //get teams
                    Future<List<PCTeam>> futureTeams = APIConnector.getFuture(new AccountTeamsCallable(DB_link.getAccessToken()));
                    List<PCTeam> teams = futureTeams.get();

                    //insert groups and users in db
                    insertUsersInDB(users);
                    insertTeamsInDB(teams);

                    // Sticky, so a listener that registers after the post still receives it.
                    MyApplication.getInstance().getDefaultEventDriver().postSticky(new LoadUsersAndTeamsEvent());

                } catch (Exception e) {
                    SLog.w(TAG, "loadUsersAndTeams exeption", e);
                    // The same event is posted on failure, so listeners learn that the load ended
                    // but not whether it worked; the cause is only logged.
                    MyApplication.getInstance().getDefaultEventDriver().postSticky(new LoadUsersAndTeamsEvent());
                }
            }
        };
    }

    /**
     * To call user list
     */
    public static class AccountUsersCallable implements Callable<List<PCBAUser>> {

        private String token;

        public AccountUsersCallable(String token) {
            this.token = token;
        }

        @Override
        public List<PCBAUser> call() throws Exception {
            SLog.d(TAG, "users listing ");
            Object response;
            response = UsersSetup.doUsersQuery(token);
            SLog.d(TAG, "response AccountUsersCallable: " + response);

            // A null reply and an empty parsed list both throw; get() rethrows this wrapped, which
            // sends the task to its catch branch.
            if (response == null) {
                SLog.e(TAG, "response is null");
                throw new Exception("response is null");
            } else {
                SLog.e(TAG, "response is NOT null");
                final List<PCBAUser> users = PCBAUser.parseUsers(response);
                if (users != null && users.size() > 0) {
                    return users;
                } else {
                    throw new Exception("users are null");
                }
            }
        }
    }

    /**
     * To call teams list
     */
    public static class AccountTeamsCallable implements Callable<List<PCTeam>> {

        private String token;

        public AccountTeamsCallable(String token) {
            this.token = token;
        }

        @Override
        public List<PCTeam> call() throws Exception {
            SLog.d(TAG, "teams listing ");
            Object response;
            response = TeamsSetup.doTeamsQuery(token);
            SLog.d(TAG, "response AccountTeamsCallable: " + response);

            if (response == null) {
                throw new Exception("response is null");
            } else {
                SLog.e(TAG, "response is NOT null");
                final List<PCTeam> teams = PCTeam.parseTeams(response);
                // Same rule as for users: zero teams counts as a failure, so the users already
                // fetched are not inserted either.
                if (teams != null && teams.size() > 0) {
                    return teams;
                } else {
                    throw new Exception("teams is null");
                }
            }
        }
    }

    //STICKY EVENTS

    public static class LoadUsersAndTeamsEvent {

        public interface Listener extends EventDriver.EventMainThreadListener<LoadUsersAndTeamsEvent> {
            void onEventMainThread(LoadUsersAndTeamsEvent event);
        }

    }
}
