package com.jallevo.account;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;
import java.util.TreeSet;

/**
 * Immutable, serializable snapshot of a Facebook access token, built only through its Builder.
 * build() passes the builder to the private constructor, which rejects a missing access token,
 * application id or user id. The constructor also turns each permission collection into a sorted,
 * duplicate-free, read-only set, using an empty set when none was given. FacebookLoginDelegate
 * fills it from a live SDK token, and FacebookEmailLoader reads every field back to rebuild one,
 * so the two must agree on what each field holds.
 */
public class FacebookToken implements Serializable {

    private static final long serialVersionUID = 8490493549860846089L;

    private String accessToken;
    private String applicationId;
    private String userId;
    private Set<String> grantedPermissions;
    private Set<String> deniedPermissions;
    private Set<String> expiredPermissions;
    private Date expirationDate;
    private Date lastRefreshDate;

    private String tokenSource;

    /**
     * Use builder to construct FacebookToken.
     */
    private FacebookToken(Builder builder) {
        // The checks run in order, so a builder missing several fields reports only the first:
        // access token, then application id, then user id.
        if (builder.accessToken == null) {
            throw new IllegalStateException("Access token argument cannot be null");
        }
        if (builder.applicationId == null) {
            throw new IllegalStateException("Application ID argument cannot be null");
        }
        if (builder.userId == null) {
            throw new IllegalStateException("User ID argument cannot be null");
        }

        accessToken = builder.accessToken;
        applicationId = builder.applicationId;
        userId = builder.userId;
        // Copying into a new TreeSet detaches the token from later changes to the caller's
        // collection and sorts it, so {"public_profile","email"} is stored as [email,
        // public_profile]. A null element makes TreeSet throw NullPointerException.
        grantedPermissions = builder.grantedPermissions != null ?
                Collections.unmodifiableSet(new TreeSet<>(builder.grantedPermissions)) : Collections.emptySet();
        deniedPermissions = builder.deniedPermissions != null ?
                Collections.unmodifiableSet(new TreeSet<>(builder.deniedPermissions)) : Collections.emptySet();
        expiredPermissions = builder.expiredPermissions != null ?
                Collections.unmodifiableSet(new TreeSet<>(builder.expiredPermissions)) : Collections.emptySet();
        // Dates and the source string are stored as given and may be null; the Date objects are
        // shared with the builder, not copied.
        expirationDate = builder.expirationDate;
        lastRefreshDate =  builder.lastRefreshDate;
        tokenSource = builder.tokenSource;
    }

    public static Builder create() {
        return new Builder();
    }

    public String accessToken() {
        return accessToken;
    }

    public String applicationId() {
        return applicationId;
    }

    /**
     * Returns the read-only set, so attempts to add or remove throw UnsupportedOperationException.
     */
    public Collection<String> deniedPermissions() {
        return deniedPermissions;
    }

    public Date expirationDate() {
        return expirationDate;
    }

    public Collection<String> expiredPermissions() {
        return expiredPermissions;
    }

    public Collection<String> grantedPermissions() {
        return grantedPermissions;
    }

    public Date lastRefreshDate() {
        return lastRefreshDate;
    }

    public String tokenSource() {
        return tokenSource;
    }

    public String userId() {
        return userId;
    }


    /**
     * Fields start null, and build() can be called repeatedly; each call yields a new token with
     * its own copies of the permission sets.
     */
    public static class Builder {
        private String accessToken;
        private String applicationId;
        private String userId;
        private Collection<String> grantedPermissions;
        private Collection<String> deniedPermissions;
        private Collection<String> expiredPermissions;
        private Date expirationDate;
        private Date lastRefreshDate;

        private String tokenSource;

        private Builder() {
        }

        public Builder accessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public Builder applicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public FacebookToken build() {
            return new FacebookToken(this);
        }

        public Builder deniedPermissions(Collection<String> deniedPermissions) {
            this.deniedPermissions = deniedPermissions;
            return this;
        }

        public Builder expirationDate(Date expiresAt) {
            this.expirationDate = expiresAt;
            return this;
        }

        public Builder expiredPermissions(Collection<String> expiredPermissions) {
            this.expiredPermissions = expiredPermissions;
            return this;
        }

        public Builder grantedPermissions(Collection<String> grantedPermissions) {
            this.grantedPermissions = grantedPermissions;
            return this;
        }

        public Builder lastRefreshDate(Date lastRefreshDate) {
            this.lastRefreshDate = lastRefreshDate;
            return this;
        }

        public Builder tokenSource(String tokenSource) {
            this.tokenSource = tokenSource;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }


        /**
         * Copies a token's fields back into a builder. The sets taken over are read-only, and
         * build() copies them into new sets again.
         */
        private Builder(FacebookToken facebookToken) {
            this.accessToken = facebookToken.accessToken;
            this.applicationId = facebookToken.applicationId;
            this.userId = facebookToken.userId;
            this.grantedPermissions = facebookToken.grantedPermissions;
            this.deniedPermissions = facebookToken.deniedPermissions;
            this.expiredPermissions = facebookToken.expiredPermissions;
            this.expirationDate = facebookToken.expirationDate;
            this.lastRefreshDate = facebookToken.lastRefreshDate;
            this.tokenSource = facebookToken.tokenSource;
        }


    }
}
