/*
 * Names the storage services backups can come from: six fixed providers as singletons, plus Other
 * wrapping any unrecognised id string. Outside the process each value is represented only by its
 * getId string, and Companion.invoke turns such a string back into a value, returning the matching
 * singleton or else an Other. Both the kotlinx serializer and the protocol type adapter go through
 * invoke. Values order by that id string. The singletons are equal by type and Other is equal by
 * id.
 */
package com.jallevo.backups;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.jvm.JvmInline;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serialized through ServiceProviderIdSerializer, so the stored form is the bare id string, not an
 * object with fields.
 */
// @Serializable(with = ServiceProviderIdSerializer.class): off, since on a Java source kotlinc's serialization plugin adds a
// companion that hides Companion below (COMPANION.invoke unresolved); Companion.serializer() still names the serializer.
public interface ServiceProviderId extends Comparable<ServiceProviderId> {

    /**
     * Shared Companion singleton; parsing code calls COMPANION.invoke(id) rather than constructing
     * providers.
     */
    Companion COMPANION = Companion.$$INSTANCE;

    @Override
    default int compareTo(ServiceProviderId other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Compares the raw id strings with String.compareTo, so order follows ids, not display
        // names: Dropbox ("dbxn") sorts after DropboxBusiness ("dbxb") because 'b' precedes 'n' at
        // the fourth character.
        return getId().compareTo(other.getId());
    }

    /**
     * Both serializers write this string, and Companion.invoke must map it back to the same
     * provider, so changing a singleton's id changes how stored values decode.
     */
    String getId();

    /**
     * The private constructor makes INSTANCE the only GoogleDrive, so comparing by identity or by
     * equals gives the same answer.
     */
    public static final class GoogleDrive implements ServiceProviderId {

        public static final GoogleDrive INSTANCE = new GoogleDrive();
        private static final String id = "gdriven";

        private GoogleDrive() {
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String toString() {
            return "GoogleDrive";
        }

        @Override
        public boolean equals(Object other) {
            // Any GoogleDrive equals any other; with a single instance this matches identity, and
            // null or any other type gives false.
            boolean condition;
            if (this == other) {
                condition = true;
            } else if (!(other instanceof GoogleDrive)) {
                condition = false;
            } else {
                condition = true;
            }

            return condition;
        }

        /**
         * A fixed hash stays consistent with equals because every GoogleDrive compares equal.
         */
        @Override
        public int hashCode() {
            return 1736511819;
        }
    }

    /**
     * Same singleton pattern as GoogleDrive: private constructor, equality by type, fixed hash.
     */
    public static final class GooglePhotos implements ServiceProviderId {
        public static final GooglePhotos INSTANCE = new GooglePhotos();
        private static final String id = "gphotospicker";

        private GooglePhotos() {
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String toString() {
            return "GooglePhotos";
        }

        @Override
        public boolean equals(Object other) {
            boolean condition;
            if (this == other) {
                condition = true;
            } else if (!(other instanceof GooglePhotos)) {
                condition = false;
            } else {
                condition = true;
            }

            return condition;
        }

        @Override
        public int hashCode() {
            return -1668216608;
        }
    }

    /**
     * Singleton provider; invoke returns INSTANCE when the id equals "fb".
     */
    public static final class Facebook implements ServiceProviderId {

        public static final Facebook INSTANCE = new Facebook();
        private static final String id = "fb";

        private Facebook() {
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String toString() {
            return "Facebook";
        }

        @Override
        public boolean equals(Object other) {
            boolean condition;
            if (this == other) {
                condition = true;
            } else if (!(other instanceof Facebook)) {
                condition = false;
            } else {
                condition = true;
            }

            return condition;
        }

        @Override
        public int hashCode() {
            return 1346794124;
        }
    }

    /**
     * Dropbox and DropboxBusiness are separate singletons with distinct ids, so a value of one
     * never equals or decodes as the other.
     */
    public static final class Dropbox implements ServiceProviderId {

        public static final Dropbox INSTANCE = new Dropbox();
        private static final String id = "dbxn";

        private Dropbox() {
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String toString() {
            return "Dropbox";
        }

        @Override
        public boolean equals(Object other) {
            boolean condition;
            if (this == other) {
                condition = true;
            } else if (!(other instanceof Dropbox)) {
                condition = false;
            } else {
                condition = true;
            }

            return condition;
        }

        @Override
        public int hashCode() {
            return 1676037110;
        }
    }

    public static final class DropboxBusiness implements ServiceProviderId {

        public static final DropboxBusiness INSTANCE = new DropboxBusiness();
        private static final String id = "dbxb";

