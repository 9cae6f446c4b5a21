/*
 * Carries one account's details: email, id, quota use, premium and crypto state, plan, language
 * and phone number. parseUser builds an instance from an API result and rejects it when any of
 * five required keys is missing. The User constructor and toUserInfo convert to and from the
 * account types, keeping expiry times here as whole seconds and there as Date objects. Equality
 * compares every field, while the hash uses only the user id.
 */
package com.jallevo.model;

import android.support.annotation.NonNull;

import com.jallevo.account.User;
import com.jallevo.account.UserInfo;
import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.abstraction.networking.PCloudAPIDebug;
import com.jallevo.utils.SLog;

import java.io.Serializable;
import java.util.Date;

public class PCUser implements Serializable{
	
	private static final String TAG = "PCUser";

	public String email;
	public int userid;
	public boolean premium;
	public boolean emailverified;
	/**
	 * Expiry held as a decimal string of seconds; toUserInfo turns "0" into no expiry date.
	 */
	public String premiumexpires = "0";
	/**
	 * Seconds, with 0 becoming a null date in toUserInfo.
	 */
	public long cryptoExpires;
	public long quota = 0;
	public long usedQuota = 0;
	public String lang = "en";
	public Boolean isCryptoSetup = false;
	public Boolean isCryptoSubscribed = false;
	public boolean isBusiness = false;
	public int plan;
	public String msisdn;

	/**
	 * Logs and returns null when userid, email, quota, usedquota or premium is absent. Every other
	 * key is optional and leaves its field at the default when missing, except msisdn, which takes
	 * whatever resultOptString returns.
	 */
	public static PCUser parseUser(Object result) {

		PCloudAPIDebug.print(result);

		Long longVal;
		Boolean boolVal;
		String stringVal;

		PCUser user = new PCUser();

		longVal = PCloudAPI.resultOptLong(result, "userid");
		if (longVal == null) {
			SLog.e(TAG, "userid is null");
			return null;
		}
		user.userid = (int) longVal.longValue();

		stringVal = PCloudAPI.resultOptString(result, "email");
		if (stringVal == null) {
			SLog.e(TAG, "email is null");
			return null;
		}
		user.email = stringVal;

		longVal = PCloudAPI.resultOptLong(result, "quota");
		if (longVal == null) {
			SLog.e(TAG, "quota is null");
			return null;
		}
		user.quota = longVal;

		longVal = PCloudAPI.resultOptLong(result, "usedquota");
		if (longVal == null) {
			SLog.e(TAG, "usedQuota is null");
			return null;
		}
		user.usedQuota = longVal;

		boolVal = PCloudAPI.resultOptBoolean(result, "premium");
		if (boolVal == null) {
			SLog.e(TAG, "premium is null");
			return null;
		}
		user.premium = boolVal;

		// Stored as the string form of the number, so 1500 becomes "1500"; when the key is absent
		// the field stays "0".
		longVal = PCloudAPI.resultOptLong(result, "premiumexpires");
		if (longVal != null) {
			user.premiumexpires = String.valueOf(longVal);
		}

		boolVal = PCloudAPI.resultOptBoolean(result, "emailverified");
		if (boolVal != null) {
			user.emailverified = boolVal;
		}

		stringVal = PCloudAPI.resultOptString(result, "language");
		if (stringVal != null) {
			user.lang = stringVal;
		}

		// Only a true value is written; because the field starts false, a false value and an
		// absent key both leave it false.
		boolVal = PCloudAPI.resultOptBoolean(result, "business");
		if (boolVal != null) {
			if (boolVal) {
				user.isBusiness = boolVal;
			}
		}

		boolVal = PCloudAPI.resultOptBoolean(result, "cryptosetup");
		if (boolVal != null) {
			if (boolVal) {
				user.isCryptoSetup = boolVal;
			}
		}

		boolVal = PCloudAPI.resultOptBoolean(result, "cryptosubscription");
		if (boolVal != null) {
			user.isCryptoSubscribed = boolVal;
		}

		longVal = PCloudAPI.resultOptLong(result, "cryptoexpires");
		if (longVal != null) {
			user.cryptoExpires = longVal;
		}

		longVal = PCloudAPI.resultOptLong(result, "plan");
		if (longVal != null) {
			user.plan = (int)longVal.longValue();
		}

		user.msisdn = PCloudAPI.resultOptString(result, "msisdn");

		return user;
	}
	
