/*
 * Models the type of a backup as a string id. "onetime" and "ongoing" are fixed singletons, and
 * Other wraps any further id. Companion.invoke turns an id into the matching variant and getId
 * turns it back. BackupTypeSerializer relies on this round trip.
 */
package com.jallevo.backups;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmInline;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable(with = BackupTypeSerializer.class)
public interface BackupType {

    // Qualified to avoid a self-reference; the static singleton of the nested class is read.
    Companion Companion = BackupType.Companion.$$INSTANCE;

    String getId();

    final class Companion {
        static final Companion $$INSTANCE = new Companion();
        private Companion() {
        }
        /**
         * Returns the shared BackupTypeSerializer, which stores a BackupType as its id string.
         */
        public final KSerializer<BackupType> serializer() {
            return BackupTypeSerializer.INSTANCE;
        }
        /**
         * Known ids resolve to their singletons. Anything else, for example "weekly", becomes
         * Other("weekly"), so a non-null id always yields a BackupType.
         */
        public final BackupType invoke(String id) {
            Intrinsics.checkNotNullParameter(id, "id");
            OneTime oneTime = OneTime.INSTANCE;
            if (Intrinsics.areEqual(id, oneTime.getId()))
                return oneTime;

            Ongoing ongoing = Ongoing.INSTANCE;
            if (Intrinsics.areEqual(id, ongoing.getId()))
                return ongoing;

            return Other.box_impl(Other.constructor_impl(id));
        }
    }

    /**
     * Singleton for the id "onetime". Its equals accepts any OneTime, so areEqual matches it.
     */
    final class OneTime implements BackupType {
        public static final BackupType.OneTime INSTANCE = new BackupType.OneTime();
        private static final String id = "onetime";

        private OneTime() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return !(other instanceof BackupType.OneTime) ? false : true;
            }
        }

        @Override
        public String getId() {
            return BackupType.OneTime.id;
        }


        public int hashCode() {
            return -1064219846;
        }

        public String toString() {
            return "OneTime";
        }
    }

    /**
     * Singleton for the id "ongoing". It follows the same equality pattern as OneTime.
     */
    final class Ongoing implements BackupType {
        public static final BackupType.Ongoing INSTANCE = new BackupType.Ongoing();
        private static final String id = "ongoing";

        private Ongoing() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return !(other instanceof BackupType.Ongoing) ? false : true;
            }
        }

        @Override
        public String getId() {
            return BackupType.Ongoing.id;
        }

        public int hashCode() {
            return -1061568414;
        }

        public String toString() {
            return "Ongoing";
        }
    }

    /**
     * Wraps an arbitrary id. Equality, hash and text all derive from the wrapped string, so two
     * Other objects with the same id are equal and hash alike.
     */
    @JvmInline
    final class Other implements BackupType {
        private final String id;

        private Other(String id) {
            this.id = id;
        }

        public static final BackupType.Other box_impl(String id) {
            return new BackupType.Other(id);
        }

        /**
         * Checks the raw id for null and returns it unchanged. invoke calls this first, and
         * box_impl then wraps the result.
         */
        public static String constructor_impl(String id) {
            Intrinsics.checkNotNullParameter(id, "id");
            return id;
        }

        /**
         * False for anything that is not an Other. Otherwise the ids are compared as strings.
         */
        public static boolean equals_impl(String id, Object other) {
            if (!(other instanceof BackupType.Other)) {
                return false;
            }
            return Intrinsics.areEqual(id, ((BackupType.Other) other).unbox_impl());
        }

        /**
         * Compares two raw ids directly, with no wrapper involved.
         */
        public static final boolean equals_impl0(String first, String second) {
            return Intrinsics.areEqual(first, second);
        }

        public static int hashCode_impl(String id) {
            return id.hashCode();
        }

        /**
         * The text form, for example Other(id=weekly).
         */
        public static String toString_impl(String id) {
            return "Other(id=" + id + ")";
        }

        public boolean equals(Object other) {
            return equals_impl(this.id, other);
        }

        @Override
        public String getId() {
            return this.id;
        }

        public int hashCode() {
            return hashCode_impl(this.id);
        }

        public String toString() {
            return toString_impl(this.id);
        }

        /**
         * Returns the wrapped id. equals_impl reads the other object's id through this.
         */
        public final String unbox_impl() {
            return this.id;
        }

    }
}
