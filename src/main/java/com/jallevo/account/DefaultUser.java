/*
 * A user profile with no setters, built through its nested Builder. create starts an empty builder
 * and newUser starts one copied from an existing user. The setters chain, and build runs the
 * constructor, which rejects a missing name or language code, and a premium or crypto user without
 * its expiration date. equals compares every field, while hashCode uses only the id; this stays
 * consistent because equal users share an id.
 */
package com.jallevo.account;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Date;

class DefaultUser implements User {

    private long id;
    private String name;
    private String languageCode;
    private long totalQuota;
    private long usedQuota;
    private boolean isVerified;
    private int planId;
    private boolean businessUser;
    private boolean premiumUser;
    /**
     * Null is allowed only when premiumUser is false; the constructor enforces this.
     */
    private Date premiumExpiration;
    private boolean cryptoUser;
    /**
     * Null is allowed only when cryptoUser is false.
     */
    private Date cryptoExpiration;
    private boolean cryptoConfigured;
    /**
     * Held for equals and builder copies; see mobileNumber for what callers get.
     */
    private String mobileNumber;

    public static Builder create(){
        return new Builder();
    }

    /**
     * Checks run in order, so the first broken rule decides the message; with premiumUser true and
     * no date, build throws before any field is set. The reverse case, a date with premiumUser
     * false, is accepted.
     */
    protected DefaultUser(Builder builder){
        if(builder.name == null) {
            throw new IllegalStateException("User name cannot be null.");
        }

        if(builder.languageCode == null){
            throw new IllegalStateException("User language code cannot be null.");
        }

        if(builder.premiumUser && builder.premiumExpiration == null){
            throw new IllegalStateException("Premium expiration date cannot be null for a premium user.");
        }

        // Same rule for crypto: setCryptoUser(true) without setCryptoExpiration makes build throw
        // IllegalStateException.
        if(builder.cryptoUser && builder.cryptoExpiration == null){
            throw new IllegalStateException("Crypto expiration date cannot be null for a user with crypto.");
        }

        this.id = builder.id;
        this.name = builder.name;
        this.languageCode = builder.languageCode;
        this.totalQuota = builder.totalQuota;
        this.usedQuota = builder.usedQuota;
        this.isVerified = builder.isVerified;
        this.planId = builder.planId;
        this.businessUser = builder.businessUser;
        this.premiumUser = builder.premiumUser;
        // The Date objects are stored as given, so later changes to a Date passed to the builder
        // show through this user.
        this.premiumExpiration = builder.premiumExpiration;
        this.cryptoUser = builder.cryptoUser;
        this.cryptoExpiration = builder.cryptoExpiration;
        this.cryptoConfigured = builder.cryptoConfigured;
        this.mobileNumber = builder.mobileNumber;
    }

    @Override
    public long id() {
        return id;
    }

    @NonNull
    @Override
    public String name() {
        return name;
    }

    @NonNull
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

    @Override
    public boolean premiumUser() {
        return premiumUser;
    }

    @Nullable
    @Override
    public Date premiumExpiration() {
        return premiumExpiration;
    }

    @Override
    public boolean cryptoUser() {
        return cryptoUser;
    }

    @Nullable
    @Override
    public Date cryptoExpiration() {
        return cryptoExpiration;
    }

    @Override
    public boolean cryptoIsConfigured() {
        return cryptoConfigured;
    }

    @Nullable
    @Override
    public String mobileNumber() {
        //the stored mobile number is never returned
        return null;
    }

    /**
     * Copies every field into a new Builder, so a changed user is made by setting only the
     * differing fields and calling build; this user stays as it was.
     */
    public Builder newUser(){
        return new Builder(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // DefaultUser.
        if (o == null || getClass() != o.getClass()) return false;

        DefaultUser user = (DefaultUser) o;

        if (id != user.id) return false;
        if (totalQuota != user.totalQuota) return false;
        if (usedQuota != user.usedQuota) return false;
        if (isVerified != user.isVerified) return false;
        if (planId != user.planId) return false;
        if (businessUser != user.businessUser) return false;
        if (premiumUser != user.premiumUser) return false;
        if (cryptoUser != user.cryptoUser) return false;
        if (cryptoConfigured != user.cryptoConfigured) return false;
        if (name != null ? !name.equals(user.name) : user.name != null) return false;
        if (languageCode != null ? !languageCode.equals(user.languageCode) : user.languageCode != null)
            return false;
        if (premiumExpiration != null ? !premiumExpiration.equals(user.premiumExpiration) : user.premiumExpiration != null)
            return false;
        if (cryptoExpiration != null ? !cryptoExpiration.equals(user.cryptoExpiration) : user.cryptoExpiration != null)
            return false;
        // Compares the stored field, not the mobileNumber accessor, so two users that differ only
        // in number are unequal even though both report null.
        return mobileNumber != null ? mobileNumber.equals(user.mobileNumber) : user.mobileNumber == null;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits: id 0x100000002 gives 0x100000002 ^ 0x1 = 0x100000003,
        // which casts to the int 3.
        return (int) (id ^ (id >>> 32));
    }


    /**
     * Mutable and reusable: build reads the current values each time, so one builder can yield
     * several users.
     */
    public static class Builder {
        private long id;
        private String name;
        private String languageCode;
        private long totalQuota;
        private long usedQuota;
        private boolean isVerified;
        private int planId;
        private boolean businessUser;
        private boolean premiumUser;
        private Date premiumExpiration;
        private boolean cryptoUser;
        private Date cryptoExpiration;
        private boolean cryptoConfigured;
        private String mobileNumber;

        /**
         * Protected, so outside the package and subclasses, builders come only from create and
         * newUser.
         */
        protected Builder(){}

        /**
         * Reads fields directly, so the stored mobile number carries over even though
         * mobileNumber() returns null; cryptoConfigured goes through its accessor, which returns
         * the same field.
         */
        protected Builder(@NonNull DefaultUser user){
            this.cryptoConfigured = user.cryptoIsConfigured();
            this.id = user.id;
            this.name = user.name;
            this.languageCode = user.languageCode;
            this.totalQuota = user.totalQuota;
            this.usedQuota = user.usedQuota;
            this.isVerified = user.isVerified;
            this.planId = user.planId;
            this.businessUser = user.businessUser;
            this.premiumUser = user.premiumUser;
            this.premiumExpiration = user.premiumExpiration;
            this.cryptoUser = user.cryptoUser;
            this.cryptoExpiration = user.cryptoExpiration;
            this.mobileNumber = user.mobileNumber;
        }

        public Builder setId(long id) {
            this.id = id;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setLanguage(String languageCode){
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

        public Builder setIsVerified(boolean isVerified) {
            this.isVerified = isVerified;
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

        public Builder setCryptoExpiration(Date cryptoExpiration) {
            this.cryptoExpiration = cryptoExpiration;
            return this;
        }

        public Builder setCryptoConfigured(boolean cryptoConfigured) {
            this.cryptoConfigured = cryptoConfigured;
            return this;
        }

        public Builder setMobileNumber(@Nullable String mobileNumber) {
            this.mobileNumber = mobileNumber;
            return this;
        }

        /**
         * Throws IllegalStateException when the constructor's rules fail; see
         * DefaultUser(Builder).
         */
        public DefaultUser build() {
            return new DefaultUser(this);
        }
    }
}
