package com.jallevo.holders;

import java.io.Serializable;

/**
 * PCDiffEntry holds one of these and is itself Serializable, so every field here must stay
 * serializable.
 */
public class PCBAShare implements Serializable {

    private long folderId;
    private long shareId;
    private long fromUserId;
    private long toUserId;
    private long toTeamId;
    private long folderownerid;
    private String shareName;
    private String created;
    private boolean incomming;
    private boolean canModify;
    private boolean canCreate;
    private boolean canDelete;
    private boolean canRead;
    private boolean canManage;
    /**
     * user and team are independent flags, both false by default. Nothing here keeps them mutually
     * exclusive, and toUserId and toTeamId default to 0.
     */
    private boolean user;
    private boolean team;

    /**
     * The defaults are an incoming share with every permission granted, folder owner -1 meaning
     * unset, and neither a user nor a team target. Any field a caller does not set keeps these
     * values, so a share with unset permissions reports full access.
     */
    public PCBAShare() {
        super();
        incomming = true;
        folderownerid = -1;
        canModify = true;
        canCreate = true;
        canDelete = true;
        canRead = true;
        canManage = true;
        user = false;
        team = false;
    }

    /**
     * True if any of modify, create or delete is granted. Read and manage do not count toward edit
     * rights.
     */
    public boolean hasEditPermissions() {
        return this.canModify || this.canCreate || this.canDelete;
    }

    /**
     * @return the isIncomming
     */
    public boolean isIncomming() {
        return incomming;
    }

    /**
     * @param isIncomming the isIncomming to set
     */
    public void setIncomming(boolean isIncomming) {
        this.incomming = isIncomming;
    }

    /**
     * @return the folderId
     */
    public long getFolderId() {
        return folderId;
    }

    /**
     * @param folderId the folderId to set
     */
    public void setFolderId(long folderId) {
        this.folderId = folderId;
    }

    /**
     * @return the shareId
     */
    public long getShareId() {
        return shareId;
    }

    /**
     * @param shareId the shareId to set
     */
    public void setShareId(long shareId) {
        this.shareId = shareId;
    }

    /**
     * @return the fromUserId
     */
    public long getFromUserId() {
        return fromUserId;
    }

    /**
     * @param fromUserId the fromUserId to set
     */
    public void setFromUserId(long fromUserId) {
        this.fromUserId = fromUserId;
    }

    /**
     * @return the shareName
     */
    public String getShareName() {
        return shareName;
    }

    /**
     * @param shareName the shareName to set
     */
    public void setShareName(String shareName) {
        this.shareName = shareName;
    }

    /**
     * @return the created
     */
    public String getCreated() {
        return created;
    }

    /**
     * @param created the created to set
     */
    public void setCreated(String created) {
        this.created = created;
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
     * @return the canCreate
     */
    public boolean isCanCreate() {
        return canCreate;
    }

    /**
     * @param canCreate the canCreate to set
     */
    public void setCanCreate(boolean canCreate) {
        this.canCreate = canCreate;
    }

    /**
     * @return the canDelete
     */
    public boolean isCanDelete() {
        return canDelete;
    }

    /**
     * @param canDelete the canDelete to set
     */
    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    /**
     * @return the canRead
     */
    public boolean isCanRead() {
        return canRead;
    }

    /**
     * @param canRead the canRead to set
     */
    public void setCanRead(boolean canRead) {
        this.canRead = canRead;
    }

    /**
     * @return the canManage
     */
    public boolean isCanManage() {
        return canManage;
    }

    /**
     * @param canManage the canManage to set
     */
    public void setCanManage(boolean canManage) {
        this.canManage = canManage;
    }


    /**
     * @return the toUserId
     */
    public long getToUserId() {
        return toUserId;
    }

    /**
     * @param toUserId the toUserId to set
     */
    public void setToUserId(long toUserId) {
        this.toUserId = toUserId;
    }

    /**
     * @return the toTeamId
     */
    public long getToTeamId() {
        return toTeamId;
    }

    /**
     * @param teamId the toTeamId to set
     */
    public void setToTeamId(long teamId) {
        this.toTeamId = teamId;
    }

    /**
     * @return the user
     */
    public boolean isUser() {
        return user;
    }

    /**
     * @param user the user to set
     */
    public void setUser(boolean user) {
        this.user = user;
    }

    /**
     * @return the team
     */
    public boolean isTeam() {
        return team;
    }

    /**
     * @param team the team to set
     */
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
     * The older share of a business share the current database returned; its "created" is kept as
     * the text of the timestamp.
     */
    public static PCBAShare fromModel(com.jallevo.subscriptions.model.PCBAShare model) {
        if (model == null) {
            return null;
        }
        PCBAShare share = new PCBAShare();
        share.setIncomming(model.isIncomming());
        share.setShareId(model.getShareId());
        share.setFromUserId(model.getFromUserId());
        share.setToUserId(model.getToUserId());
        share.setToTeamId(model.getToTeamId());
        share.setFolderownerid(model.getFolderownerid());
        share.setFolderId(model.getFolderId());
        share.setShareName(model.getShareName());
        share.setCreated(String.valueOf(model.getCreated()));
        share.setCanRead(model.isCanRead());
        share.setCanModify(model.isCanModify());
        share.setCanCreate(model.isCanCreate());
        share.setCanDelete(model.isCanDelete());
        share.setCanManage(model.isCanManage());
        share.setUser(model.isUser());
        share.setTeam(model.isTeam());
        return share;
    }

    /** fromModel of each share of the list. */
    public static java.util.List<PCBAShare> fromModels(java.util.List<com.jallevo.subscriptions.model.PCBAShare> models) {
        java.util.List<PCBAShare> shares = new java.util.ArrayList<>();
        for (com.jallevo.subscriptions.model.PCBAShare model : models) {
            shares.add(fromModel(model));
        }
        return shares;
    }

    /**
     * The current form of this share, for the current database. "created" becomes the timestamp in
     * seconds: the text holds either the number or the API's date ("Thu, 21 Mar 2013 18:31:54 +0000");
     * 0 when it holds neither.
     */
    public com.jallevo.subscriptions.model.PCBAShare toModel() {
        com.jallevo.subscriptions.model.PCBAShare model = new com.jallevo.subscriptions.model.PCBAShare();
        model.setIncoming(incomming);
        model.setShareId(shareId);
        model.setFromUserId(fromUserId);
        model.setToUserId(toUserId);
        model.setToTeamId(toTeamId);
        model.setFolderownerid(folderownerid);
        model.setFolderId(folderId);
        model.setShareName(shareName);
        model.setCreated(createdSeconds(created));
        model.setCanRead(canRead);
        model.setCanModify(canModify);
        model.setCanCreate(canCreate);
        model.setCanDelete(canDelete);
        model.setCanManage(canManage);
        model.setUser(user);
        model.setTeam(team);
        return model;
    }

    private static long createdSeconds(String created) {
        if (created == null || created.isEmpty()) {
            return 0L;
        }
        try {
            return Long.parseLong(created.trim());
        } catch (NumberFormatException notNumber) {
            try {
                return new java.text.SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", java.util.Locale.US)
                        .parse(created).getTime() / 1000L;
            } catch (java.text.ParseException notDate) {
                return 0L;
            }
        }
    }
}
