// Stand-in for Android 16's WallpaperDescription, which SDK 35 lacks: Robolectric 4.18.1's
// WallpaperManager shadow names it, so without it WallpaperManager and Context.setWallpaper fail
// with NoClassDefFoundError under Robolectric.
package android.app.wallpaper;

public class WallpaperDescription {
}
