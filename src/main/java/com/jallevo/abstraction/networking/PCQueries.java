/*
 * Builds complete HTTPS GET request URLs for a remote storage API as plain strings, with no shared
 * state. Each public builder rejects a null token and, for most methods, negative ids, then joins
 * its parameters with '&' and hands them with an API method name to buildGetQuery. That helper
 * adds the base address, the method path, the '?' separator and a trailing time-format parameter.
 * Some text values are URL-encoded as UTF-8 and others, such as the token, are appended verbatim.
 */
package com.jallevo.abstraction.networking;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class PCQueries {

	private static final String METHOD_USERINFO = "userinfo";
	private static final String METHOD_LISTFOLDER = "listfolder";
	private static final String METHOD_CREATEFOLDER = "createfolder";
	private static final String METHOD_COPYFILE = "copyfile";
	private static final String METHOD_DELETEFOLDER = "deletefolder";
	private static final String METHOD_GETFILELINK = "getfilelink";
	private static final String METHOD_DELETEFILE = "deletefile";
	private static final String METHOD_DIFF = "diff";
	private static final String METHOD_GETTHUMBLINK = "getthumblink";
	private static final String METHOD_LISTSHARE = "listshares";
	private static final String METHOD_REMOVESHARE = "removeshare";
	private static final String METHOD_CANCELSHARE = "cancelsharerequest";
	private static final String METHOD_SHAREFOLDER = "sharefolder";
	private static final String METHOD_ACCEPTSHARE = "acceptshare";
	private static final String METHOD_DECLINESHARE = "declineshare";
	private static final String METHOD_CHANGESHARE = "changeshare";
	private static final String METHOD_ACCOUNT_LISTSHARE = "account_listshares";
	private static final String METHOD_ACCOUNT_STOPSHARE = "account_stopshare";
	
	/**
	 * Starts with '&' so it joins directly onto the last caller parameter; callers therefore must
	 * not end their params with '&'.
	 */
	private static final String RETURN_TIMESTAMP = "&timeformat=timestamp";
	
	/**
	 * Concatenates base + method + "?" + params + RETURN_TIMESTAMP; e.g. method "listfolder" with
	 * params "auth=T&folderid=0" gives ".../listfolder?auth=T&folderid=0&timeformat=timestamp".
	 */
	private static String buildGetQuery(String method, String params){
		String result = "https://api.jallevo.com/";
		result+=method+"?";
		result+=params+RETURN_TIMESTAMP;
		return result;
	}
	
	/**
	 * Credentials pass through encodeUtf8, so a password like "a&b=c" becomes "a%26b%3Dc" and
	 * cannot split into extra parameters; getauth=1 comes last so nothing trails an '&'.
	 */
	public static String buildLoginQuery(String username, String password) throws IllegalArgumentException{

		if(username == null || password == null){
			throw new IllegalArgumentException("username or password is null");
		}
		
		String params = "";
		params += "username="+encodeUtf8(username)+"&";
		params += "password="+encodeUtf8(password)+"&";
		params += "getauth=1";
		return buildGetQuery(METHOD_USERINFO, params);
	}
	
	/**
	 * Turns the checked UnsupportedEncodingException into an unchecked IllegalArgumentException so
	 * callers need no throws clause; UTF-8 is a charset every Java platform must support, so the
	 * catch is not expected to run.
	 */
	private static String encodeUtf8(String value){
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalArgumentException(e);
		}
	}
	
	/**
	 * Sends only the token, appended as given without encoding.
	 */
	public static String buildUserinfoQuery(String token){
		
		if(token == null){
			throw new IllegalArgumentException("token is null");
		}
		
		String params = "";
		params += "auth="+token;
		
		return buildGetQuery(METHOD_USERINFO, params);
	}
	
	public static String buildListFolderQuery(String token, long folderId){
		
		if(token == null){
			throw new IllegalArgumentException("token is null");
		}
		// Zero is accepted; only values below zero are rejected.
		if(folderId < 0){
			throw new IllegalArgumentException("folderId is negative but should not");
		}
		
		String params = "";
		params += "auth="+token+"&";
		params += "folderid="+folderId;
		
		return buildGetQuery(METHOD_LISTFOLDER, params);
	}
	
	/**
	 * Encodes the name with URLEncoder directly, so the checked exception surfaces through this
	 * method's throws clause rather than being wrapped.
	 */
	public static String buildCreateFolderQuery(String token, long folderId, String folderName) throws UnsupportedEncodingException{
		
		if(token == null){
			throw new IllegalArgumentException("token is null");
		}
		if(folderName == null){
			throw new IllegalArgumentException("folderName is null");
		}
		if(folderId < 0){
			throw new IllegalArgumentException("folderId is negative but should not");
		}
		
		String params = "";
		params += "auth="+token+"&";
		// Encoding keeps spaces and reserved characters in the folder name from breaking the
		// query, e.g. "My Docs" becomes "My+Docs".
		params += "name="+URLEncoder.encode(folderName, "UTF-8")+"&";
		params += "folderid="+folderId;

		return buildGetQuery(METHOD_CREATEFOLDER, params);
	}
	
	public static String buildCopyFileQuery(String token, long fileid, long toFolderId, String toName) throws UnsupportedEncodingException{
		
		// Checks run in order token, name, file id, target folder id; the first failing one
		// decides the exception message.
		if(token == null){
			throw new IllegalArgumentException("token is null");
		}
		if(toName == null){
			throw new IllegalArgumentException("toName is null");
		}
		if(fileid < 0){
			throw new IllegalArgumentException("fileid is negative but should not");
		}
		if(toFolderId < 0){
			throw new IllegalArgumentException("toFolderId is negative but should not");
		}
		
		String params = "";
		params += "auth="+token+"&";
		params += "fileid="+fileid+"&";
		params += "tofolderid="+toFolderId+"&";
		// The target name is the last parameter, so it has no trailing '&'.
		params += "toname="+URLEncoder.encode(toName, "UTF-8");
		return buildGetQuery(METHOD_COPYFILE, params);
	}
	

	public static String buildDeleteFolderQuery(String token, long folderId) throws UnsupportedEncodingException{
		
		if(token == null){
			throw new IllegalArgumentException("token is null");
		}
		if(folderId < 0){
			throw new IllegalArgumentException("folderId is negative but should not");
		}
		
		String params = "";
		params += "auth="+token+"&";
		params += "folderid="+folderId;
		
		return buildGetQuery(METHOD_DELETEFOLDER, params);
	}

	
	/**
	 * Builds the same auth/fileid pair as buildDeleteFileQuery but for the file-link method.
	 */
	public static String buildGetLinkQuery(String token, long fileid) throws UnsupportedEncodingException{
		
		if(token == null){
			throw new IllegalArgumentException("token is null");
		}
		if(fileid < 0){
			throw new IllegalArgumentException("folderId is negative but should not");
		}
		
		String params = "";
		params += "auth="+token+"&";
		params += "fileid="+fileid;
		
		return buildGetQuery(METHOD_GETFILELINK, params);
	}
	
	public static String buildDeleteFileQuery(String token, long fileId) throws UnsupportedEncodingException{
		
		if(token == null){
			throw new IllegalArgumentException("token is null");
		}
		if(fileId < 0){
			throw new IllegalArgumentException("fileId is negative but should not");
		}
		
		String params = "";
		params += "auth="+token+"&";
		params += "fileid="+fileId;
		
		return buildGetQuery(METHOD_DELETEFILE, params);
	}
	
	public static String buildDiffQuery(String token, long diffId, boolean blocking) throws UnsupportedEncodingException{
		
		if(token == null){
			throw new IllegalArgumentException("token is null");
		}
		if(diffId < 0){
			throw new IllegalArgumentException("diffId is negative but should not");
		}
		
		// When blocking is set, "block=1&" opens the parameter list; e.g. blocking true with
		// diffId 7 gives "block=1&auth=T&limit=50&diffid=7".
		String params = "";
		if(blocking){
			params += "block=1&";
		}
		params += "auth="+token+"&";
		// Page size is fixed at 50 here and cannot be chosen by the caller.
		params += "limit=50&";
		params += "diffid="+diffId;
		
		return buildGetQuery(METHOD_DIFF, params);
	}

	public static String buildGetThumbQuery(String token, long fileid, String size) throws UnsupportedEncodingException{
		
		if(token == null){
			throw new IllegalArgumentException("token is null");
		}
		if(fileid < 0){
			throw new IllegalArgumentException("folderId is negative but should not");
		}
		
		String params = "";
		params += "auth="+token+"&";
		params += "fileid="+fileid+"&";
		// The size string is appended as given, without encoding.
		params += "size="+size;
		
		return buildGetQuery(METHOD_GETTHUMBLINK, params);
	}
	
	public static String buildShareFolderQuery(String token, long folderid, String mail, int permissions, String name) throws UnsupportedEncodingException{
		
		if(token == null){
			throw new IllegalArgumentException("token is null");
		}
		if(folderid < 0){
			throw new IllegalArgumentException("folderId is negative but should not");
		}
		
		String params = "";
		params += "auth="+token+"&";
		params += "folderid="+folderid+"&";
		// Mail and name are URL-encoded; permissions is appended as its decimal int value.
		params += "mail="+URLEncoder.encode(mail, "UTF-8")+"&";
		params += "permissions="+permissions+"&";
		params += "name="+URLEncoder.encode(name, "UTF-8");
		
		return buildGetQuery(METHOD_SHAREFOLDER, params);
	}

	public static String buildDeclineShareQuery(String token, long sharerequestid, boolean alwaysPerform) throws UnsupportedEncodingException{
		
		if(token == null){
			throw new IllegalArgumentException("token is null");
		}
		if(sharerequestid < 0){
			throw new IllegalArgumentException("sharerequestid is negative but should not");
		}
		
		String params = "";
		params += "auth="+token+"&";
		params += "sharerequestid="+sharerequestid;
		
		// The flag adds a leading '&' because the preceding sharerequestid parameter has none.
		if(alwaysPerform){
			params+="&block=true";			
		}
		
		return buildGetQuery(METHOD_DECLINESHARE, params);
	}
	
	public static String buildAcceptShareQuery(String token, long sharerequestid, String newName, long target_folder_id, boolean alwaysPerform) throws UnsupportedEncodingException{
		
		if(token == null){
			throw new IllegalArgumentException("token is null");
		}
		if(sharerequestid < 0){
			throw new IllegalArgumentException("sharerequestid is negative but should not");
		}
		
		String params = "";
		params += "auth="+token+"&";
		params += "sharerequestid="+sharerequestid+"&";
		params += "folderid="+target_folder_id+"&";
		params += "name="+URLEncoder.encode(newName, "UTF-8");
		
		// Appends "&always=true" after the encoded name only when requested.
		if(alwaysPerform){
			params+="&always=true";
		}
		
		return buildGetQuery(METHOD_ACCEPTSHARE, params);
	}
	
	public static String buildListSharesQuery(String token){
		
		if(token == null){
			throw new IllegalArgumentException("token is null");
		}
		
		String params = "";
		params += "auth="+token;
		
		return buildGetQuery(METHOD_LISTSHARE, params);
	}
	
	/**
	 * Same parameters as buildListSharesQuery but sent to the account-level share listing method.
	 */
	public static String buildListBASharesQuery(String token){
		
		if(token == null){
			throw new IllegalArgumentException("token is null");
		}
		
		String params = "";
		params += "auth="+token;
		
		return buildGetQuery(METHOD_ACCOUNT_LISTSHARE, params);
	}
	
	/**
	 * No range check on the request id, so a negative value is passed through unchanged.
	 */
	public static String buildCancelSharesQuery(String token, long sharerequestid){
		
		if(token == null){
			throw new IllegalArgumentException("token is null");
		}
		
		String params = "";
		params += "auth="+token+"&";
		params += "sharerequestid="+sharerequestid;
		
		return buildGetQuery(METHOD_CANCELSHARE, params);
	}

	/**
	 * The share id is not range-checked and is appended as given.
	 */
	public static String buildRemoveShareQuery(String token, long share_id){
		
		if(token == null){
			throw new IllegalArgumentException("token is null");
		}
		
		String params = "";
		params += "auth="+token+"&";
		params += "shareid="+share_id;
		
		return buildGetQuery(METHOD_REMOVESHARE, params);
	}
	
	public static String buildChangeShareQuery(String token, long share_id, int permissions){
		
		if(token == null){
			throw new IllegalArgumentException("token is null");
		}
		
		// Permissions precede shareid here; like the other share-id builders, no id range check is
		// made.
		String params = "";
		params += "auth="+token+"&";
		params += "permissions="+permissions+"&";
		params += "shareid="+share_id;
		
		return buildGetQuery(METHOD_CHANGESHARE, params);
	}
}
