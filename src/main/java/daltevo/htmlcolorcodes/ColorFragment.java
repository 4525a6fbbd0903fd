/*
 * A screen that edits two shared colors with three 0-255 seek bars: one Calculate_Color tints the
 * sample text (text1) and the other paints the top layout's background. The target spinner sets
 * EDIT_TEXT_COLOR, which decides which calculator the bars write to and read from, and the format
 * spinner sets SHOW_HEX for the per-channel labels. A bar change flows through applyColorChannel,
 * then updateTextViews, then updateSeekBars. The calculators and both flags are static, so they
 * outlive any one fragment instance and get their defaults only on the first onCreateView. Tapping
 * a code label copies it, and an ad banner loads once MainActivity's counter passes its limit.
 */
package daltevo.htmlcolorcodes;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.ads.banner.Banner;

public class ColorFragment extends Fragment implements AdapterView.OnItemSelectedListener,
        SeekBar.OnSeekBarChangeListener {


    private LinearLayout mainLayout;
    private TextView text1, text3, text4, text5, text6, text7, text8, text9, text10, text11;
    private Spinner formatSpinner, targetSpinner;
    private SeekBar red_seekbar, green_seekbar, blue_seekbar;
    Context ctx;
    /**
     * Static, so all instances share it. True sends bar edits to caluclate_color_bg and text1's
     * text color; false sends them to caluclate_color_text and the layout background. It starts
     * false.
     */
    private static boolean EDIT_TEXT_COLOR;
    private static boolean SHOW_HEX;
    /**
     * onItemSelected treats position 0 as the first label and position 1 as the second, so the
     * order of each array matters.
     */
    String[] targetLabels = {"Background", "Text"};
    String[] formatLabels = {"RGB", "HEX"};
    /**
     * Both calculators are null until the first onCreateView, which must run before any bar or
     * spinner callback dereferences them.
     */
    private static Calculate_Color caluclate_color_bg;
    private static Calculate_Color caluclate_color_text;

    AdView adView;
    RelativeLayout adRelativeLayout;
    String banner_id = "ca-app-pub-0000000000000000/0000000000";

    /**
     * The flag is set before updateSeekBars because that method reads it to pick a calculator.
     * Moving the bars can fire onProgressChanged, which writes each bar's value back into the
     * newly selected calculator, and that value is the calculator's own, so its channels stay
     * unchanged.
     */
    public void setEditTextColor(boolean r_value) {
        EDIT_TEXT_COLOR = r_value;
        updateSeekBars();
        updateTextViews();

    }

    /**
     * SHOW_HEX only changes how text9-text11 are written, and updateTextViews is what rewrites
     * them.
     */
    public void setShowHex(boolean t_value) {
        SHOW_HEX = t_value;
        updateSeekBars();
        updateTextViews();

    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {

        switch (parent.getId()) {
            // This is the target spinner. Position 0 ("Background") clears EDIT_TEXT_COLOR, which
            // routes edits to caluclate_color_text and the layout background.
            // There is no break, so execution falls through and SHOW_HEX is refreshed as well.
            case R.id.spinner1:
                if (targetSpinner.getSelectedItemPosition() == 0) {
                    setEditTextColor(false);
                }
                if (targetSpinner.getSelectedItemPosition() == 1) {
                    setEditTextColor(true);
                }
            // This is the format spinner. Position 1 ("HEX") makes text9-text11 show hex pairs.
            case R.id.spinner2:
                if (formatSpinner.getSelectedItemPosition() == 0) {
                    setShowHex(false);
                }
                if (formatSpinner.getSelectedItemPosition() == 1) {
                    setShowHex(true);
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progressValue,
                                  boolean fromUser) {

        // fromUser is not checked, so setProgress calls made by updateSeekBars also arrive here
        // and write into the selected calculator.
        switch (seekBar.getId()) {
            case R.id.seekBar1:
                applyColorChannel(progressValue, "RED");
                updateTextViews();
                updateSeekBars();
                break;
            case R.id.seekBar2:
                applyColorChannel(progressValue, "GREEN");
                updateTextViews();
                updateSeekBars();
                break;
            case R.id.seekBar3:
                applyColorChannel(progressValue, "BLUE");
                updateTextViews();
                updateSeekBars();
                break;
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {


    }

    /**
     * Moves the bars to the calculator selected by EDIT_TEXT_COLOR, so callers must set the flag
     * first.
     */
    private void updateSeekBars(){

        if(EDIT_TEXT_COLOR){
            red_seekbar.setProgress(caluclate_color_bg.getRed());
            green_seekbar.setProgress(caluclate_color_bg.getGreen2());
            blue_seekbar.setProgress(caluclate_color_bg.getBlue2());
        }else{
            red_seekbar.setProgress(caluclate_color_text.getRed());
            green_seekbar.setProgress(caluclate_color_text.getGreen2());
            blue_seekbar.setProgress(caluclate_color_text.getBlue2());
        }

    }

    /**
     * When true, text3-text5 are updated from caluclate_color_bg; otherwise text6-text8 from
     * caluclate_color_text. text9-text11 always show the selected calculator's channels, in hex
     * when SHOW_HEX is set.
     */
    private void updateTextViews() {

        if(EDIT_TEXT_COLOR){

            text3.setText(caluclate_color_bg.getRGB());
            text4.setText(caluclate_color_bg.getHex_value2());
            text5.setText(caluclate_color_bg.getHsv_value());

            // With SHOW_HEX a channel of 10 shows as "0A"; without it, as "10".
            if(SHOW_HEX){
                text9.setText(toHexPair(caluclate_color_bg.getRed()));
                text10.setText(toHexPair(caluclate_color_bg.getGreen2()));
                text11.setText(toHexPair(caluclate_color_bg.getBlue2()));
            }else{
                text9.setText(Integer.toString(caluclate_color_bg.getRed()));
                text10.setText(Integer.toString(caluclate_color_bg.getGreen2()));
                text11.setText(Integer.toString(caluclate_color_bg.getBlue2()));
            }

        }else{

            text6.setText(caluclate_color_text.getRGB());
            text7.setText(caluclate_color_text.getHex_value2());
            text8.setText(caluclate_color_text.getHsv_value());

            if(SHOW_HEX){
                text9.setText(toHexPair(caluclate_color_text.getRed()));
                text10.setText(toHexPair(caluclate_color_text.getGreen2()));
                text11.setText(toHexPair(caluclate_color_text.getBlue2()));
            }else{
                text9.setText(Integer.toString(caluclate_color_text.getRed()));
                text10.setText(Integer.toString(caluclate_color_text.getGreen2()));
                text11.setText(Integer.toString(caluclate_color_text.getBlue2()));
            }

        }



    }

    /**
     * For example, 5 gives "05" and 200 gives "C8", the same padding that Calculate_Color uses for
     * its hex string.
     */
    private String toHexPair(int colorValue) {
        // Converts a color int value into a hex string and makes
        // sure that there are 2 digits to represent the value
        return (colorValue < 16 ? "0" + Integer.toHexString(colorValue) : Integer.toHexString(colorValue)).toUpperCase();
    }


    /**
     * Color.rgb builds an opaque color, so the calculator's alpha never reaches the view. A true
     * flag shows the change in text1's text color; a false flag shows it in mainLayout's
     * background.
     */
    private void applyColorChannel(int value, String channel) {

        if(EDIT_TEXT_COLOR){
            caluclate_color_bg.setChannel(value, channel);
            text1.setTextColor(Color.rgb(caluclate_color_bg.getRed(), caluclate_color_bg.getGreen2(), caluclate_color_bg.getBlue2()));
        }else{
            caluclate_color_text.setChannel(value, channel);
            int color = Color.rgb(caluclate_color_text.getRed(), caluclate_color_text.getGreen2(), caluclate_color_text.getBlue2());
            mainLayout.setBackgroundColor(color);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        ctx = getActivity();
        View mainView = inflater.inflate(R.layout.fragment_section_colores, container, false);

        // The AdView is always created, but it is loaded and attached only when
        // MainActivity.ads_show is greater than MAX_COUNT; otherwise adRelativeLayout stays empty.
        adView = new AdView(getActivity());
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(banner_id);

        adRelativeLayout = (RelativeLayout) mainView.findViewById(R.id.adsLayout);

        if (MainActivity.ads_show > MainActivity.MAX_COUNT) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);

            adRelativeLayout.addView(adView);
        }


        System.out.println("Admob Banner color : " + MainActivity.ads_show);
        final Banner startAppBanner = new Banner(getActivity());

        adView.setAdListener(new AdListener() {

            // If loading fails, the layout is cleared and the fallback Banner built above takes
            // the AdView's place.
            public void onAdFailedToLoad(int errorcode) {
                super.onAdFailedToLoad(errorcode);
                System.out.println("Admob banner color Fragment----------- " + errorcode);
                adRelativeLayout.removeAllViews();
                adRelativeLayout.addView(startAppBanner);
            }

            public void onAdLoaded() {
                System.out.println("Admob banner color loaded----------- ");
            }
        });

        // Defaults apply only when no earlier instance has created the calculator, so a recreated
        // fragment keeps the last edited colors. Here 165, 192, 255 gives "#A5C0FF", and below,
        // 24, 104, 191 gives "#1868BF".
        if(caluclate_color_bg==null){
            caluclate_color_bg = new Calculate_Color();
            caluclate_color_bg.setChannel(165, "RED");
            caluclate_color_bg.setChannel(192, "GREEN");
            caluclate_color_bg.setChannel(255, "BLUE");
        }

        if(caluclate_color_text==null){
            caluclate_color_text = new Calculate_Color();
            caluclate_color_text.setChannel(24, "RED");
            caluclate_color_text.setChannel(104, "GREEN");
            caluclate_color_text.setChannel(191, "BLUE");
        }

        mainLayout = (LinearLayout) mainView.findViewById(R.id.top_layout);
        text1 = (TextView) mainView.findViewById(R.id.sampleText);

        text3 = (TextView) mainView.findViewById(R.id.rgb_text);
        text4 = (TextView) mainView.findViewById(R.id.hex_text);
        text5 = (TextView) mainView.findViewById(R.id.hsv_text);

        text6 = (TextView) mainView.findViewById(R.id.rgb_bg);
        text7 = (TextView) mainView.findViewById(R.id.hex_bg);
        text8 = (TextView) mainView.findViewById(R.id.hsv_bg);

        text9 = (TextView) mainView.findViewById(R.id.r_progress_text);
        text10 = (TextView) mainView.findViewById(R.id.g_progress_text);
        text11 = (TextView) mainView.findViewById(R.id.b_progress_text);


        red_seekbar = (SeekBar) mainView.findViewById(R.id.seekBar1);
        green_seekbar = (SeekBar) mainView.findViewById(R.id.seekBar2);
        blue_seekbar = (SeekBar) mainView.findViewById(R.id.seekBar3);

        // A maximum of 255 keeps every progress value within the channel range that
        // Calculate_Color formats as two hex digits.
        red_seekbar.setMax(255);
        red_seekbar.setOnSeekBarChangeListener(this);
        green_seekbar.setMax(255);
        green_seekbar.setOnSeekBarChangeListener(this);
        blue_seekbar.setMax(255);
        blue_seekbar.setOnSeekBarChangeListener(this);

        // SRC_IN tints each bar's progress drawable with its own channel color.
        red_seekbar.getProgressDrawable().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        green_seekbar.getProgressDrawable().setColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN);
        blue_seekbar.getProgressDrawable().setColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN);

        targetSpinner = (Spinner) mainView.findViewById(R.id.spinner1);
        formatSpinner = (Spinner) mainView.findViewById(R.id.spinner2);


        ArrayAdapter<String> adapter_target = new ArrayAdapter<String>(getActivity(), R.layout.simple_text, targetLabels);
        ArrayAdapter<String> adapter_format = new ArrayAdapter<String>(getActivity(), R.layout.simple_text, formatLabels);

        adapter_target.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        adapter_format.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        targetSpinner.setAdapter(adapter_target);
        formatSpinner.setAdapter(adapter_format);

        targetSpinner.setSelection(0);
        formatSpinner.setSelection(0);

        targetSpinner.setOnItemSelectedListener(this);
        formatSpinner.setOnItemSelectedListener(this);

        // Both sets of labels are filled here because updateTextViews writes only the set chosen
        // by EDIT_TEXT_COLOR.
        text1.setTextColor(Color.rgb(caluclate_color_bg.getRed(),caluclate_color_bg.getGreen2(),caluclate_color_bg.getBlue2()));
        text3.setText(caluclate_color_bg.getRGB());
        text4.setText(caluclate_color_bg.getHex_value2());
        text5.setText(caluclate_color_bg.getHsv_value());

        text6.setText(caluclate_color_text.getRGB());
        text7.setText(caluclate_color_text.getHex_value2());
        text8.setText(caluclate_color_text.getHsv_value());

        // Tapping a code copies the text it shows.
        for (final TextView code : new TextView[]{text3, text4, text5, text6, text7, text8}) {
            code.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    copyCode(code.getText().toString());
                }
            });
        }

        // Moves the bars to the selected calculator's channels. Any bar whose value changes fires
        // onProgressChanged, which also fills text9-text11.
        updateSeekBars();

        return mainView;
    }

    /**
     * Below Honeycomb the older android.text clipboard takes the string directly. Later versions
     * wrap it in a plain-text ClipData labelled "Color Code".
     */
    public void copyCode(String code) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(code);
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Color Code", code);
            clipboard.setPrimaryClip(clip);
        }
    }

}
