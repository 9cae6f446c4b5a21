/*
 * Stand-in for PdfiumCore of pdfium-android (com.github.mhiew:pdfium-android 1.9.2), whose Java class calls the
 * native PDFium library (libjniPdfium, libc++_shared) that this host has none of. The same public members, worked
 * out without native code: a document is read from its descriptor or bytes, its pages and their /MediaBox sizes are
 * read from the file's page objects (a file that is no PDF fails as PDFium fails it), and a page renders as a blank
 * white page (no PDF drawing). Metadata, bookmarks and links are empty. It replaces the library's class of the same
 * name (compiled after the AAR's classes are unpacked).
 */
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;
import android.view.Surface;

import com.shockwave.pdfium.util.Size;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a PDF's bytes as Latin-1 text and scans them with regular expressions to get its page
 * sizes in points, then keeps those sizes in a static map under a pointer drawn from a counter;
 * the size, page and coordinate methods answer from that map, and no native library is called as
 * in pdfium-android.
 */
public class PdfiumCore {

    private static final Pattern OBJECT = Pattern.compile("\\d+\\s+\\d+\\s+obj(.*?)endobj", Pattern.DOTALL);
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private static final Pattern MEDIA_BOX = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");
    private static final Pattern COUNT = Pattern.compile("/Type\\s*/Pages.*?/Count\\s+(\\d+)|/Count\\s+(\\d+).*?/Type\\s*/Pages", Pattern.DOTALL);

    /** The page sizes (in points) of each open document, by its pointer. */
    private static final Map<Long, List<double[]>> documents = new ConcurrentHashMap<>();
    private static final AtomicLong pointers = new AtomicLong(1);

    private final int mCurrentDpi;

    public PdfiumCore(Context ctx) {
        mCurrentDpi = ctx.getResources().getDisplayMetrics().densityDpi;
    }

    public static int getNumFd(ParcelFileDescriptor fdObj) {
        return fdObj.getFd();
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
        return newDocument(fd, null);
    }

