/*
 * Launches the app, waits for the login screen, and checks that the navigation graph starts on
 * language selection, which proves login was reached by forwarding. It then walks the visible view
 * tree, prints each text or hint, and saves a PNG of the window. Native graphics mode makes the
 * drawing produce real pixels for the screenshot.
 */
package com.elromex.education;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;

/**
 * The start: the app opens on the language screen, which forwards to login. Also the start
 * command: it prints the texts of the first screen and saves a screenshot under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTestBase {

    @Test
    public void opensOnLanguageScreenWhichForwardsToLogin() throws Exception {
        launch();
        waitForDestination(R.id.loginFragment);
        // The current destination is login while the graph's start is language selection, which is
        // how forwarding is confirmed.
        assertEquals(R.id.languageSelectionFragment, nav().getGraph().getStartDestination());

        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("First screen texts:" + texts);
        saveScreenshot(root, new File("target/screens/start.png"));
    }

    static void collectTexts(View view, StringBuilder out) {
        // A view that is not visible is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // Text wins over hint; an empty field whose hint is "Mobile" is printed as "[Mobile]".
            if (text != null && text.length() > 0) {
                out.append("\n  ").append(text);
            } else if (hint != null && hint.length() > 0) {
                out.append("\n  [").append(hint).append("]");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static void saveScreenshot(View root, File file) throws Exception {
        // The bitmap takes the root's laid-out size; Bitmap.createBitmap throws if either side is
        // zero, so the window must have been laid out first.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // The path is relative to the working directory, and mkdirs creates target/screens when it
        // is missing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect on it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getPath());
    }
}
