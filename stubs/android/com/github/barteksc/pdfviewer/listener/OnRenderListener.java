// Stand-in for the AndroidPdfViewer library (not served here): called after the document's first
// show.
package com.github.barteksc.pdfviewer.listener;

public interface OnRenderListener {
    void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight);
}
