/*
 * Turns a decoded binary API response into client model objects: a list of PCDiffEntry events, a
 * folder PCFile, or the last diff id. The response is held as nested Hashtables and Object arrays.
 * parseDiff walks the entries array and dispatches on each event name to parseFile, parseFolder,
 * parseShare, parseBusinessShare or PCUser.parseUser, storing the result in the entry's target,
 * shareRequest, businessShare or user field. Every read goes through the PCloudAPI resultOpt
 * helpers, and a null result is treated as an absent field: required fields raise
 * NoSuchFieldException, while optional ones leave the model's value as it was. The response object
 * inherited from BaseBinaryParser is the shared state that every instance method reads.
 */
package com.jallevo.abstraction.networking.tasks.diff.blocking;

import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.abstraction.networking.PCloudAPIDebug;
import com.jallevo.abstraction.networking.clients.SharesClient;
import com.jallevo.database.DBHelper;
import com.jallevo.holders.PCBAShare;
import com.jallevo.holders.PCDiffEntry;
import com.jallevo.holders.PCFile;
import com.jallevo.holders.PCShareRequest;
import com.jallevo.holders.PCUser;
import com.jallevo.parsers.BaseBinaryParser;
import com.jallevo.utils.SLog;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Instance methods read the response field set by the BaseBinaryParser constructor. parseShare and
 * parseBusinessShare are static and depend only on their argument, so they can be called without
 * an instance.
 */
