/*
 * Builds and checks the string ids a documents provider uses for account roots and for documents
 * within them, and builds folder metadata bundles. A root id joins an account's location id and
 * account id; its root document id prefixes that with "d0:", and normalizeDocumentId maps that id
 * back to the plain "d0" root directory id, but only for the root being served. Folder ids other
 * than 0 come from CloudEntryUtils. Nested holders supply the metadata key strings used for tree
 * count and size.
 */
package com.jallevo.content.provider;

import android.os.Bundle;

import com.jallevo.account.AccountEntry;
import com.jallevo.file.CloudEntryUtils;

import java.io.FileNotFoundException;
import java.util.Arrays;
import java.util.List;

public final class PCloudDocumentsProviderContract {

    public static final PCloudDocumentsProviderContract INSTANCE = new PCloudDocumentsProviderContract();
    private static final String ROOT_DIRECTORY_ID = "d0";
    private static final String RootDocumentIdPrefix = "d0:";

    private PCloudDocumentsProviderContract() {
    }

    public final String buildRootDocumentId(String documentRootId) {
        // The literal must stay equal to RootDocumentIdPrefix, or normalizeDocumentId will not
        // recognise the ids built here; for example "1-42" becomes "d0:1-42".
        return "d0:" + documentRootId;
    }

    public final String buildRootId(AccountEntry accountEntry) {
        // Location id, a hyphen, then account id: location 1 with account 42 gives "1-42".
        return accountEntry.location().getId() + "-" + accountEntry.id();
    }

    public final String getDirectoryDocumentId(String rootDocumentId, long folderId) {
        // Folder id 0 stands for the root folder, so it maps to the given root document id rather
        // than a folder id.
        return folderId != 0 ? CloudEntryUtils.getFolderAsId(folderId) : rootDocumentId;
    }

    public final String normalizeDocumentId(String rootDocumentId, String documentId) throws FileNotFoundException {
        // Ids without the prefix pass through unchanged, including "d0" itself, which lacks the
        // colon.
        if (!documentId.startsWith(RootDocumentIdPrefix)) {
            return documentId;
        }
        // A root document id is only accepted for the root being queried.
        if (!rootDocumentId.equals(documentId)) {
            throw new FileNotFoundException();
        }
        // With root "d0:1-42", the id "d0:1-42" becomes "d0", while "d0:1-43" throws above.
        return ROOT_DIRECTORY_ID;
    }

    public static final class DocumentMetadata {
        public static final DocumentMetadata INSTANCE = new DocumentMetadata();
        /**
         * Reading the compat INSTANCE first runs that class's initialisation, static block
         * included, so both keys are set before this list is built.
         */
        private static final List<String> SupportedFolderMetadataTypes = Arrays.asList(DocumentsContractCompat.INSTANCE.getMETADATA_TREE_COUNT(), DocumentsContractCompat.INSTANCE.getMETADATA_TREE_SIZE());

        private DocumentMetadata() {
        }

        public static final class DocumentsContractCompat {
            private static final String METADATA_TREE_COUNT;
            private static final String METADATA_TREE_SIZE;
            private static final String METADATA_TYPES;
            public static final DocumentsContractCompat INSTANCE = new DocumentsContractCompat();

            private DocumentsContractCompat() {
            }

            public final String getMETADATA_TREE_COUNT() {
                return METADATA_TREE_COUNT;
            }

            public final String getMETADATA_TREE_SIZE() {
                return METADATA_TREE_SIZE;
            }

            public final String getMETADATA_TYPES() {
                return METADATA_TYPES;
            }

            static {
                // These equal the framework's DocumentsContract metadata key strings, so readers
                // find the values under the keys they expect.
                METADATA_TREE_COUNT = "android:metadataTreeCount";
                METADATA_TREE_SIZE = "android:metadataTreeSize";
                METADATA_TYPES = "android:documentMetadataTypes";
            }
        }

        public final Bundle buildFolderDocumentMetadata(long treeCount, long treeSize) {
            // Negative values are rejected before any bundle is made; zero is accepted, so an
            // empty folder gives count 0 and size 0.
            if (treeCount < 0) {
                throw new IllegalArgumentException("Invalid item count, must be >= 0");
            }
            if (treeSize < 0) {
                throw new IllegalArgumentException("Invalid item count, must be >= 0");
            }
            Bundle bundle = new Bundle();
            // Both are stored as longs, so readers must use getLong with the same keys.
            bundle.putLong(DocumentsContractCompat.INSTANCE.getMETADATA_TREE_COUNT(), treeCount);
            bundle.putLong(DocumentsContractCompat.INSTANCE.getMETADATA_TREE_SIZE(), treeSize);
            return bundle;
        }
    }
}
