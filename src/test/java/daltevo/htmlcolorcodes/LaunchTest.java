/*
 * Launches the splash through its lifecycle and advances the main looper's clock past its delay.
 * It then starts MainActivity from the intent the splash sent and reads the colour page's default
 * codes.
 */
package daltevo.htmlcolorcodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The app's start, as Android launches it: the splash, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void freshStart() throws IllegalAccessException {
        AppState.reset();
    }

    @Test
    public void splashStartsTheMainScreen() {
        // Steps through create, start, resume and visible, so the splash runs the whole way to
        // being shown.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class)
                .create().start().resume().visible();
        // Advances the paused looper's clock by 3 s, so any delayed start the splash posted for at
        // most that long runs now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertNotEquals(0L, splash.get().getSharedPreferences("htmlcolor1", Context.MODE_PRIVATE)
                .getLong("day", 0));
        assertTrue(splash.get().isFinishing());
        // Robolectric only records started intents, so the main screen is built by hand from this
        // one below.
        Intent started = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        System.out.println("Started: " + started.getComponent().getShortClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String text = ((TextView) main.findViewById(R.id.hex_text)).getText().toString();
        String background = ((TextView) main.findViewById(R.id.hex_bg)).getText().toString();
        System.out.println("Colour screen: text " + text + ", background " + background);
        // The hex labels show the page's defaults: text 165, 192, 255 and background 24, 104, 191.
        assertEquals("#A5C0FF", text);
        assertEquals("#1868BF", background);
    }
}
