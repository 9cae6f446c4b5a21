/*
 * Builds and sends the register command and checks its reply. The request carries the email,
 * password and language, accepted terms, a comma-separated device description, optional campaign
 * and media-source fields and an optional referral number read from resources. The query returns
 * the raw reply, or null after a logged error. parseResponse reduces that reply to a success flag.
 */
package com.jallevo.abstraction.networking.tasks.registration;

import android.app.Activity;
import android.os.Build;

import com.jallevo.MyApplication;
import com.jallevo.R;
import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PCRegisterSetup {	
	public Activity act;

	public PCRegisterSetup(final Activity act){
		this.act = act;
	}

	/**
	 * Shorthand overload that always asks for timestamp-format times.
	 */
	public Object doRegisterQuery(
			final String email,
			final String password,
			final String language,
			final String campaignName,
			final String mediaSource
			){
		return doRegisterQuery(
				email,
				password,
				language,
				campaignName,
				mediaSource,
				true
				);
	}

	public Object doRegisterQuery(
			final String email,
			final String password,
			final String language,
			final String campaignName,
			final String mediaSource,
			final boolean unixTimestamp
			) throws IllegalArgumentException {
		Object result = null;
		try {
			PCloudAPI conn = new PCloudAPI();

			Hashtable<String, Object> params = new Hashtable<String, Object>();
			params.put("mail", email);
			params.put("password", password);	
			params.put("language", language);
			params.put("termsaccepted", "yes");	
			params.put("os", 1);
			// Yields manufacturer, model, release, SDK level and the fixed text 1.11.01, joined by
			// commas.
			StringBuilder builder = new StringBuilder("");
			builder.append(Build.MANUFACTURER).append(",")
			.append(Build.MODEL).append(",")
			.append(Build.VERSION.RELEASE).append(",")
			.append(Build.VERSION.SDK_INT).append(",")
			.append("1.11.01");
			params.put("device", builder.toString());
			// Each optional field is added only when it is non-null, and the two checks are
			// independent, so either, both or neither can be sent.
			if(campaignName!=null){
				params.put("af_campaign", campaignName);
			} if(mediaSource!=null){
				params.put("af_mediasource", mediaSource);
			}

			if(unixTimestamp){
				params.put("timeformat", "timestamp");
			} 
			
			// Must run before sendCommand so the referral number is part of the request.
			ensureRefNumber(params);
			
			SLog.d("language", language);
			result = conn.sendCommand(
					"register",
					params
					);
		} catch (UnknownHostException ex) {
			Logger.getLogger(PCRegisterSetup.class.getName()).log(Level.SEVERE, null, ex);
		} catch (IOException ex) {
			Logger.getLogger(PCRegisterSetup.class.getName()).log(Level.SEVERE, null, ex);
		} catch (IllegalArgumentException e){
			SLog.e("Register Setup", e.getMessage());
		}

		return result;
	}
	
	/**
	 * A resource value of -1 means no ref parameter is sent.
	 */
	private void ensureRefNumber(Hashtable<String, Object> params){
		int refNumber = MyApplication.getInstance().getResources().getInteger(R.integer.pcloud_admin_ref); 
		if(refNumber != -1){
			params.put("ref", refNumber);
		}
	}

	/**
	 * On failure, handleError runs before false is returned. No details of the new account are
	 * extracted.
	 */
	public boolean parseResponse(final Object result){
		PCRegisterBinaryParser response = new PCRegisterBinaryParser(result);
		if(!response.isQuerySuccesfull()){
			response.handleError();
			return false;
		} else {
			return true;
		}
	}
}