public class PCAllDiffBinaryParser extends BaseBinaryParser {
	public static final String TAG="PCAllDiffBinaryParser";
	public PCAllDiffBinaryParser(Object json) {
		super(json);
	}
	/**
	 * Returns null when the response has no entries array, and an empty list when the array is
	 * empty. A missing event, time or diffid, or a missing payload field for a known event, throws
	 * and discards every entry already parsed in this call. Events not named below are logged and
	 * skipped, so the list can be shorter than the array.
	 */
	public ArrayList<PCDiffEntry> parseDiff() throws NoSuchFieldException{
		ArrayList<PCDiffEntry> ret=null;
		Object[] entries=PCloudAPI.resultOptArray(response, "entries");
		// On a missing array the raw response is printed through PCloudAPIDebug and null is
		// returned, so callers must tell this case apart from an empty diff.
		if (entries==null) {
			SLog.e(TAG, "blocking diff, entries null");
			PCloudAPIDebug.print(response);
		}
		else{
			int entLen=entries.length;
			ret= new ArrayList<PCDiffEntry>();
			for (int i=0; i<entLen; i++){
				// Each element is cast to a string-keyed Hashtable; an element of another type
				// makes the cast throw ClassCastException.
				@SuppressWarnings("unchecked")
				Hashtable<String, Object> diff = (Hashtable<String, Object>) entries[i];
				String event=PCloudAPI.resultOptString(diff, "event");
				// These three fields are checked before the event name is looked at, so even an
				// entry with an unknown event but no time aborts the whole parse.
				if (event==null) throw new NoSuchFieldException("No event field in diff");
				Long time=PCloudAPI.resultOptLong(diff, "time");
				if (time==null) throw new NoSuchFieldException("no time field");
				Long diffid=PCloudAPI.resultOptLong(diff, "diffid");
				if (diffid==null) throw new NoSuchFieldException("no diffid field");
				PCDiffEntry diffEntry;
				// File and folder events carry a metadata object. File events go through
				// parseFile, and folder events go through parseFolder, which also rejects metadata
				// whose isfolder is false.
				if (event.equals("createfile")) {
					diffEntry=new PCDiffEntry(time, diffid, event);
					Hashtable<String, Object> metadata=PCloudAPI.resultOptHashtable(diff, "metadata");
					if (metadata==null) throw new NoSuchFieldException("no metadata field for "+event);
					diffEntry.target=parseFile(metadata);
					ret.add(diffEntry);
				}
				else if (event.equals("createfolder")) {
					diffEntry=new PCDiffEntry(time, diffid, event);
					Hashtable<String, Object> metadata=PCloudAPI.resultOptHashtable(diff, "metadata");
					if (metadata==null) throw new NoSuchFieldException("no metadata field for "+event);
					diffEntry.target=parseFolder(metadata);
					ret.add(diffEntry);
				}
				else if (event.equals("deletefile")) {
					diffEntry=new PCDiffEntry(time, diffid, event);
					Hashtable<String, Object> metadata=PCloudAPI.resultOptHashtable(diff, "metadata");
					if (metadata==null) throw new NoSuchFieldException("no metadata field for "+event);
					diffEntry.target=parseFile(metadata);
					ret.add(diffEntry);
				}
				else if (event.equals("modifyfile")) {
					diffEntry=new PCDiffEntry(time, diffid, event);
					Hashtable<String, Object> metadata=PCloudAPI.resultOptHashtable(diff, "metadata");
					if (metadata==null) throw new NoSuchFieldException("no metadata field for "+event);
					diffEntry.target=parseFile(metadata);
					ret.add(diffEntry);
				}
				else if (event.equals("reset")) {
					/* no metadata for this event */
					diffEntry=new PCDiffEntry(time, diffid, event);
					ret.add( diffEntry);
				}
				else if (event.equals("deletefolder")) {
					diffEntry=new PCDiffEntry(time, diffid, event);
					Hashtable<String, Object> metadata=PCloudAPI.resultOptHashtable(diff, "metadata");
					if (metadata==null) throw new NoSuchFieldException("no metadata field for "+event);
					diffEntry.target=parseFolder(metadata);
					ret.add(diffEntry);
				}
				else if (event.equals("modifyfolder")) {
					diffEntry=new PCDiffEntry(time, diffid, event);
					Hashtable<String, Object> metadata=PCloudAPI.resultOptHashtable(diff, "metadata");
					if (metadata==null) throw new NoSuchFieldException("no metadata field for "+event);
					diffEntry.target=parseFolder(metadata);
					ret.add( diffEntry);
				}
				else if (event.equals("requestsharein")) {
					// The two booleans passed to parseShare are pending and incoming. For incoming
					// shares, request and declined are marked pending, while accepted, cancelled,
					// removed and modified are not. For outgoing shares, request, declined and
					// cancelled are pending, while removed, accepted and modified are not.
					PCDiffEntry entry=new PCDiffEntry(time, diffid, event);
					@SuppressWarnings("unchecked")
					Hashtable<String, Object> share=PCloudAPI.resultOptHashtable(diff, "share");
					if (share==null) throw new NoSuchFieldException("no share field for "+event);
					entry.shareRequest=parseShare(share, true, true);
					ret.add(entry);
				}
				else if (event.equals("declinedsharein")) {
					PCDiffEntry entry=new PCDiffEntry(time, diffid, event);
					@SuppressWarnings("unchecked")
					Hashtable<String, Object> share=PCloudAPI.resultOptHashtable(diff, "share");
					if (share==null) throw new NoSuchFieldException("no share field for "+event);
					entry.shareRequest=parseShare(share, true, true);
					ret.add(entry);
				}
				else if (event.equals("acceptedsharein")) {
					PCDiffEntry entry=new PCDiffEntry(time, diffid, event);
					@SuppressWarnings("unchecked")
					Hashtable<String, Object> share=PCloudAPI.resultOptHashtable(diff, "share");
					if (share==null) throw new NoSuchFieldException("no share field for "+event);
					entry.shareRequest=parseShare(share, false, true);
					ret.add(entry);
				}				
				else if (event.equals("cancelledsharein")) {
					PCDiffEntry entry=new PCDiffEntry(time, diffid, event);
					@SuppressWarnings("unchecked")
					Hashtable<String, Object> share=PCloudAPI.resultOptHashtable(diff, "share");
					if (share==null) throw new NoSuchFieldException("no share field for "+event);
					entry.shareRequest=parseShare(share, false, true);
					ret.add(entry);
				}
				else if (event.equals("removedsharein")) {
					PCDiffEntry entry=new PCDiffEntry(time, diffid, event);
					@SuppressWarnings("unchecked")
					Hashtable<String, Object> share=PCloudAPI.resultOptHashtable(diff, "share");
					if (share==null) throw new NoSuchFieldException("no share field for "+event);
					entry.shareRequest=parseShare(share, false, true);
					ret.add(entry);
					// A removed incoming share is also reported to the SharesClient singleton at
					// parse time, keyed by the share's folderid. This side effect stays in place
					// even if a later entry makes this call throw.
					SharesClient.getInstance().shareDeleted(entry.shareRequest.folderId);
				}
				else if (event.equals("removedshareout")) {
					PCDiffEntry entry=new PCDiffEntry(time, diffid, event);
					@SuppressWarnings("unchecked")
					Hashtable<String, Object> share=PCloudAPI.resultOptHashtable(diff, "share");
					if (share==null) throw new NoSuchFieldException("no share field for "+event);

					entry.shareRequest=parseShare(share, false, false);
					ret.add(entry);
				}
				else if (event.equals("requestshareout")) {
					PCDiffEntry entry=new PCDiffEntry(time, diffid, event);
					@SuppressWarnings("unchecked")
					Hashtable<String, Object> share=PCloudAPI.resultOptHashtable(diff, "share");
					if (share==null) throw new NoSuchFieldException("no share field for "+event);
					entry.shareRequest=parseShare(share, true, false);
					ret.add(entry);
				}
				else if (event.equals("acceptedshareout")) {
					PCDiffEntry entry=new PCDiffEntry(time, diffid, event);
					@SuppressWarnings("unchecked")
					Hashtable<String, Object> share=PCloudAPI.resultOptHashtable(diff, "share");
					if (share==null) throw new NoSuchFieldException("no share field for "+event);
					entry.shareRequest=parseShare(share, false, false);
					ret.add(entry);
				}
				else if (event.equals("declinedshareout")) {
					PCDiffEntry entry=new PCDiffEntry(time, diffid, event);
					@SuppressWarnings("unchecked")
					Hashtable<String, Object> share=PCloudAPI.resultOptHashtable(diff, "share");
					if (share==null) throw new NoSuchFieldException("no share field for "+event);
					entry.shareRequest=parseShare(share, true, false);
					ret.add(entry);
				}
				else if (event.equals("cancelledshareout")) {
					PCDiffEntry entry=new PCDiffEntry(time, diffid, event);
					@SuppressWarnings("unchecked")
					Hashtable<String, Object> share=PCloudAPI.resultOptHashtable(diff, "share");
					if (share==null) throw new NoSuchFieldException("no share field for "+event);
					entry.shareRequest=parseShare(share, true, false);
					ret.add(entry);
				}
				else if (event.equals("modifiedshareout")) {
					PCDiffEntry entry=new PCDiffEntry(time, diffid, event);
					@SuppressWarnings("unchecked")
					Hashtable<String, Object> share=PCloudAPI.resultOptHashtable(diff, "share");
					if (share==null) throw new NoSuchFieldException("no share field for "+event);
					entry.shareRequest=parseShare(share, false, false);
					ret.add(entry);
				}
				else if (event.equals("modifiedsharein")) {
					PCDiffEntry entry=new PCDiffEntry(time, diffid, event);
					@SuppressWarnings("unchecked")
					Hashtable<String, Object> share=PCloudAPI.resultOptHashtable(diff, "share");
					if (share==null) throw new NoSuchFieldException("no share field for "+event);
					entry.shareRequest=parseShare(share, false, true);
					ret.add(entry);
				}
				else if (event.equals("modifyuserinfo")) {
					PCDiffEntry entry=new PCDiffEntry(time, diffid, event);
					@SuppressWarnings("unchecked")
					Hashtable<String, Object> userinfo=PCloudAPI.resultOptHashtable(diff, "userinfo");
					if (userinfo==null) throw new NoSuchFieldException("no userinfo field for "+event);
					
					// The userinfo object is handed whole to PCUser.parseUser; no fields inside it
					// are checked here.
					entry.user = PCUser.parseUser(userinfo);
					ret.add(entry);
				}
				else if (event.equals("establishbsharein")){
					PCDiffEntry entry=new PCDiffEntry(time, diffid, event);
					@SuppressWarnings("unchecked")
					Hashtable<String, Object> share=PCloudAPI.resultOptHashtable(diff, "share");
					if (share==null) throw new NoSuchFieldException("no share field for "+event);
					// Business share events fill businessShare rather than shareRequest.
					// parseBusinessShare gets incoming true for the bsharein variants and false
					// for the bshareout ones.
					entry.businessShare=parseBusinessShare(share, true);
					ret.add(entry);
				}
				else if (event.equals("establishbshareout")){
					PCDiffEntry entry=new PCDiffEntry(time, diffid, event);
					@SuppressWarnings("unchecked")
					Hashtable<String, Object> share=PCloudAPI.resultOptHashtable(diff, "share");
					if (share==null) throw new NoSuchFieldException("no share field for "+event);
					
					entry.businessShare=parseBusinessShare(share, false);
					ret.add(entry);
				}
				else if (event.equals("modifybsharein")){
					PCDiffEntry entry=new PCDiffEntry(time, diffid, event);
					@SuppressWarnings("unchecked")
					Hashtable<String, Object> share=PCloudAPI.resultOptHashtable(diff, "share");
					if (share==null) throw new NoSuchFieldException("no share field for "+event);
					
					entry.businessShare=parseBusinessShare(share, true);
					ret.add(entry);
				}
				else if (event.equals("modifybshareout")){
					PCDiffEntry entry=new PCDiffEntry(time, diffid, event);
					@SuppressWarnings("unchecked")
					Hashtable<String, Object> share=PCloudAPI.resultOptHashtable(diff, "share");
					if (share==null) throw new NoSuchFieldException("no share field for "+event);
					
					entry.businessShare=parseBusinessShare(share, false);
					ret.add(entry);
				}
				else if (event.equals("removebsharein")){
					PCDiffEntry entry=new PCDiffEntry(time, diffid, event);
					@SuppressWarnings("unchecked")
					Hashtable<String, Object> share=PCloudAPI.resultOptHashtable(diff, "share");
					if (share==null) throw new NoSuchFieldException("no share field for "+event);
					
					entry.businessShare=parseBusinessShare(share, true);
					ret.add(entry);
				}
				else if (event.equals("removebshareout")){
					PCDiffEntry entry=new PCDiffEntry(time, diffid, event);
					@SuppressWarnings("unchecked")
					Hashtable<String, Object> share=PCloudAPI.resultOptHashtable(diff, "share");
					if (share==null) throw new NoSuchFieldException("no share field for "+event);
					
					entry.businessShare=parseBusinessShare(share, false);
					ret.add(entry);
				}
				else{
					// Logged at debug level only; no entry is added and parsing continues with the
					// next element.
					SLog.d(TAG, "unknown event: "+event);
				}
			}
		}
		return ret;
	}
	/**
	 * Parses a single folder from the response's top-level metadata object rather than from a diff
	 * list.
	 */
	public PCFile parseFolder() throws NoSuchFieldException{
		@SuppressWarnings("unchecked")
		Hashtable<String, Object> metadata=PCloudAPI.resultOptHashtable(response, "metadata");
		if (metadata==null) throw new NoSuchFieldException("metadata not supplied");
		return parseFolder(metadata);
	}
	/**
	 * Only an explicit isfolder of false is rejected here. All field extraction, including the
	 * folderid requirement, is done by parseFile.
	 */
	private PCFile parseFolder(Object metadata) throws NoSuchFieldException {
		Boolean isFolder=PCloudAPI.resultOptBoolean(metadata, "isfolder");
		if (isFolder!=null && isFolder==false) throw new NoSuchFieldException("suplied folder is not folder or does not have is folder field at all");
		return parseFile(metadata);
	}
	/**
	 * Required fields are name, icon, ismine, created, modified, id, thumb and isshared, plus
	 * folderid for folders or fileid for files; each missing one throws NoSuchFieldException. The
	 * other fields are optional and, when absent, leave PCFile's own value in place, except
	 * canmanage, which is set to false.
	 */
	protected PCFile parseFile(Object metadata) throws NoSuchFieldException {
		Boolean isFolder=PCloudAPI.resultOptBoolean(metadata, "isfolder");
		String name=PCloudAPI.resultOptString(metadata, "name");
		if(name == null) throw new NoSuchFieldException("No name field provided!");
		PCFile f = new PCFile(name, isFolder);
		// isfolder is unboxed here, so it must be present. It decides whether folderid or fileid
		// is the required identifier.
		if(isFolder){
			Long folderid=PCloudAPI.resultOptLong(metadata, "folderid");
			if(folderid == null) throw new NoSuchFieldException("No folderid field provided!");
			f.folderId = folderid;
		}
		else{
			Long fileid=PCloudAPI.resultOptLong(metadata, "fileid");
			if(fileid == null) throw new NoSuchFieldException("No fileid field provided!");
			f.fileId = fileid;
		}
		f.icon = PCloudAPI.resultOptLong(metadata, "icon");
		if(f.icon == null) throw new NoSuchFieldException("No icon field provided!");
		Boolean isMine = PCloudAPI.resultOptBoolean(metadata, "ismine");
		if(isMine == null) throw new NoSuchFieldException("No isMine field provided!");
		f.isMine = isMine;
		
		Long created=PCloudAPI.resultOptLong(metadata, "created");
		if(created == null) throw new NoSuchFieldException("No created field provided!");
		f.created = created;
		
		Long modified=PCloudAPI.resultOptLong(metadata, "modified");
		if(modified == null) throw new NoSuchFieldException("No modified field provided!");
		f.modified = modified;
		
		f.id = PCloudAPI.resultOptString(metadata, "id");
		if(f.id == null) throw new NoSuchFieldException("No id field provided!");
		
		Boolean thumb = PCloudAPI.resultOptBoolean(metadata, "thumb");
		if(thumb == null) throw new NoSuchFieldException("No thumb field provided!");
		f.thumb = thumb;

		Boolean isShared = PCloudAPI.resultOptBoolean(metadata, "isshared");
		if(isShared == null) throw new NoSuchFieldException("No isShared field provided!");
		f.isShared = isShared;
		
		// contenttype is copied as is, so it stays null when absent.
		f.contentType = PCloudAPI.resultOptString(metadata, "contenttype");
		
		Long size = PCloudAPI.resultOptLong(metadata, "size");
		if(size != null) f.size = size;
		
		
		Long parentFolderId = PCloudAPI.resultOptLong(metadata, "parentfolderid");
		if(parentFolderId != null) f.parentfolder_id = parentFolderId;
		
		Long hash = PCloudAPI.resultOptLong(metadata, "hash");
		if (hash!=null) f.hash=hash;
		
		Boolean canread=PCloudAPI.resultOptBoolean(metadata, "canread");
		if (canread!=null) f.canRead=canread;
		
		Boolean canmodify=PCloudAPI.resultOptBoolean(metadata, "canmodify");
		if (canmodify!=null) f.canModify=canmodify;
		
		Boolean cancreate=PCloudAPI.resultOptBoolean(metadata, "cancreate");
		if (cancreate!=null) f.canCreate=cancreate;
		
		Boolean candelete=PCloudAPI.resultOptBoolean(metadata, "candelete");
		if (candelete!=null) f.canDelete=candelete;
		
		Boolean canmanage=PCloudAPI.resultOptBoolean(metadata, "canmanage");
		if (canmanage!=null) f.canManage=canmanage;
		else f.canManage=false;
		
		Boolean isdeleted=PCloudAPI.resultOptBoolean(metadata, "isdeleted");
		if (isdeleted!=null) f.isDeleted=isdeleted;
		
		Long category=PCloudAPI.resultOptLong(metadata, "category");
		// category arrives as a Long and is narrowed to int.
		if (category!=null) f.category=(int) (long) category;
		
		Long user_id=PCloudAPI.resultOptLong(metadata, "userid");
		if (user_id!=null) f.user_id=user_id;
		
		// Child items are parsed recursively with parseFile, so each nested item must meet the
		// same required fields, and one incomplete child fails the whole parse. Nested folders
		// here skip the parseFolder isfolder check.
		Object[] contents=PCloudAPI.resultOptArray(metadata, "contents");
		if (contents!=null){
			for (int i=0; i<contents.length; i++){
				Object item=contents[i];
				f.files.add(parseFile(item));
			}
		}
		// Audio tag fields are plain copies and stay null for items without them.
		f.audioArtist = PCloudAPI.resultOptString(metadata, "artist");
		f.audioTitle  = PCloudAPI.resultOptString(metadata, "title");
		f.audioAlbum  = PCloudAPI.resultOptString(metadata, "album");
		
		
		Boolean encrypted = PCloudAPI.resultOptBoolean(metadata, "encrypted");
		if(encrypted != null) f.isEcrypted = encrypted;
		
		return f;
	}
	/**
	 * The diffid is narrowed from long to int; for example 2147483648 becomes -2147483648 after
	 * the cast.
	 */
	private int parseLastDiff() throws NoSuchFieldException{
		Long lastDiffId=PCloudAPI.resultOptLong(response, "diffid");
		if (lastDiffId==null) throw new NoSuchFieldException("no diff id");
		return (int)(long) (lastDiffId);
	}
	/**
	 * Returns 0 when the query was not successful and also when diffid is missing. In the missing
	 * case the stack trace is printed, the message is logged and handleError is called before 0 is
	 * returned.
	 */
	public int getLastDiff(){
		int lastDiff=0;
		if (isQuerySuccesfull()){
			try {
				lastDiff=parseLastDiff();
			} catch (NoSuchFieldException exc) {
				exc.printStackTrace();
				SLog.e(TAG, exc.getMessage());
				handleError();
			}
		}
		return lastDiff;
	}
	/**
	 * pending and incoming are copied into the request unchanged; everything else comes from the
	 * hashtable. folderid is assigned even when absent, so folderId can be null, while
	 * sharerequestid, shareid, created and expires are set only when present.
	 */
	public static PCShareRequest parseShare(Object sharedata, boolean pending, boolean incoming) {
		//access all the fields from the hashtable
		if (sharedata==null) throw new IllegalArgumentException("No sharedata provided to the parser");
		PCShareRequest ret=new PCShareRequest();
		ret.folderId=PCloudAPI.resultOptLong(sharedata, "folderid");
		Long sharerequestid=PCloudAPI.resultOptLong(sharedata, "sharerequestid");
		if (sharerequestid!=null) ret.sharerequestid=sharerequestid;
		Long shareid=PCloudAPI.resultOptLong(sharedata, "shareid");
		if (shareid!=null) ret.shareid=shareid;
		Boolean canread=PCloudAPI.resultOptBoolean(sharedata, "canread");
		// canmodify, cancreate and candelete are read only when canread is present; when it is,
		// they are assigned directly even if missing.
		if (canread!=null){
			ret.canRead=canread;
			ret.canModify=PCloudAPI.resultOptBoolean(sharedata, "canmodify");
			ret.canCreate=PCloudAPI.resultOptBoolean(sharedata, "cancreate");
			ret.canDelete=PCloudAPI.resultOptBoolean(sharedata, "candelete");
		}
		String frommail=PCloudAPI.resultOptString(sharedata, "frommail");
		String tommail=PCloudAPI.resultOptString(sharedata, "tomail");
		// frommail wins over tomail and sharename over foldername; if both of a pair are absent,
		// the field keeps its PCShareRequest default.
		if (frommail!=null) ret.mail=frommail; else if(tommail!=null) ret.mail=tommail;
		
		String sharename=PCloudAPI.resultOptString(sharedata, "sharename");
		String foldername=PCloudAPI.resultOptString(sharedata, "foldername");
		if (sharename!=null) ret.name=sharename; else if (foldername!=null) ret.name=foldername;
		
		// fromuserid wins over touserid for userid and also sets a provisional ownerId. For
		// example, fromuserid 5 with owneruserid 9 gives userid 5 and ownerId 9, while touserid 7
		// alone gives userid 7 and the owner from the cached user.
		Long fromUserId=PCloudAPI.resultOptLong(sharedata, "fromuserid");
		Long touserid=PCloudAPI.resultOptLong(sharedata, "touserid");
		if (fromUserId!=null) {ret.userid=fromUserId; ret.ownerId=fromUserId;}
		else if (touserid!=null) ret.userid=touserid;
		
		// owneruserid takes priority. Without it, the owner falls back to fromuserid, then to the
		// cached account's user id, so a cached user must exist whenever both fields are absent.
		Long ownerUserId=PCloudAPI.resultOptLong(sharedata, "owneruserid");
		if (ownerUserId!=null) ret.ownerId=ownerUserId;
		else if (fromUserId==null) ret.ownerId=DBHelper.getInstance().getCachedUser().userid;
		
		Long created=PCloudAPI.resultOptLong(sharedata, "created");
		if (created!=null) ret.created=created;
		Long expires=PCloudAPI.resultOptLong(sharedata, "expires");
		if (expires!=null) ret.expires=expires;
		
		ret.isPending=pending;
		ret.isIncoming=incoming;
		
		return ret;
	}
	/**
	 * Builds a PCBAShare whose Long and Boolean setters receive null for absent fields. The shared
	 * time and share name fall back to an empty string instead.
	 */
	public static PCBAShare parseBusinessShare(Object share, Boolean incoming) {
		if(share==null) throw new IllegalArgumentException("No business share provided to the parser");
		
		PCBAShare businessShare = new PCBAShare();
		businessShare.setIncomming(incoming);
		businessShare.setShareId(PCloudAPI.resultOptLong(share, "shareid"));
		businessShare.setFromUserId(PCloudAPI.resultOptLong(share, "fromuserid"));
		businessShare.setFolderownerid(PCloudAPI.resultOptLong(share, "folderownerid"));
		businessShare.setFolderId(PCloudAPI.resultOptLong(share, "folderid"));
		
		String shared = PCloudAPI.resultOptString(share, "shared");
		if(shared!=null) businessShare.setCreated(shared);
		else businessShare.setCreated("");
		
		String shareName = PCloudAPI.resultOptString(share, "sharename");
		if(shareName!=null) businessShare.setShareName(shareName);
		else businessShare.setShareName("");
		
		// The presence of the user key decides the recipient kind. When it is present, touserid
		// and user are copied; otherwise toteamid and team are copied, each possibly null.
		if (PCloudAPI.resultOptBoolean(share, "user")!=null){
			businessShare.setToUserId(PCloudAPI.resultOptLong(share, "touserid"));
			businessShare.setUser(PCloudAPI.resultOptBoolean(share, "user"));
		} else {
			businessShare.setToTeamId(PCloudAPI.resultOptLong(share, "toteamid"));
			businessShare.setTeam(PCloudAPI.resultOptBoolean(share, "team"));
		}
		
		// Permissions sit in their own nested permissions object; when it is missing, none of the
		// permission setters are called.
		@SuppressWarnings("unchecked")
		Hashtable<String, Object> permissions=PCloudAPI.resultOptHashtable(share, "permissions");
		if (permissions!=null){
			businessShare.setCanRead(PCloudAPI.resultOptBoolean(permissions, "canread"));
			businessShare.setCanModify(PCloudAPI.resultOptBoolean(permissions, "canmodify"));
			businessShare.setCanCreate(PCloudAPI.resultOptBoolean(permissions, "cancreate"));
			businessShare.setCanManage(PCloudAPI.resultOptBoolean(permissions, "canmanage"));
			businessShare.setCanDelete(PCloudAPI.resultOptBoolean(permissions, "candelete"));
		}
		
		return businessShare;
	}
}
