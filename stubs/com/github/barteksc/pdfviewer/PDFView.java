/* Stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer), which no registry serves: a
   view that is given a PDF document to show. It keeps the document it was given; it draws
   nothing. */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.io.File;
import java.io.InputStream;

public class PDFView extends RelativeLayout {
    private Object mDocument;
    private boolean mLoaded;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    public Configurator fromBytes(byte[] bytes) {
        return new Configurator(bytes);
    }

    /** Whether a document has been loaded. */
    public boolean isLoaded() {
        return mLoaded;
    }

    /** Settings for a document, applied by load(). */
    public class Configurator {
        private final Object document;

        private Configurator(Object document) {
            this.document = document;
        }

        public void load() {
            mDocument = document;
            mLoaded = true;
        }
    }
}
