// Stand-in for the PDF viewer library, whose served fork renders through native libraries that
// cannot load here: a plain view with the members this project calls. load reads the whole stream
// off the main thread and reports, on the main thread, its page count when it is a PDF, or else an
// error. Drawing the pages is not rebuilt.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    public class Configurator {
        private final InputStream stream;
        private OnLoadCompleteListener onLoad;
        private OnErrorListener onError;

        Configurator(InputStream stream) {
            this.stream = stream;
        }

        /**
         * This and the next three setters ignore their arguments, whereas the library uses them
         * for the first page shown, antialiasing, page spacing and annotation drawing.
         */
        public Configurator defaultPage(int page) {
            return this;
        }

        public Configurator enableAntialiasing(boolean enable) {
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            onError = listener;
            return this;
        }

        public void load() {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String text = "";
                    IOException error = null;
                    try (InputStream in = stream) {
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
                        text = new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
                    } catch (IOException e) {
                        error = e;
                    }
                    if (error == null && !text.startsWith("%PDF-")) error = new IOException("Not a PDF");
                    int pages = 0;
                    // Counts page objects by scanning the raw bytes rather than through a PDF
                    // engine as the library does, so pages inside compressed object streams go
                    // uncounted.
                    for (Matcher m = PAGE.matcher(text); m.find(); ) pages++;
                    final int count = pages;
                    final IOException failure = error;
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (failure == null && onLoad != null) onLoad.loadComplete(count);
                            if (failure != null && onError != null) onError.onError(failure);
                        }
                    });
                }
            }).start();
        }
    }
}
