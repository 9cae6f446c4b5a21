/*
 * Holds one team entry from the API and converts it for local storage. parseTeams checks the query
 * result, then walks the teams array and builds each team through parseTeam; getContentValues
 * flattens the parsed fields into a ContentValues row. Created and modified times are kept as the
 * strings the response carries.
 */
package com.jallevo.holders;

import android.content.ContentValues;

import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.parsers.BaseBinaryParser;
import com.jallevo.utils.SLog;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class PCTeam {
	
	/**
	 * JSON keys
	 */
	private static final String TEAMS = "teams";
	private static final String ID = "id";
	private static final String ACTIVE = "active";
	private static final String MODIFIED = "modified";
	private static final String CREATED = "created";
	private static final String CAN_MODIFY = "can_modify";
	private static final String CAN_SHARE = "can_share";
	private static final String CAN_INVITE = "can_invite";
	private static final String NAME = "name";
	private static final String INVITES = "invites";
	
	/**
	 * Optional property
	 */
	private static final String MEMEBERS = "members";
	
	
	private long id;
	private boolean active;
	private String modified;
	private String created;
	private String name;
	private boolean canInvite;
	private boolean canModify;
	private boolean canShare;
	private long invites = 0;
	private ArrayList<PCBAUser> members;

	
	/**
	 * Returns null when the query did not succeed, after passing the error to the parser, or when
	 * the teams array is missing; otherwise it returns a list in response order, which is empty
	 * for an empty array.
	 */
	public static List<PCTeam> parseTeams(Object indata) {
		BaseBinaryParser parser = new BaseBinaryParser(indata);
		List<PCTeam> teams = null;
		
		if (!parser.isQuerySuccesfull()) {
			SLog.d("DEBUG", "error");
			parser.handleError();
		} else {
		    final Object[] teamsObject = PCloudAPI.resultOptArray(indata, TEAMS);
		    if(teamsObject != null){
		    	teams  = new ArrayList<PCTeam>();
		    	
		    	for(int i=0; i< teamsObject.length; i++){
		    		// Each array element must be a Hashtable, or the cast throws a
		    		// ClassCastException.
		    		Hashtable item  = (Hashtable)teamsObject[i];
		    		teams.add(parseTeam(item));
		    	}
		    }
		}
		
		return teams;
	}

	
	/**
	 * Builds a team from one entry table; members is never filled here, so it stays null.
	 */
	private static PCTeam parseTeam(Hashtable team) {
		PCTeam team_current = new PCTeam();
		team_current.setId(PCloudAPI.resultOptLong(team, ID));
		team_current.setName(PCloudAPI.resultOptString(team, NAME));
		team_current.setModified(PCloudAPI.resultOptString(team, MODIFIED));
		team_current.setCreated(PCloudAPI.resultOptString(team, CREATED));
		team_current.setCanInvite(PCloudAPI.resultOptBoolean(team, CAN_INVITE));
		team_current.setCanModify(PCloudAPI.resultOptBoolean(team, CAN_MODIFY));
		team_current.setCanShare(PCloudAPI.resultOptBoolean(team, CAN_SHARE));
		// Invites stays at its default of 0 when the key is absent, while the other fields are set
		// directly from the lookups.
		Long invites = PCloudAPI.resultOptLong(team, INVITES);
		
		if(invites != null){
			team_current.setInvites(invites);
		}
		
		team_current.setActive(PCloudAPI.resultOptBoolean(team, ACTIVE));
		
		
		
		return team_current;
	}
	
	/**
	 * Column keys are camelCase and differ from the response keys, e.g. can_invite is stored as
	 * canInvite; members is not written into the row.
	 */
	public ContentValues getContentValues() {
		ContentValues values = new ContentValues();
		values.put("id", id);
		values.put("name", name);
		values.put("modified", modified);
		values.put("created", created);
		values.put("canInvite", canInvite);
		values.put("canModify", canModify);
		values.put("canShare", canShare);
		values.put("active", active);
		values.put("invites", invites);
		return values;
	}


	public long getId() {
		return id;
	}


	public void setId(long id) {
		this.id = id;
	}


	public boolean isActive() {
		return active;
	}


	public void setActive(boolean active) {
		this.active = active;
	}


	public String getModified() {
		return modified;
	}


	public void setModified(String modified) {
		this.modified = modified;
	}


	public String getCreated() {
		return created;
	}


	public void setCreated(String created) {
		this.created = created;
	}


	public String getName() {
		return name;
	}


	public void setName(String name) {
		this.name = name;
	}


	public boolean isCanInvite() {
		return canInvite;
	}


	public void setCanInvite(boolean canInvite) {
		this.canInvite = canInvite;
	}


	public boolean isCanModify() {
		return canModify;
	}


	public void setCanModify(boolean canModify) {
		this.canModify = canModify;
	}


	public boolean isCanShare() {
		return canShare;
	}


	public void setCanShare(boolean canShare) {
		this.canShare = canShare;
	}


	public long getInvites() {
		return invites;
	}


	public void setInvites(long invites) {
		this.invites = invites;
	}
}
