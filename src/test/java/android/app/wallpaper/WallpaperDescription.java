// Stands in for a class of the host: Robolectric 4.18.1's wallpaper shadow refers to
// android.app.wallpaper.WallpaperDescription, which android-all 15 lacks.
package android.app.wallpaper;

public class WallpaperDescription {
}
