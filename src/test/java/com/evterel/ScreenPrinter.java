package com.evterel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TableRow;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * Test helper shared by the start commands: prints what a screen shows (the visible texts of its views in
 * order, the latest dialog and toast) and saves a PNG of it under target/ (the caller needs
 * {@code @GraphicsMode(NATIVE)}; a failed drawing is noted and the printout goes on).
 */
public final class ScreenPrinter {

    private ScreenPrinter() { }

    /** The visible texts under the view, in order; a table row's texts on one line, separated by " | ". */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TableRow) {
            List<String> cells = new ArrayList<>();
            for (int i = 0; i < ((TableRow) view).getChildCount(); i++) collect(((TableRow) view).getChildAt(i), cells);
            if (!cells.isEmpty()) out.add(String.join(" | ", cells));
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
        } else if (view instanceof WebView) {
            ShadowWebView.LoadDataWithBaseURL data = shadowOf((WebView) view).getLastLoadDataWithBaseURL();
            if (data != null && data.data != null) out.add(data.data.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The latest dialog still showing, or null. */
    public static Dialog showingDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) return dialogs.get(i);
        }
        return null;
    }

    /** The texts of the latest dialog still showing (title, message, its views, buttons), or an empty list. */
    public static List<String> dialogTexts() {
        Dialog dialog = showingDialog();
        if (dialog == null) return new ArrayList<>();
        return texts(dialog.getWindow().getDecorView());
    }

    /**
     * Clicks a button (DialogInterface.BUTTON_POSITIVE, ...) of the latest dialog showing, as a user taps it, and runs
     * the main looper (the dialog hands the click to its listener through it).
     */
    public static void clickDialogButton(int which) {
        Dialog dialog = showingDialog();
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(which).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Prints the activity's texts, the latest showing dialog and toast, and saves target/{name}.png. */
    public static void print(Activity activity, String name) {
        System.out.println("=== " + name + ": " + activity.getClass().getName() + " (" + activity.getTitle() + ")");
        for (String text : texts(activity.getWindow().getDecorView())) System.out.println("  " + text);
        List<String> dialog = dialogTexts();
        if (!dialog.isEmpty()) {
            System.out.println("  --- dialog");
            for (String text : dialog) System.out.println("  " + text);
        }
        if (ShadowToast.getTextOfLatestToast() != null) System.out.println("  --- toast: " + ShadowToast.getTextOfLatestToast());
        System.out.println("  --- " + savePng(activity, name));
    }

    /** Draws the activity's decor view (480x800) into target/{name}.png; returns what happened. */
    public static String savePng(Activity activity, String name) {
        try {
            View root = activity.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
            Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target", name + ".png");
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return "saved " + file.getPath();
        } catch (Throwable x) {
            return "no PNG (" + x + ")";
        }
    }
}
