package com.jallevo.constants;

import com.jallevo.account.User;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class Plans {

    /**
     * Plan ids are matched against user.planId() with ==. Changing a value changes which users
     * each check below recognises.
     */
    public static final int PCLOUD_UNKNOWN = (-1);
    public static final int PCLOUD_FREE = 0;
    public static final int PCLOUD_500_GB = 1;

    public static final int PCLOUD_2_TB = 3;

    public static final int PCLOUD_100GB = 4;
    public static final int PCLOUD_300GB = 5;


    public static final int PCLOUD_VIVA_500GB = 7;

    public static final int PCLOUD_VIVA_1TB = 8;
    public static final int PCLOUD_VIVA_128_GB = 12;

    public static final int PCLOUD_FAMILY_2TB = 14;
    public static final int PCLOUD_FAMILY_4TB = 15;
    public static final int PCLOUD_CRYPTO = 101;

    public static final int PCLOUD_CUSTOM = 13;

    private Plans() {
    }

    /**
     * @return true if user is not a business user, not on a lifetime 2 TB plan,
     * not on a custom plan and not part of a family plan
     */
    public static boolean canUpgradePlan(User user) {

        // With no user, upgrading is never offered.
        if (user == null) {
            return false;
        }

        // Business users always get false here, whatever their plan id.
        if (!user.businessUser()) {
            // Only a lifetime 2 TB plan blocks upgrading. A non-lifetime 2 TB plan falls through
            // to the custom and family checks.
            if (user.planId() == PCLOUD_2_TB) {
                if (user.premiumLifetime()) {
                    return false;
                }
            }

            return user.planId() != PCLOUD_CUSTOM && !isFamilyUser(user);
        }

        return false;
    }

    /**
     * Days left until the crypto subscription expires, optionally including the grace period.
     */
    private static int daysToExpiration(User user, boolean includeGracePeriod) {

        if (user == null) {
            return 0;
        }

        Date expDate = user.cryptoExpiration();

        // A missing expiration is treated as the epoch. The non-grace result is then 0, and so is
        // the grace result, since epoch plus 30 days is long past.
        if (expDate == null) {
            expDate = new Date(0);
        }

        if (includeGracePeriod) {

            Calendar cal = Calendar.getInstance();
            cal.setTime(expDate);
            // Adds 30 calendar days in the default time zone.
            cal.add(Calendar.DATE, 30); // 30 days grace period

            expDate = cal.getTime();
        }

        Date today = new Date();
        // TimeUnit.convert truncates toward zero and one is then added. A diff of 2.5 days gives
        // 3, -0.5 days gives 1, and -1.5 days gives 0.
        long diff = expDate.getTime() - today.getTime();

        // count the partially elapsed current day as well
        return Math.max(0, (int) TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) + 1);
    }

    public static int getCryptoExpirePeriodLeft(User user) {
        return daysToExpiration(user, false);
    }

    public static int getCryptoGracePeriodLeft(User user) {
        return daysToExpiration(user, true);
    }

    /**
     * Business users can't upgrade their plan directly
     *
     * @return true if bz user
     */
    public static boolean isBusinessUser(User user) {
        if (user != null) {
            return user.businessUser();
        }

        return false;
    }

    public static boolean isCryptoExpired(User user) {
        if (user != null) {
            // A missing expiration counts as expired. A null user counts as not expired.
            return user.cryptoExpiration() == null || new Date().after(user.cryptoExpiration());
        }

        return false;
    }


    /**
     * @return true if is part of family plans
     */
    public static boolean isFamilyUser(User user) {

        if (user != null) {
            return user.familyPlanOptions() != null;
        }

        return false;
    }

    public static boolean isFreeUser(User user) {
        if (user != null) {
            // A business account with plan id 0 is not a free user.
            return user.planId() == PCLOUD_FREE && !user.businessUser();
        }

        return false;
    }

    public static boolean isPremiumVivacomUser(User user) {
        if (user != null) {
            // The 128 GB plan id alone is not enough; a mobile number is also required.
            return user.planId() == PCLOUD_VIVA_128_GB && user.mobileNumber() != null;
        }

        return false;
    }

    /**
     * Returns true if usedQuota is greater than totalQuota
     */
    public static boolean isUserOverQuota(User user) {
        if (user != null) {
            return user.totalQuota() < user.usedQuota();
        }

        return false;
    }
}
