/*
 * Sends a "register" command over a connection from PCloudApiFactory and turns the reply into a
 * success flag. doRegisterQuery fills the instance's params table with the account fields, fixed
 * flags, the optional campaign and media-source values and an optional ref, then returns the raw
 * reply. It returns null when it catches an UnknownHostException, IOException or
 * IllegalArgumentException. parseResponse takes that reply and wraps it in a
 * PCRegisterBinaryParser, which reports success or handles the error.
 */
package com.jallevo.library.networking.task.registration;

import com.jallevo.library.BaseApplication;
import com.jallevo.library.R;
import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.library.networking.api.PCloudApiFactory;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Builds and sends the register query and parses its response.
 */
public class PCRegisterSetup {

	/**
	 * An instance field, so keys put by one doRegisterQuery call stay in the table for the next
	 * call on the same object.
	 */
	protected Hashtable<String, Object> params = new Hashtable<String, Object>();

	public PCRegisterSetup() {
		
	}
	/**
	 * Executes the register query and returns the response
	 * @param mail
	 * @param password
	 * @param language
	 */
	public Object doRegisterQuery(String mail, String password, String language, String deviceInfo, String afCampaign, String afMediaSource) throws IllegalArgumentException{
		// Stays null if any of the caught exceptions is thrown before sendCommand returns.
		Object response = null;
		try {
			PCloudAPI conn = PCloudApiFactory.makeApiConnection();
			// Hashtable rejects null values, so a null mail, password, language or deviceInfo
			// throws NullPointerException here, and that exception is not caught below.
			params.put("mail", mail);
			params.put("password", password);
			params.put("language", language);
			params.put("termsaccepted", "yes");
			params.put("os", 1);
			params.put("device", deviceInfo);
			// The optional values are put only when non-null, because Hashtable would throw on a
			// null value.
			if(afCampaign != null){
				params.put("af_campaign", afCampaign);
			}
			if(afMediaSource != null){
				params.put("af_mediasource", afMediaSource);
			}					

			params.put("timeformat", "timestamp");
			ensureRefNumber(params);

			SLog.d("language", language);
			response = conn.sendCommand("register", params);

		} catch (UnknownHostException ex) {
			Logger.getLogger(PCRegisterSetup.class.getName()).log(Level.SEVERE, null, ex);
		} catch (IOException ex) {
			Logger.getLogger(PCRegisterSetup.class.getName()).log(Level.SEVERE, null, ex);
		}catch (IllegalArgumentException e){
			SLog.e("Register Setup", e.getMessage());
		}
		return response;
	}

	private void ensureRefNumber(Hashtable<String, Object> params) {
		int ref = BaseApplication.getInstance().getResources().getInteger(R.integer.pcloud_admin_ref);
		// A configured value of -1 means no ref key is sent at all.
		if(ref!=-1)params.put("ref", ref);
	}

	/**
	 * Parse the query response 
	 * @param response
	 */
	public boolean parseResponse(Object response){
		// Stays true unless the parser reports failure, in which case handleError runs first and
		// then false is returned.
		boolean requestIsSuccessfull = true;
		PCRegisterBinaryParser parser = new PCRegisterBinaryParser(response);
		if (!parser.isQuerySuccesfull()) {
			parser.handleError();
			requestIsSuccessfull = false;
		}
		return requestIsSuccessfull;
	}

}
