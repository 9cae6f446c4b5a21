package com.jallevo.abstraction.networking.tasks.teams_users;

import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Hashtable;

/**
 * Class to handle the Teams API
 */
public class TeamsSetup
{


    public TeamsSetup ()
    {

    }

    /**
     * Gets a list with teams, including their users
     *
     * @param token     An authentication code.
     * @return          An object with teams, or null on failure
     */
    public static Object doTeamsQuery ( String token ) throws IllegalArgumentException
    {
        Object response = null;
        try
        {
            PCloudAPI conn = new PCloudAPI();

            Hashtable<String,Object> params = new Hashtable<String,Object>();
            params.put("auth", token);
            params.put("showusers", true);
            params.put("showeveryone", true);

            SLog.e("DEBUG", "doTeamsQuery");
            response = conn.sendCommand("account_teams", params);
            return response;
        }
        catch (UnknownHostException ex)
        {
            SLog.e("Teams", ex.getMessage());
            return response;
        }
        catch (IOException ex)
        {
            SLog.e("Teams", ex.getMessage());
            return response;
        }
        catch (IllegalArgumentException ex)
        {
            SLog.e("Teams", ex.getMessage());
            return response;
        }
    }
}