        private DropboxBusiness() {
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String toString() {
            return "DropboxBusiness";
        }

        @Override
        public boolean equals(Object other) {
            boolean condition;
            if (this == other) {
                condition = true;
            } else if (!(other instanceof DropboxBusiness)) {
                condition = false;
            } else {
                condition = true;
            }

            return condition;
        }

        @Override
        public int hashCode() {
            return 1672288726;
        }
    }


    /**
     * Last known provider that invoke checks before falling back to Other.
     */
    public static final class OneDrive implements ServiceProviderId {

        public static final OneDrive INSTANCE = new OneDrive();
        private static final String id = "odn";

        private OneDrive() {
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String toString() {
            return "OneDrive";
        }

        @Override
        public boolean equals(Object other) {
            boolean condition;
            if (this == other) {
                condition = true;
            } else if (!(other instanceof OneDrive)) {
                condition = false;
            } else {
                condition = true;
            }

            return condition;
        }

        @Override
        public int hashCode() {
            return -1467882870;
        }
    }

    /**
     * Holds any id that is not one of the six known ones, keeping it so it can be written back
     * unchanged. Instances are created through box_impl. The static *_impl helpers do the same
     * work on the bare String, and each instance method delegates to one of them.
     */
    @JvmInline
    public static final class Other implements ServiceProviderId {
        private final String id;

        private Other(String id) {
            this.id = id;
        }

        @Override
        public String getId() {
            return id;
        }

        /**
         * Throws on a null id, then returns it unchanged; invoke passes the result to box_impl to
         * get an instance.
         */
        public static String constructor_impl(String id) {
            Intrinsics.checkNotNullParameter(id, "id");
            return id;
        }

        public static final boolean equals_impl0(String p0, String p1) {
            return Intrinsics.areEqual(p0, p1);
        }

        /**
         * Only another Other with an equal id matches, so an Other never equals a known singleton,
         * even one with the same id.
         */
        public static boolean equals_impl(String p, Object other) {
            if (!(other instanceof Other)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(p, ((Other) other).unbox_impl())) {
                    return false;
                }

                return true;
            }
        }

        @Override
        public String toString() {
            // Unlike the singletons, which print their names, an Other prints its bare id.
            return toString_impl(id);
        }

        public static String toString_impl(String p) {
            return p;
        }

        @Override
        public int hashCode() {
            // Uses the id's String hash, so equal ids give equal hashes, as equals_impl requires.
            return hashCode_impl(id);
        }

        public final String unbox_impl() {
            return id;
        }

        @Override
        public boolean equals(Object other) {
            return equals_impl(id, other);
        }

        public static int hashCode_impl(String p) {
            return p.hashCode();
        }

        public static final Other box_impl(String p) {
            return new Other(p);
        }
    }

    public static final class Companion {

        static final ServiceProviderId.Companion $$INSTANCE = new ServiceProviderId.Companion();

        private Companion() {
        }

        /**
         * Checks the id against each known provider in turn and returns the first singleton whose
         * id equals it; any other id becomes an Other. For example, invoke("odn") returns
         * OneDrive.INSTANCE, while invoke("box") returns an Other holding "box". A null id throws
         * before any comparison.
         */
        public final ServiceProviderId invoke(String id) {
            Intrinsics.checkNotNullParameter(id, "id");
            if (Intrinsics.areEqual(id, GoogleDrive.INSTANCE.getId())) {
                return GoogleDrive.INSTANCE;
            } else if (Intrinsics.areEqual(id, GooglePhotos.INSTANCE.getId())) {
                return GooglePhotos.INSTANCE;
            } else if (Intrinsics.areEqual(id, Facebook.INSTANCE.getId())) {
                return Facebook.INSTANCE;
            } else if (Intrinsics.areEqual(id, Dropbox.INSTANCE.getId())) {
                return Dropbox.INSTANCE;
            } else if (Intrinsics.areEqual(id, DropboxBusiness.INSTANCE.getId())) {
                return DropboxBusiness.INSTANCE;
            } else {
                // Because of the fallback to Other, unknown ids never fail; they round-trip as the
                // same string.
                return Intrinsics.areEqual(id, OneDrive.INSTANCE.getId()) ? OneDrive.INSTANCE : ServiceProviderId.Other.box_impl(ServiceProviderId.Other.constructor_impl(id));
            }
        }

        public final KSerializer<ServiceProviderId> serializer() {
            // Returns the string-form serializer, so formats store only the id.
            return ServiceProviderIdSerializer.INSTANCE;
        }
    }
}
