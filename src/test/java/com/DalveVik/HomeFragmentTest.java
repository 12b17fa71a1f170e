/*
 * Exercises the Home page inside a freshly launched MainActivity. It covers the image slider's
 * four slides and three-second rotation, and the online services panel with the screens its
 * options start. It also covers back handling while the panel is open, the news and tender tabs
 * with each card's Read More link, and the dialogs that bottom bar items 1 and 2 open.
 */
package com.DalveVik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.DalveVik.Activity.DocumentPDFView;
import com.DalveVik.Activity.LoginActivity;
import com.DalveVik.Activity.MainActivity;
import com.DalveVik.Activity.RegistrationActivity;
import com.DalveVik.Activity.WebViewActivity;
import com.DalveVik.Utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * JUnit builds a new instance per test method, so each test gets its own launched activity.
     */
    private final MainActivity activity = App.launch();

    @Test
    public void sliderShowsFourSlidesAndMovesEveryThreeSeconds() {
        ViewGroup slider = activity.findViewById(R.id.slider);
        // The slider's second child has one child per slide, four here.
        assertEquals(4, ((ViewGroup) slider.getChildAt(1)).getChildCount());
        // Five checks over four slides: after the fourth slide the slider wraps back to image1.
        int[] slides = {R.drawable.image1, R.drawable.image2, R.drawable.image3, R.drawable.image4, R.drawable.image1};
        for (int slide : slides) {
            ImageView image = (ImageView) ((ViewGroup) slider.getChildAt(0)).getChildAt(0);
            assertEquals(slide, shadowOf(image.getDrawable()).getCreatedFromResId());
            // Moving the main looper's clock on three seconds fires the next automatic slide.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
    }

    @Test
    public void servicesPanelOpensItsScreensAndBackClosesItFirst() {
        View panel = activity.findViewById(R.id.onlineserveoptions);
        App.tap(activity, R.id.option);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // Each pair holds an option id and the expected TEXT extra. Null marks option9, which
        // starts the document screen with no extra instead of WebViewActivity.
        Object[][] optionOpens = {{R.id.option2, "E-TENDER"}, {R.id.option3, "E-AUCTION"},
                {R.id.option8, "PARTICIPATEINEAUCTION"}, {R.id.option9, null}};
        for (Object[] option : optionOpens) {
            App.tap(activity, (Integer) option[0]);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(option[1] == null ? DocumentPDFView.class.getName() : WebViewActivity.class.getName(),
                    intent.getComponent().getClassName());
            assertEquals(option[1], intent.getStringExtra("TEXT"));
        }
        // Options 6 and 7 show a Coming Soon dialog instead of starting a screen.
        for (int option : new int[]{R.id.option6, R.id.option7}) {
            App.tap(activity, option);
            assertEquals("Coming Soon", App.dialogText());
        }
        // Reopens the panel. The first back press is used up hiding it, and only the second one
        // finishes the activity.
        App.tap(activity, R.id.option);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.GONE, panel.getVisibility());
        assertFalse(activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
        // Once the pager drops the Home page's view, its open panel no longer takes back.
        MainActivity other = App.launch();
        App.tap(other, R.id.option);
        // Item 4, Menu, moves the pager two pages away from Home. With ViewPager's default
        // offscreen limit of one, that is far enough for Home's view to be dropped.
        App.barItem(other, 4);
        // The pager scrolls there on animation frames, which are run here by hand.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int frame = 0; frame < 2; frame++) {
            other.findViewById(R.id.viewpager).computeScroll();
            App.idle();
        }
        // The back press now finishes the activity, even though the panel was left open.
        other.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(other.isFinishing());
    }

    @Test
    public void tabsSwapNewsAndTenderCards() {
        RecyclerView cards = activity.findViewById(R.id.cardSliderViewPager);
        // The news tab is selected at launch and shows four cards; tapping the tender tab, lay2,
        // swaps in six.
        assertEquals(4, cards.getAdapter().getItemCount());
        App.tap(activity, R.id.lay2);
        assertEquals(6, cards.getAdapter().getItemCount());
        // The selected tab takes tab_bg2 and the other takes tab_bg. text2 is white while its tab
        // is selected and middle gray otherwise.
        assertEquals(R.drawable.tab_bg2, shadowOf(activity.findViewById(R.id.lay2).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.tab_bg, shadowOf(activity.findViewById(R.id.lay1).getBackground()).getCreatedFromResId());
        assertEquals(activity.getColor(R.color.white), ((TextView) activity.findViewById(R.id.text2)).getCurrentTextColor());
        // Read More on the second card starts a view intent for that card's link.
        assertEquals("http://portal.example/pdf/EOI_for_Club_house,_ADA_heights.jpeg", readMore(cards, 1));
        App.tap(activity, R.id.lay1);
        assertEquals(4, cards.getAdapter().getItemCount());
        assertEquals(R.drawable.tab_bg2, shadowOf(activity.findViewById(R.id.lay1).getBackground()).getCreatedFromResId());
        assertEquals(activity.getColor(R.color.middleGray), ((TextView) activity.findViewById(R.id.text2)).getCurrentTextColor());
        assertEquals("http://portal.example/pdf/ADA_AuctionExtended_2022-03-11.jpeg", readMore(cards, 1));
    }

    private String readMore(RecyclerView cards, int position) {
        // Scrolls first so that the card at this position is laid out and has a holder to click.
        cards.scrollToPosition(position);
        App.idle();
        cards.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.readmore).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void mapAndPropertyItemsOpenTheirDialogs() {
        // Item 1 shows the Submit Your Map dialog, with one row per entry of Utils.mapoption.
        App.barItem(activity, 1);
        assertEquals("Submit Your Map", App.dialogText());
        assertEquals(Utils.mapoption.length, ((android.widget.ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listview)).getCount());
        // Picking the first row dismisses the dialog.
        App.pickRow(activity, 0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Class<?>[] rowOpens = {RegistrationActivity.class, LoginActivity.class};
        for (int row = 0; row < rowOpens.length; row++) {
            // Picking a row closes the dialog, so it is reopened for each row. Row 0 starts
            // registration and row 1 starts login, in the order of Utils.loginregister.
            App.barItem(activity, 2);
            assertEquals("My Property", App.dialogText());
            assertEquals(rowOpens[row].getName(), App.pickRow(activity, row).getComponent().getClassName());
        }
    }
}
