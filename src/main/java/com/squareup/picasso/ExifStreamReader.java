/*
 * The public entry marks up to 64 KiB of the stream, scans that window and then rewinds. The scan
 * walks the JPEG marker segments to the EXIF segment, reads the byte order and the first IFD
 * offset, and checks that IFD's 12-byte entries for the orientation tag, with pack reading each
 * number in the byte order found. Any missing or malformed piece yields 0.
 */
package com.squareup.picasso;

import java.io.IOException;
import java.io.InputStream;

// Reads the EXIF orientation tag from a JPEG stream.
final class ExifStreamReader {
    public static int getOrientation(InputStream stream) throws IOException {
        if (stream == null) {
            return 0;
        }

        MarkableInputStream markableStream = new MarkableInputStream(stream);

        // The mark and the scan limit are the same 65536 bytes, so reset can always rewind past
        // everything the scan read.
        long mark = markableStream.savePosition(65536);

        int result = getOrientation(markableStream, 65536);

        markableStream.reset(mark);
        return result;
    }

    static int getOrientation(MarkableInputStream markStream, int size) throws IOException {
        if (markStream == null) {
            return 0;
        }

        int bytesRead = 0;
        int length = 0;
        boolean exifFound = false;
        // Walk the JPEG segments until the EXIF segment is reached
        while (bytesRead + 3 < size && (markStream.read() & 0xFF) == 0xFF) {
            // At end of stream read returns -1, which masks to 0xFF, so only the size budget ends
            // such a run.
            int marker = markStream.read() & 0xFF;
            bytesRead += 2;
            if (marker == 0xFF || marker == 0xD8 /*SOI*/ || marker == 0x01 /*TEM*/) {
                continue;
            }
            if (marker == 0xD9 /*EOI*/ || marker == 0xDA /*SOS*/) {
                break;
            }

            // The length counts its own two bytes, so a value below 2 is malformed.
            length = pack(markStream, 2, false);
            if (length < 2) {
                return 0;
            }
            bytesRead += length;
            if (bytesRead > size) {
                return 0;
            }

            if (marker == 0xE1 && length >= 8) {
                int header = pack(markStream, 4, false);
                if (header == 0x45786966 && pack(markStream, 2, false) == 0) {
                    // Remaining segment length after the EXIF header
                    exifFound = true;
                    length -= 8;
                    break;
                }
                // With a matching header the zero check also read 2 bytes, making 8 consumed;
                // otherwise && skipped that check, leaving 6, so a length of 100 skips 94.
                if (header == 0x45786966) {
                    markStream.skip(length - 8);
                } else {
                    markStream.skip(length - 6);
                }
            } else {
                markStream.skip(length - 2);
            }
        }

        // There was no ExifHeader segment found.
        if (!exifFound || length <= 8) {
            // After the 8-byte subtraction, 8 or fewer bytes cannot hold the byte-order word plus
            // the IFD offset.
            return 0;
        }

        int magicII = 0x49492A00;
        int magicMM = 0x4D4D002A;
        int value = pack(markStream, 4, false);
        if (value != magicII && value != magicMM) {
            return 0;  // ExifHeader found though wrong magic found.
        }

        // All later reads use the byte order this first word picked; the word itself is read
        // big-endian.
        boolean isLittleEndian = value == magicII;

        // Adding 2 makes countOffset the position just past the IFD's two-byte entry count,
        // counted from the byte-order word; an offset of 8 gives 10, and the skip below then moves
        // 0 bytes.
        int countOffset = pack(markStream, 4, isLittleEndian) + 2;
        if (countOffset < 10 || countOffset > length) {
            return 0;  // Bogus IFD offset
        }

        int remaining = length - countOffset;

        // Skip unneeded bytes
        markStream.skip(countOffset - 10);

        // Search through IFDs
        int numFields = pack(markStream, 2, isLittleEndian);
        // Each entry is 12 bytes: tag 2, type 2, count 4 and value 4.
        while (numFields-- > 0 && remaining >= 12) {
            int tag = pack(markStream, 2, isLittleEndian);
            if (tag == 0x0112 /*ORIENTATION_TAG*/) {
                markStream.skip(6);
                int orientation = pack(markStream, 2, isLittleEndian);
                switch (orientation) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                        return orientation;
                    default:
                        return 0;
                }
            } else {
                markStream.skip(10);
                remaining -= 12;
            }
        }

        return 0;
    }

    /**
     * Big-endian shifts the running total left by a byte each step, while little-endian shifts
     * each new byte up by 8 times its index; bytes 0x01 0x12 give 0x0112 or 0x1201.
     */
    private static int pack(MarkableInputStream stream, int bytesToRead, boolean littleEndian) throws IOException {
        int returnValue = 0;
        int shift = littleEndian ? 0 : 8;
        int byteShift = littleEndian ? 8 : 0;

        for (int i = 0; i < bytesToRead; i++) {
            returnValue = returnValue << shift | (stream.read() & 0xFF) << (byteShift * i);
        }

        return returnValue;
    }
}
