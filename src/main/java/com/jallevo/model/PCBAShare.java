/*
 * Holds one folder share: who sent it, the team or user it goes to, the folder and its owner, a
 * name, a time value and five permission flags. Every instance field except incomming carries a
 * @ParameterValue key name. The permission flags sit in a private nested object that the outer
 * getters and setters read and write directly, so callers never handle that object. Every field
 * has a usable default, and no call order is required.
 */
package com.jallevo.model;

import com.jallevo.networking.serialization.ParameterValue;

import java.io.Serializable;

public class PCBAShare implements Serializable {
	private static final long serialVersionUID = 4725336197764435384L;

	@ParameterValue("toteamid")
	private long toTeamId;

	@ParameterValue("touserid")
	private long toUserId;

	@ParameterValue("folderid")
	private long folderId;

	@ParameterValue("shareid")
	private long shareId;

	@ParameterValue("fromuserid")
	private long fromUserId;

	private boolean incomming = true;

	/**
	 * Starts at -1, while the other ids start at 0.
	 */
	@ParameterValue("folderownerid")
	private long folderownerid = -1;

	@ParameterValue("sharename")
	private String shareName = "";

	@ParameterValue("user")
	private boolean user = false;

	@ParameterValue("team")
	private boolean team = false;

	/**
	 * Tied to the key "shared", not "created", and read and written through getCreated and
	 * setCreated.
	 */
	@ParameterValue("shared")
	private long created;

	/**
	 * Created eagerly, so the permission getters and setters never meet a null; a fresh share
	 * therefore grants all five permissions.
	 */
	@ParameterValue("permissions")
	private Permissions permissions = new Permissions();

	/**
	 * Every flag defaults to true; only the enclosing class reaches these private fields.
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

		/**
		 * True when any one of modify, create or delete is set; read and manage play no part.
		 * Example: modify false, create false and delete true gives true, while all three false
		 * gives false even when canRead and canManage are true.
		 */
		private boolean hasEditPermissions() {
			return canModify || canCreate || canDelete;
		}
	}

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

	public void setFolderId(long fileId) {
		this.folderId = fileId;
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
		permissions.canModify = canModify;
	}

	public boolean isCanCreate() {
		return permissions.canCreate;
	}

	public void setCanCreate(boolean canCreate) {
		permissions.canCreate = canCreate;
	}

	public boolean isCanDelete() {
		return permissions.canDelete;
	}

	public void setCanDelete(boolean canDelete) {
		permissions.canDelete = canDelete;
	}

	public boolean isCanRead() {
		return permissions.canRead;
	}

	public void setCanRead(boolean canRead) {
		permissions.canRead = canRead;
	}

	public boolean isCanManage() {
		return permissions.canManage;
	}

	public void setCanManage(boolean canManage) {
		permissions.canManage = canManage;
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
}
