/*
 * Checks the Smart App and Menu pages and the screens they lead to. title reads a page's top bar
 * from whichever fragment of the given class the manager holds. opened taps a card and reports
 * either the started screen with its TEXT extra or, when nothing starts, the latest dialog's text.
 * The other tests start the monument, entry fee, About Us and web screens directly, once for each
 * key.
 */
package com.DalveVik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.DalveVik.Activity.AboutUs;
import com.DalveVik.Activity.MainActivity;
import com.DalveVik.Activity.MonumentActivity;
import com.DalveVik.Activity.MonumentEntryFees;
import com.DalveVik.Activity.WebViewActivity;
import com.DalveVik.Fragment.MoreFragment;
import com.DalveVik.Fragment.SmartAppFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * JUnit builds a new instance per test method, so each test launches its own MainActivity.
     */
    private final MainActivity activity = App.launch();

    private String title(Class<? extends Fragment> page) {
        // Scans the fragments the pager has added and returns null when none is of the given
        // class.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments())
            if (page.isInstance(fragment))
                return ((TextView) fragment.getView().findViewById(R.id.topbartext)).getText().toString();
        return null;
    }

    private String opened(int card, int row) {
        App.tap(activity, card);
        // A negative row means the card starts a screen directly. Otherwise the card opens a list
        // dialog and the row is picked from it.
        Intent intent = row < 0 ? shadowOf(activity).getNextStartedActivity() : App.pickRow(activity, row);
        // getShortClassName is relative to the app package, hence the leading dot, and a missing
        // extra shows as null.
        return intent == null ? App.dialogText() : intent.getComponent().getShortClassName() + " " + intent.getStringExtra("TEXT");
    }

    @Test
    public void menuCardsOpenTheirDialogsAndPages() {
        App.barItem(activity, 3);
        assertEquals("Smart App", title(SmartAppFragment.class));
        App.barItem(activity, 4);
        assertEquals("Menu", title(MoreFragment.class));
        // Each row holds the card id's name, the row (-1 for a direct start) and the expected
        // result. The cardView4 rows follow Utils.optionthree: five monuments, then Entry Fees,
        // then Other Monuments.
        String[][] opens = {
                {"cardView", "0", "Coming Soon"}, {"cardView", "1", ".Activity.WebViewActivity COMPLETED_PROJECT"},
                {"cardView", "2", "Coming Soon"}, {"cardView2", "-1", ".Activity.WebViewActivity INFORMATION"},
                {"cardView3", "0", ".Activity.WebViewActivity APPROVED_COLONIES"},
                {"cardView3", "1", ".Activity.WebViewActivity UNAUTHORISED_COLONIES"},
                {"cardView3", "2", ".Activity.WebViewActivity BLACKLIST_COLONIES"},
                {"cardView4", "0", ".Activity.MonumentActivity TAJ_MAHAL"}, {"cardView4", "1", ".Activity.MonumentActivity AGRA_FORT"},
                {"cardView4", "2", ".Activity.MonumentActivity FATEHPUR_SIKRI"},
                {"cardView4", "3", ".Activity.MonumentActivity ITMAD_UD_DAULAH"},
                {"cardView4", "4", ".Activity.MonumentActivity SIKANDRA"}, {"cardView4", "5", ".Activity.MonumentEntryFees null"},
                {"cardView4", "6", ".Activity.WebViewActivity OTHER_MONUMENTS"}, {"cardView5", "-1", ".Activity.AboutUs null"},
                {"cardView6", "-1", "Coming Soon"}};
        for (String[] open : opens) {
            // Card ids are looked up by name at run time, which lets the table hold them as
            // strings.
            int card = activity.getResources().getIdentifier(open[0], "id", activity.getPackageName());
            assertEquals(open[0] + " row " + open[1], open[2], opened(card, Integer.parseInt(open[1])));
        }
        assertEquals("About Us", ((TextView) Robolectric.buildActivity(AboutUs.class).setup().get()
                .findViewById(R.id.toptext)).getText().toString());
        String fees = ((TextView) Robolectric.buildActivity(MonumentEntryFees.class).setup().get()
                .findViewById(R.id.text)).getText().toString();
        assertTrue(fees, fees.contains("Taj Mahal: Rs.") && fees.contains("Sikandra: Rs."));
    }

    @Test
    public void eachMonumentShowsItsImageTitleAndBlockAlone() {
        // The three arrays line up by index: the key, its image and the one block that must be
        // visible.
        String[] keys = {"TAJ_MAHAL", "AGRA_FORT", "FATEHPUR_SIKRI", "ITMAD_UD_DAULAH", "SIKANDRA"};
        int[] images = {R.drawable.monument1, R.drawable.monument2, R.drawable.monument3, R.drawable.monument4, R.drawable.monument5};
        int[] blocks = {R.id.lay1, R.id.lay2, R.id.lay3, R.id.lay4, R.id.lay5};
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < keys.length; i++) {
            MonumentActivity monument = Robolectric.buildActivity(MonumentActivity.class,
                    new Intent().putExtra("TEXT", keys[i])).setup().get();
            ImageView image = monument.findViewById(R.id.image_monument);
            assertEquals(images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
            titles.add(monument.title.getText().toString());
            // Every other block must be gone, so each key shows only its own text.
            for (int block : blocks)
                assertEquals(block == blocks[i] ? View.VISIBLE : View.GONE, monument.findViewById(block).getVisibility());
        }
        // Five distinct titles show that no two keys share a title.
        assertEquals(5, titles.size());
    }

    @Test
    public void eachWebKeyLoadsItsOwnAddressAndBackFinishes() {
        // The keys of WebViewActivity.PAGES, in the same order.
        String[] keys = {"E-TENDER", "E-AUCTION", "PARTICIPATEINEAUCTION", "INFORMATION", "COMPLETED_PROJECT",
                "APPROVED_COLONIES", "UNAUTHORISED_COLONIES", "BLACKLIST_COLONIES", "OTHER_MONUMENTS"};
        Set<String> addresses = new HashSet<>();
        for (String key : keys) {
            WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                    new Intent().putExtra("TEXT", key)).setup().get();
            String address = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
            assertTrue(address, address.startsWith("http://portal.example/"));
            addresses.add(address);
            // A non-empty title shows that the key matched a row.
            assertNotEquals("", ((TextView) page.findViewById(R.id.toptext)).getText().toString());
            App.tap(page, R.id.backbtn);
            assertTrue(page.isFinishing());
        }
        // One distinct address per key shows that no two keys load the same page.
        assertEquals(keys.length, addresses.size());
    }

    /**
     * Native graphics mode measures text for real, and the line counts checked here depend on
     * that.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void longMonumentTextCollapsesToFourLinesAndExpands() {
        MonumentActivity monument = Robolectric.buildActivity(MonumentActivity.class,
                new Intent().putExtra("TEXT", "TAJ_MAHAL")).setup().get();
        // Idles so that anything posted after layout has run before the line count is read.
        App.idle();
        TextView text = monument.findViewById(R.id.text_view_show_more);
        assertEquals(4, text.getLineCount());
        // When collapsed, the text is cut to four lines ending in a Read More link. Clicking the
        // link expands the text so it ends in Less, and clicking again collapses it.
        assertTrue(text.getText().toString().endsWith("... Read More"));
        link(text).onClick(text);
        assertTrue(text.getText().toString().endsWith(" Less"));
        assertTrue(text.getLineCount() > 4);
        link(text).onClick(text);
        assertEquals(4, text.getLineCount());
        TextView shortText = monument.findViewById(R.id.text_view_show_more2);
        // The second text view carries no clickable link.
        assertEquals(0, ((Spanned) shortText.getText()).getSpans(0, shortText.length(), ClickableSpan.class).length);
    }

    private static ClickableSpan link(TextView text) {
        Spanned spanned = (Spanned) text.getText();
        // Index 0 throws if the text has no clickable span.
        return spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0];
    }
}
