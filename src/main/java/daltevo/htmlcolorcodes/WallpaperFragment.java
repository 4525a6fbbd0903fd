/*
 * Lets the user pick a color with three 0–255 red, green and blue sliders, shows the channel
 * values as decimal or hex labels, and paints the fragment's main layout with that color. A tap on
 * the wallpaper layout fills a screen-sized bitmap with the color and sets it as the device
 * wallpaper. Every slider change goes through onProgressChanged, which stores the channel in one
 * of two static Calculate_Color objects, rebuilds userColor, refreshes the labels and writes the
 * stored values back to the sliders. Because those objects are static, a recreated view resumes
 * the last color. onViewCreated separately places a banner ad and swaps in a second banner when
 * loading fails.
 */
package daltevo.htmlcolorcodes;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.ads.banner.Banner;

import java.io.IOException;

public class WallpaperFragment extends Fragment implements SeekBar.OnSeekBarChangeListener {

    private SeekBar red_seekbar;
    private SeekBar green_seekbar;
    private SeekBar blue_seekbar;

    private TextView text9;
    private TextView text10;
    private TextView text11;

    //color changing variables
    private RelativeLayout mainLayout;
    private static Calculate_Color caluclate_color_bg; // holds background color
    private static Calculate_Color caluclate_color_text; // holds text color
    /**
     * When true, updateLabels shows each channel as two-digit uppercase hex instead of decimal.
     */
    private static boolean SHOW_HEX = false;
    /**
     * Chooses which color object the sliders edit; when false, its starting value, they edit
     * caluclate_color_text and repaint mainLayout.
     */
    private static boolean EDIT_TEXT_COLOR = false;
    /**
     * ARGB color shown on mainLayout and painted into the wallpaper bitmap; it is recomputed only
     * when the text color object changes, so it keeps this starting value until the slider
     * listener first runs.
     */
    int userColor = 23232;
    Context ctx;

    //set wallpaper is clicked
    private LinearLayout setWallpaper_Layout;

    //ads setup
    String banner_id = "ca-app-pub-0000000000000000/0000000000";
    AdView adView;
    RelativeLayout adRelativeLayout;


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

        // Maps each slider to its channel name; the fromUser flag is not checked, so the
        // setProgress calls in updateSeekBars come through here too.
        switch (seekBar.getId()) {
            case R.id.seekBar1:
                updateColorWithAlpha(progress, "RED");
                updateLabels();
                // Writing the stored values back re-fires this listener only for a bar whose
                // position differs, so the chain stops once all three bars match the color object.
                updateSeekBars();
                break;

            case R.id.seekBar2:
                updateColorWithAlpha(progress, "GREEN");
                updateLabels();
                updateSeekBars();
                break;

            case R.id.seekBar3:
                updateColorWithAlpha(progress, "BLUE");
                updateLabels();
                updateSeekBars();
                break;

            default:
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    //following function manages colors serbar positions when user changes slider manually
    private void updateSeekBars() {

        // Must read the same object that updateColorWithAlpha writes, or the bars would jump to
        // the other color's values.
        if (EDIT_TEXT_COLOR) {
            red_seekbar.setProgress(caluclate_color_bg.getRed());
            green_seekbar.setProgress(caluclate_color_bg.getGreen2());
            blue_seekbar.setProgress(caluclate_color_bg.getBlue2());

        } else {
            red_seekbar.setProgress(caluclate_color_text.getRed());
            green_seekbar.setProgress(caluclate_color_text.getGreen2());
            blue_seekbar.setProgress(caluclate_color_text.getBlue2());

        }


    }

    private void updateLabels() {

        if (EDIT_TEXT_COLOR) {
            // Both branches fill the same three labels; only the format changes with SHOW_HEX.
            if (SHOW_HEX == false) {
                text9.setText(Integer.toString(caluclate_color_bg.getRed()));
                text10.setText(Integer.toString(caluclate_color_bg.getGreen2()));
                text11.setText(Integer.toString(caluclate_color_bg.getBlue2()));
            } else {
                text9.setText(formatHex(caluclate_color_bg.getRed()));
                text10.setText(formatHex(caluclate_color_bg.getGreen2()));
                text11.setText(formatHex(caluclate_color_bg.getBlue2()));

            }

        } else {
            if (SHOW_HEX == false) {
                text9.setText(Integer.toString(caluclate_color_text.getRed()));
                text10.setText(Integer.toString(caluclate_color_text.getGreen2()));
                text11.setText(Integer.toString(caluclate_color_text.getBlue2()));
            } else {
                text9.setText(formatHex(caluclate_color_text.getRed()));
                text10.setText(formatHex(caluclate_color_text.getGreen2()));
                text11.setText(formatHex(caluclate_color_text.getBlue2()));

            }

        }
    }

    private String formatHex(int rgb) {
        // Pads to two digits and uppercases, e.g. 10 gives "a", then "0a", then "0A"; 191 gives
        // "BF". The sliders' 255 maximum keeps results at two digits.
        String hexStr = (rgb < 16) ? "0" + Integer.toHexString(rgb) : Integer.toHexString(rgb);
        return hexStr.toUpperCase();
    }

    /**
     * Same as updateColorWithAlpha, but Color.rgb builds an opaque color and drops the stored
     * alpha.
     */
    private void updateColor(int progress, String color) {
        if (EDIT_TEXT_COLOR) {
            caluclate_color_bg.setChannel(progress, color);

        } else {

            caluclate_color_text.setChannel(progress, color);
            userColor = Color.rgb(caluclate_color_text.getRed(), caluclate_color_text.getGreen2(), caluclate_color_text.getBlue2());
            mainLayout.setBackgroundColor(userColor);

        }
    }

    private void updateColorWithAlpha(int progress, String color) {
        if (EDIT_TEXT_COLOR) {

            caluclate_color_bg.setChannel(progress, color);

        } else {

            caluclate_color_text.setChannel(progress, color);
            // Alpha comes from the color object, which onCreateView sets to 255, because the
            // sliders cover only RGB; e.g. 24, 104, 191 gives 0xFF1868BF.
            userColor = Color.argb(caluclate_color_text.getAlpha(), caluclate_color_text.getRed(), caluclate_color_text.getGreen2(), caluclate_color_text.getBlue2());
            mainLayout.setBackgroundColor(userColor);

        }
    }

    //Smart Ad
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //Admob
        adView = new AdView(getActivity());
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(banner_id);
        adRelativeLayout = (RelativeLayout) view.findViewById(R.id.adsLayout);

        // The AdView is always created, but it is only loaded and attached when
        // MainActivity.ads_show exceeds MainActivity.MAX_COUNT; otherwise no load starts and the
        // container stays empty.
        if(MainActivity.ads_show>MainActivity.MAX_COUNT) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adRelativeLayout.addView(adView);
        }
        System.out.println("Admob Banner color : "+ MainActivity.ads_show);

