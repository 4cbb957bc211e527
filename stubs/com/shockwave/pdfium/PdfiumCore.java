/**
 * Stand-in for PdfiumAndroid's PdfiumCore (native pdfium does not load here): opens, measures and renders
 * PDF pages with PDFBox 3. Page sizes are in pixels at the display density the core was created with, as
 * the real one gives them. Links and the outline come back empty.
 */
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PdfiumCore {
    static {
        // PDFBox draws with java.awt; there is no display here.
        if (System.getProperty("java.awt.headless") == null) {
            System.setProperty("java.awt.headless", "true");
        }
    }

    private final int dpi;

    public PdfiumCore(Context context) {
        dpi = context.getResources().getDisplayMetrics().densityDpi;
    }

    /** Opens the PDF behind fd; the descriptor stays with the document until closeDocument. */
    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        // Not closed here: closing the stream would close the descriptor that the document now owns.
        FileInputStream in = new FileInputStream(fd.getFileDescriptor());
        try {
            in.getChannel().position(0);
        } catch (IOException ignored) {
            // not seekable (a pipe): read from where it is
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return open(out.toByteArray(), password, fd);
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        return open(data, password, null);
    }

    private static PdfDocument open(byte[] data, String password, ParcelFileDescriptor fd) throws IOException {
        try {
            PDDocument document = Loader.loadPDF(data, password == null ? "" : password);
            return new PdfDocument(document, fd);
        } catch (IOException e) {
            close(fd);
            if (e instanceof InvalidPasswordException) {
                throw new PdfPasswordException(e.getMessage());
            }
            throw e;
        }
    }

    public int getPageCount(PdfDocument doc) {
        synchronized (doc) {
            return doc.document.getNumberOfPages();
        }
    }

    /** Checks the page exists; the returned handle is the page index. */
    public long openPage(PdfDocument doc, int pageIndex) {
        synchronized (doc) {
            if (pageIndex < 0 || pageIndex >= doc.document.getNumberOfPages()) {
                throw new IllegalArgumentException("No page " + pageIndex);
            }
            return pageIndex;
        }
    }

    /** Page size in pixels at the core's density, width and height as shown (after the page's rotation). */
    public Size getPageSize(PdfDocument doc, int index) {
        synchronized (doc) {
            float[] points = pointSize(doc, index);
            return new Size((int) (points[0] * dpi / 72f), (int) (points[1] * dpi / 72f));
        }
    }

    /**
     * Draws the page scaled to sizeX x sizeY with its top-left corner at (startX, startY) of the bitmap;
     * whatever falls outside the bitmap is cut off. The page background is white.
     */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int sizeX, int sizeY, boolean renderAnnot) {
        // Any page index is drawn here, whether or not openPage was called for it; the real
        // PdfiumCore draws only pages that openPage has opened.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        try {
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, width, height);
            // PDFBox clears the page area with the background colour before drawing
            g.setBackground(Color.WHITE);
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
            g.translate(startX, startY);
            synchronized (doc) {
                float[] points = pointSize(doc, pageIndex);
                doc.renderer.setAnnotationsFilter(annotation -> renderAnnot);
                doc.renderer.renderPageToGraphics(pageIndex, g, sizeX / points[0], sizeY / points[1]);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot render page " + pageIndex, e);
        } finally {
            g.dispose();
        }
        int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    /** Maps a rectangle in page points (origin bottom-left) to the device area the page is drawn into. */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX, int sizeY,
                                 int rotate, RectF coords) {
        // rotate is ignored here, so the mapping is always the unrotated one; the real PdfiumCore
        // passes rotate to pdfium, which turns the mapping by that many quarter turns.
        float[] points;
        synchronized (doc) {
            points = pointSize(doc, pageIndex);
        }
        float sx = sizeX / points[0];
        float sy = sizeY / points[1];
        float left = startX + coords.left * sx;
        float right = startX + coords.right * sx;
        float top = startY + (points[1] - coords.top) * sy;
        float bottom = startY + (points[1] - coords.bottom) * sy;
        return new RectF(Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom));
    }

    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        return new ArrayList<>();
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        return new ArrayList<>();
    }

    /**
     * Always an empty Meta here; the real PdfiumCore fills it with the document's title, author
     * and other information fields.
     */
    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        return new PdfDocument.Meta();
    }

    public void closeDocument(PdfDocument doc) {
        synchronized (doc) {
            try {
                doc.document.close();
            } catch (IOException ignored) {
                // nothing left to do
            }
            close(doc.fileDescriptor);
        }
    }

    private static void close(ParcelFileDescriptor fd) {
        if (fd == null) {
            return;
        }
        try {
            fd.close();
        } catch (IOException | RuntimeException e) {
            // On a desktop JVM ParcelFileDescriptor.close can fail (it reaches into java.io by reflection):
            // close the descriptor through java.io instead.
            try {
                new FileInputStream(fd.getFileDescriptor()).close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    /** Crop-box size in points, swapped for pages turned by 90 or 270 degrees. */
    private static float[] pointSize(PdfDocument doc, int index) {
        PDPage page = doc.document.getPage(index);
        PDRectangle box = page.getCropBox();
        int rotation = ((page.getRotation() % 360) + 360) % 360;
        if (rotation == 90 || rotation == 270) {
            return new float[]{box.getHeight(), box.getWidth()};
        }
        return new float[]{box.getWidth(), box.getHeight()};
    }
}
