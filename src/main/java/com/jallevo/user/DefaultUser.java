/*
 * Holds one account's profile, quota and subscription flags as a set of final fields, filled
 * through the nested Builder. Builder setters only record values. build() passes the builder to
 * the constructor, which rejects a missing name, location or language code, and a premium user
 * without a premium expiration. The constructor also gives a crypto user without an expiration one
 * of time zero. newUser() goes the other way: it seeds a Builder from an existing instance so that
 * a changed copy can be built and checked again. equals compares every field through the User
 * accessors, while hashCode uses only id and location.
 */
package com.jallevo.user;

import com.jallevo.account.BusinessUser;
import com.jallevo.account.FamilyPlanOptions;
import com.jallevo.account.User;
import com.jallevo.networking.location.ServiceLocation;

import java.util.Date;
import java.util.Objects;

/**
 * No method reassigns a field after construction, so a changed user is made with newUser() and a
 * fresh build() rather than by updating this one.
 */
public class DefaultUser implements User{

    private final long id;
    /**
     * This field, location and languageCode are never null. The builder constructor throws
     * IllegalStateException when one is missing, and the copy constructor only copies from an
     * instance that already passed that check.
     */
    private final String name;
    private final ServiceLocation location;
    private final String languageCode;
    /**
     * The three quota values are stored exactly as given. No code here derives one from another or
     * checks that used plus free matches total.
     */
    private final long totalQuota;
    private final long usedQuota;
    private final long freeQuota;
    private final boolean isVerified;
    private final int planId;
    private final boolean businessUser;
    private final boolean premiumUser;
    /**
     * Non-null whenever premiumUser is true, which the constructor enforces. For a non-premium
     * user it may be null.
     */
    private final Date premiumExpiration;
    private final boolean cryptoUser;
    /**
     * Non-null whenever cryptoUser is true, because a missing value is replaced at construction.
     * For any other user it keeps whatever the builder held, including null.
     */
    private final Date cryptoExpiration;
    private final boolean cryptoConfigured;
    /**
     * familyPlanOptions, mobileNumber and extendedFileHistoryExpiration are never checked and may
     * be null, which is why equals compares them with Objects.equals.
     */
    private final FamilyPlanOptions familyPlanOptions;
    private final String mobileNumber;
    private final boolean isViva;
    private final boolean isPremiumLifetime;
    private final boolean isExtendedFileHistoryUser;
    private final Date extendedFileHistoryExpiration;
    private final long trashRetentionDays;
    private final boolean collaborationEnabled;

    /**
     * Numbers in the returned Builder start at 0, flags at false and references at null. build()
     * therefore throws until name, service location and language are set.
     */
    public static Builder create() {
        return new Builder();
    }

    /**
     * Every check runs before any field is assigned, and each failure throws
     * IllegalStateException. The order is name, location, language code, then premium expiration,
     * so a builder missing several values reports only the first.
     */
    public DefaultUser(Builder builder){
        if(builder.name == null){
            throw new IllegalStateException("User name cannot be null.");
        }
        if(builder.location == null){
            throw new IllegalStateException("ServiceLocation cannot be null.");
        }
        if(builder.languageCode == null){
            throw new IllegalStateException("User language code cannot be null.");
        }
        // Only premium users need an expiration. premiumUser false with a null date passes, while
        // premiumUser true with a null date throws.
        if(builder.premiumUser && builder.premiumExpiration == null){
            throw new IllegalStateException("Premium expiration date cannot be null for a premium user.");
        }
        // Crypto users without a known expiration fall back to the epoch.
        Date cryptoExpirationInternal = builder.cryptoExpiration;
        if(builder.cryptoUser && cryptoExpirationInternal == null){
            // For example, cryptoUser true with no expiration set gives new Date(0), whose
            // getTime() is 0. cryptoUser false leaves a null expiration as null.
            cryptoExpirationInternal = new Date(0);
        }
        this.id = builder.id;
        this.name = builder.name;
        this.location = builder.location;
        this.languageCode = builder.languageCode;
        this.totalQuota = builder.totalQuota;
        this.usedQuota = builder.usedQuota;
        this.freeQuota = builder.freeQuota;
        this.isVerified = builder.isVerified;
        this.planId = builder.planId;
        this.businessUser = builder.businessUser;
        this.premiumUser = builder.premiumUser;
        this.premiumExpiration = builder.premiumExpiration;
        this.cryptoUser = builder.cryptoUser;
        this.cryptoExpiration = cryptoExpirationInternal;
        this.cryptoConfigured = builder.cryptoConfigured;
        this.familyPlanOptions = builder.familyPlanOptions;
        this.mobileNumber = builder.mobileNumber;
        this.isViva = builder.isViva;
        this.isPremiumLifetime = builder.isPremiumLifetime;
        this.isExtendedFileHistoryUser = builder.isExtendedFileHistoryUser;
        this.extendedFileHistoryExpiration = builder.extendedFileHistoryExpiration;
        this.trashRetentionDays = builder.trashRetentionDays;
        this.collaborationEnabled = builder.collaborationEnabled;
    }

