/*
 * Fetches the account's users from the server in one "account_users" call, asking for each user's
 * teams and avatars, with the avatar size taken from the app's dimension resource. Any network or
 * argument failure is logged and turned into a null result instead of being thrown.
 */
package com.jallevo.abstraction.networking.tasks.teams_users;

import com.jallevo.MyApplication;
import com.jallevo.R;
import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.utils.FileIconUtils;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Hashtable;

public class UsersSetup
{

    public UsersSetup ()
    {

    }

    /**
     * Gets a list with users, including their teams and avatars
     *
     * @param token     An authentication code.
     * @return          An object with users, or null on failure
     */
    public static Object doUsersQuery ( String token ) throws IllegalArgumentException
    {
        Object response = null;
        try
        {
            PCloudAPI conn = new PCloudAPI();

            // getDimension returns pixels as a float, and the cast truncates it. The same value is
            // used for width and height, so avatars are requested square.
            int avatarSize = (int) MyApplication.getInstance().getResources().getDimension(R.dimen.avatar_size);
            String string_avatar_size = FileIconUtils.getThumbSizeString(avatarSize, avatarSize);

            Hashtable<String,Object> params = new Hashtable<String,Object>();
            params.put("auth", token);
            params.put("showteams", true);
            params.put("withavatars", true);
            params.put("avatarsize", string_avatar_size);

            SLog.e("DEBUG", "doUsersQuery");
            // response stays null until this call returns, so each catch below hands back null.
            response = conn.sendCommand("account_users", params);
            return response;
        }
        catch (UnknownHostException ex)
        {
            SLog.e("Users", ex.getMessage());
            return response;
        }
        catch (IOException ex)
        {
            SLog.e("Users", ex.getMessage());
            return response;
        }
        catch (IllegalArgumentException ex)
        {
            SLog.e("Users", ex.getMessage());
            return response;
        }
    }
}
