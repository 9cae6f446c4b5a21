/*
 * Maps a decoded userinfo reply, held in the inherited response field, onto a new PCUser. The
 * fields userid, email, quota, usedquota and premium are required: if any lookup yields null,
 * parseUser returns null and drops the partly filled user. The fields premiumexpires,
 * emailverified, business, language and cryptosetup are optional and are set only when present;
 * otherwise PCUser keeps its own defaults.
 */
package com.jallevo.abstraction.networking.tasks.userinfo;

import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.holders.PCUser;
import com.jallevo.parsers.BaseBinaryParser;
import com.jallevo.utils.SLog;

public class PCUserInfoBinaryParser extends BaseBinaryParser {
	
	public static final String TAG = PCUserInfoBinaryParser.class.getSimpleName();

	public PCUserInfoBinaryParser(Object json) {
		super(json);
	}
	
	public PCUser parseUser() {
		
		PCUser user = new PCUser();
		
		SLog.d(TAG, "response: " + response);
		
		Long userid = PCloudAPI.resultOptLong(response, "userid");
		if(userid == null) {
			return null;
		}
		// intValue keeps only the low 32 bits, so an id above 2147483647 comes out changed.
		user.userid = userid.intValue();
		
		user.email = PCloudAPI.resultOptString(response, "email");
		if(user.email == null) {
			return null;
		}
		
		Long quota = PCloudAPI.resultOptLong(response, "quota");
		if(quota == null) {
			return null;
		}
		user.quota = quota;
		
		Long usedQuota = PCloudAPI.resultOptLong(response, "usedquota");
		if(usedQuota == null) {
			return null;
		}
		user.usedQuota = usedQuota;

		Boolean premium = PCloudAPI.resultOptBoolean(response, "premium");
		if(premium == null) {
			return null;
		}
		user.premium = premium;

		Long premiumexpires = PCloudAPI.resultOptLong(response, "premiumexpires");
		// The Long is kept as its decimal text, so 12345 becomes "12345".
		if(premiumexpires != null) {
			user.premiumexpires = String.valueOf(premiumexpires);
		}
		
		Boolean emailverified = PCloudAPI.resultOptBoolean(response, "emailverified");
		if(emailverified != null) {
			user.emailverified = emailverified;
		}
		
		Boolean business = PCloudAPI.resultOptBoolean(response, "business");
		if(business != null) {
			user.isBusiness = business;
		}
		
		String lang = PCloudAPI.resultOptString(response, "language");
		if(lang != null) {
			user.lang = lang;
		}
		
		Boolean cryptoSetup = PCloudAPI.resultOptBoolean(response, "cryptosetup");
		if(cryptoSetup != null) {
			user.isCryptoSetup = cryptoSetup;
		}

		return user;
	}

}
