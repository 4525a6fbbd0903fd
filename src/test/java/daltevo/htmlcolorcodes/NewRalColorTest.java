/*
 * Checks New_RAL_Color's nearest-code lookup for an exact entry, a dark colour and a colour that
 * falls between entries.
 */
package daltevo.htmlcolorcodes;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import org.junit.Test;

/** The nearest RAL Classic colour to a colour. */
public class NewRalColorTest {

    @Test
    public void findsTheNearestRalColour() {
        New_RAL_Color ral = new New_RAL_Color(Color.rgb(190, 189, 127));
        assertEquals(1000, ral.getCode());

        // setColor reuses the same object, and getCode then reports the new colour's match.
        ral.setColor(Color.rgb(10, 10, 10));
        assertEquals(9005, ral.getCode());

        // Between entries: RAL 3020 (204, 6, 5) is the nearest.
        ral.setColor(Color.rgb(200, 0, 0));
        assertEquals(3020, ral.getCode());
    }
}
