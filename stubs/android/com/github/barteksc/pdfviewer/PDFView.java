// Stand-in for the AndroidPdfViewer library (not served here): a plain stand-in that renders no
// page. load() reads the whole document source on a background thread, counts its page objects
// and reports the load to the registered listeners on the main thread. A source that can't be
// read is logged and reported to no one.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This stub draws no pages, unlike the library, which decodes and renders them. Setting up a
 * source, the listeners, the default page and the swipe direction only stores them in fields.
 */
public class PDFView extends RelativeLayout {

    private static final String TAG = "PDFView";

    /** A page object; "/Type /Pages" (the page tree) does not match. */
    private static final Pattern PAGE_OBJECT = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    private int pageCount;
    private int currentPage;
    private boolean swipeHorizontal;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(() -> getContext().getAssets().open(assetName));
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(() -> {
            if (stream == null) {
                throw new IOException("no document stream");
            }
            return stream;
        });
    }

    private interface DocumentSource {
        InputStream open() throws IOException;
    }

    public class Configurator {
        private final DocumentSource source;
        private int defaultPage;
        private boolean swipeHorizontal;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnRenderListener onRenderListener;

        private Configurator(DocumentSource source) {
            this.source = source;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public Configurator onRender(OnRenderListener onRenderListener) {
            this.onRenderListener = onRenderListener;
            return this;
        }

        /**
         * The library gets its page count by decoding the document. This stub reads every byte of
         * the source into memory and counts page objects with a text pattern, so an unusual file
         * can give a different count.
         */
        public void load() {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                byte[] document;
                try (InputStream in = source.open()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                    document = out.toByteArray();
                } catch (IOException e) {
                    // A read failure is only logged here, and neither listener is called. The
                    // library would pass the error to an error listener.
                    Log.e(TAG, "document could not be read", e);
                    return;
                }
                int pages = countPages(document);
                mainHandler.post(() -> loaded(pages));
            }, "PDFView-load").start();
        }

        private void loaded(int pages) {
            pageCount = pages;
            currentPage = Math.min(defaultPage, Math.max(pages - 1, 0));
            PDFView.this.swipeHorizontal = swipeHorizontal;
            if (onLoadCompleteListener != null) {
                onLoadCompleteListener.loadComplete(pageCount);
            }
            if (onRenderListener != null) {
                onRenderListener.onInitiallyRendered(pageCount, getWidth(), getHeight());
            }
        }
    }

    private static int countPages(byte[] document) {
        // ISO-8859-1 maps every byte to one char, so binary streams don't disturb the match.
        Matcher matcher = PAGE_OBJECT.matcher(new String(document, StandardCharsets.ISO_8859_1));
        int pages = 0;
        while (matcher.find()) {
            pages++;
        }
        return pages;
    }
}
