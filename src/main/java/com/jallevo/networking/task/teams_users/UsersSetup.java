/*
 * Issues the "account_users" command asking for teams and avatars, and returns the raw response,
 * or null on a caught failure. The avatar size comes from a dimension resource and is snapped to a
 * multiple of four on each side.
 */
package com.jallevo.networking.task.teams_users;

import com.jallevo.BaseApplication;
import com.jallevo.R;
import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Hashtable;

public class UsersSetup {


    public UsersSetup() {

    }

    public static Object doUsersQuery() throws IllegalArgumentException {

        Object response = null;
        try {

            PCloudAPI pCloudAPI = PCloudApiFactory.makeApiConnection();

            // The float dimension is truncated to int before rounding, so 30.9 becomes 30.
            int size = (int) BaseApplication.getInstance().getResources().getDimension(R.dimen.avatar_size);
            String avatarSizeString = getThumbSizeString(size, size);

            Hashtable<String, Object> params = new Hashtable<>();
            params.put("showteams", true);
            params.put("withavatars", true);
            params.put("avatarsize", avatarSizeString);

            SLog.e("DEBUG", "doUsersQuery");
            response = pCloudAPI.sendCommand("account_users", params);
        } catch (UnknownHostException e) {
            SLog.e("Users", e.getMessage());
        } catch (IOException e) {
            SLog.e("Users", e.getMessage());
        } catch (IllegalArgumentException e) {
            SLog.e("Users", e.getMessage());
        }

        return response;
    }

    private static int roundToNearestMultipleOf(int x, int multipleOf) {
        // Divides in float and rounds half up with Math.round: x = 30 and multipleOf = 4 give 7.5,
        // which rounds to 8, so the result is 32; x = 1 gives 0.25, which rounds to 0, so the
        // result is 0.
        return Math.round(x / (float) multipleOf) * multipleOf;
    }

    /**
     * Each side is snapped independently and the two are joined as "WxH", so (30, 30) yields
     * "32x32".
     */
    public static String getThumbSizeString(int w, int h) {
        w = roundToNearestMultipleOf(w, 4);
        h = roundToNearestMultipleOf(h, 4);
        return "" + w + "x" + h;
    }
}
