/*
 * Sets every static field of the two page classes to false or null by reflection, then clears the
 * two statics kept elsewhere. It also finds a page's view among the fragments that MainActivity's
 * pager has added.
 */
package daltevo.htmlcolorcodes;

import android.support.v4.app.Fragment;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Robolectric keeps the app's classes, and so their statics, from one test to the next: this
 * puts the screens' colours, flags and ad counters back to where a fresh start has them.
 */
final class AppState {

    static void reset() throws IllegalAccessException {
        for (Class<?> screen : new Class<?>[]{ColorFragment.class, WallpaperFragment.class}) {
            for (Field field : screen.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    // Booleans take false and everything else takes null, so a static of any other
                    // primitive type would make set throw.
                    field.set(null, field.getType() == boolean.class ? (Object) false : null);
                }
            }
        }
        MainActivity.ads_show = 0;
        SimpleApplication.isLoaded = false;
    }

    /** The view of the given page of MainActivity's pager. */
    static View screen(MainActivity activity, Class<? extends Fragment> page) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        // Reached when the pager has not created that page, for instance if setup and idle have
        // not run.
        throw new AssertionError(page.getSimpleName() + " is not in the pager");
    }
}
