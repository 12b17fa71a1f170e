/*
 * Checks the plan document screen. open starts the servers, launches the app and taps option9 on
 * the Home page. It then builds the started activity from that intent and confirms the title and
 * the showing Rendering dialog. One test puts a small two-page PDF in the servers' folder and
 * waits for the dialog to close. The other puts no file there and expects the dialog closed and a
 * toast.
 */
package com.DalveVik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.widget.TextView;

import com.DalveVik.Activity.DocumentPDFView;
import com.DalveVik.Activity.MainActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import standin.OutsideServers;

@RunWith(RobolectricTestRunner.class)
public class DocumentPDFViewTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private OutsideServers servers;

    /**
     * Both tests call open, which sets servers on its first line, so servers is set by the time
     * stop runs.
     */
    @After
    public void stop() {
        servers.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private DocumentPDFView open() throws Exception {
        // Servers start before the launch so that any request the document screen makes goes
        // through the proxy.
        servers = App.servers(folder.getRoot());
        MainActivity main = App.launch();
        App.tap(main, R.id.option9);
        DocumentPDFView pdf = Robolectric.buildActivity(DocumentPDFView.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("Master Plan 2031 (Draft)", ((TextView) pdf.findViewById(R.id.toptext)).getText().toString());
        assertEquals("Rendering...", ((TextView) pdf.alertDialog.findViewById(R.id.text)).getText().toString());
        assertTrue(pdf.alertDialog.isShowing());
        return pdf;
    }

    @Test
    public void fetchedPdfLoadsAndClosesTheDialog() throws Exception {
        // The file has to be written before open, because that is when the servers start on this
        // folder. It holds a minimal header, catalog, a page tree of two pages and a trailer.
        File file = new File(folder.getRoot(), "pdf/Mahayojana_2031_Final_20_1_2022_compressed.pdf");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), ("%PDF-1.4\n1 0 obj <</Type /Catalog /Pages 2 0 R>> endobj\n"
                + "2 0 obj <</Type /Pages /Kids [3 0 R 4 0 R] /Count 2>> endobj\n"
                + "3 0 obj <</Type /Page /Parent 2 0 R>> endobj\n4 0 obj <</Type /Page /Parent 2 0 R>> endobj\n"
                + "trailer <</Root 1 0 R>>\n%%EOF\n").getBytes(StandardCharsets.ISO_8859_1));
        DocumentPDFView pdf = open();
        // Polls at most 100 times, 50 ms apart, so about five seconds in all. It idles the looper
        // each time so that work posted to the main thread gets to run.
        for (int i = 0; i < 100 && pdf.alertDialog.isShowing(); i++) {
            Thread.sleep(50);
            App.idle();
        }
        assertFalse(pdf.alertDialog.isShowing());
        // The top bar's back button finishes the screen.
        App.tap(pdf, R.id.backbtn);
        assertTrue(pdf.isFinishing());
    }

    @Test
    public void missingPdfClosesTheDialogAndSaysSo() throws Exception {
        DocumentPDFView pdf = open();
        // The fetch runs on AsyncTask's serial executor: a task queued after it runs once it is done.
        CountDownLatch fetched = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(fetched::countDown);
        // The wait is capped at ten seconds. Once the latch opens, the fetch is done, and idling
        // then delivers its result to the main thread.
        assertTrue(fetched.await(10, TimeUnit.SECONDS));
        App.idle();
        assertFalse(pdf.alertDialog.isShowing());
        assertEquals("Could not load the document", ShadowToast.getTextOfLatestToast());
    }
}
