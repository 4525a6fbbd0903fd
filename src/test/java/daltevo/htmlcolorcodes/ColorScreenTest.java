/*
 * Opens MainActivity fresh for each test, finds the colour page, and works its seek bars and
 * spinners before reading the labels and the two colours. The target spinner chooses which colour
 * the bars edit, and the format spinner chooses how the bar labels print.
 */
package daltevo.htmlcolorcodes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The colour screen, the first page of MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class ColorScreenTest {

    private MainActivity activity;
    private View screen;

    @Before
    public void openColorScreen() throws IllegalAccessException {
        AppState.reset();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the pager add its fragments, so AppState.screen can find the colour page.
        shadowOf(Looper.getMainLooper()).idle();
        screen = AppState.screen(activity, ColorFragment.class);
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private String bars() {
        return text(R.id.r_progress_text) + " " + text(R.id.g_progress_text) + " " + text(R.id.b_progress_text);
    }

    private void move(int seekBarId, int progress) {
        ((SeekBar) screen.findViewById(seekBarId)).setProgress(progress);
    }

    private void pick(int spinnerId, int position) {
        ((Spinner) screen.findViewById(spinnerId)).setSelection(position);
        // The spinner's listener runs from the main looper, not inside setSelection, so the looper
        // must run before the labels change.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int background() {
        // Assumes the layout's background is a ColorDrawable; any other drawable throws a
        // ClassCastException here.
        return ((ColorDrawable) screen.findViewById(R.id.top_layout).getBackground()).getColor();
    }

    private int sampleTextColor() {
        return ((TextView) screen.findViewById(R.id.sampleText)).getCurrentTextColor();
    }

    @Test
    public void barsAndSpinnersMixBothColours() {
        assertEquals(Color.rgb(24, 104, 191), background());
        assertEquals(Color.rgb(165, 192, 255), sampleTextColor());
        assertEquals("165 , 192 , 255", text(R.id.rgb_text));
        assertEquals("#A5C0FF", text(R.id.hex_text));
        assertEquals("222 , 35 , 100", text(R.id.hsv_text));
        assertEquals("24 , 104 , 191", text(R.id.rgb_bg));
        assertEquals("#1868BF", text(R.id.hex_bg));
        // The target spinner starts on Background, so the bars open on the background's 24, 104,
        // 191.
        assertEquals("24 104 191", bars());

        // Target "Background": the bars mix the background.
        move(R.id.seekBar1, 200);
        // seekBar1 is red: only the first channel moves, and 200 prints as C8.
        assertEquals(Color.rgb(200, 104, 191), background());
        assertEquals("#C868BF", text(R.id.hex_bg));
        assertEquals("200 , 104 , 191", text(R.id.rgb_bg));
        assertEquals("200 104 191", bars());

        // Format "HEX", then "RGB" again.
        pick(R.id.spinner2, 1);
        // In hex, the labels print 200, 104 and 191 as C8, 68 and BF, with no # sign.
        assertEquals("C8 68 BF", bars());
        pick(R.id.spinner2, 0);
        assertEquals("200 104 191", bars());

        // Target "Text": the bars jump to the text colour and now mix it.
        pick(R.id.spinner1, 1);
        // Changing the target resets the bars to the text colour 165, 192, 255 rather than leaving
        // them on the background.
        assertEquals("165 192 255", bars());
        move(R.id.seekBar2, 0);
        assertEquals(Color.rgb(165, 0, 255), sampleTextColor());
        assertEquals("#A500FF", text(R.id.hex_text));
        assertEquals("165 , 0 , 255", text(R.id.rgb_text));
        // Editing the text colour leaves the background where the first move put it.
        assertEquals(Color.rgb(200, 104, 191), background());
    }

    @Test
    public void tappingACodeCopiesIt() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        for (int id : new int[]{R.id.hsv_text, R.id.hex_bg}) {
            screen.findViewById(id).performClick();
            // Each label copies its own shown text, so the clip holds exactly what the label
            // reads.
            assertEquals(text(id), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        }
    }
}
