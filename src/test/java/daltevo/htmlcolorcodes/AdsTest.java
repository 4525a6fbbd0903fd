/*
 * Drives the splash, the main screen and SimpleApplication.showAds under Robolectric. It then
 * idles the main looper so the ad stubs' posted callbacks run before it checks the banner slots
 * and the "first_ads1" count in the "htmlcolor" preferences.
 */
package daltevo.htmlcolorcodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.startapp.android.publish.ads.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Banners on both screens, the splash's interstitial gate and showAds' counter. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void freshStart() throws IllegalAccessException {
        // Without this, the static start counter and isLoaded carry over from earlier tests and
        // shift which start gets a banner.
        AppState.reset();
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Test
    public void bannerFromTheStartAfterMaxCountFallsBackToStartApp() {
        // All starts share one test, so ads_show climbs 1, 2, 3, 4; with MAX_COUNT 3 only the
        // fourth expects a banner.
        for (int start = 1; start <= MainActivity.MAX_COUNT + 1; start++) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Runs the load failure that the AdMob stub posted, which is what brings in the
            // fallback banner.
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
                ViewGroup ads = (ViewGroup) page.getView().findViewById(R.id.adsLayout);
                if (start <= MainActivity.MAX_COUNT) {
                    assertEquals(0, ads.getChildCount());
                } else {
                    // The AdMob banner's load failed, so its listener swapped in StartApp's.
                    assertEquals(1, ads.getChildCount());
                    assertTrue(ads.getChildAt(0) instanceof Banner);
                }
            }
        }
    }

    @Test
    public void splashShowsTheInterstitialOnlyAfter172Seconds() {
        // Marks an interstitial as ready, so only the splash's time check decides whether it
        // shows.
        SimpleApplication.isLoaded = true;
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Preferences start empty in each Robolectric test, so this first splash runs with no
        // earlier "day" stamp.
        assertEquals(0, prefs("htmlcolor").getInt("first_ads1", 0));

        // Backdates the stamp by 600000 ms, that is 600 s, well past the 172 s gate, so the second
        // splash shows the ad.
        prefs("htmlcolor1").edit().putLong("day", System.currentTimeMillis() - 600000L).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, prefs("htmlcolor").getInt("first_ads1", 0));
    }

    @Test
    public void showAdsShowsTheInterstitialFromTheSixthCall() {
        SimpleApplication.isLoaded = true;
        // Calls 1 to 5 only raise the count; the sixth is the first to show the interstitial.
        for (int call = 1; call <= 6; call++) {
            SimpleApplication.getInstance().showAds();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(call, prefs("htmlcolor").getInt("first_ads1", 0));
            // Shown, the interstitial is closed, which clears isLoaded.
            assertEquals(call < 6, SimpleApplication.isLoaded);
        }
    }
}
