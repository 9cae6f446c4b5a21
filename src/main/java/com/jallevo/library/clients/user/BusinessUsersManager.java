/*
 * Loads business-account data from the API and keeps it locally: users and teams are fetched
 * through Callables run by PCApiConnector, parsed from the binary response into PCBAUser and
 * PCTeam objects and inserted into the database, while the company name is cached in SettingsUtils
 * under the cached user's id. Methods ending in Sync block the calling thread on network work; the
 * other public methods submit work to the connector and report results as events through
 * EventDriver.
 */
package com.jallevo.library.clients.user;

import com.jallevo.library.BaseApplication;
import com.jallevo.clients.EventDriver;
import com.jallevo.clients.user.events.CompanyNameEvent;
import com.jallevo.database.DBHelper;
import com.jallevo.contacts.model.Avatar;
import com.jallevo.model.PCAccount;
import com.jallevo.holders.PCBAUser;
import com.jallevo.holders.PCTeam;
import com.jallevo.library.networking.api.PCApiConnector;
import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.parser.BaseBinaryParser;
import com.jallevo.networking.task.accountinfo.PCAccountInfoSetup;
import com.jallevo.networking.task.teams_users.TeamsSetup;
import com.jallevo.networking.task.teams_users.UsersSetup;
import com.jallevo.utils.SLog;
import com.jallevo.utils.SettingsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BusinessUsersManager {
	
	/**
	 * Shared by the nested Callables' log calls as well.
	 */
	private static final String TAG = BusinessUsersManager.class.getSimpleName();

    private DBHelper DB_link;
	private PCApiConnector APIConnector;
	private EventDriver eventDriver;

	@Inject
	public BusinessUsersManager(DBHelper DB_link, PCApiConnector APIConnector, EventDriver eventDriver) {
        this.DB_link = DB_link;
		this.APIConnector = APIConnector;
		this.eventDriver = eventDriver;
	}

    /**
     * Refreshes the stored company name first, then loads users and teams; a failure in the second
     * step is logged and swallowed, so callers get no signal of it.
     */
    public void getAccountInfoAndLoadTeamsSync() {
        try {
            getAccountInfoSync();
            getTeamsAndUsersSync();
        } catch (InterruptedException | ExecutionException exception) {
            SLog.w(TAG, "AccountInfoAndLoadTeams exception", exception);
            exception.printStackTrace();
        }
    }
	
	public void loadUsersAndTeams() {
		APIConnector.execute(createLoadTeamsAndUsersTask());
	}
	
	/**
	 * Builds the job without running it, so callers can choose where it runs; loadUsersAndTeams
	 * hands it to the connector.
	 */
	public Runnable createLoadTeamsAndUsersTask() {
		return () -> {
            try {
					getTeamsAndUsersSync();
					// The same event is posted on success and failure, so a listener learns only
					// that the load finished and must read the database for the outcome.
					eventDriver.postSticky(new LoadUsersAndTeamsEvent());
            } catch (InterruptedException | ExecutionException e) {
                SLog.w(TAG, "LoadUsersAndTeams exception", e);
				eventDriver.postSticky(new LoadUsersAndTeamsEvent());
			}
		};
	}

    /**
     * The users request is awaited before the teams request is submitted, so the two run one after
     * another. An empty or failed result in either Callable throws, which get() rethrows as
     * ExecutionException, and nothing is inserted: e.g. an account with users but no teams leaves
     * the database unchanged.
     */
    public void getTeamsAndUsersSync() throws InterruptedException, ExecutionException {

        //fetch teams and users from the API and store them in DB
        Future<List<PCBAUser>> futureUsers = APIConnector.getFuture(new AccountUsersCallable(DB_link.getAccessToken()));
        List<PCBAUser> users = futureUsers.get();
        Future<List<PCTeam>> futureTeams = APIConnector.getFuture(new AccountTeamsCallable(DB_link.getAccessToken()));
        List<PCTeam> teams = futureTeams.get();

        insertUsersInDB(users);
        insertTeamsInDB(teams);
    }

	public void getCompanyName() {
		APIConnector.execute(() -> {
            // Checks the per-user cache first so the API is hit only when no name has been saved.
            String companyName = SettingsUtils.getCompanyName(String.valueOf(DB_link.getCachedUser().userid));
            if (companyName == null) {
                //we do not have saved it, so getting it from API
                PCAccount account = getAccountInfoSync();
                if (account != null) {
                    companyName = account.company;
                }
            }
            // Either way exactly one event is posted per call.
            if (companyName != null) {
                eventDriver.postSticky(CompanyNameEvent.forSuccess(companyName));
            } else {
                eventDriver.postSticky(CompanyNameEvent.forFailure());
            }
        });
	}


    //Insert users in DB
    private void insertUsersInDB(List<PCBAUser> arrayUsers) {
        // Each item is inserted on its own; this code does no duplicate check, so
        // replace-or-ignore behavior is up to DBHelper.insertUser.
        for (PCBAUser user : arrayUsers) {
            DB_link.insertUser(user);
        }
    }

    private void insertTeamsInDB(List<PCTeam> arrayTeams) {
        for (PCTeam team : arrayTeams) {
            DB_link.insertTeam(team);
        }
    }

    /**
     * Runs the account-info query on the calling thread. A null account removes the saved company
     * name, so the next getCompanyName goes back to the API instead of reusing an old value.
     */
    private PCAccount getAccountInfoSync() {
        PCAccountInfoSetup accountInfoSetUp = new PCAccountInfoSetup();
        PCAccount account = accountInfoSetUp.doQuery();
        if (account != null) {
            SettingsUtils.setCompanyName(String.valueOf(DB_link.getCachedUser().userid), account.company);
        } else {
            SettingsUtils.removeCompanyName(String.valueOf(DB_link.getCachedUser().userid));
        }
        return account;
    }
	
	/*
	 * Calls the TeamsSetup service to fetch the teams of the account
	 * as a Callable for usage of Executors
	 * */
	public static class AccountTeamsCallable implements Callable<List<PCTeam>> {

		/**
		 * Keys read from each team map in the API response.
		 */
		private static final String TEAMS = "teams";
		private static final String ID = "id";
		private static final String CAN_INVITE = "can_invite";
		private static final String INVITES = "invites";
		private static final String MEMEBERS = "members";
		private static final String ACTIVE = "active";
		private static final String NAME = "name";
		private static final String CAN_MODIFY = "can_modify";
		private static final String MODIFIED = "modified";
		private static final String CAN_SHARE = "can_share";
		private static final String CREATED = "created";

		/**
		 * Access token read from the database when the Callable is created, not when it runs.
		 */
		private String token;

		public AccountTeamsCallable(String atoken) {
			this.token = atoken;
		}
		
		/**
		 * Throws instead of returning an empty list: a null response, a failed query or an empty
		 * teams array all end in an exception, which the Future surfaces as ExecutionException.
		 */
		@Override
		public List<PCTeam> call() throws Exception {

		    SLog.d(TAG, "teams listing ");
			Object response = TeamsSetup.doTeamsQuery(token);
			SLog.d(TAG, "response AccountTeamsCallable: " + response);

			if (response != null) {
				SLog.e(TAG, "response is NOT null");
				List<PCTeam> teams = parseTeams(response);
				if ((teams != null) && (teams.size() > 0) ){
					return teams;
				} else {
						throw new Exception("teams is null");
				}
			}
			throw new Exception("response is null");
		}

        /**
         * Returns null when the parser reports a failed query, after passing the error to the
         * application's error handler, or when the response has no teams array; otherwise one
         * PCTeam per array entry, in response order.
         */
        public static List<PCTeam> parseTeams(Object response){
            List<PCTeam> teams = null;
            BaseBinaryParser baseBinaryParser = new BaseBinaryParser(response, BaseApplication.getInstance().getErrorHandler());
            if(!baseBinaryParser.isQuerySuccesfull()){
                SLog.d("DEBUG", "error");
                baseBinaryParser.handleError();
            }
            else {
                Object [] teamsObject = PCloudAPI.resultOptArray(response, TEAMS);
                if (teamsObject != null) {
                    teams = new ArrayList<>();
                    for (int i = 0; i < teamsObject.length; i++) {
                        // Each entry is expected to be a Map of team fields.
                        Map team = (Map) teamsObject[i];
                        teams.add(parseTeam(team));
                    }
                }
            }
            return teams;
        }

        private static PCTeam parseTeam(Map team){
            PCTeam basicTeam = new PCTeam();
            // Values are passed to the setters as returned, including null for absent keys.
            Long id = PCloudAPI.resultOptLong(team, ID);
            basicTeam.setId(id);
            String name = PCloudAPI.resultOptString(team, NAME);
            basicTeam.setName(name);
            String modified = PCloudAPI.resultOptString(team, MODIFIED);
            basicTeam.setModified(modified);
            String created = PCloudAPI.resultOptString(team, CREATED);
            basicTeam.setCreated(created);
            Boolean canInvite = PCloudAPI.resultOptBoolean(team, CAN_INVITE);
            basicTeam.setCanInvite(canInvite);
            Boolean canModify = PCloudAPI.resultOptBoolean(team, CAN_MODIFY);
            basicTeam.setCanModify(canModify);
            Boolean canShare = PCloudAPI.resultOptBoolean(team, CAN_SHARE);
            basicTeam.setCanShare(canShare);

            Long invites = PCloudAPI.resultOptLong(team, INVITES);
            // invites is the one field set only when present, leaving PCTeam's own default
            // otherwise.
            if (invites != null) {
                basicTeam.setInvites(invites);
            }

            Boolean active = PCloudAPI.resultOptBoolean(team, ACTIVE);
            basicTeam.setActive(active);
            return basicTeam;
        }
	}
	
	/*
	 * Calls the UsersSetup service to fetch the users of the account
	 * as a Callable for usage of Executors
	 * */
	public static class AccountUsersCallable implements Callable<List<PCBAUser>> {
		
		/**
		 * Keys read from each user map and its nested avatar map.
		 */
		private static final String USERS = "users";
		private static final String ID = "id";
		private static final String EMAIL = "email";
		private static final String OWNER = "owner";
		
		private static final String ASSIGNED = "assigned";
		private static final String LAST_ACTIVITY = "lastactivity";
		private static final String POSITION = "position";
		private static final String FIRST_NAME = "firstname";
		private static final String LAST_NAME = "lastname";
		private static final String AVATAR = "avatar";
		
		private static final String CAN_MODIFY = "can_modify";
		private static final String CAN_MODIFY_SETTINGS = "can_modify_settings";
		private static final String CAN_SHARE = "can_share";
		private static final String CAN_RESET_PASSWORD = "can_reset_password";

		private static final String ACTIVE = "active";
		private static final String FROZEN = "frozen";

		private static final String HOSTS = "hosts";
		private static final String PATH = "path";
		private static final String HASH = "hash";
		private static final String ISDEFAULT = "isdefault";
		
		private String token;
		
		public AccountUsersCallable(String atoken) {
			token = atoken;
		}

		/**
		 * Same contract as the teams Callable: a null response, a failed query or no users all
		 * throw.
		 */
		@Override
		public List<PCBAUser> call() throws Exception {

		    SLog.d(TAG, "users listing ");
            Object response = UsersSetup.doUsersQuery(token);
			SLog.d(TAG, "response AccountUsersCallable: " + response);

			if (response != null) {
				SLog.e(TAG, "response is NOT null");
                List<PCBAUser> users = parseUsers(response);
                if ((users != null) && (users.size() > 0) ){
                    return users;
                }
				throw new Exception("users are null");
			}
			SLog.e(TAG, "response is null");
			throw new Exception("response is null");
		}

        /**
         * Mirrors parseTeams: null on a failed query or a missing users array, otherwise one
         * PCBAUser per entry in order.
         */
        private static List<PCBAUser> parseUsers(Object response){
            List<PCBAUser> users = null;
            BaseBinaryParser baseBinaryParser = new BaseBinaryParser(response, BaseApplication.getInstance().getErrorHandler());
            if(!baseBinaryParser.isQuerySuccesfull()){
                SLog.d("DEBUG", "error");
                baseBinaryParser.handleError();
            }
            else {
                Object [] usersObject = PCloudAPI.resultOptArray(response, USERS);
                if (usersObject != null) {
                    users = new ArrayList<>();
                    for (int i = 0; i < usersObject.length; i++) {
                        Map user = (Map) usersObject[i];
                        users.add(parseUser(user));
                    }
                }
            }
            return users;
        }

        private static PCBAUser parseUser(Map user){
            PCBAUser basicUser = new PCBAUser();
            Long id = PCloudAPI.resultOptLong(user, ID);
            basicUser.setId(id);
            String email = PCloudAPI.resultOptString(user, EMAIL);
            basicUser.setEmail(email);

            String assigned = PCloudAPI.resultOptString(user, ASSIGNED);
            basicUser.setAssigned(assigned);
            String lastactivity = PCloudAPI.resultOptString(user, LAST_ACTIVITY);
            basicUser.setLastActivity(lastactivity);
            String position = PCloudAPI.resultOptString(user, POSITION);
            basicUser.setPosition(position);
            String firstName = PCloudAPI.resultOptString(user, FIRST_NAME);
            basicUser.setFirstName(firstName);
            String lastName = PCloudAPI.resultOptString(user, LAST_NAME);
            basicUser.setLastName(lastName);

            Boolean isOwner = PCloudAPI.resultOptBoolean(user, OWNER);
            basicUser.setOwner(isOwner);

            Boolean canModify = PCloudAPI.resultOptBoolean(user, CAN_MODIFY);
            basicUser.setCanModify(canModify);
            Boolean canShare = PCloudAPI.resultOptBoolean(user, CAN_SHARE);
            basicUser.setCanShare(canShare);
            Boolean canResetPassw = PCloudAPI.resultOptBoolean(user, CAN_RESET_PASSWORD);
            // Unlike the other flags, a missing can_reset_password becomes false rather than being
            // passed on as null.
            if (canResetPassw == null) {
                basicUser.setCanResetPassword(false);
            }
            else {
                basicUser.setCanResetPassword(canResetPassw);
            }

            Boolean canModifySettings = PCloudAPI.resultOptBoolean(user, CAN_MODIFY_SETTINGS);
            basicUser.setCanModifySettings(canModifySettings);
            Boolean active = PCloudAPI.resultOptBoolean(user, ACTIVE);
            basicUser.setActive(active);
            Boolean frozen = PCloudAPI.resultOptBoolean(user, FROZEN);
            basicUser.setFrozen(frozen);


            // Only users whose entry has an avatar map get an avatar; the host comes from the
            // first entry of the hosts array, and the user stores the URL built by
            // Avatar.generateUrl, not the Avatar object.
            Map<String, Object> avatarObject = PCloudAPI.resultOptMap(user, AVATAR);
            if(avatarObject != null){
                Avatar avatar = new Avatar();
                String path = PCloudAPI.resultOptString(avatarObject, PATH);
                avatar.setPath(path);
                Long hash = PCloudAPI.resultOptLong(avatarObject, HASH);
                avatar.setHash(hash);
                Boolean isDefault = PCloudAPI.resultOptBoolean(avatarObject, ISDEFAULT);
                avatar.setIsDefault(isDefault);
                Object [] hosts = PCloudAPI.resultOptArray(avatarObject, HOSTS);
                avatar.setHost(hosts[0].toString());
                basicUser.setAvatar(avatar.generateUrl());
            }

            return basicUser;
        }
	}
	
	
	/**
	 * Carries no data; it only marks that a teams-and-users load finished, and Listener receives
	 * it on the main thread.
	 */
	public static class LoadUsersAndTeamsEvent {
		public interface Listener extends EventDriver.EventMainThreadListener<LoadUsersAndTeamsEvent> {
			void onEventMainThread(LoadUsersAndTeamsEvent eventInstance);
		}
	}

}
