/*
 * Stand-in for the host, not app code: Robolectric 4.18.1's WallpaperManager shadow names this
 * Android 16 class in its fields and signatures, so on SDK 35, which lacks it, WallpaperManager
 * cannot load. The shadow only touches an instance on Android 16; on SDK 35 the class need only
 * exist. Put on the test class path (where Robolectric runs the app) by pom.xml.
 */
package android.app.wallpaper;

public final class WallpaperDescription {
}
