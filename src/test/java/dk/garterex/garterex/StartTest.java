/*
 * Launches the app as the launcher would, builds the two activities it starts and waits for the
 * intro's window to show a list with items. It then lays the window out at the configured size,
 * draws it with native graphics into a PNG and prints its visible texts.
 */
package dk.garterex.garterex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import dk.garterex.garterex.screens.MainActivity;
import dk.garterex.garterex.screens.intro.IntroActivity;

/**
 * The README's start: SplashActivity as the launcher starts it, the activities it starts, the first screen once its
 * data has arrived, a screenshot (target/screen.png) and the screen's visible texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    @Test
    public void startsLikeTheLauncher() throws Exception {
        // The intents come back oldest first: MainActivity, then the intro.
        Intent[] started = TestSupport.launch();
        assertEquals(MainActivity.class.getName(), started[0].getComponent().getClassName());
        // a first run stacks the intro on top of MainActivity
        assertEquals(IntroActivity.class.getName(), started[1].getComponent().getClassName());
        // MainActivity is built as well so its content_frame can be checked.
        Activity main = Robolectric.buildActivity(MainActivity.class, started[0]).setup().get();
        Activity top = Robolectric.buildActivity(IntroActivity.class, started[1]).setup().get();
        View decor = top.getWindow().getDecorView();
        long end = System.currentTimeMillis() + 8000;
        // The 8 s deadline ends the wait inside TestSupport's 15 s limit, so slow data reaches the
        // final assertion rather than a timeout.
        TestSupport.idleUntil(() -> hasData(decor) || System.currentTimeMillis() > end);
        assertTrue(main.findViewById(R.id.content_frame) != null);

        // At xhdpi (2 px per dp) the 360 × 640 dp screen gives w = 720 and h = 1280.
        int w = top.getResources().getDisplayMetrics().widthPixels, h = top.getResources().getDisplayMetrics().heightPixels;
        decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        // Measure and layout at the display size are needed before drawing, or the window would
        // draw with no size.
        decor.layout(0, 0, w, h);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        // The system property "screenshot" overrides the default path.
        File out = new File(System.getProperty("screenshot", "target/screen.png"));
        try (FileOutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        System.out.println("screen " + top.getClass().getSimpleName() + " (" + out.getAbsolutePath() + "): " + texts);
        // Fails when no list with items became visible in time.
        assertTrue(hasData(decor));
    }

    private static boolean hasData(View v) {
        // A hidden view hides its whole subtree, so nothing below it counts.
        if (v.getVisibility() != View.VISIBLE) return false;
        // A list counts only with an adapter holding at least one item; other leaves never count.
        if (v instanceof RecyclerView) return ((RecyclerView) v).getAdapter() != null && ((RecyclerView) v).getAdapter().getItemCount() > 0;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasData(((ViewGroup) v).getChildAt(i))) return true;
        return false;
    }

    private static void collectTexts(View v, List<String> texts) {
        // Depth-first, so texts appear in tree order; hidden subtrees and empty texts are skipped.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) texts.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectTexts(((ViewGroup) v).getChildAt(i), texts);
    }
}
