/*
 * Issues the "account_teams" command with user and everyone listings switched on, and returns the
 * raw response, or null on a caught failure.
 */
package com.jallevo.networking.task.teams_users;

import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Hashtable;

public class TeamsSetup {

    public TeamsSetup() {

    }

    /**
     * Static and stateless, so no instance is needed to call it. UnknownHostException is a
     * subclass of IOException and is caught first with the same handling; every caught failure is
     * logged and yields null.
     */
    public static Object doTeamsQuery() throws IllegalArgumentException {

        Object response = null;
        try {

            PCloudAPI pCloudAPI = PCloudApiFactory.makeApiConnection();

            Hashtable<String, Object> params = new Hashtable<>();
            params.put("showusers", true);
            params.put("showeveryone", true);

            SLog.e("DEBUG", "doTeamsQuery");
            response = pCloudAPI.sendCommand("account_teams", params);
        } catch (UnknownHostException e) {
            SLog.e("Teams", e.getMessage());
        } catch (IOException e) {
            SLog.e("Teams", e.getMessage());
        } catch (IllegalArgumentException e) {
            SLog.e("Teams", e.getMessage());
        }

        return response;
    }
}