        //Admob ADD Listener
        final Banner startAppBanner = new Banner(getActivity());
        adView.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                System.out.println("Admob banner color Fragment----------- "+errorCode);
                // Removes the failed AdView before adding the fallback, so the container holds a
                // single banner.
                adRelativeLayout.removeAllViews();
                adRelativeLayout.addView(startAppBanner);
            }

            @Override
            public void onAdLoaded() {
                System.out.println("Admob banner color loaded----------- ");

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ctx = getActivity();
        View view = inflater.inflate(R.layout.fragment_wallpaper, container, false);

        //creates a new Calculate Color object for background color
        if (caluclate_color_bg == null) {
            caluclate_color_bg = new Calculate_Color();
            caluclate_color_bg.setChannel(255, "ALPHA");
            caluclate_color_bg.setChannel(165, "RED");
            caluclate_color_bg.setChannel(192, "GREEN");
            caluclate_color_bg.setChannel(255, "BLUE");
        }

        //creates a new Calculate Color object for text color
        if (caluclate_color_text == null) {
            // Default values for the color that the sliders edit while EDIT_TEXT_COLOR is false.
            caluclate_color_text = new Calculate_Color();
            caluclate_color_text.setChannel(255, "ALPHA");
            caluclate_color_text.setChannel(24, "RED");
            caluclate_color_text.setChannel(104, "GREEN");
            caluclate_color_text.setChannel(191, "BLUE");


        }

        mainLayout = (RelativeLayout) view.findViewById(R.id.parent_layout);
        setWallpaper_Layout = (LinearLayout) view.findViewById(R.id.wallpaer_setLayout);

        // Reads userColor at tap time, so the wallpaper matches whatever the layout currently
        // shows.
        setWallpaper_Layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                WallpaperManager myWallpaperManager
                        = WallpaperManager.getInstance(getActivity());
                DisplayMetrics metrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                try {
                    // Uses 4 bytes per pixel, e.g. 1080×1920 needs about 8.3 MB. The IOException
                    // from setBitmap is only printed, so the user gets no feedback when it fails.
                    Bitmap bmp = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
                    // Fills every pixel with the chosen color.
                    bmp.eraseColor(userColor); //Paint color

                    myWallpaperManager.setBitmap(bmp);

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

        text9 = (TextView) view.findViewById(R.id.r_progress_text);
        text10 = (TextView) view.findViewById(R.id.g_progress_text);
        text11 = (TextView) view.findViewById(R.id.b_progress_text);


        red_seekbar = (SeekBar) view.findViewById(R.id.seekBar1);
        green_seekbar = (SeekBar) view.findViewById(R.id.seekBar2);
        blue_seekbar = (SeekBar) view.findViewById(R.id.seekBar3);
        // A maximum of 255 matches one 8-bit channel.
        red_seekbar.setMax(255);
        red_seekbar.setOnSeekBarChangeListener(this);
        green_seekbar.setMax(255);
        green_seekbar.setOnSeekBarChangeListener(this);
        blue_seekbar.setMax(255);
        blue_seekbar.setOnSeekBarChangeListener(this);

        red_seekbar.getProgressDrawable().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        green_seekbar.getProgressDrawable().setColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN);
        blue_seekbar.getProgressDrawable().setColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN);
        // Must run after the listeners, labels and mainLayout are set: moving each bar to its
        // stored value triggers onProgressChanged, which paints the layout and fills the labels
        // for the restored color.
        updateSeekBars();
        return view;
    }


}
