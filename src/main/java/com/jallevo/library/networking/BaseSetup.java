/*
 * Serves as the base for a single API command. Subclasses supply the command name and a parser,
 * while this class collects request parameters and sends them through a PCloudAPI connection. If
 * no connection was given, it creates one lazily from the factory on the first query. Constructors
 * seed either an auth token or a username and password, each together with the
 * timeformat=timestamp pair.
 */
package com.jallevo.library.networking;

import com.jallevo.database.DBHelper;
import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.library.networking.api.PCloudApiFactory;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

import static com.jallevo.library.networking.api.ApiConstants.KEY_AUTH;
import static com.jallevo.library.networking.api.ApiConstants.KEY_PASSWORD;
import static com.jallevo.library.networking.api.ApiConstants.KEY_TIMEFORMAT;
import static com.jallevo.library.networking.api.ApiConstants.KEY_USERNAME;
import static com.jallevo.library.networking.api.ApiConstants.PARAM_TIMESTAMP;

@SuppressWarnings("unchecked")
public abstract class BaseSetup<T> {

	protected static final String KEY_ERROR = "error";
	protected static final String KEY_RESULT = "result";
	private PCloudAPI binapi;
	private Hashtable<String, Object> params;

	public BaseSetup() {
		// Uses the access token stored by DBHelper.
		this(DBHelper.getInstance().getAccessToken());
	}

	public BaseSetup(String AccessToken, PCloudAPI binapi) {
		params = new Hashtable<String, Object>();
		this.binapi = binapi;

		// Hashtable rejects null values, so a missing token is sent as an empty string instead of
		// throwing from addParam.
		if (AccessToken == null) {
			AccessToken = "";
		}
		addParam(KEY_AUTH, AccessToken);
		addParam(KEY_TIMEFORMAT, PARAM_TIMESTAMP);
	}


	/**
	 * username and password must be non-null, because Hashtable.put throws on a null value.
	 */
	public BaseSetup(String username, String password, PCloudAPI binapi){
		this.params = new Hashtable<>();
		this.binapi = binapi;

		addParam(KEY_USERNAME, username);
		addParam(KEY_PASSWORD, password);
		addParam(KEY_TIMEFORMAT, PARAM_TIMESTAMP);
	}
	
	public BaseSetup(String AccessToken) {
		this(AccessToken, (PCloudAPI) null);
	}
	
	public BaseSetup(String username, String password){
		this(username, password, null);
	}

	/**
	 * Performs an actual credentials based request to the pCloud API on the current thread.
	 * 
	 * @return The answer
	 */
	public T doQuery() {
		// Returns null when the call throws an IOException or an IllegalArgumentException; both
		// are only logged. Whatever the server returns, including error responses, is handed to
		// parseResponse unchanged.
		T result = null;
		try {
			if (binapi == null) {
				binapi = PCloudApiFactory.makeApiConnection();
			}

			Object ApiResult = binapi.sendCommand(getCommand(), params);
			//todo maybe should check for error?
			result = parseResponse(ApiResult);
			
		} catch (IOException ex) {
			Logger.getLogger(getClass().getSimpleName()).log(Level.SEVERE, null, ex);
		}
		catch(IllegalArgumentException ex){
			SLog.e(this.getClass().getSimpleName(), ex.getMessage());
		}
		
			return result;
	}

	/**
	 * Performs an actual credentials based request to the pCloud API on the current thread, and
	 * throws an {@link IOException}.
	 *
	 * @return The answer
	 */
	public T doQueryChecked() throws IOException {
		// Same flow as doQuery, but IOException and any runtime exception reach the caller.
		if (binapi == null) {
			binapi = PCloudApiFactory.makeApiConnection();
		}

		Object ApiResult = binapi.sendCommand(getCommand(), params);
		//todo maybe should check for error?
		return parseResponse(ApiResult);
	}
	
	/**
	 * Adding a key that is already present replaces its earlier value, and a null key or value
	 * throws.
	 */
	public void addParam(String key, Object value) {
		params.put(key, value);
	}
	
	protected abstract String getCommand();

	protected abstract T parseResponse(Object apiResult);
}
