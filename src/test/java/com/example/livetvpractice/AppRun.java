/*
 * Drives the real app end to end and reports rather than asserts. It prints the splash text, lets
 * the splash hand over, then opens MainActivity from the intent the splash started and plays the
 * first channel. Finally it prints every visible non-empty TextView and saves a rendered PNG of a
 * 1080x1920 screen under target. Waits poll the panel-backed statics with AppTestBase.waitFor.
 */
package com.example.livetvpractice;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The app's start, run by Start: splash, then the main screen with the panel's channels. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {
    @Test
    public void run() throws Exception {
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        System.out.println("Splash shows: " + ((TextView) splash.findViewById(R.id.appName)).getText());
        // Two seconds of main-looper time let the splash's pending work run, so its started intent
        // can be picked up next.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        AppTestBase.waitFor(() -> MainActivity.placeholderChannels.size() > 0);
        AppTestBase.channelList(main).performItemClick(null, 0, 0);
        // Continues once o() reports anything but 2.
        AppTestBase.waitFor(() -> main.player.o() != 2);
        View root = main.getWindow().getDecorView();
        // Exact measure specs give the decor view a 1080x1920 layout before it is printed and
        // drawn.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        print(root, "");
        System.out.println("Playing " + MainActivity.currentUrl + ": player state " + main.player.o()
                + ", play when ready " + main.player.n());
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // NATIVE graphics mode is what makes this draw real pixels into the bitmap.
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/main-screen.png");
    }

    static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Each level of depth adds two spaces of indent.
            for (int n = 0; n < ((ViewGroup) view).getChildCount(); n++) print(((ViewGroup) view).getChildAt(n), indent + "  ");
        }
    }
}
