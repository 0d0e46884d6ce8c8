// Stand-in for android-pdf-viewer's PDFView (com.github.barteksc.pdfviewer), a renderer no registry serves: it shows the file is loaded, not its pages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.io.File;

/**
 * Takes a PDF file and shows its name and size once loaded, or that it can't be opened.
 */
public class PDFView extends TextView {

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** No pages are drawn, so there is nothing to fit. */
    public void fitToWidth() {
    }

    public class Configurator {

        private final File mFile;

        private Configurator(File file) {
            mFile = file;
        }

        public void load() {
            if (mFile.isFile() && mFile.canRead()) {
                setText("已加载 " + mFile.getName() + "（" + mFile.length() + " 字节）");
            } else {
                setText("无法打开 " + mFile.getName());
            }
        }
    }
}