    /**
     * Copies field by field without re-running the checks, relying on the source having passed
     * them when it was built. Dates and other references are shared with the source rather than
     * duplicated.
     */
    public DefaultUser(DefaultUser defaultUser) {
        this.id = defaultUser.id;
        this.name = defaultUser.name;
        this.location = defaultUser.location;
        this.languageCode = defaultUser.languageCode;
        this.totalQuota = defaultUser.totalQuota;
        this.usedQuota = defaultUser.usedQuota;
        this.freeQuota = defaultUser.freeQuota;
        this.isVerified = defaultUser.isVerified;
        this.planId = defaultUser.planId;
        this.businessUser = defaultUser.businessUser;
        this.premiumUser = defaultUser.premiumUser;
        this.premiumExpiration = defaultUser.premiumExpiration;
        this.cryptoUser = defaultUser.cryptoUser;
        this.cryptoExpiration = defaultUser.cryptoExpiration;
        this.cryptoConfigured = defaultUser.cryptoConfigured;
        this.familyPlanOptions = defaultUser.familyPlanOptions;
        this.mobileNumber = defaultUser.mobileNumber;
        this.isViva = defaultUser.isViva;
        this.isPremiumLifetime = defaultUser.isPremiumLifetime;
        this.isExtendedFileHistoryUser = defaultUser.isExtendedFileHistoryUser;
        this.extendedFileHistoryExpiration = defaultUser.extendedFileHistoryExpiration;
        this.trashRetentionDays = defaultUser.trashRetentionDays;
        this.collaborationEnabled = defaultUser.collaborationEnabled;
    }

    @Override
    public long id() {
        return id;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public ServiceLocation location() {
        return location;
    }

    @Override
    public String languageCode() {
        return languageCode;
    }

    @Override
    public long totalQuota() {
        return totalQuota;
    }

    @Override
    public long usedQuota() {
        return usedQuota;
    }

    @Override
    public long freeQuota() {
        return freeQuota;
    }

    @Override
    public boolean isVerified() {
        return isVerified;
    }

    @Override
    public int planId() {
        return planId;
    }

    @Override
    public boolean businessUser() {
        return businessUser;
    }

    /**
     * Throws UnsupportedOperationException on every call, whatever businessUser() returns.
     */
    @Override
    public BusinessUser asBusinessUser(){
        throw new UnsupportedOperationException("Trying to convert 'DefaultUser' into BusinessUser");
    }

    @Override
    public boolean premiumUser() {
        return premiumUser;
    }

    @Override
    public Date premiumExpiration() {
        return premiumExpiration;
    }

    @Override
    public boolean cryptoUser() {
        return cryptoUser;
    }

    @Override
    public Date cryptoExpiration() {
        return cryptoExpiration;
    }

    @Override
    public boolean cryptoIsConfigured() {
        return cryptoConfigured;
    }

    @Override
    public FamilyPlanOptions familyPlanOptions() {
        return familyPlanOptions;
    }

    @Override
    public String mobileNumber() {
        return mobileNumber;
    }

    /**
     * Backed by the isViva field, which the builder sets through setViva.
     */
    @Override
    public boolean vivaUser() {
        return isViva;
    }

    @Override
    public boolean premiumLifetime() {
        return isPremiumLifetime;
    }

    /**
     * Backed by trashRetentionDays, which the builder sets through its
     * trashFolderRetentionDays(long) method.
     */
    @Override
    public long trashFolderRetentionDays() {
        return trashRetentionDays;
    }

    @Override
    public boolean extendedFileHistoryUser() {
        return isExtendedFileHistoryUser;
    }

    @Override
    public Date extendedFileHistoryExpiration() {
        return extendedFileHistoryExpiration;
    }

    @Override
    public boolean collaborationEnabled() {
        return collaborationEnabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof User)) {
            return false;
        }

        User that = (User) o;

        if (id != that.id()) {
            return false;
        }

