/*
 * Round-trips OriginalContentKey through ContentKey's serialize and the Serializer's deserialize
 * over an okio Buffer, checking equality for several ranges. It also checks that data lacking the
 * magic number fails with IOException.
 */
package com.jallevo.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.jallevo.content.files.OriginalContentKey;
import java.io.IOException;
import java.util.Arrays;
import kotlin.ranges.LongRange;
import okio.Buffer;
import org.junit.Test;

/** Cache keys as the content cache writes and reads them back. */
public class ContentKeySerializationTest {

    private static ContentKey roundTrip(ContentKey key) throws IOException {
        // The serialized bytes are written into a fresh Buffer, which deserialize then reads as
        // its source.
        return ContentKey.Serializer.Companion.deserialize(new Buffer().write(ContentKey.Companion.serialize(key)));
    }

    @Test
    public void originalContentKeysKeepTheirFieldsAndRange() throws IOException {
        // The ranges cover the whole content, an open end at Long.MAX_VALUE, a start at 0 and a
        // small inner span.
        for (LongRange range : Arrays.asList(
                RangedContentKey.Companion.getCONTENT_RANGE_ALL(),
                new LongRange(100, Long.MAX_VALUE),
                new LongRange(0, 99),
                new LongRange(10, 20))) {
            OriginalContentKey key = new OriginalContentKey(7L, 3L, true, range);
            assertEquals(key, roundTrip(key));
        }
    }

    @Test
    public void dataWithoutTheMagicNumberIsRejected() {
        // These 8 bytes, two ints of 1, don't start with the magic number.
        assertThrows(IOException.class, () -> ContentKey.Serializer.Companion.deserialize(new Buffer().writeInt(1).writeInt(1)));
    }
}
