/*
 * Serializable holder for one share request; ids default to -1 when unset, canRead starts true and
 * the other permissions start false.
 */
package com.jallevo.holders;

import java.io.Serializable;

public class PCShareRequest implements Serializable{
	public boolean isPending = false;
	public boolean isIncoming = false;
	public long sharerequestid = -1;
	public long shareid = -1;
	public long folderId = -1;
	public long ownerId = -1;
	public long userid = -1;
	public String mail;
	public String name;
	public boolean canRead = true;
	public boolean canModify;
	public boolean canDelete;
	public boolean canCreate;
	public long created;
	public long expires;
	
	
	/**
	 * Read access alone does not count as an edit permission.
	 */
	public boolean hasEditPermissions(){
		return this.canModify || this.canDelete || this.canCreate;
	}
}
