package com.jallevo.account;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

/**
 * Contains the {@code plan_id} of the default pCloud plans, and provider various helper functions
 * for plan-specific logic.
 */
public final class Plans {

    /**
     * Quota in terabytes at or above which a lifetime premium user cannot upgrade their plan.
     */
    public static final float MAXIMUM_QUOTA_TB = 17.5f;

    /**
     * Not every id below is in getHandledPCloudPlans. Those left out, such as PCLOUD_100GB,
     * PCLOUD_VIVA_1TB or PCLOUD_CUSTOM, count as custom in isCustomPlan.
     */
    public static final int PCLOUD_FREE = 0;

    public static final int PCLOUD_500_GB = 1;

    public static final int PCLOUD_2_TB = 3;
    public static final int PCLOUD_100GB = 4;
    public static final int PCLOUD_300GB = 5;

    public static final int PCLOUD_VIVA_500GB = 7;
    public static final int PCLOUD_VIVA_1TB = 8;

    public static final int PCLOUD_3_TB = 9;
    public static final int PCLOUD_10_TB = 10;
    public static final int PCLOUD_5_TB = 11;
    public static final int PCLOUD_VIVA_128_GB = 12;

    public static final int PCLOUD_CUSTOM = 13;

    public static final int PCLOUD_FAMILY_2TB = 14;
    public static final int PCLOUD_FAMILY_CUSTOM = 15;

    public static final int PCLOUD_FAMILY_4TB = 18;
    public static final int PCLOUD_FAMILY_10TB = 19;
    public static final int PCLOUD_LITE_100GB = 20;
    public static final int PCLOUD_1_TB = 21;
    public static final int PCLOUD_FAMILY_5TB = 22;

    /**
     * This id is not in getHandledPCloudPlans, so isCustomPlan(PCLOUD_UNKNOWN) returns true.
     */
    public static final int PCLOUD_UNKNOWN = -1;

    /**
     * Add-on ids start at 101. Crypto, file history, relocation and link traffic are in the
     * handled list; the two password ids are not.
     */
    public static final int PCLOUD_CRYPTO = 101;
    public static final int PCLOUD_EXTENDED_FILE_HISTORY = 111;
    public static final int PCLOUD_RELOCATION = 112;
    public static final int PCLOUD_EXTRA_LINK_TRAFFIC = 113;
    public static final int PASSWORDS = 130;
    public static final int PASSWORDS_FAMILY = 131;

    public static final Plans INSTANCE = new Plans();

    private Plans() {
    }

    private static float bytesToTerabytes(long bytes) {
        // Divides by 1024^4 = 1,099,511,627,776. The first three factors still fit in an int
        // (2^30) before the long factor widens the product. For example, 19,241,453,486,080 bytes
        // gives exactly 17.5.
        return (float) bytes / (1024 * 1024 * 1024 * 1024L);
    }

    /**
     * Calculates how many days are left to the crypto expiration date. If the {@link User} instance
     * is null or it has no expiration date zero days will be returned.
     *
     * @param includeRenewalGracePeriod whether or not to include the 30 day renewal grace period
     * @return the days to the expiration date or zero.
     */
    private static int daysToExpiration(User user, boolean includeRenewalGracePeriod) {
        if (user == null) {
            return 0;
        }
        Date expirationDate = user.cryptoExpiration();
        if (expirationDate == null) {
            // A missing expiration is read as the epoch, so the difference is far negative even
            // with the grace period, and the result clamps to zero.
            expirationDate = new Date(0);
        }
        if (includeRenewalGracePeriod) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(expirationDate);
            cal.add(Calendar.DAY_OF_MONTH, 30);
            expirationDate = cal.getTime();
        }
        Date now = new Date();
        