        // name, location and languageCode are compared with equals directly because the
        // constructor keeps them non-null on this side.
        if (!location.equals(that.location())) {
            return false;
        }

        if (businessUser != that.businessUser()) {
            return false;
        }

        if (!name.equals(that.name())) {
            return false;
        }

        if (totalQuota != that.totalQuota()) {
            return false;
        }

        if (usedQuota != that.usedQuota()) {
            return false;
        }

        if (freeQuota != that.freeQuota()) {
            return false;
        }

        if (isVerified() != that.isVerified()) {
            return false;
        }

        if (isPremiumLifetime != that.premiumLifetime()) {
            return false;
        }

        if (planId != that.planId()) {
            return false;
        }

        if (businessUser != that.businessUser()) {
            return false;
        }

        if (premiumUser != that.premiumUser()) {
            return false;
        }

        if (cryptoUser != that.cryptoUser()) {
            return false;
        }

        if (cryptoConfigured != that.cryptoIsConfigured()) {
            return false;
        }

        if (!languageCode.equals(that.languageCode())) {
            return false;
        }

        if (isViva != that.vivaUser()) {
            return false;
        }

        // The remaining reference fields may be null, so Objects.equals treats two nulls as equal
        // instead of dereferencing one.
        if (!Objects.equals(familyPlanOptions, that.familyPlanOptions())) {
            return false;
        }

        if (!Objects.equals(premiumExpiration, that.premiumExpiration())) {
            return false;
        }

        if (!Objects.equals(cryptoExpiration, that.cryptoExpiration())) {
            return false;
        }

        if (isExtendedFileHistoryUser != that.extendedFileHistoryUser()) {
            return false;
        }

        if (!Objects.equals(extendedFileHistoryExpiration, that.extendedFileHistoryExpiration())) {
            return false;
        }

        if (trashRetentionDays != that.trashFolderRetentionDays()) {
            return false;
        }

        if(collaborationEnabled != that.collaborationEnabled()) {
            return false;
        }

