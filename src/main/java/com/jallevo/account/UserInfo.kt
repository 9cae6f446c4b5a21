/*
 * Holds one account's profile, quota, plan, premium, crypto, business and feature flags as
 * immutable private values and exposes them only through the User and BusinessUser accessor
 * methods. Its equals compares against any User through those accessors, so an instance of another
 * User implementation can match a UserInfo, while hashCode mixes only the id and the location.
 * toString prints every stored value.
 */
package com.jallevo.account

import com.jallevo.networking.location.ServiceLocation
import java.util.Date

/**
 * Every property is private except isCryptoSharingActive, so outside code reads the rest through
 * the overridden accessors; the explicit equals, hashCode and toString below replace the ones a
 * data class would otherwise generate.
 */
data class UserInfo(
    private val userId: Long,
    private val username: String?,
    private val location: ServiceLocation,
    private val planId: Int,
    private val totalQuota: Long,
    private val usedQuota: Long,
    private val freeQuota: Long,
    private val languageCode: String,
    private val emailVerified: Boolean,
    private val isPremiumLifetime: Boolean,
    private val isPremiumUser: Boolean,
    private val premiumExpirationDate: Date?,
    private val cryptoExpirationDate: Date?,
    private val cryptoConfigured: Boolean,
    private val cryptoActivated: Boolean,
    override val isCryptoSharingActive: Boolean,
    private val isBusinessUser: Boolean,
    private val isBusinessOwner: Boolean,
    private val isVivaUser: Boolean,
    private val msisdnNumber: String?,
    private val familyPlanOptions: FamilyPlanOptions?,
    private val trashRetentionDays: Long,
    private val isExtendedFileHistoryUser: Boolean,
    private val extendedFileHistoryExpiration: Date?,
    private val collaborationEnabled: Boolean,
) : BusinessUser {

    /**
     * For responses that carry none of the trash retention, extended file history and
     * collaboration fields: they stay unset (-1, false, null, false).
     */
    constructor(
        userId: Long, username: String?, location: ServiceLocation, planId: Int, totalQuota: Long,
        usedQuota: Long, freeQuota: Long, languageCode: String, emailVerified: Boolean,
        isPremiumLifetime: Boolean, isPremiumUser: Boolean, premiumExpirationDate: Date?,
        cryptoExpirationDate: Date?, cryptoConfigured: Boolean, cryptoActivated: Boolean,
        isCryptoSharingActive: Boolean, isBusinessUser: Boolean, isBusinessOwner: Boolean,
        isVivaUser: Boolean, msisdnNumber: String?, familyPlanOptions: FamilyPlanOptions?,
    ) : this(
        userId, username, location, planId, totalQuota, usedQuota, freeQuota, languageCode,
        emailVerified, isPremiumLifetime, isPremiumUser, premiumExpirationDate, cryptoExpirationDate,
        cryptoConfigured, cryptoActivated, isCryptoSharingActive, isBusinessUser, isBusinessOwner,
        isVivaUser, msisdnNumber, familyPlanOptions, -1L, false, null, false,
    )

    override fun id(): Long = userId

    override fun isVerified(): Boolean = emailVerified

    override fun premiumLifetime(): Boolean = isPremiumLifetime

    /**
     * Falls back from username to the mobile number and then to the id as text, so the result is
     * never null; for example, with username and msisdnNumber both null and userId 42 it gives
     * "42".
     */
    override fun name(): String = username ?: msisdnNumber ?: "$userId"

    override fun languageCode(): String = languageCode

    override fun premiumExpiration(): Date? = premiumExpirationDate

    override fun planId(): Int = planId

    override fun location(): ServiceLocation = location

    override fun freeQuota(): Long = freeQuota

    override fun totalQuota(): Long = totalQuota

    override fun usedQuota(): Long = usedQuota

    override fun premiumUser(): Boolean = isPremiumUser

    override fun familyPlanOptions(): FamilyPlanOptions? = familyPlanOptions

    override fun vivaUser(): Boolean = isVivaUser

    override fun mobileNumber(): String? = msisdnNumber

    override fun extendedFileHistoryExpiration(): Date? = extendedFileHistoryExpiration

    override fun extendedFileHistoryUser(): Boolean = isExtendedFileHistoryUser

    override fun trashFolderRetentionDays(): Long = trashRetentionDays

    override fun collaborationEnabled(): Boolean = collaborationEnabled

    override fun businessUser(): Boolean = isBusinessUser

    /**
     * Returns this same instance, so business data comes from this object's own fields rather than
     * from a separate view.
     */
    override fun asBusinessUser(): BusinessUser = this

    /**
     * The interface declares this as nullable, but this class always returns the non-null
     * isBusinessOwner value.
     */
    override val isBusinessAccountOwner: Boolean? get() = isBusinessOwner

    /**
     * Reports whether crypto is activated; whether it is set up is a separate flag, read by
     * cryptoIsConfigured.
     */
    override fun cryptoUser(): Boolean = cryptoActivated

    override fun cryptoIsConfigured(): Boolean = cryptoConfigured

    override fun cryptoExpiration(): Date? = cryptoExpirationDate

    /**
     * Compares field by field against any User through its accessors rather than requiring a
     * UserInfo, and returns false at the first difference.
     */
    override fun  equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is User) return false
        if (userId != other.id()) return false
        // The username is compared through name(), so the fallback chain decides the result: two
        // users with null usernames and the same mobile number compare equal on this line.
        if (name() != other.name()) return false
        if (location != other.location()) return false
        if (planId != other.planId()) return false
        if (totalQuota != other.totalQuota()) return false
        if (usedQuota != other.usedQuota()) return false
        if (freeQuota != other.freeQuota()) return false
        if (languageCode != other.languageCode()) return false
        if (emailVerified != other.isVerified()) return false
        if (isPremiumLifetime != other.premiumLifetime()) return false
        if (isPremiumUser != other.premiumUser()) return false
        if (premiumExpirationDate != other.premiumExpiration()) return false
        if (cryptoExpirationDate != other.cryptoExpiration()) return false
        if (cryptoConfigured != other.cryptoIsConfigured()) return false
        if (cryptoActivated != other.cryptoUser()) return false
        // FamilyPlanOptions is compared with its own equals, and two nulls count as equal.
        if (familyPlanOptions != other.familyPlanOptions()) return false
        if (isVivaUser != other.vivaUser()) return false
        if (msisdnNumber != other.mobileNumber()) return false
        if (isBusinessUser != other.businessUser()) return false
        // Compare extended file history
        if (isExtendedFileHistoryUser != other.extendedFileHistoryUser()) return false
        if (extendedFileHistoryExpiration != other.extendedFileHistoryExpiration()) return false
        // Compare trash retention duration
        if (trashRetentionDays != other.trashFolderRetentionDays()) return false
        if (collaborationEnabled != other.collaborationEnabled()) return false

        if(isBusinessUser){
            val businessUser = other.asBusinessUser()
            // isBusinessAccountOwner is a nullable Boolean on the other side, so a null there
            // never equals this non-null flag and the objects differ.
            if (isBusinessOwner != businessUser.isBusinessAccountOwner) return false
            if (isCryptoSharingActive != businessUser.isCryptoSharingActive) return false
        }

        return true
    }

    /**
     * Uses only userId and location, both of which equals requires to match, so equal objects
     * always share a hash; users that differ only in quota or flags get the same hash.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + location.hashCode()
        return result
    }

    /**
     * Lists every constructor value by its property name; only languageCode is wrapped in quotes.
     */
    override fun toString(): String {
        return "UserInfo(userId=$userId, username=$username, location=$location, planId=$planId, " +
                "totalQuota=$totalQuota, usedQuota=$usedQuota, freeQuota=$freeQuota, " +
                "languageCode='$languageCode', emailVerified=$emailVerified, isPremiumLifetime=$isPremiumLifetime, " +
                "isPremiumUser=$isPremiumUser, premiumExpirationDate=$premiumExpirationDate, " +
                "cryptoExpirationDate=$cryptoExpirationDate, cryptoConfigured=$cryptoConfigured, " +
                "cryptoActivated=$cryptoActivated, isCryptoSharingActive=$isCryptoSharingActive, " +
                "isBusinessUser=$isBusinessUser, isBusinessOwner=$isBusinessOwner, isVivaUser=$isVivaUser, " +
                "msisdnNumber=$msisdnNumber, familyPlanOptions=$familyPlanOptions, " +
                "trashRetentionDays=$trashRetentionDays, isExtendedFileHistoryUser=$isExtendedFileHistoryUser, " +
                "extendedFileHistoryExpiration=$extendedFileHistoryExpiration, " +
                "collaborationEnabled=$collaborationEnabled)"
    }
}
