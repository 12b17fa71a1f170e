/*
 * Checks registration and login end to end under Robolectric. Before each test, local servers
 * start in a temporary folder and the JVM's HTTP proxy properties point at them. Each case fills a
 * screen's fields, taps submit and reads the dialog. One test covers success and the service's
 * refusals; the other covers the empty-field notice, an unknown operation and a stopped server.
 */
package com.DalveVik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.DalveVik.Activity.LoginActivity;
import com.DalveVik.Activity.RegistrationActivity;
import com.DalveVik.SoapHelper.SoapClass;
import com.DalveVik.Utils.Settings;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import standin.OutsideServers;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private OutsideServers servers;

    @Before
    public void start() throws Exception {
        servers = App.servers(folder.getRoot());
    }

    /**
     * Clears the proxy properties so that later tests in the same JVM do not route through the
     * stopped servers.
     */
    @After
    public void stop() {
        servers.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** Fills the screen's fields in order, taps its button and returns the dialog's text. */
    private static String submit(Class<? extends Activity> screen, String... values) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // Login has two fields and any other screen has three, so values must come in the order
        // name, mobile, password.
        int[] fields = screen == LoginActivity.class ? new int[]{R.id.mobile, R.id.password}
                : new int[]{R.id.name, R.id.mobile, R.id.password};
        for (int i = 0; i < fields.length; i++)
            ((EditText) activity.findViewById(fields[i])).setText(values[i]);
        // tap also idles the main looper, which lets the dialog appear before dialogText reads it.
        App.tap(activity, R.id.submit);
        return App.dialogText();
    }

    @Test
    public void registerThenLogIn() throws Exception {
        assertEquals("Registration successful", submit(RegistrationActivity.class, "Asha", "9876543210", "secret"));
        // Reuses the first registration's mobile number, so this one is refused whatever the name
        // and password.
        assertEquals("Mobile number already registered", submit(RegistrationActivity.class, "Ravi", "9876543210", "other"));
        assertEquals("Login successful", submit(LoginActivity.class, "9876543210", "secret"));
        assertEquals("Invalid mobile number or password", submit(LoginActivity.class, "9876543210", "wrong"));
        // Calls SoapClass directly with the same JSON that callService builds for Login, without
        // going through a screen.
        assertEquals("Login successful", new SoapClass().getResponse("data",
                "{\"MobileNo\":\"9876543210\",\"Password\":\"secret\"}", "Login"));
    }

    @Test
    public void emptyFieldsFaultsAndAStoppedServiceShowTheirErrors() {
        // Seeds RESULT so that the check below shows a rejected submit never reached the service.
        Settings.RESULT = "untouched";
        assertEquals("Please fill all fields", submit(RegistrationActivity.class, "Asha", "", "secret"));
        // A single space counts as empty because callService trims each value.
        assertEquals("Please fill all fields", submit(LoginActivity.class, "9876543210", " "));
        assertEquals("untouched", Settings.RESULT);
        assertEquals("Unknown operation Delete", assertThrows(IOException.class,
                () -> new SoapClass().getResponse("data", "{}", "Delete")).getMessage());
        // With the servers down the call fails, so callService shows its Request failed prefix
        // followed by the error text.
        servers.stop();
        String error = submit(LoginActivity.class, "9876543210", "secret");
        assertTrue(error, error.startsWith("Request failed: java.net.ConnectException"));
    }
}
