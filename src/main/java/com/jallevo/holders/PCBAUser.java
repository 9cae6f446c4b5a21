package com.jallevo.holders;

import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.contacts.model.Avatar;
import com.jallevo.parsers.BaseBinaryParser;
import com.jallevo.utils.SLog;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * User record built from an API binary response. parseUser never fills teamIds, so it stays null
 * unless setTeamIds is called.
 */
public class PCBAUser {

    /**
     * Keys looked up in the binary response. They must match the server's field names exactly.
     */
    private static final String ID = "id";

    private static final String EMAIL = "email";

    private static final String ASSIGNED = "assigned";

    private static final String LAST_ACTIVITY = "lastactivity";

    private static final String POSITION = "position";

    private static final String FIRST_NAME = "firstname";

    private static final String LAST_NAME = "lastname";

    private static final String OWNER = "owner";

    private static final String CAN_MODIFY = "can_modify";

    private static final String CAN_SHARE = "can_share";

    private static final String CAN_RESET_PASSWORD = "can_reset_password";

    private static final String CAN_MODIFY_SETTINGS = "can_modify_settings";

    private static final String ACTIVE = "active";

    private static final String FROZEN = "frozen";

    private static final String AVATAR = "avatar";

    private static final String PATH = "path";

    private static final String HASH = "hash";

    private static final String ISDEFAULT = "isdefault";

    private static final String HOSTS = "hosts";

    private static final String USERS = "users";

    private long id;
    private String email;
    private String assigned;
    private String lastActivity;
    private String position;
    private String firstName;
    private String lastName;
    private boolean owner;
    private boolean canModify;
    private boolean canShare;
    private boolean canResetPassword;
    private boolean canModifySettings;
    private boolean active;
    private boolean frozen;
    private String avatar;
    private Long[] teamIds;

    /**
     * Returns null when the query failed, after handleError has run. It also returns null when the
     * response has no "users" array. An empty array gives an empty list.
     */
    public static List<PCBAUser> parseUsers(Object binary) {

        List<PCBAUser> users = null;

        BaseBinaryParser parser = new BaseBinaryParser(binary);

        if (!parser.isQuerySuccesfull()) {
            SLog.d("DEBUG", "error");
            parser.handleError();
        } else {

            Object[] usersArray = PCloudAPI.resultOptArray(binary, USERS);

            if (usersArray != null) {

                users = new ArrayList<PCBAUser>();
                for (int i = 0; i < usersArray.length; i++) {
                    // Each array element must be a Hashtable, or the cast throws
                    // ClassCastException.
                    Hashtable item = (Hashtable) usersArray[i];
                    users.add(parseUser(item));
                }
            }
        }

        return users;
    }

    /**
     * Reads one user object by key. Missing string fields stay null, and a missing id takes
     * whatever resultOptLong yields.
     */
    private static PCBAUser parseUser(Hashtable item) {
        PCBAUser user = new PCBAUser();
        user.setId(PCloudAPI.resultOptLong(item, ID));
        user.setEmail(PCloudAPI.resultOptString(item, EMAIL));
        user.setAssigned(PCloudAPI.resultOptString(item, ASSIGNED));
        user.setLastActivity(PCloudAPI.resultOptString(item, LAST_ACTIVITY));
        user.setPosition(PCloudAPI.resultOptString(item, POSITION));
        user.setFirstName(PCloudAPI.resultOptString(item, FIRST_NAME));
        user.setLastName(PCloudAPI.resultOptString(item, LAST_NAME));
        user.setOwner(PCloudAPI.resultOptBoolean(item, OWNER));
        user.setCanModify(PCloudAPI.resultOptBoolean(item, CAN_MODIFY));
        user.setCanShare(PCloudAPI.resultOptBoolean(item, CAN_SHARE));
        // Only this flag is null-checked. A missing value becomes false instead of being unboxed
        // into the primitive setter.
        Boolean canReset = PCloudAPI.resultOptBoolean(item, CAN_RESET_PASSWORD);
        if (canReset == null) {
            user.setCanResetPassword(false);
        } else {
            user.setCanResetPassword(canReset);
        }
        user.setCanModifySettings(PCloudAPI.resultOptBoolean(item, CAN_MODIFY_SETTINGS));
        user.setActive(PCloudAPI.resultOptBoolean(item, ACTIVE));
        user.setFrozen(PCloudAPI.resultOptBoolean(item, FROZEN));
        /* parse "avatar" object */
        Hashtable avatarObject = PCloudAPI.resultOptHashtable(item, AVATAR);
        Avatar avatar = null;
        // The avatar object is optional. Without it, or without a host, the avatar URL stays null.
        Object hosts[] = (avatarObject != null) ? PCloudAPI.resultOptArray(avatarObject, HOSTS) : null;
        if (hosts != null && hosts.length > 0) {
            avatar = new Avatar();
            avatar.setPath(PCloudAPI.resultOptString(avatarObject, PATH));
            avatar.setHash(PCloudAPI.resultOptLong(avatarObject, HASH));
            avatar.setIsDefault(PCloudAPI.resultOptBoolean(avatarObject, ISDEFAULT));
            // Only the first host is used to build the URL.
            avatar.setHost(hosts[0].toString());

            // Only the generated URL string is kept, and the Avatar holder is discarded.
            user.setAvatar(avatar.generateUrl());
        }
        return user;
    }

