package com.jallevo.user;

import com.jallevo.account.BusinessUser;

/**
 * A DefaultUser of a business account: it also carries whether the user owns the business account
 * and whether crypto sharing is active (null when not known). UserBuilderEntityConverter builds it
 * for the rows whose isbusiness column is set.
 */
public class DefaultBusinessUser extends DefaultUser implements BusinessUser {

    private final Boolean isBusinessAccountOwner;
    private final Boolean isCryptoSharingActive;

    public DefaultBusinessUser(Builder builder) {
        super(builder);
        this.isBusinessAccountOwner = builder.isBusinessAccountOwner;
        this.isCryptoSharingActive = builder.isCryptoSharingActive;
    }

    @Override
    public Boolean isBusinessAccountOwner() {
        return isBusinessAccountOwner;
    }

    @Override
    public Boolean isCryptoSharingActive() {
        return isCryptoSharingActive;
    }

    @Override
    public BusinessUser asBusinessUser() {
        return this;
    }

    /**
     * Besides what DefaultUser compares, two business users must agree on both business flags.
     */
    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }
        if (o instanceof BusinessUser) {
            BusinessUser that = (BusinessUser) o;
            return java.util.Objects.equals(isBusinessAccountOwner, that.isBusinessAccountOwner())
                    && java.util.Objects.equals(isCryptoSharingActive, that.isCryptoSharingActive());
        }
        return true;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    /**
     * Keeps the business flags, so the edited copy stays a business user.
     */
    @Override
    public Builder newUser() {
        return new Builder(this);
    }

    @Override
    public String toString() {
        return "DefaultBusinessUser{" + super.toString()
                + ", isBusinessAccountOwner=" + isBusinessAccountOwner
                + ", isCryptoSharingActive=" + isCryptoSharingActive + '}';
    }

    public static class Builder extends DefaultUser.Builder {
        private Boolean isBusinessAccountOwner;
        private Boolean isCryptoSharingActive;

        public Builder() {
        }

        public Builder(DefaultBusinessUser user) {
            super(user);
            this.isBusinessAccountOwner = user.isBusinessAccountOwner;
            this.isCryptoSharingActive = user.isCryptoSharingActive;
        }

        public Builder setIsBusinessAccountOwner(Boolean isBusinessAccountOwner) {
            this.isBusinessAccountOwner = isBusinessAccountOwner;
            return this;
        }

        public Builder setIsCryptoSharingActive(Boolean isCryptoSharingActive) {
            this.isCryptoSharingActive = isCryptoSharingActive;
            return this;
        }

        @Override
        public DefaultBusinessUser build() {
            return new DefaultBusinessUser(this);
        }
    }
}
