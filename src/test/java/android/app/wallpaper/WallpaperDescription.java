package android.app.wallpaper;

/**
 * Host set-up, not app code: Robolectric 4.18.1's WallpaperManager shadow names this SDK 36 class,
 * which SDK 35 lacks, so without it the first touch of WallpaperManager fails to load.
 */
public final class WallpaperDescription {
}