    /**
     * @return the id
     */
    public long getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * @return the teamIds
     */
    public Long[] getTeamIds() {
        return teamIds;
    }

    /**
     * @param teamIds the teamIds to set
     */
    public void setTeamIds(Long[] teamIds) {
        this.teamIds = teamIds;
    }

    /**
     * @return the email
     */
    public String getEmail() {
        return email;
    }

    /**
     * @param email the email to set
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * @return the assigned
     */
    public String getAssigned() {
        return assigned;
    }

    /**
     * @param assigned the assigned to set
     */
    public void setAssigned(String assigned) {
        this.assigned = assigned;
    }

    /**
     * @return the lastActivity
     */
    public String getLastActivity() {
        return lastActivity;
    }

    /**
     * @param lastActivity the lastActivity to set
     */
    public void setLastActivity(String lastActivity) {
        this.lastActivity = lastActivity;
    }

    /**
     * @return the position
     */
    public String getPosition() {
        return position;
    }

    /**
     * @param position the position to set
     */
    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * @return the firstName
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * @param firstName the firstName to set
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * @return the lastName
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * @param lastName the lastName to set
     */
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * @return the owner
     */
    public boolean isOwner() {
        return owner;
    }

    /**
     * @param owner the owner to set
     */
    public void setOwner(boolean owner) {
        this.owner = owner;
    }

    /**
     * @return the canModify
     */
    public boolean isCanModify() {
        return canModify;
    }

    /**
     * @param canModify the canModify to set
     */
    public void setCanModify(boolean canModify) {
        this.canModify = canModify;
    }

    /**
     * @return the canShare
     */
    public boolean isCanShare() {
        return canShare;
    }

    /**
     * @param canShare the canShare to set
     */
    public void setCanShare(boolean canShare) {
        this.canShare = canShare;
    }

    /**
     * @return the canResetPassword
     */
    public boolean isCanResetPassword() {
        return canResetPassword;
    }

    /**
     * @param canResetPassword the canResetPassword to set
     */
    public void setCanResetPassword(boolean canResetPassword) {
        this.canResetPassword = canResetPassword;
    }

    /**
     * @return the canModifySettings
     */
    public boolean isCanModifySettings() {
        return canModifySettings;
    }

    /**
     * @param canModifySettings the canModifySettings to set
     */
    public void setCanModifySettings(boolean canModifySettings) {
        this.canModifySettings = canModifySettings;
    }

    /**
     * @return the active
     */
    public boolean isActive() {
        return active;
    }

    /**
     * @param active the active to set
     */
    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * @return the frozen
     */
    public boolean isFrozen() {
        return frozen;
    }

    /**
     * @param frozen the frozen to set
     */
    public void setFrozen(boolean frozen) {
        this.frozen = frozen;
    }

    /**
     * @return the avatar
     */
    public String getAvatar() {
        return avatar;
    }

    /**
     * @param avatar the avatar to set
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

}