	/**
	 * Treats premiumexpires as seconds, scales it to milliseconds and compares the result with the
	 * current clock. Example: the default "0" gives the epoch itself, so it reads as expired. A
	 * string that is not a number makes Long.valueOf throw NumberFormatException.
	 */
	public boolean isPremiumExpired() {
		Date exp = new Date(Long.valueOf(this.premiumexpires).longValue() * 1000);
		Date now = new Date();
		return now.after(exp);
	}

	/**
	 * Compares all fourteen fields; boxed Booleans and strings are compared with equals, and two
	 * nulls count as equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		PCUser pcUser = (PCUser) o;

		if (userid != pcUser.userid) return false;
		if (premium != pcUser.premium) return false;
		if (emailverified != pcUser.emailverified) return false;
		if (cryptoExpires != pcUser.cryptoExpires) return false;
		if (quota != pcUser.quota) return false;
		if (usedQuota != pcUser.usedQuota) return false;
		if (isBusiness != pcUser.isBusiness) return false;
		if (plan != pcUser.plan) return false;
		if (email != null ? !email.equals(pcUser.email) : pcUser.email != null) return false;
		if (premiumexpires != null ? !premiumexpires.equals(pcUser.premiumexpires) : pcUser.premiumexpires != null)
			return false;
		if (lang != null ? !lang.equals(pcUser.lang) : pcUser.lang != null) return false;
		if (isCryptoSetup != null ? !isCryptoSetup.equals(pcUser.isCryptoSetup) : pcUser.isCryptoSetup != null)
			return false;
		if (isCryptoSubscribed != null ? !isCryptoSubscribed.equals(pcUser.isCryptoSubscribed) : pcUser.isCryptoSubscribed != null)
			return false;
		return msisdn != null ? msisdn.equals(pcUser.msisdn) : pcUser.msisdn == null;

	}

	/**
	 * Uses userid alone, which stays consistent with equals because equal users always share the
	 * same id.
	 */
	@Override
	public int hashCode() {
		return userid;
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
				", plan=" + plan +
				", msisdn='" + msisdn + '\'' +
				'}';
	}

	/**
	 * Divides expiry dates by 1000 to get the seconds that isPremiumExpired and toUserInfo expect;
	 * a null date becomes "0" or 0. Example: 5999 ms becomes "5", dropping the fraction.
	 */
	public PCUser(@NonNull User user){
		this.email = user.name();
		this.userid = (int) user.id();
		this.premium = user.premiumUser();
		this.emailverified = user.isVerified();
		Date premiumDate = user.premiumExpiration();
		this.premiumexpires = premiumDate == null ? "0" : String.valueOf(premiumDate.getTime() / 1000);
		Date cryptoDate = user.cryptoExpiration();
		this.cryptoExpires = cryptoDate == null ? 0 : cryptoDate.getTime() / 1000;
		this.quota = user.totalQuota();
		this.usedQuota = user.usedQuota();
		this.lang = user.languageCode();
		this.isCryptoSetup = user.cryptoIsConfigured();
		this.isCryptoSubscribed = user.cryptoUser();
		this.isBusiness = user.businessUser();
		this.plan = user.planId();
		this.msisdn = user.mobileNumber();
	}

	/**
	 * Reverses the constructor's conversion: "0" and 0 become null dates, other values are
	 * multiplied by 1000, and a null isCryptoSubscribed becomes false. Example: "5" yields a Date
	 * at 5000 ms. A non-numeric premiumexpires makes Long.parseLong throw.
	 */
	public UserInfo toUserInfo(){
		return new UserInfo(
				userid,
				email,
				plan,
				quota,
				usedQuota,
				lang,
				emailverified,
				premium,
				premiumexpires.equals("0") ? null : new Date(Long.parseLong(premiumexpires) * 1000),
				cryptoExpires == 0 ? null : new Date(cryptoExpires * 1000),
				isCryptoSetup,
				isCryptoSubscribed == null ? false : isCryptoSubscribed,
				isBusiness,
				msisdn
		);
	}

	/**
	 * Leaves every field at its declared default; parseUser starts from this state.
	 */
	public PCUser() {
		super();
	}

}