        long diff = expirationDate.getTime() - now.getTime();
        // convert truncates toward zero, and the +1 counts the current partial day. For example,
        // 36 hours left gives 1 + 1 = 2, and 30 hours past gives -1 + 1 = 0.
        int daysLeft = (int) TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) + 1;
        // Keeps the result at zero or above once the deadline has passed.
        return RangesKt.coerceAtLeast(0, daysLeft);
    }

    /**
     * Determines if a {@link User} has a {@code Business} plan, as reported by
     * {@code User.businessUser()}.
     */
    public static boolean isBusinessUser(User user) {
        return user != null && user.businessUser();
    }

    /**
     * A pCloud plan is considered to be `Custom` in case is it not part of the catalog of plans
     * that are handled in the Android app.
     */
    public static boolean isCustomPlan(int plan) {
        return !getHandledPCloudPlans().contains(plan);
    }

    /**
     * Determines whether a {@link User} has family plan options.
     */
    public static boolean isFamilyUser(User user) {
        // Only the presence of family plan options counts here; planId is not checked.
        return (user != null ? user.familyPlanOptions() : null) != null;
    }

    /**
     * Checks whether a user is currently over their quota.
     */
    public static boolean isUserOverQuota(User user) {
        // Equal used and total quota is not over quota.
        return user != null && user.totalQuota() < user.usedQuota();
    }

    /**
     * Determines whether a {@link User} has a "Free" pCloud plan, and the account is not
     * a {@link #isBusinessUser(User) business} account.
     *
     * @return true if the {@link User} has a free account, false otherwise.
     */
    public static boolean isFreeUser(User user) {
        return user != null && user.planId() == PCLOUD_FREE && !user.businessUser();
    }

    /**
     * Determines whether a {@link User} has the "Free" plan and a mobile number set.
     *
     * @return true if the user has the "Free" plan with the mobile number set.
     */
    public static boolean isBasicVivacomUser(User user) {
        // Unlike isFreeUser, this does not exclude business accounts.
        return user != null && user.planId() == PCLOUD_FREE && user.mobileNumber() != null;
    }

    /**
     * Determines whether a {@link User} has the {@link #PCLOUD_VIVA_128_GB} plan and a mobile
     * number set.
     *
     * @return true if the user has the 128 GB plan with the mobile number set.
     */
    public static boolean isPremiumVivacomUser(User user) {
        return user != null && user.planId() == PCLOUD_VIVA_128_GB && user.mobileNumber() != null;
    }

    /**
     * Checks if a pCloud account can be upgraded.
     * Upgrading is denied for
     *
     * <ul>
     *   <li>Business users.
     *   <li>Family users.
     *   <li>Lifetime premium users with a quota of at least {@link #MAXIMUM_QUOTA_TB}.
     * </ul>
     */
    public static boolean canUpgradePlan(User user) {
        return user != null
                && !user.businessUser()
                && !isFamilyUser(user)
                && !(user.premiumLifetime() && bytesToTerabytes(user.totalQuota()) >= MAXIMUM_QUOTA_TB);
    }

    /**
     * Gets a list of all the plans that we handle in the Android Application.
     */
    public static List<Integer> getHandledPCloudPlans() {
        // Builds a new list on every call; isCustomPlan does a linear scan of it.
        return CollectionsKt.listOf(
                PCLOUD_FREE,
                PCLOUD_LITE_100GB,
                PCLOUD_500_GB,
                PCLOUD_1_TB,
                PCLOUD_2_TB,
                PCLOUD_3_TB,
                PCLOUD_5_TB,
                PCLOUD_10_TB,
                PCLOUD_VIVA_128_GB,
                PCLOUD_FAMILY_2TB,
                PCLOUD_FAMILY_4TB,
                PCLOUD_FAMILY_5TB,
                PCLOUD_FAMILY_10TB,
                PCLOUD_CRYPTO,
                PCLOUD_EXTENDED_FILE_HISTORY,
                PCLOUD_RELOCATION,
                PCLOUD_EXTRA_LINK_TRAFFIC);
    }

    /**
     * Determines how many days are left until the crypto subscription expires, or zero.
     */
    public static int getCryptoExpirePeriodLeft(User user) {
        return daysToExpiration(user, false);
    }

    /**
     * Determines how many more days the account will be valid, including a 30 day grace
     * period after the crypto had expired. Zero is returned once that period is over.
     */
    public static int getCryptoGracePeriodLeft(User user) {
        return daysToExpiration(user, true);
    }

    public static boolean isCryptoExpired(User user) {
        // A missing expiration counts as expired. Date.after is strict, so at the exact expiration
        // instant the user is not yet expired.
        return user != null && (user.cryptoExpiration() == null || new Date().after(user.cryptoExpiration()));
    }
}
