/*
 * Checks that bottom bar items bring up the right ViewPager page and FragPos value. It also checks
 * that an OnOpenListener on a Spinner reports opening when a touch is released and closing when an
 * item is selected.
 */
package com.DalveVik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.viewpager.widget.ViewPager;

import com.DalveVik.Activity.MainActivity;
import com.DalveVik.Utils.OnOpenListener;
import com.DalveVik.Utils.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void bottomBarBringsThePages() {
        MainActivity activity = App.launch();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Each row holds the bar item, the expected page and the expected FragPos. Items 3 and 4
        // reach pages 1 and 2 through item minus 2, while FragPos keeps the bar's numbering.
        int[][] itemPagePos = {{3, 1, 3}, {4, 2, 4}, {0, 0, 0}};
        for (int[] expected : itemPagePos) {
            App.barItem(activity, expected[0]);
            assertEquals(expected[1], pager.getCurrentItem());
            assertEquals(expected[2], Settings.FragPos);
        }
    }

    @Test
    public void spinnerTouchOpensAndSelectionCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Spinner spinner = new Spinner(activity);
        spinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, new String[]{"a", "b"}));
        final int[] openClose = new int[2];
        // Created only for its effect on the spinner; no reference to it is kept.
        new OnOpenListener(spinner) {
            @Override
            public void onOpen() {
                openClose[0]++;
            }

            @Override
            public void onClose() {
                openClose[1]++;
            }
        };
        activity.setContentView(spinner);
        App.idle();
        // The baseline is taken after layout, so only the selection below is counted.
        int closed = openClose[1];
        spinner.setSelection(1);
        App.idle();
        assertTrue(openClose[1] > closed);
        // Open is not reported on ACTION_DOWN, only once ACTION_UP arrives.
        spinner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(0, openClose[0]);
        spinner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(1, openClose[0]);
    }
}
