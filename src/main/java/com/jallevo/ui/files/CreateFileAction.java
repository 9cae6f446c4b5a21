/*
 * Defines a closed set of three actions for creating content, each a stateless singleton: upload a
 * file, take a photo, or create a folder. Each singleton equals only instances of its own class
 * and has a fixed hash and name, so they behave predictably as set members and map keys. The
 * companion exposes all three as one set, which the helpers in CreateFileActionKt search when
 * mapping between actions and IDs.
 */
package com.jallevo.ui.files;

import java.util.Set;

import kotlin.collections.SetsKt;

public interface CreateFileAction {
    /**
     * Static handle to the companion singleton, through which getAll and the ID helpers are
     * reached.
     */
    public static final Companion Companion_2 = Companion.$$INSTANCE;

    public static final class CreateFolder implements CreateFileAction {
        public static final CreateFolder INSTANCE = new CreateFolder();
        public static final int $stable = 0;

        private CreateFolder() {
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof CreateFolder;
        }

        public int hashCode() {
            // A constant hash is consistent with equals, since every instance of this class is
            // equal to every other.
            return -1093863787;
        }

        public String toString() {
            return "CreateFolder";
        }
    }

    public static final class TakePhoto implements CreateFileAction {
        public static final TakePhoto INSTANCE = new TakePhoto();
        public static final int $stable = 0;

        private TakePhoto() {
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof TakePhoto;
        }

        public int hashCode() {
            return -1766846528;
        }

        public String toString() {
            return "TakePhoto";
        }
    }

    public static final class UploadFile implements CreateFileAction {
        public static final UploadFile INSTANCE = new UploadFile();
        public static final int $stable = 0;

        private UploadFile() {
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof UploadFile;
        }

        public int hashCode() {
            return 2033487848;
        }

        public String toString() {
            return "UploadFile";
        }
    }

    public static final class Companion {
        /**
         * setOf keeps insertion order, so iteration, and with it ID lookup and the valid-ID list
         * in error messages, goes upload, photo, folder.
         */
        private static final Set<CreateFileAction> All = SetsKt.setOf(new CreateFileAction[]{UploadFile.INSTANCE, TakePhoto.INSTANCE, CreateFolder.INSTANCE});
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }

        public final Set<CreateFileAction> getAll() {
            return All;
        }
    }
}
