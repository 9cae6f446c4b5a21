/*
 * Holds a user account's profile, quota and crypto subscription state, parsed from an API response
 * by parseUser. Five keys are required and the rest are optional: a missing required key makes
 * parseUser return null, while a missing optional key keeps the default set by the constructor.
 * The expiry helpers treat cryptoExpires as seconds since the epoch.
 */
package com.jallevo.holders;

import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.abstraction.networking.PCloudAPIDebug;
import com.jallevo.utils.SLog;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class PCUser implements Serializable {
	public String email;
	public int userid;
	public boolean premium;
	public boolean emailverified;
	public String premiumexpires;
	public long cryptoExpires;
	public long quota = 0;
	public long usedQuota = 0;
	public String lang;
	public Boolean isCryptoSetup;
	public Boolean isCryptoSubscribed;
	public boolean isBusiness;

	private final static String TAG = "PCUser";

	/**
	 * These defaults are what parseUser leaves in place for optional keys the response lacks; for
	 * example, lang stays "en".
	 */
	public PCUser(){
		premiumexpires = null;
		quota = 0;
		usedQuota = 0;
		lang = "en";
		isCryptoSetup = false;
		isCryptoSubscribed = false;
		isBusiness = false;
	}
	
	/**
	 * Each step runs only while result is non-null, so the first missing required key (userid,
	 * email, quota, usedquota or premium) logs an error and every later step is skipped.
	 */
	public static PCUser parseUser(final Object userdata) {
		PCloudAPIDebug.print(userdata);
		PCUser result = new PCUser();
		Long existValue = PCloudAPI.resultOptLong(userdata, "userid");
		if(existValue==null){
			SLog.e(TAG, "userid is null");
			result = null;
		}else{
			// Unboxes and then narrows to int, so ids beyond the int range wrap.
			result.userid = (int) (long) existValue;
		}
		if(result!=null){
			result.email = PCloudAPI.resultOptString(userdata, "email");
			if(result.email==null){
				SLog.e(TAG, "email is null");
				result = null;
			}
		}
		if(result!=null){
			existValue = PCloudAPI.resultOptLong(userdata, "quota");
			if(existValue==null){
				SLog.e(TAG, "quota is null");
				result = null;
			}else{
				result.quota = existValue;
			}
		}
		if(result!=null){
			existValue = PCloudAPI.resultOptLong(userdata, "usedquota");
			if(existValue==null){
				SLog.e(TAG, "usedQuota is null");
				result = null;
			}else{
				result.usedQuota = existValue;
			}
		}
		if(result!=null){
			Boolean existValue1 = PCloudAPI.resultOptBoolean(userdata,
                    "premium");

			if(existValue1==null){
				SLog.e(TAG, "premium is null");
				result = null;
			}else{
				result.premium = existValue1;
			}
		}

		if(result!=null){

			Long premiumExpires = PCloudAPI.resultOptLong(userdata,
					"premiumexpires");
			if(premiumExpires!=null){
				// Stored as the decimal string of the number; for example, 12345 becomes "12345".
				result.premiumexpires = String.valueOf(premiumExpires);
			}
		}

		if(result!=null){
			Boolean emailVerified = PCloudAPI.resultOptBoolean(userdata,
					"emailverified");
			if(emailVerified!=null){
				result.emailverified = emailVerified;
			}
		}
		
		if(result!=null){
			String lang = PCloudAPI.resultOptString(userdata,
					"language");
			if(lang!=null){
				result.lang = lang;
			}
		}


		if(result!=null){
			Boolean isBusiness = PCloudAPI.resultOptBoolean(userdata,
					"business");
			// Only a true value is copied; because the field starts false, a false value and an
			// absent key give the same result.
			if(isBusiness!=null && isBusiness == true){
				result.isBusiness = isBusiness;
			}
		}
		
		if(result!=null) {
			Boolean isCryptoSetup = PCloudAPI.resultOptBoolean(userdata,
					"cryptosetup");

			// As with business, only true is copied over the false default.
			if (isCryptoSetup != null && isCryptoSetup == true) {
				result.isCryptoSetup = isCryptoSetup;
			}
		}

		if(result!=null) {
			Boolean isCryptoSubscribed = PCloudAPI.resultOptBoolean(userdata,
					"cryptosubscription");

			// Unlike the two flags above, a present false is copied as well, which matches the
			// constructor default anyway.
			if (isCryptoSubscribed != null) {
				result.isCryptoSubscribed = isCryptoSubscribed;
			}
		}

		if(result!=null){
			Long cryptoExpires = PCloudAPI.resultOptLong(userdata,
					"cryptoexpires");
			if(cryptoExpires!=null){
				result.cryptoExpires = cryptoExpires;
			}
		}

		return result;
	}
	
	/**
	 * cryptoExpires is in seconds and is scaled to milliseconds; with the default 0 the expiry is
	 * the epoch, so this reports expired.
	 */
	public boolean isCryptoExpired(){
		Date todayDate = new Date();

		Date expireDate = new Date(cryptoExpires*1000);

		return todayDate.after(expireDate);
	}

	public long daysToExpiration(){
		Date todayDate = new Date();

		Date expireDate = new Date(cryptoExpires*1000);

		long diff = expireDate.getTime() - todayDate.getTime();
		// DAYS.convert truncates toward zero before the +1: 36 hours left gives 1 + 1 = 2, 12
		// hours left gives 1, and 12 hours past expiry also gives 1.
		return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)+1;
	}

	public long gracePeriodInDays(){
		Date expireDate = new Date(cryptoExpires*1000);
		Calendar c = Calendar.getInstance();
		c.setTime(expireDate);
		// Adds 30 calendar days to the expiry in the default time zone to find the end of the
		// grace period, then counts days with the same truncate-and-add-one rule as
		// daysToExpiration.
		c.add(Calendar.DATE, 30);
		Date endGracePeriodDate = c.getTime();

		Date todayDate = new Date();

		long diff = endGracePeriodDate.getTime() - todayDate.getTime();
		return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)+1;
	}


	@Override
	public String toString() {
		return "PCUser{" +
				"email='" + email + '\'' +
				", userid=" + userid +
				", premium=" + premium +
				", emailverified=" + emailverified +
				", premiumexpires='" + premiumexpires + '\'' +
				", cryptoExpires=" + cryptoExpires +
				", quota=" + quota +
				", usedQuota=" + usedQuota +
				", lang='" + lang + '\'' +
				", isCryptoSetup=" + isCryptoSetup +
				", isCryptoSubscribed=" + isCryptoSubscribed +
				", isBusiness=" + isBusiness +
				'}';
	}
}
