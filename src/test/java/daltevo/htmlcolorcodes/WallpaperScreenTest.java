/*
 * Switches MainActivity to its wallpaper page and moves two seek bars in turn, setting the
 * wallpaper after each move. Each time it checks that Robolectric's WallpaperManager shadow holds
 * a display-sized bitmap filled with the mixed colour.
 */
package daltevo.htmlcolorcodes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The wallpaper screen, the second page of MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperScreenTest {

    @Before
    public void freshStart() throws IllegalAccessException {
        AppState.reset();
    }

    @Test
    public void setsTheMixedColourAsWallpaper() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1);
        // Lets the pager settle on page 1, so the wallpaper fragment has a view to find.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = AppState.screen(activity, WallpaperFragment.class);
        View parent = screen.findViewById(R.id.parent_layout);
        // The page opens on the same 24, 104, 191 that the colour page uses for its starting
        // background.
        assertEquals(Color.rgb(24, 104, 191), ((ColorDrawable) parent.getBackground()).getColor());
        assertEquals("104", ((TextView) screen.findViewById(R.id.g_progress_text)).getText().toString());

        DisplayMetrics display = activity.getResources().getDisplayMetrics();
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity);
        // Each row is a seek bar, its new progress and the label that should show it.
        int[][] moves = {{R.id.seekBar1, 200, R.id.r_progress_text}, {R.id.seekBar3, 0, R.id.b_progress_text}};
        // Moves add up: the second expected colour keeps red 200 from the first and sets blue to
        // 0.
        int[] expected = {Color.rgb(200, 104, 191), Color.rgb(200, 104, 0)};
        for (int i = 0; i < moves.length; i++) {
            ((SeekBar) screen.findViewById(moves[i][0])).setProgress(moves[i][1]);
            assertEquals(expected[i], ((ColorDrawable) parent.getBackground()).getColor());
            assertEquals(Integer.toString(moves[i][1]), ((TextView) screen.findViewById(moves[i][2])).getText().toString());

            screen.findViewById(R.id.wallpaer_setLayout).performClick();
            // The shadow keeps the last bitmap set for the system wallpaper flag.
            Bitmap wallpaper = shadowOf(wallpaperManager).getBitmap(WallpaperManager.FLAG_SYSTEM);
            assertEquals(display.widthPixels, wallpaper.getWidth());
            assertEquals(display.heightPixels, wallpaper.getHeight());
            int[] pixels = new int[wallpaper.getWidth() * wallpaper.getHeight()];
            wallpaper.getPixels(pixels, 0, wallpaper.getWidth(), 0, 0, wallpaper.getWidth(), wallpaper.getHeight());
            // Every pixel must match, so the whole bitmap is filled with the mixed colour.
            for (int pixel : pixels) {
                assertEquals(expected[i], pixel);
            }
        }
    }
}
