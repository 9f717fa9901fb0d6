/*
 * Builds and shows AlertDialogs from resource ids. Every show overload goes through the private
 * builder, which sets the title, the positive button and whether the dialog can be cancelled. Each
 * overload then adds a message (from a string id or plain text) or a content view, and sometimes a
 * negative button, before showing the dialog. The nested helpers make a WebView from HTML held in
 * a string resource and a long-click listener that shows a toast, and a separate method hides the
 * soft keyboard.
 */
package com.evterel.lib.app;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

public final class Dialog {

    private Dialog() { }

    /**
     * Holds the parts every dialog shares; callers must add their message or view and call show,
     * since the builder alone displays nothing.
     */
    private static AlertDialog.Builder builder(Activity activity, int titleId, int positiveId,
                                               DialogInterface.OnClickListener positiveListener,
                                               boolean cancelable) {
        return new AlertDialog.Builder(activity)
            .setTitle(titleId)
            .setPositiveButton(positiveId, positiveListener)
            .setCancelable(cancelable);
    }

    // ===== Message as string id

    public static void show(Activity activity, int titleId, int messageId,
                            int positiveId, DialogInterface.OnClickListener positiveListener,
                            boolean cancelable) {
        builder(activity, titleId, positiveId, positiveListener, cancelable)
            .setMessage(messageId)
            .show();
    }

    public static void show(Activity activity, int titleId, int messageId,
                            int positiveId, DialogInterface.OnClickListener positiveListener,
                            int negativeId, DialogInterface.OnClickListener negativeListener,
                            boolean cancelable) {
        builder(activity, titleId, positiveId, positiveListener, cancelable)
            .setMessage(messageId)
            .setNegativeButton(negativeId, negativeListener)
            .show();
    }

    public static void show(Activity activity, int titleId, int messageId,
                            int positiveId, DialogInterface.OnClickListener positiveListener,
                            int negativeId, DialogInterface.OnClickListener negativeListener) {
        // Cancelable defaults to true, so back or an outside touch closes the dialog without
        // either button listener running.
        show(activity, titleId, messageId, positiveId, positiveListener, negativeId, negativeListener, true);
    }

    // ===== Message as text

    public static void show(Activity activity, int titleId, String message,
                            int positiveId, DialogInterface.OnClickListener positiveListener) {
        // Text-message dialogs are always cancelable and have only the positive button.
        builder(activity, titleId, positiveId, positiveListener, true)
            .setMessage(message)
            .show();
    }

    // ===== Content view

    public static void show(Activity activity, int titleId, View view,
                            int positiveId, DialogInterface.OnClickListener positiveListener,
                            boolean cancelable) {
        builder(activity, titleId, positiveId, positiveListener, cancelable)
            .setView(view)
            .show();
    }

    public static void show(Activity activity, int titleId, View view,
                            int positiveId, DialogInterface.OnClickListener positiveListener,
                            int negativeId, DialogInterface.OnClickListener negativeListener,
                            boolean cancelable) {
        builder(activity, titleId, positiveId, positiveListener, cancelable)
            .setView(view)
            .setNegativeButton(negativeId, negativeListener)
            .show();
    }

    // ===== Keyboard

    public static void forceDismissSoftKeyboard(Activity activity, View view) {
        // Any exception is swallowed, so a null view or a missing input service leaves the
        // keyboard as it is instead of crashing the caller.
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception x) { }
    }

    public static final class Web {

        private Web() { }

        /**
         * A WebView showing the HTML held in the given string resource.
         */
        public static WebView newWebView(Activity activity, int htmlId) {
            WebView webView = new WebView(activity);
            // The HTML comes from a string resource as UTF-8 text; with a null base URL, relative
            // links in it have no site to resolve against.
            webView.loadDataWithBaseURL(null, activity.getString(htmlId), "text/html", "utf-8", null);
            return webView;
        }
    }

    public static final class Toast {

        private Toast() { }

        /**
         * A long-click listener that shows the string as a toast of the given length.
         */
        public static View.OnLongClickListener onLongClick(final Context context, final int textId, final int duration) {
            return new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // The duration is passed straight to Toast, so callers should give
                    // Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
                    android.widget.Toast.makeText(context, textId, duration).show();
                    // Returning true marks the long click as handled, so the view does no further
                    // long-click handling, such as opening a context menu.
                    return true;
                }
            };
        }
    }
}
