package com.jallevo.user

import android.database.Cursor
import com.jallevo.account.FamilyPlanOptions
import com.jallevo.database.EntityConverter
import com.jallevo.database.getBoolean
import com.jallevo.database.getBooleanOrNull
import com.jallevo.database.getDateOrNull
import com.jallevo.database.getStringOrNull

object UserBuilderEntityConverter : EntityConverter<DefaultUser.Builder> {

    /**
     * convert reads these columns by position, so adding or reordering entries means updating
     * every index there. usedquota comes from the files_metadata row with id 'd0', or 0 when that
     * row is missing.
     */
    val projection: List<String> = listOf(
            "userid", // 0 userId
            "email", // 1 User's email
            "quota", // 2 User's total quota
            " ifNull((SELECT size FROM files_metadata WHERE id = 'd0'), 0) as usedquota", //3 User's used quota.
            "emailverified", // 4 email verified status.
            "premium", // 5 premium status.
            "language", // 6 user's language
            "premiumexpires", // 7 premium expiration time
            "cryptoexpires", // 8 crypto expiration
            "cryptosetup", // 9 - user's crypto setup status
            "cryptosubscription", // 10 crypto premium status
            "isbusiness", //11 User is business user
            "plan",  //12 Plan id
            "msisdn",//13 Mobile number
            "freequota", //14 Amount of free storage
            "vivacom", //15 is viva user
            "premium_lifetime", //16 is lifetime premium user
            "isfamilyowner", //17 family plan owner status
            "efh_active", //18 extended file history status
            "efh_expiration", //19 extended file history expiration date
            "trash_retention", //20 trash retention
            "collaboration", //21 collaboration status
            "is_business_owner", // 22 whether user is business owner
            "is_crypto_sharing_active" // 23 whether crypto-sharing is active

    )

    override fun convert(valueCursor: Cursor): DefaultUser.Builder {

        // Read first because it picks the builder type. The business-only columns 22 and 23 fall
        // back to false when NULL.
        val isBusinessUser = valueCursor.getBoolean(11)
        val userBuilder: DefaultUser.Builder = if (isBusinessUser) {
            DefaultBusinessUser.Builder()
                    .setIsBusinessAccountOwner(valueCursor.getBooleanOrNull(22) ?: false)
                    .setIsCryptoSharingActive(valueCursor.getBooleanOrNull(23) ?: false)
        } else {
            DefaultUser.Builder()
        }
        userBuilder.setId(valueCursor.getLong(0))
        userBuilder.setName(valueCursor.getString(1))
        userBuilder.setTotalQuota(valueCursor.getLong(2))
        userBuilder.setUsedQuota(valueCursor.getLong(3))
        userBuilder.setIsVerified(valueCursor.getBoolean(4))
        userBuilder.setPremiumUser(valueCursor.getBoolean(5))
        userBuilder.setLanguage(valueCursor.getString(6))
        // Date columns may be NULL, so they stay nullable instead of defaulting.
        userBuilder.setPremiumExpiration(valueCursor.getDateOrNull(7))
        userBuilder.setCryptoExpiration(valueCursor.getDateOrNull(8))
        userBuilder.setCryptoConfigured(valueCursor.getBoolean(9))
        userBuilder.setCryptoUser(valueCursor.getBoolean(10))
        userBuilder.setBusinessUser(isBusinessUser)
        userBuilder.setPlanId(valueCursor.getInt(12))
        userBuilder.setMobileNumber(valueCursor.getStringOrNull(13))
        userBuilder.setFreeQuota(valueCursor.getLong(14))
        userBuilder.setViva(valueCursor.getBoolean(15))
        userBuilder.setPremiumLifetime(valueCursor.getBoolean(16))
        // A NULL value gives no family plan options at all, not options built from false.
        userBuilder.setFamilyPlanOptions(valueCursor.getBooleanOrNull(17)?.let { FamilyPlanOptions(it) })
        userBuilder.extendedFileHistoryUser(valueCursor.getBoolean(18))
        userBuilder.extendedFileHistoryExpiration(valueCursor.getDateOrNull(19))
        userBuilder.trashFolderRetentionDays(valueCursor.getLong(20))
        // Returns the builder, not a user. The repository still sets the service location and
        // calls build.
        return userBuilder.collaborationEnabled(valueCursor.getBoolean(21))
    }

}