    /**
     * The password is ignored here and in the byte-array overload, whereas the library passes it
     * to PDFium to open encrypted files.
     */
    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        // PDFium reads the descriptor until the document's end; a pipe's read waits for the writer. The host's pipe is a
        // file that shows its end early, so the reads go on until the trailer's %%EOF is there or no data comes for a while.
        java.io.ByteArrayOutputStream read = new java.io.ByteArrayOutputStream();
        FileInputStream in = new FileInputStream(fd.getFileDescriptor());
        byte[] buffer = new byte[65536];
        // Unlike the library, which hands the descriptor's number to native code, this reads the
        // bytes itself and stops at a trailing %%EOF or after five seconds with no new data.
        for (long idleSince = System.nanoTime(); System.nanoTime() - idleSince < 5_000_000_000L && !ended(read); ) {
            int n = in.read(buffer);
            if (n > 0) {
                read.write(buffer, 0, n);
                idleSince = System.nanoTime();
            } else {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    throw new java.io.InterruptedIOException();
                }
            }
        }
        PdfDocument document = open(read.toByteArray());
        document.parcelFileDescriptor = fd;
        return document;
    }

    private static boolean ended(java.io.ByteArrayOutputStream read) {
        String tail = new String(read.toByteArray(), Math.max(0, read.size() - 32), Math.min(32, read.size()), StandardCharsets.ISO_8859_1);
        return tail.trim().endsWith("%%EOF");
    }

    public PdfDocument newDocument(byte[] data) throws IOException {
        return newDocument(data, null);
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        return open(data);
    }

    private static PdfDocument open(byte[] data) throws IOException {
        String text = new String(data, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) {
            throw new IOException("File not in PDF format or corrupted.");
        }
        double[] fallback = {612, 792};
        Matcher box = MEDIA_BOX.matcher(text);
        if (box.find()) {
            fallback = size(box);
        }
        List<double[]> pages = new ArrayList<>();
        Matcher object = OBJECT.matcher(text);
        while (object.find()) {
            String body = object.group(1);
            if (PAGE.matcher(body).find()) {
                Matcher own = MEDIA_BOX.matcher(body);
                pages.add(own.find() ? size(own) : fallback);
            }
        }
        if (pages.isEmpty()) {
            // Page objects packed in object streams: the page tree's count tells how many.
            Matcher count = COUNT.matcher(text);
            int n = count.find() ? Integer.parseInt(count.group(1) != null ? count.group(1) : count.group(2)) : 0;
            for (int i = 0; i < n; i++) {
                pages.add(fallback);
            }
        }
        if (pages.isEmpty()) {
            throw new IOException("File not in PDF format or corrupted.");
        }
        PdfDocument document = new PdfDocument();
        document.mNativeDocPtr = pointers.getAndIncrement();
        documents.put(document.mNativeDocPtr, pages);
        return document;
    }

    private static double[] size(Matcher box) {
        return new double[] {
            Math.abs(Double.parseDouble(box.group(3)) - Double.parseDouble(box.group(1))),
            Math.abs(Double.parseDouble(box.group(4)) - Double.parseDouble(box.group(2)))};
    }

    private static double[] page(PdfDocument doc, int index) {
        List<double[]> pages = documents.get(doc.mNativeDocPtr);
        return pages == null || index < 0 || index >= pages.size() ? new double[] {0, 0} : pages.get(index);
    }

    public int getPageCount(PdfDocument doc) {
        List<double[]> pages = documents.get(doc.mNativeDocPtr);
        return pages == null ? 0 : pages.size();
    }

    public long openPage(PdfDocument doc, int pageIndex) {
        synchronized (doc) {
            Long pointer = doc.mNativePagesPtr.get(pageIndex);
            if (pointer == null) {
                pointer = pointers.getAndIncrement();
                doc.mNativePagesPtr.put(pageIndex, pointer);
            }
            return pointer;
        }
    }

    public long[] openPage(PdfDocument doc, int fromIndex, int toIndex) {
        long[] opened = new long[toIndex - fromIndex + 1];
        for (int i = fromIndex; i <= toIndex; i++) {
            opened[i - fromIndex] = openPage(doc, i);
        }
        return opened;
    }

    public int getPageWidth(PdfDocument doc, int index) {
        return (int) (page(doc, index)[0] * mCurrentDpi / 72);
    }

    public int getPageHeight(PdfDocument doc, int index) {
        return (int) (page(doc, index)[1] * mCurrentDpi / 72);
    }

    public int getPageWidthPoint(PdfDocument doc, int index) {
        return (int) page(doc, index)[0];
    }

    public int getPageHeightPoint(PdfDocument doc, int index) {
        return (int) page(doc, index)[1];
    }

    public Size getPageSize(PdfDocument doc, int index) {
        return new Size(getPageWidth(doc, index), getPageHeight(doc, index));
    }

    public void renderPage(PdfDocument doc, Surface surface, int pageIndex, int startX, int startY, int drawSizeX, int drawSizeY) {
        renderPage(doc, surface, pageIndex, startX, startY, drawSizeX, drawSizeY, false);
    }

    public void renderPage(PdfDocument doc, Surface surface, int pageIndex, int startX, int startY, int drawSizeX, int drawSizeY,
            boolean renderAnnot) {
        // No surface drawing on this host.
    }

    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY, int drawSizeX, int drawSizeY) {
        renderPageBitmap(doc, bitmap, pageIndex, startX, startY, drawSizeX, drawSizeY, false);
    }

    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY, int drawSizeX, int drawSizeY,
            boolean renderAnnot) {
        // Only fills the bitmap with white, where the library draws the page's content into the
        // given area.
        bitmap.eraseColor(Color.WHITE);
    }

    public void closeDocument(PdfDocument doc) {
        synchronized (doc) {
            doc.mNativePagesPtr.clear();
            documents.remove(doc.mNativeDocPtr);
            if (doc.parcelFileDescriptor != null) {
                try {
                    doc.parcelFileDescriptor.close();
                } catch (IOException ignored) {
                    // closed already
                }
                doc.parcelFileDescriptor = null;
            }
        }
    }

    /**
     * This, the table of contents and the page links come back empty, where the library reads them
     * from the document.
     */
    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        return new PdfDocument.Meta();
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        return new ArrayList<>();
    }

    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        return Collections.emptyList();
    }

    /**
     * The rotate argument is ignored and the page is always mapped unrotated, unlike the library,
     * which applies the rotation.
     */
    public Point mapPageCoordsToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX, int sizeY, int rotate,
            double pageX, double pageY) {
        double[] page = page(doc, pageIndex);
        return new Point(startX + (int) (pageX * sizeX / Math.max(1, page[0])), startY + (int) ((page[1] - pageY) * sizeY / Math.max(1, page[1])));
    }

    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX, int sizeY, int rotate, RectF coords) {
        Point leftTop = mapPageCoordsToDevice(doc, pageIndex, startX, startY, sizeX, sizeY, rotate, coords.left, coords.top);
        Point rightBottom = mapPageCoordsToDevice(doc, pageIndex, startX, startY, sizeX, sizeY, rotate, coords.right, coords.bottom);
        return new RectF(leftTop.x, leftTop.y, rightBottom.x, rightBottom.y);
    }
}
