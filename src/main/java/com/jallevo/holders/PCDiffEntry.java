/*
 * One entry of a change feed: the constructor sets its time, id and event name, and the caller
 * fills whichever of the file, user, business share or share request fields apply. The four
 * predicates sort the event name into file, share, business share and user groups by exact match;
 * the groups share no names, so an entry falls in at most one, and an unknown name falls in none.
 */
package com.jallevo.holders;

import java.io.Serializable;

public class PCDiffEntry implements Serializable {

	public long time;
	public long diffId;
	public String event;
	
	public PCFile target;
	public PCUser user;

	public PCBAShare businessShare;
	
	public PCShareRequest shareRequest;
	
	/**
	 * event must be non-null, since every predicate calls equals on it.
	 */
	public PCDiffEntry(long time, long diffId, String event){
		super();
		this.time = time;
		this.event = event;
		this.diffId = diffId;
	}

	public boolean isFileOperation(){
		return event.equals("createfile") || event.equals("createfolder") || event.equals("deletefolder") 
				|| event.equals("deletefile") || event.equals("modifyfile") || event.equals("modifyfolder");
	}

	public boolean isShareOperation(){
		return event.equals("requestsharein") || event.equals("requestshareout") || event.equals("declinedsharein")
				|| event.equals("declinedshareout") || event.equals("acceptedsharein") || event.equals("acceptedshareout")
				|| event.equals("removedsharein") || event.equals("removedshareout") || event.equals("cancelledsharein")
				|| event.equals("cancelledshareout") || event.equals("modifiedshareout") || event.equals("modifiedsharein");

	}

	public boolean isBusinessShareOperations(){
		return event.equals("establishbsharein") || event.equals("establishbshareout")
				|| event.equals("modifybshareout") || event.equals("modifybsharein")
				|| event.equals("removebsharein") || event.equals("removebshareout");
	}

	public boolean isUserOperation(){
		return event.equals("reset") || event.equals("modifyuserinfo");
	}
	
}
