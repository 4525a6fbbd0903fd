/*
 * Holds one color as four int channels and three display strings built from red, green and blue.
 * Channels can only be changed through setChannel, which stores the value and then rebuilds the
 * hex, RGB and HSV strings together. Alpha is stored and returned but feeds none of the strings.
 * Until the first accepted setChannel call the strings are null.
 */
package daltevo.htmlcolorcodes;

public class Calculate_Color {

    private int red, green, blue, alpha;
    public String hsv_value, rgb_value, hex_value;


    private void setRed(int red_value) {
        red = red_value;
    }

    public int getRed() {
        return red;
    }

    private void setAlpha(int alpha_value) {
        alpha = alpha_value;
    }

    public int getAlpha() {
        return alpha;
    }

    /**
     * Names are matched case-sensitively; any other name stores nothing and skips the rebuild.
     */
    public void setChannel(int value, String channel) {

        if (channel.equals("ALPHA")) {
            setAlpha(value);
            updateColorValues();
        } else if (channel.equals("RED")) {
            setRed(value);
            updateColorValues();
        } else if (channel.equals("GREEN")) {
            setGreen(value);
            updateColorValues();
        } else if (channel.equals("BLUE")) {
            setBlue(value);
            updateColorValues();
        }

    }

    private void setGreen(int green_value) {
        green = green_value;
    }

    private void setBlue(int blue_value) {
        blue = blue_value;
    }

    private void updateColorValues() {
        // Each channel becomes two uppercase hex digits, zero-padded below 16: 165, 192, 255 gives
        // "#A5C0FF", and 10 gives "0A".
        setHex_value(new StringBuilder().append("#").append((getRed() < 16 ? "0" + Integer.toHexString(getRed()) : Integer.toHexString(getRed())).toUpperCase()).append((getGreen2() < 16 ? "0" + Integer.toHexString(getGreen2()) : Integer.toHexString(getGreen2())).toUpperCase()).append((getBlue2() < 16 ? "0" + Integer.toHexString(getBlue2()) : Integer.toHexString(getBlue2())).toUpperCase()).toString());
        setRgb_value(Integer.toString(getRed()) + " , " + Integer.toString(getGreen2()) + " , " + Integer.toString(getBlue2()));
        updateHsvValue();
    }

    public int getGreen2() {
        return green;
    }

    public int getBlue2() {
        return blue;
    }

    public String getHex_value2() {
        return hex_value;
    }

    private void setHex_value(String h_value) {
        hex_value = h_value;
    }

    private void setRgb_value(String r_value) {
        rgb_value = r_value;
    }

    public String getRGB() {
        return rgb_value;
    }

    private void updateHsvValue() {

        double[] hsvValues = rgbToHsv(getRed(), getGreen2(), getBlue2());
        // The int cast truncates: hue 222.0, saturation 35.29 and value 100 for 165, 192, 255 give
        // "222 , 35 , 100".
        hsv_value = Integer.toString((int) hsvValues[0]) + " , " + Integer.toString((int) hsvValues[1]) + " , " + Integer.toString((int) hsvValues[2]);
    }

    // Converts 0-255 RGB channels into {hue in degrees, saturation %, value %}
    private double[] rgbToHsv(int r_value, int g_value, int b_value) {

        double h, s;
        h = s = -1;

        double r = r_value / 255.0;
        double g = g_value / 255.0;
        double b = b_value / 255.0;
        double max = Math.max(Math.max(r, g), b);
        double min = Math.min(Math.min(r, g), b);

        double d = max - min;

        // Black returns before dividing by max, with the hue still at its -1 start, so 0, 0, 0
        // yields "-1 , 0 , 0".
        if (max != 0)
            s = d / max;
        else
            return new double[]{h, 0, max * 100};
        // For greys d is 0, so the hue becomes NaN, and the int cast in updateHsvValue turns NaN
        // into 0: 128, 128, 128 yields "0 , 0 , 50".
        if (r == max)
            h = (g - b) / d;
        else if (g == max)
            h = 2 + (b - r) / d;
        else
            h = 4 + (r - g) / d;
        h *= 60;

        // A red maximum with blue above green gives a negative hue: 255, 0, 128 gives about -30.1,
        // wrapped to 329.9.
        if (h < 0)
            h += 360;

        return new double[]{h, s * 100, max * 100};
    }

    public String getHsv_value() {
        return hsv_value;
    }

}
