/*
 * Builds the main screen as a two-page pager, the colour page first and the wallpaper page second.
 * It also counts each creation of the activity in a static that the whole process shares.
 */
package daltevo.htmlcolorcodes;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

/**
 * The main screen: ColorFragment and WallpaperFragment as two pages that the user swipes between.
 */
public class MainActivity extends AppCompatActivity {

    /** The screens add the banner from the start after this many starts of this activity. */
    public static final int MAX_COUNT = 3;
    /**
     * Counts onCreate calls since the process started, and a recreation on rotation counts too;
     * nothing here ever resets it.
     */
    public static int ads_show;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ads_show++;
        setContentView(R.layout.activity_main);

        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls this only when it holds no fragment for the position,
                // so each page is built once per fragment manager.
                return position == 0 ? new ColorFragment() : new WallpaperFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
    }
}
