/*
 * Extends AccountEntry with the profile, quota, plan and subscription fields of the signed-in
 * user, so a User can be passed wherever an AccountEntry is taken. id, name and location are
 * declared again with the same signatures as in AccountEntry.
 */
package com.jallevo.account;

import com.jallevo.networking.location.ServiceLocation;

import java.util.Date;

/**
 * The signed-in user's account details, as last read from the server.
 */
public interface User extends AccountEntry {

    long id();

    String name();

    ServiceLocation location();

    String languageCode();

    long totalQuota();

    long usedQuota();

    long freeQuota();

    boolean isVerified();

    int planId();

    boolean businessUser();

    BusinessUser asBusinessUser();

    boolean premiumUser();

    Date premiumExpiration();

    boolean cryptoUser();

    Date cryptoExpiration();

    boolean cryptoIsConfigured();

    FamilyPlanOptions familyPlanOptions();

    String mobileNumber();

    boolean vivaUser();

    boolean premiumLifetime();

    long trashFolderRetentionDays();

    boolean extendedFileHistoryUser();

    Date extendedFileHistoryExpiration();

    boolean collaborationEnabled();
}
