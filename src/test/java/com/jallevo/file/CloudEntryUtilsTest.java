/*
 * Converts numbers to prefixed entry ids and back, and checks that malformed ids fail with the
 * exception type for each fault.
 */
package com.jallevo.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The "d"/"f"/"c" ids that file operations and requests turn into numeric API ids. */
public class CloudEntryUtilsTest {

    @Test
    public void idsConvertToAndFromTheirNumbers() {
        assertEquals(42L, CloudEntryUtils.getAsFolderId(CloudEntryUtils.getFolderAsId(42)));
        assertEquals(7L, CloudEntryUtils.getAsFileId(CloudEntryUtils.getFileAsId(7)));
        // getAsFileCollectionId works both ways here, from 12 to an id and back to 12.
        assertEquals(12L, CloudEntryUtils.getAsFileCollectionId(CloudEntryUtils.getAsFileCollectionId(12)));
        assertTrue(CloudEntryUtils.isCloudEntryId("d0"));
        assertTrue(CloudEntryUtils.isFileId("f123"));
    }

    @Test
    public void malformedIdsAreRejected() {
        assertFalse(CloudEntryUtils.isCloudEntryId("x1"));
        // A bare prefix or trailing non-digits are not ids.
        assertFalse(CloudEntryUtils.isCloudEntryId("d"));
        assertFalse(CloudEntryUtils.isCloudEntryId("f1a"));
        assertFalse(CloudEntryUtils.isFolderId("f1"));
        assertThrows(IllegalStateException.class, () -> CloudEntryUtils.getAsFolderId("f1"));
        assertThrows(IllegalStateException.class, () -> CloudEntryUtils.getAsFileId("f-1"));
        // Twenty digits overflow a long and give IllegalArgumentException, while a sign or a wrong
        // prefix above gives IllegalStateException.
        assertThrows(IllegalArgumentException.class, () -> CloudEntryUtils.getAsFileId("f99999999999999999999"));
        assertThrows(IllegalArgumentException.class, () -> CloudEntryUtils.getAsFileCollectionId("d5"));
    }
}
