/*
 * Resets local state when a user logs in. It deletes the cache folders, drops the tasks table if
 * the account changed, and empties the database. It then stores the new token and user and resets
 * the diff id to zero. Finally it schedules the rate-the-app prompt for a user whose rating is
 * still 0.
 */
package com.jallevo.library.login;

import com.jallevo.library.constants.Constants;
import com.jallevo.database.DBHelper;
import com.jallevo.holders.PCUser;
import com.jallevo.library.settings.UserSettings;
import com.jallevo.library.utils.FileUtils;
import com.jallevo.utils.SLog;

public class LoginController {
        private DBHelper DB_link;
        private UserSettings userSettings;

        public LoginController(DBHelper DB_link, UserSettings userSettings) {
            this.DB_link = DB_link;
            this.userSettings = userSettings;
        }

        /**
         * Clears local caches and stores the session of the newly logged user.
         *
         * @param loggedUser
         * @param token
         */
        public void onLogin(final PCUser loggedUser, String token) {
            SLog.v("LoginController", "logged user: " + loggedUser.toString());

            FileUtils.deleteFolder(Constants.FavPath);
            FileUtils.deleteFolder(Constants.ImagesPath);
            FileUtils.deleteFolder(Constants.TempPath);
            FileUtils.deleteFolder(Constants.InternalPath);

            //if different user comes, I delete the download tasks
            PCUser cachedUser = DB_link.getCachedUser();
            if (cachedUser != null && cachedUser.userid != loggedUser.userid) {
                DB_link.dropTasksTable();
            }

            DB_link.emptyDB();
            DB_link.IOReplaceToken(token);
            DB_link.IOReplaceCachedUser(loggedUser);
            DB_link.IOReplaceDiffId(0L);

            if (userSettings.getUserRating(loggedUser.userid) == 0) {
                // three days from now
                long activateRateTheAppTimestamp = System.currentTimeMillis() + 259200000L;
                userSettings.setActivateRateTheAppTimestamp(loggedUser.userid, activateRateTheAppTimestamp);
            }
        }
}
