package com.jallevo.holders;

import java.io.Serializable;

/**
 * One share of a folder as the share screens list it (SharesClient builds these from regular share
 * requests and business shares): the share's id (the share request's id while it is pending), the
 * folder and its name, who owns it and who it is shown for, the sender, the target user or team of
 * a business share, the permissions, and how many shares of the same folder it stands for once
 * SharesClient.aggregateShares has merged them.
 */
public class ShareUsersHolder implements Serializable {
    private long id;
    private long folderId;
    private String name;
    private String owner;
    private String displayName;
    private long fromUserId;
    private long toUserId;
    private long toTeamId;
    private boolean isPending;
    private boolean isIncoming;
    private boolean isBusiness;
    private boolean isUser;
    private boolean canRead;
    private boolean canCreate;
    private boolean canModify;
    private boolean canDelete;
    private boolean canManage;
    private int count = 1;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getFolderId() {
        return folderId;
    }

    public void setFolderId(long folderId) {
        this.folderId = folderId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public long getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(long fromUserId) {
        this.fromUserId = fromUserId;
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

    public boolean isPending() {
        return isPending;
    }

    public void setIsPending(boolean isPending) {
        this.isPending = isPending;
    }

    public boolean isIncoming() {
        return isIncoming;
    }

    public void setIsIncoming(boolean isIncoming) {
        this.isIncoming = isIncoming;
    }

    /**
     * A business share (to a user or team of the business account) rather than a regular share
     * request.
     */
    public boolean isBusiness() {
        return isBusiness;
    }

    public void setBusiness(boolean isBusiness) {
        this.isBusiness = isBusiness;
    }

    /**
     * For a business share: shared with a user (toUserId) rather than a team (toTeamId).
     */
    public boolean isUser() {
        return isUser;
    }

    public void setUser(boolean isUser) {
        this.isUser = isUser;
    }

    public void setCanRead(boolean canRead) {
        this.canRead = canRead;
    }

    public void setCanCreate(boolean canCreate) {
        this.canCreate = canCreate;
    }

    public void setCanModify(boolean canModify) {
        this.canModify = canModify;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public void setCanManage(boolean canManage) {
        this.canManage = canManage;
    }

    /**
     * The "edit" level: the share may create, modify and delete in the folder.
     */
    public boolean hasEditPermissions() {
        return canCreate && canModify && canDelete;
    }

    /**
     * The "manage" level: the share may also share the folder on.
     */
    public boolean hasManagePermissions() {
        return canManage;
    }

    /**
     * How many shares of this folder the holder stands for (1 unless merged).
     */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean canRead() {
        return canRead;
    }

    public boolean canCreate() {
        return canCreate;
    }

    public boolean canModify() {
        return canModify;
    }

    public boolean canDelete() {
        return canDelete;
    }
}