        return Objects.equals(mobileNumber, that.mobileNumber());
    }

    @Override
    public int hashCode() {
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + location.hashCode();
        return result;
    }

    /**
     * Returns a Builder pre-filled from this instance. Change the wanted fields and call build()
     * to get a new validated user, while this one stays as it was.
     */
    public Builder newUser() {
        return new Builder(this);
    }

    @Override
    public String toString() {
        return "DefaultUser{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", location=" + location +
                ", languageCode='" + languageCode + '\'' +
                ", totalQuota=" + totalQuota +
                ", usedQuota=" + usedQuota +
                ", freeQuota=" + freeQuota +
                ", isVerified=" + isVerified +
                ", isViva=" + isViva +
                ", isPremiumLifetime=" + isPremiumLifetime +
                ", planId=" + planId +
                ", businessUser=" + businessUser +
                ", premiumUser=" + premiumUser +
                ", premiumExpiration=" + premiumExpiration +
                ", cryptoUser=" + cryptoUser +
                ", cryptoExpiration=" + cryptoExpiration +
                ", cryptoConfigured=" + cryptoConfigured +
                ", mobileNumber='" + mobileNumber + '\'' +
                ", familyPlanOptions=" + familyPlanOptions +
                ", trashRetentionDays=" + trashRetentionDays +
                ", isExtendedFileHistoryUser=" + isExtendedFileHistoryUser +
                ", extendedFileHistoryExpiration=" + extendedFileHistoryExpiration +
                ", collaborationEnabled=" + collaborationEnabled +
                '}';
    }




    /**
     * Holds constructor input in mutable fields. Setters check nothing and return this for
     * chaining, leaving all validation to the DefaultUser constructor that build() calls.
     */
    public static class Builder{
        private long id;
        private String name;
        private ServiceLocation location;
        private String languageCode;
        private long totalQuota;
        private long usedQuota;
        private long freeQuota;
        private boolean isVerified;
        private int planId;
        private boolean businessUser;
        private boolean premiumUser;
        private Date premiumExpiration;
        private boolean cryptoUser;
        private Date cryptoExpiration;
        private boolean cryptoConfigured;
        private FamilyPlanOptions familyPlanOptions;
        private String mobileNumber;
        private boolean isViva;
        private boolean isPremiumLifetime;
        private long trashRetentionDays;
        private boolean isExtendedFileHistoryUser;
        private Date extendedFileHistoryExpiration;
        private boolean collaborationEnabled;


        public Builder() {
        }

        /**
         * Copies every field of an existing user, reading them directly except cryptoConfigured,
         * which comes from the accessor holding the same value. A crypto user copied this way
         * carries the substituted time-zero expiration rather than null.
         */
        public Builder(DefaultUser user){
            this.cryptoConfigured = user.cryptoIsConfigured();
            this.id = user.id;
            this.name = user.name;
            this.location = user.location;
            this.languageCode = user.languageCode;
            this.totalQuota = user.totalQuota;
            this.usedQuota = user.usedQuota;
            this.freeQuota = user.freeQuota;
            this.isVerified = user.isVerified;
            this.planId = user.planId;
            this.businessUser = user.businessUser;
            this.premiumUser = user.premiumUser;
            this.premiumExpiration = user.premiumExpiration;
            this.cryptoUser = user.cryptoUser;
            this.cryptoExpiration = user.cryptoExpiration;
            this.mobileNumber = user.mobileNumber;
            this.isViva = user.isViva;
            this.isPremiumLifetime = user.isPremiumLifetime;
            this.collaborationEnabled = user.collaborationEnabled;
            this.familyPlanOptions = user.familyPlanOptions;
            this.trashRetentionDays = user.trashRetentionDays;
            this.isExtendedFileHistoryUser = user.isExtendedFileHistoryUser;
            this.extendedFileHistoryExpiration = user.extendedFileHistoryExpiration;
        }

        /**
         * Each call constructs a new DefaultUser from the current values. The same builder can
         * build several users, and setters called afterwards do not change a user already built.
         */
        public DefaultUser build(){
            return new DefaultUser(this);
        }

        public Builder setId(long id) {
            this.id = id;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setServiceLocation(ServiceLocation location) {
            this.location = location;
            return this;
        }

        public Builder setLanguage(String languageCode) {
            this.languageCode = languageCode;
            return this;
        }

        public Builder setTotalQuota(long totalQuota) {
            this.totalQuota = totalQuota;
            return this;
        }

        public Builder setUsedQuota(long usedQuota) {
            this.usedQuota = usedQuota;
            return this;
        }

        public Builder setFreeQuota(long freeQuota){
            this.freeQuota = freeQuota;
            return this;
        }

        public Builder setIsVerified(boolean verified) {
            isVerified = verified;
            return this;
        }

        public Builder setPlanId(int planId) {
            this.planId = planId;
            return this;
        }

        public Builder setBusinessUser(boolean businessUser) {
            this.businessUser = businessUser;
            return this;
        }

        /**
         * Setting true here requires a non-null setPremiumExpiration before build(), or build()
         * throws.
         */
        public Builder setPremiumUser(boolean premiumUser) {
            this.premiumUser = premiumUser;
            return this;
        }

        public Builder setPremiumExpiration(Date premiumExpiration) {
            this.premiumExpiration = premiumExpiration;
            return this;
        }

        public Builder setCryptoUser(boolean cryptoUser) {
            this.cryptoUser = cryptoUser;
            return this;
        }

        /**
         * Null is accepted even for a crypto user; the built user then gets a time-zero
         * expiration.
         */
        public Builder setCryptoExpiration(Date cryptoExpiration) {
            this.cryptoExpiration = cryptoExpiration;
            return this;
        }

        public Builder setCryptoConfigured(boolean cryptoConfigured){
            this.cryptoConfigured = cryptoConfigured;
            return this;
        }

        public Builder setFamilyPlanOptions(FamilyPlanOptions familyPlanOptions) {
            this.familyPlanOptions = familyPlanOptions;
            return this;
        }

        public Builder setMobileNumber(String mobileNumber) {
            this.mobileNumber = mobileNumber;
            return this;
        }

        public Builder setViva(boolean viva) {
            this.isViva = viva;
            return this;
        }

        public Builder setPremiumLifetime(boolean premiumLifetime) {
            this.isPremiumLifetime = premiumLifetime;
            return this;
        }

        /**
         * Sets the value that trashFolderRetentionDays() returns on the built user, with no range
         * check.
         */
        public Builder trashFolderRetentionDays(long trashRetentionDays){
            this.trashRetentionDays = trashRetentionDays;
            return this;
        }

        public Builder extendedFileHistoryUser(boolean extendedFileHistoryUser){
            this.isExtendedFileHistoryUser = extendedFileHistoryUser;
            return this;
        }

        public Builder extendedFileHistoryExpiration(Date extendedFileHistoryExpiration){
            this.extendedFileHistoryExpiration = extendedFileHistoryExpiration;
            return this;
        }

        public Builder collaborationEnabled(boolean enabled) {
            this.collaborationEnabled = enabled;
            return this;
        }

    }
}
