package com.DalveVik;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.DalveVik.Activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;

import standin.OutsideServers;

/** Steps the tests share: start the app, tap the bottom bar, read and tap dialogs. */
class App {

    static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static void barItem(MainActivity activity, int item) {
        ((LinearLayout) activity.findViewById(R.id.bottombar)).getChildAt(item).performClick();
        idle();
    }

    /** The latest dialog's text: an ok_dialog's message or a dialog_listview's title. */
    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog.findViewById(R.id.optiontext);
        return (text != null ? text : (TextView) dialog.findViewById(R.id.instruction)).getText().toString();
    }

    /** Taps a row of the latest list dialog and returns the activity that it starts, if any. */
    static Intent pickRow(Activity activity, int row) {
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        list.performItemClick(null, row, row);
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Starts the servers' stand-in and points the JVM's http proxy at it. */
    static OutsideServers servers(File folder) throws IOException {
        OutsideServers servers = new OutsideServers(folder);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(servers.port()));
        return servers;
    }
}
