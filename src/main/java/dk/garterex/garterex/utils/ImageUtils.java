/*
 * Loads URL images into ImageViews with Glide, and turns base64 text or an existing bitmap into a
 * new bitmap. The shorter loadDefaultImage overload passes no listener to the longer one.
 */
package dk.garterex.garterex.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;

/**
 * Image loading (Glide) and bitmap helpers.
 */
public class ImageUtils {

    public static void loadDefaultImage(Context context, ImageView view, String url) {
        loadDefaultImage(context, view, url, null);
    }

    public static void loadDefaultImage(Context context, ImageView view, String url, RequestListener<Drawable> listener) {
        Glide.with(context).load(url).listener(listener).into(view);
    }

    /**
     * Decodes a base64 image, with or without a "data:image/...;base64," prefix.
     */
    public static Bitmap bitmapFromBase64(String base64) {
        // With no comma, indexOf returns -1, so the substring starts at 0 and the whole string is
        // decoded. With "data:image/png;base64,..." decoding starts just after the comma.
        byte[] bytes = Base64.decode(base64.substring(base64.indexOf(',') + 1), Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static Bitmap toGrayscale(Bitmap original) {
        Bitmap gray = Bitmap.createBitmap(original.getWidth(), original.getHeight(), Bitmap.Config.ARGB_8888);
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 turns each pixel grey; drawing goes into a new ARGB_8888 bitmap of the same
        // size, so the original is left unchanged.
        matrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(gray).drawBitmap(original, 0, 0, paint);
        return gray;
    }
}
