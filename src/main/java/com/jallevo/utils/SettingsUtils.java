/*
 * Stores per-user boolean options as bits of one int, saved in a private preferences file with the
 * user ID as key. It also holds two global values: a locale code and a business flag. Each setter
 * reads the current mask, raises or lowers one bit, and commits synchronously, leaving the other
 * bits unchanged.
 */
package com.jallevo.utils;

import android.content.SharedPreferences;

import com.jallevo.MainApplication;
import android.content.Context;

public class SettingsUtils {

    /**
     * Each flag is a distinct power of two so flags can share one mask; a further flag would take
     * the next unused bit, 0x20.
     */
    private static final int BIT_AUTO_UPLOAD = 0x1;
    private static final int BIT_USE_MOBILE = 0x2;
    private static final int BIT_SHOW_SYSTEM = 0x4;
    private static final int BIT_PASS_PROTECT = 0x8;
    private static final int BIT_DONT_SHOW_THIRD_PARTY_ALERT = 0x10;

    public static SharedPreferences getSettings() {
        return MainApplication.getInstance().getSharedPreferences("PCloudSPref", Context.MODE_PRIVATE);
    }

    public static int getOptionsForUser(String userId) {
        // A user with no stored mask reads as 0, so every option reports false.
        return getSettings().getInt(userId, 0);
    }

    public static boolean isAutoUploadEnabled(String userId) {
        return checkBit(userId, BIT_AUTO_UPLOAD);
    }

    public static void setAutoUploadEnabled(String userId, boolean isEnabled) {
        // Example: with mask 0x6, enabling gives 0x6 | 0x1 = 0x7; disabling from 0x7 gives 0x7 &
        // ~0x1 = 0x6.
        getSettings().edit().putInt(userId, toggleBit(isEnabled, getOptionsForUser(userId), BIT_AUTO_UPLOAD)).commit();
    }

    public static boolean useMobileData(String userId) {
        return checkBit(userId, BIT_USE_MOBILE);
    }
    
    public static void setUseMobileData(String userId, boolean isEnabled) {
        getSettings().edit().putInt(userId, toggleBit(isEnabled, getOptionsForUser(userId), BIT_USE_MOBILE)).commit();
    }
    
    public static boolean showSystemFiles(String userId) {
        return checkBit(userId, BIT_SHOW_SYSTEM);
    }
    
    public static void setShowSystemFiles(String userId, boolean isEnabled) {
        getSettings().edit().putInt(userId, toggleBit(isEnabled, getOptionsForUser(userId), BIT_SHOW_SYSTEM)).commit();
    }
    
	public static boolean isPasswordProtectEnabled(String userId) {		
		return checkBit(userId, BIT_PASS_PROTECT);
	}
	
	public static void setPasswordProtected(String userId, boolean isEnabled) {
	  	getSettings().edit().putInt(userId, toggleBit(isEnabled, getOptionsForUser(userId), BIT_PASS_PROTECT)).commit();
	}
	
	public static void setDontShowThirdPartyAlert(String userId, boolean dontShowThirdPartyAlert) {
        getSettings().edit().putInt(userId, toggleBit(dontShowThirdPartyAlert, getOptionsForUser(userId), BIT_DONT_SHOW_THIRD_PARTY_ALERT)).commit();
	}

    public static boolean getDontShowThirdPartyAlert(String userId) {
        return checkBit(userId, BIT_DONT_SHOW_THIRD_PARTY_ALERT);
    }
		
    private static boolean checkBit(String userId, int bit) {
        // Comparing against the bit itself rather than nonzero gives the same result for the
        // single-bit constants used here.
        return (getOptionsForUser(userId) & bit) == bit;
    }

    private static int toggleBit(boolean isRaised, int options, int bit) {
        return isRaised ? raiseBit(options, bit) : lowerBit(options, bit);
    }

    private static int raiseBit(int options, int bit) {
        return options | bit;
    }

    private static int lowerBit(int options, int bit) {
        return options & ~bit;
    }

    public static boolean isLocaleFarsi() {
        String localeCode = getSettings().getString("PcloudLocl", null);
        // Only a stored code equal to fa, ignoring case, counts; a missing key yields null and
        // therefore false.
        if (localeCode != null && localeCode.equalsIgnoreCase("fa")) {
            return true;
        }
        return false;
    }

    /**
     * Stored under one fixed key, so unlike the option bits this value is shared by all users.
     */
    public static void setIsBusiness(boolean isbusiness) {
        getSettings().edit().putBoolean("isBusiness", isbusiness).commit();
    }

    public static boolean isBusinessAccount() {
        return getSettings().getBoolean("isBusiness", false);
    }
}
