// Stand-in for PDFView of AndroidPdfViewer (com.github.barteksc:android-pdf-viewer, not served by Maven Central),
// written from the project's caller (ui/activities/PdfOfflineViewActivity.kt): fromAsset(name).load().
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows a PDF as a vertical list of page images. Pages are rendered with the platform's PdfRenderer (the asset is
 * first copied to the cache folder, since PdfRenderer needs a seekable file); a document that can't be opened
 * leaves the view empty.
 */
public class PDFView extends ScrollView {
    private final LinearLayout pages;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    private void showPages(File file) {
        pages.removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, Math.round(page.getWidth() * density)),
                            Math.max(1, Math.round(page.getHeight() * density)), Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(getContext());
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    pages.addView(image, new LinearLayout.LayoutParams(
                            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                }
            }
        } catch (IOException | RuntimeException e) {
            pages.removeAllViews();
        }
    }

    /** Settings for one document, applied by load(). */
    public final class Configurator {
        private final String assetName;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        public void load() {
            File copy = new File(getContext().getCacheDir(), "pdfview-" + new File(assetName).getName());
            try (InputStream in = getContext().getAssets().open(assetName);
                 OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                for (int read = in.read(buffer); read >= 0; read = in.read(buffer)) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                pages.removeAllViews();
                return;
            }
            showPages(copy);
        }
    }
}
