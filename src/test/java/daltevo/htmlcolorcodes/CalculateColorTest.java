/*
 * Checks the hex, RGB and HSV strings that Calculate_Color builds from three channels set one at a
 * time.
 */
package daltevo.htmlcolorcodes;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The codes that the colour screen shows for a colour. */
public class CalculateColorTest {

    private static Calculate_Color color(int red, int green, int blue) {
        Calculate_Color color = new Calculate_Color();
        color.setChannel(red, "RED");
        color.setChannel(green, "GREEN");
        color.setChannel(blue, "BLUE");
        return color;
    }

    @Test
    public void hexPadsEachChannelToTwoUpperCaseDigits() {
        // 10, 0 and 171 become 0A, 00 and AB, each padded to two digits.
        Calculate_Color color = color(10, 0, 171);
        assertEquals("#0A00AB", color.getHex_value2());
        assertEquals("10 , 0 , 171", color.getRGB());
    }

    @Test
    public void hsvInEachHueBranch() {
        assertEquals("30 , 100 , 100", color(255, 128, 0).getHsv_value());   // red is max
        assertEquals("150 , 100 , 100", color(0, 255, 128).getHsv_value());  // green is max
        // Max 255, min 165, delta 90: saturation 90/255 gives 35, and hue 60 × (4 + (165 −
        // 192)/90) gives 222.
        assertEquals("222 , 35 , 100", color(165, 192, 255).getHsv_value()); // blue is max
        // Hue 60 × (0 − 128)/255 is about −30.1; adding 360 gives 329.9, which is cut to 329.
        assertEquals("329 , 100 , 100", color(255, 0, 128).getHsv_value());  // negative hue wraps
        assertEquals("-1 , 0 , 0", color(0, 0, 0).getHsv_value());           // black
        assertEquals("0 , 0 , 50", color(128, 128, 128).getHsv_value());     // grey
    }
}
