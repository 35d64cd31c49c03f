/*
 * Helps tests that render an Activity. screenshot runs the pending main-looper work, draws the
 * decor view's root into an ARGB bitmap, saves it as a PNG and returns a sampled count of its
 * colours. dump writes an indented text tree of the views that are visible. Both methods are
 * static and keep no state between calls.
 */
package com.landalia.mobile.ontrack3;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/** Helpers shared by the screenshot test and the exec:java launcher. */
final class Screens {
    private Screens() {}

    /** Draws the Activity's root view with View.draw into a Bitmap, writes a PNG; returns the number of distinct colours. */
    static int screenshot(Activity activity, File png) throws IOException {
        // Queued main-looper work, such as posted layout passes or view updates, runs first, so
        // the frame drawn below includes it.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView().getRootView();
        // Bitmap.createBitmap rejects a width or height of 0, so the root view must already have
        // been laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is made absolute first because getParentFile on a bare file name returns null.
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) throw new IOException("compress failed");
        }
        Set<Integer> colours = new HashSet<>();
        // Only every second pixel in each direction is sampled, so the count is a lower bound. For
        // example, a 100x100 bitmap checks 2500 of its 10000 pixels.
        for (int y = 0; y < bitmap.getHeight(); y += 2)
            for (int x = 0; x < bitmap.getWidth(); x += 2) colours.add(bitmap.getPixel(x, y));
        return colours.size();
    }

    /** One line per visible view: class, id name, text. */
    static void dump(View v, String indent, StringBuilder out) {
        // A view that is INVISIBLE or GONE is skipped along with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        out.append(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                out.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Resources.NotFoundException e) {
                // An id with no resource entry, such as one from View.generateViewId, is printed
                // as its raw hex value.
                out.append(" #0x").append(Integer.toHexString(v.getId()));
            }
        }
        if (v instanceof TextView) out.append(" \"").append(((TextView) v).getText()).append('"');
        out.append(" [").append(v.getWidth()).append('x').append(v.getHeight()).append("]\n");
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Each level of nesting adds two spaces of indent.
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ", out);
        }
    }
}
