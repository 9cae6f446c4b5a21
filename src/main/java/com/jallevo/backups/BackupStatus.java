/*
 * Defines the set of backup states. Nine variants are stateless singletons, and Failed carries the
 * BackupError behind a failure. Serialization goes through BackupStatusSerializer, which the
 * annotation names and Companion.serializer returns, and which maps each variant to one string.
 * Each singleton's equals accepts any instance of its own class. Each also returns a fixed hash
 * and its simple name as its text.
 */
package com.jallevo.backups;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable(with = BackupStatusSerializer.class)
public interface BackupStatus {

    // Qualified to avoid a self-reference; the static singleton of the nested class is read.
    Companion Companion = BackupStatus.Companion.$$INSTANCE;

    /**
     * Holds the serializer lookup. Its single instance is exposed through the Companion field
     * above.
     */
    final class Companion {
        static final Companion $$INSTANCE = new Companion();
        private Companion() {
        }
        /**
         * Returns the shared BackupStatusSerializer, which writes each status as a single string.
         */
        public final KSerializer<BackupStatus> serializer() {
            return BackupStatusSerializer.INSTANCE;
        }
    }


    /**
     * The only variant with data. It does not override equals or hashCode, so two Failed objects
     * with the same error compare by identity. BackupStatusSerializer writes it as "aborted-" plus
     * the error code.
     */
    final class Failed implements BackupStatus {
        private final BackupError error;

        public Failed(BackupError error) {
            // A null error is rejected here, so getError never returns null.
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        public final BackupError getError() {
            return this.error;
        }
    }

    /**
     * Produced for the wire string "finished" by both BackupStateTypeAdapter and
     * BackupStatusSerializer.
     */
    final class Finished implements BackupStatus {
        public static final BackupStatus.Finished INSTANCE = new BackupStatus.Finished();

        private Finished() {
        }

        /**
         * True for itself or any other Finished. The ternary reduces to a plain instanceof test,
         * and the other singletons repeat this pattern.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return !(other instanceof BackupStatus.Finished) ? false : true;
            }
        }

        /**
         * The constant is consistent with equals, because every Finished is equal to every other.
         */
        public int hashCode() {
            return 1646796147;
        }

        public String toString() {
            return "Finished";
        }
    }

    /**
     * Produced for the wire string "in_queue".
     */
    final class InQueue implements BackupStatus {
        public static final BackupStatus.InQueue INSTANCE = new BackupStatus.InQueue();

        private InQueue() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return !(other instanceof BackupStatus.InQueue) ? false : true;
            }
        }

        public int hashCode() {
            return -1601173045;
        }

        public String toString() {
            return "InQueue";
        }
    }

    /**
     * Produced for the wire string "new".
     */
    final class New implements BackupStatus {
        public static final BackupStatus.New INSTANCE = new BackupStatus.New();

        private New() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return !(other instanceof BackupStatus.New) ? false : true;
            }
        }

        public int hashCode() {
            return 777678847;
        }

        public String toString() {
            return "New";
        }
    }

    /**
     * Produced for the wire string "paused".
     */
    final class Paused implements BackupStatus {
        public static final BackupStatus.Paused INSTANCE = new BackupStatus.Paused();

        private Paused() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return !(other instanceof BackupStatus.Paused) ? false : true;
            }
        }

        public int hashCode() {
            return 830554735;
        }

        public String toString() {
            return "Paused";
        }
    }

    /**
     * Produced for the wire string "pending".
     */
    final class Pending implements BackupStatus {
        public static final BackupStatus.Pending INSTANCE = new BackupStatus.Pending();

        private Pending() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return !(other instanceof BackupStatus.Pending) ? false : true;
            }
        }

        public int hashCode() {
            return 85002358;
        }

        public String toString() {
            return "Pending";
        }
    }

    /**
     * Produced for the wire string "running", unless the adapter sees a real exit code, which
     * turns it into Failed.
     */
    final class Running implements BackupStatus {
        public static final BackupStatus.Running INSTANCE = new BackupStatus.Running();

        private Running() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return !(other instanceof BackupStatus.Running) ? false : true;
            }
        }

        public int hashCode() {
            return -1976593250;
        }

        public String toString() {
            return "Running";
        }
    }

    /**
     * Produced for the wire string "scheduled".
     */
    final class Scheduled implements BackupStatus {
        public static final BackupStatus.Scheduled INSTANCE = new BackupStatus.Scheduled();

        private Scheduled() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return !(other instanceof BackupStatus.Scheduled) ? false : true;
            }
        }

        public int hashCode() {
            return -1240988724;
        }

        public String toString() {
            return "Scheduled";
        }
    }

    /**
     * Produced for the wire string "stopped".
     */
    final class Stopped implements BackupStatus {
        public static final BackupStatus.Stopped INSTANCE = new BackupStatus.Stopped();

        private Stopped() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return !(other instanceof BackupStatus.Stopped) ? false : true;
            }
        }

        public int hashCode() {
            return -1116729172;
        }

        public String toString() {
            return "Stopped";
        }
    }

    /**
     * Produced for the wire string "unavailable". Like the other singletons, it is compared with
     * areEqual in the serializer, so the class-based equals is what matches it.
     */
    final class Unavailable implements BackupStatus {
        public static final BackupStatus.Unavailable INSTANCE = new BackupStatus.Unavailable();

        private Unavailable() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return !(other instanceof BackupStatus.Unavailable) ? false : true;
            }
        }

        public int hashCode() {
            return 569233327;
        }

        public String toString() {
            return "Unavailable";
        }
    }
}
