/*
 * Stands in for PdfRenderer using PDFBox. The constructor reads the descriptor into a PDDocument,
 * and each page shadow pulls that same document out of its renderer's shadow. Page sizes come from
 * the crop box in PDF points. render scales the page so its width fills the bitmap's width, then
 * copies the overlapping top-left pixels. Closing the renderer closes the shared document, so
 * pages must not be used after that.
 */
package start;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The device's PdfRenderer, which Robolectric lacks (its constructor dies in native code): PDFBox
 * opens the document and draws each page into the bitmap, scaled to fill it.
 */
@Implements(PdfRenderer.class)
public final class ShadowPdfRenderer {
    @RealObject
    private PdfRenderer real;
    private PDDocument document;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        // The whole file is read into memory, starting from the descriptor's current position.
        document = Loader.loadPDF(new FileInputStream(input.getFileDescriptor()).readAllBytes());
    }

    @Implementation
    protected int getPageCount() {
        return document.getNumberOfPages();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // Building a real Page through its (renderer, index) constructor routes into ShadowPage's
        // __constructor__, which links the page to this renderer's document.
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, real), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() throws IOException {
        document.close();
    }

    @Implements(PdfRenderer.Page.class)
    public static final class ShadowPage {
        private PDDocument document;
        private int index;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            this.document = ((ShadowPdfRenderer) Shadow.extract(renderer)).document;
            this.index = index;
        }

        private PDRectangle box() {
            return document.getPage(index).getCropBox();
        }

        @Implementation
        protected int getIndex() {
            return index;
        }

        @Implementation
        protected int getWidth() {
            // Fractional points are truncated; a crop box 595.28 wide reports 595.
            return (int) box().getWidth();
        }

        @Implementation
        protected int getHeight() {
            return (int) box().getHeight();
        }

        @Implementation
        protected void render(Bitmap bitmap, Rect clip, Matrix transform, int mode) throws IOException {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            // Scale is bitmap width over crop-box width. A 612-point page and a 1224-pixel bitmap
            // give 2.0 and a 1224-wide image; height is not considered.
            BufferedImage image = new PDFRenderer(document).renderImage(index, w / box().getWidth());
            // clip, transform and mode are ignored, and bitmap pixels outside the rendered image's
            // extent are left unchanged.
            w = Math.min(w, image.getWidth());
            h = Math.min(h, image.getHeight());
            bitmap.setPixels(image.getRGB(0, 0, w, h, null, 0, w), 0, w, 0, 0, w, h);
        }

        @Implementation
        protected void close() {
        }
    }
}
