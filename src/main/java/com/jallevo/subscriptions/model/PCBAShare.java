/*
 * Describes one business folder share: which folder and owner, who shared it with which user or
 * team, when, and what the recipient may do. Values arrive through ParameterValue keys or setters.
 * The per-action flags live in a nested Permissions object that the public constructor creates,
 * and every permission getter and setter reads or writes through that object. The incoming flag
 * has no key, so it changes only through setIncoming and otherwise stays true.
 */
package com.jallevo.subscriptions.model;

import com.jallevo.networking.serialization.ParameterValue;

import java.io.Serializable;

public class PCBAShare implements Serializable {

    private static final long serialVersionUID = 4725336197764435384L;

    //incoming or out going
    //true => incoming
    //false => outgoing
    private boolean incomming = true;

    @ParameterValue("folderid")
    private long folderId;

    /**
     * Starts at -1 rather than 0 like the other ids, and stays -1 until a value is supplied.
     */
    @ParameterValue("folderownerid")
    private long folderownerid = -1;

    /**
     * Starts as an empty string rather than null, so an unnamed share still has a usable name.
     */
    @ParameterValue("sharename")
    private String shareName = "";

    @ParameterValue("shareid")
    private long shareId;

    @ParameterValue("fromuserid")
    private long fromUserId;

    @ParameterValue("toteamid")
    private long toTeamId;

    @ParameterValue("touserid")
    private long toUserId;

    /**
     * Filled from the "shared" key and read back through getCreated and setCreated.
     */
    @ParameterValue("shared")
    private long created;

    /**
     * The user and team flags are independent, both start false, and nothing here keeps them from
     * being set together.
     */
    @ParameterValue("user")
    private boolean user = false;

    @ParameterValue("team")
    private boolean team = false;

    @ParameterValue("permissions")
    private Permissions permissions;

    /**
     * A fresh Permissions has all five flags true, so a newly built share maps to
     * Permission.CanManage until its flags are cleared.
     */
    public PCBAShare() {
        permissions = new Permissions();
    }

    /**
     * Counts only modify, create and delete, so a share with just canRead and canManage true
     * returns false here.
     */
    public boolean hasEditPermissions() {
        return permissions.hasEditPermissions();
    }

    public boolean isIncomming() {
        return incomming;
    }

    public void setIncoming(boolean incomming) {
        this.incomming = incomming;
    }

    public long getFolderId() {
        return folderId;
    }

    public void setFolderId(long folderId) {
        this.folderId = folderId;
    }

    public long getShareId() {
        return shareId;
    }

    public void setShareId(long shareId) {
        this.shareId = shareId;
    }

    public long getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(long fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getShareName() {
        return shareName;
    }

    public void setShareName(String shareName) {
        this.shareName = shareName;
    }

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public boolean isCanModify() {
        return permissions.canModify;
    }

    public void setCanModify(boolean canModify) {
        this.permissions.canModify = canModify;
    }

    public boolean isCanCreate() {
        return permissions.canCreate;
    }

    public void setCanCreate(boolean canCreate) {
        this.permissions.canCreate = canCreate;
    }

    public boolean isCanDelete() {
        return permissions.canDelete;
    }

    public void setCanDelete(boolean canDelete) {
        this.permissions.canDelete = canDelete;
    }

    public boolean isCanRead() {
        return permissions.canRead;
    }

    public void setCanRead(boolean canRead) {
        this.permissions.canRead = canRead;
    }

    public boolean isCanManage() {
        return permissions.canManage;
    }

    public void setCanManage(boolean canManage) {
        this.permissions.canManage = canManage;
    }

    public long getToUserId() {
        return toUserId;
    }

    public void setToUserId(long toUserId) {
        this.toUserId = toUserId;
    }

    public long getToTeamId() {
        return toTeamId;
    }

    public void setToTeamId(long toTeamId) {
        this.toTeamId = toTeamId;
    }

    public boolean isUser() {
        return user;
    }

    public void setUser(boolean user) {
        this.user = user;
    }

    public boolean isTeam() {
        return team;
    }

    public void setTeam(boolean team) {
        this.team = team;
    }

    public long getFolderownerid() {
        return folderownerid;
    }

    public void setFolderownerid(long folderownerid) {
        this.folderownerid = folderownerid;
    }

    /**
     * Five per-action flags from the nested "permissions" keys, each true by default.
     */
    private static class Permissions implements Serializable {

        @ParameterValue("canmodify")
        private boolean canModify = true;

        @ParameterValue("cancreate")
        private boolean canCreate = true;

        @ParameterValue("candelete")
        private boolean canDelete = true;

        @ParameterValue("canread")
        private boolean canRead = true;

        @ParameterValue("canmanage")
        private boolean canManage = true;

        private Permissions() {
        }

        /**
         * Example: canModify false, canCreate false, canDelete true gives true, and all three
         * false gives false whatever canRead and canManage hold.
         */
        private boolean hasEditPermissions() {
            return canModify || canCreate || canDelete;
        }
    }
}
