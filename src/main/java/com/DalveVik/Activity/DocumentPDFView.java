/*
 * Fetches one PDF over HTTP and shows it in a PDFView, with a progress dialog up until the viewer
 * reports back. onCreate prepares the window and views and starts RetrivePDFfromUrl. The task's
 * onPreExecute builds and shows the dialog on the UI thread, doInBackground opens the connection
 * off it, and onPostExecute hands the stream to the viewer. The dialog lives in the shared
 * alertDialog field, which loadComplete and onError dismiss, so onError relies on the task having
 * already created it.
 */
package com.DalveVik.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.DalveVik.R;
import com.DalveVik.Utils.FontAwesome;
import com.DalveVik.Utils.Utils;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Shows one PDF fetched over the network behind a progress dialog. The activity itself receives
 * the viewer's load-complete and error callbacks.
 */
public class DocumentPDFView extends AppCompatActivity implements OnLoadCompleteListener, OnErrorListener {
    FontAwesome backbtn;
    TextView toptext;
    RelativeLayout backgroundview;
    public PDFView pdfView;
    /**
     * Both are set by the task's onPreExecute; until then alertDialog is null, which loadComplete
     * checks for.
     */
    public AlertDialog.Builder builder;
    public AlertDialog alertDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.adjustFontScale(getResources().getConfiguration(), DocumentPDFView.this, 0.82f);
        hideStatusBarNavigationBar();
        // FLAG_SECURE keeps the window's content out of screenshots and screen recordings and
        // blanks it in the recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.document_pdf_view);
        RelativeLayout topbar = findViewById(R.id.topbar);
        LinearLayout statusbar = findViewById(R.id.statusbar);
        backgroundview = findViewById(R.id.backgroundview);
        toptext = findViewById(R.id.toptext);
        pdfView = findViewById(R.id.pdfView);
        toptext.setText("Master Plan 2031 (Draft)");
        backbtn = findViewById(R.id.backbtn);
        // Back simply finishes the activity and returns to the screen that started it.
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The task starts on every onCreate, so a recreated activity, for example after rotation,
        // downloads the document again; the URL reaches doInBackground as strings[0].
        new RetrivePDFfromUrl().execute("http://pdfhost.example/pdf/Mahayojana_2031_Final_20_1_2022_compressed.pdf");
    }
    @Override
    public void loadComplete(int nbPages) {
        if (null !=alertDialog)
            alertDialog.dismiss();
    }
    @Override
    public void onError(Throwable t) {
        // A failed fetch or an unreadable document closes the dialog and says so.
        alertDialog.dismiss();
        Toast.makeText(this, "Could not load the document", Toast.LENGTH_LONG).show();
    }
    /**
     * Non-static inner task, so its callbacks read and write the activity's builder, alertDialog
     * and pdfView fields directly.
     */
    class RetrivePDFfromUrl extends AsyncTask<String, Void, InputStream> {
        // Async operation before fetching pdf
        @SuppressLint("WrongThread")
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            builder = new AlertDialog.Builder(DocumentPDFView.this);
            LayoutInflater layoutInflater = (LayoutInflater) DocumentPDFView.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") final View progressLayout = layoutInflater.inflate(R.layout.progress_dialog, null);
            TextView txt_str = progressLayout.findViewById(R.id.text);
            txt_str.setText("Rendering...");
            builder.setView(progressLayout);
            alertDialog = builder.create();
            // A transparent window background leaves only the inflated progress layout visible,
            // without the dialog's own frame.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.show();
        }
        // Fetching PDF from url
        @Override
        protected InputStream doInBackground(String... strings) {
            try {
                Log.e("URL", "URL>>> " + strings[0]);
                URLConnection urlConnection = new URL(strings[0]).openConnection();
                // connect opens the link, then getInputStream waits for the response body; the
                // open stream is returned to the UI thread for the viewer to consume, and
                // unreachable hosts or HTTP error responses surface as IOException here.
                urlConnection.connect();
                return urlConnection.getInputStream();
            } catch (IOException e) {
                e.printStackTrace();
                // A null result tells onPostExecute that the fetch failed.
                return null;
            }
        }

        // After getting the pdf get this result
        @Override
        protected void onPostExecute(InputStream inputStream) {
            // The viewer reads the stream itself. It opens on page 0 with no gap between pages,
            // and the dialog is dismissed in loadComplete or onError.
            if (inputStream != null)
                pdfView.fromStream(inputStream)
                        .defaultPage(0)
                        .enableAntialiasing(true)
                        .spacing(0)
                        .enableAnnotationRendering(false)
                        .onLoad(DocumentPDFView.this) // called after document is loaded and starts to be rendered
                        .onError(DocumentPDFView.this)
                        .load();
            else
                onError(null);
        }
    }
    /**
     * On Lollipop and later the content is laid out under transparent status and navigation bars;
     * on KitKat the bars become translucent; on older versions the window is left as it is.
     */
    private void hideStatusBarNavigationBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // setSystemUiVisibility replaces the whole flag set, so OR-ing with the current value
            // keeps the hide-navigation flag from the line above.
            w.getDecorView().setSystemUiVisibility(w.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(Color.TRANSPARENT);
            w.setNavigationBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }
}
