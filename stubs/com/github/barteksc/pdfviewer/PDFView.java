// Stand-in for the PDF viewer library, whose served fork renders through native libraries that
// cannot load here: a plain view with the members this project calls. load reads the whole stream
// off the main thread and, when it is a PDF, reports its page count on the main thread. Drawing
// the pages is not rebuilt.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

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

        Configurator(InputStream stream) {
            this.stream = stream;
        }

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

        public void load() {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String text;
                    try (InputStream in = stream) {
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
                        text = new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
                    } catch (IOException e) {
                        return;
                    }
                    if (!text.startsWith("%PDF-")) return;
                    int pages = 0;
                    for (Matcher m = PAGE.matcher(text); m.find(); ) pages++;
                    final int count = pages;
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (onLoad != null) onLoad.loadComplete(count);
                        }
                    });
                }
            }).start();
        }
    }
}
