package dk.garterex.garterex.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Provides functionality related to colors
 */
public class ColorUtils {
    protected static final String TAG = "ColorUtils";

    /**
     * Extracts the dominant color of a bitmap
     *
     * @param bitmap the bitmap image
     * @return color value
     */
    public static int getDominantColor(Bitmap bitmap) {
        if (bitmap == null)
            return Color.TRANSPARENT;

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int n = 0;
        // Holds every pixel at once, so memory grows with width times height.
        int[] pixels = new int[width * height];
        int pixel;
        long r = 0, b = 0, g = 0;

        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        for (int i = 0; i < pixels.length; i++) {
            pixel = pixels[i];
            // Partly transparent pixels count fully, not weighted by alpha.
            if (Color.alpha(pixel) > 0) {
                r += Color.red(pixel);
                g += Color.green(pixel);
                b += Color.blue(pixel);
                n++;
            }
        }
        if (n == 0)
            return Color.TRANSPARENT;
        // Each average is 0..255, so the masks only place it; e.g. averages 200, 100, 50 give
        // 0xFFC86432.
        return (int) (0xff000000 | ((r / n) << 16 & 0xff0000)
                | ((g / n) << 8 & 0xff00)
                | (b / n & 0xff));

    }

    /**
     * Determine if a color is "dark" or "bright" in order to know what kind of foregroundColor to use
     * @param color color to evaluate
     * @return true it's a dark color, false if it's not
     */
    public static boolean isColorDark(int color){
        // Counting the perceptive luminance - human eye favors green color...
        double darkness = 1 - ( 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color))/255;
        // Dark when weighted luminance is at most half; e.g. pure green gives 1 - 0.587 = 0.413,
        // so not dark.
        return !(darkness < 0.5);
    }
}
