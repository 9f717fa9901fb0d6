package com.evterel.lib.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import androidx.core.app.ShareCompat;

public final class Share {

    private Share() { }

    // ===== Text

    private static Intent constructShareAsTextIntent(String subject, String text, Parcelable attachment) {

        // Returns null on any exception. Callers passing it on to startActivity then fail inside
        // their own catch.
        try {

            // Intent
            Intent i = new Intent(Intent.ACTION_SEND);
            if (subject != null) i.putExtra(Intent.EXTRA_SUBJECT, subject);
            // EXTRA_TEXT is always put, even when text is null. Subject and stream are added only
            // when non-null.
            i.putExtra(Intent.EXTRA_TEXT, text);
            if (attachment != null) i.putExtra(Intent.EXTRA_STREAM, attachment);
            // The type stays text/plain even when a stream attachment is present.
            i.setType("text/plain");

            return i;

        } catch (Exception x) { return null; }
    }

    /**
     * Create intent for ACTION_SEND for mime/type:text/plain with no subject and no attachment.
     *
     * @param text Text to share.
     * @return Intent for ACTION_SEND for mime/type:text/plain, or null if exception.
     */
    public static Intent textIntent(String text) {
        // Callers must handle a null result; nothing is thrown.
        try {
            return Share.constructShareAsTextIntent(null, text, null);
        } catch (Exception x) { return null; }
    }

    /**
     * Fire intent for mime/type:text/plain, with no attachment and subject.
     *
     * @param context Context.
     * @param text Text to share.
     */
    public static void asText(Context context, String text) {
        try {
            // Every failure, including a missing share target or a null intent, is swallowed. The
            // caller gets no signal and the user sees nothing.
            context.startActivity(Share.constructShareAsTextIntent(null, text, null));
        } catch (Exception x) { }
    }

    /**
     * Fire intent for mime/type:text/plain, with no attachment and subject, waiting for result.
     *
     * @param activity Source activity.
     * @param text Text to share.
     * @param requestCode Activity request code.
     */
    public static void asText(Activity activity, String text, int requestCode) {
        try {
            // The result comes back to this activity under requestCode.
            activity.startActivityForResult(Share.constructShareAsTextIntent(null, text, null), requestCode);
        } catch (Exception x) { }
    }

    /**
     * Fire intent for mime/type:text/plain, with no attachment.
     *
     * @param context Context.
     * @param subject Subject.
     * @param text Text to share.
     */
    public static void asText(Context context, String subject, String text) {

        try {
            context.startActivity(Share.constructShareAsTextIntent(subject, text, null));
        } catch (Exception x) { }
    }

    /**
     * Fire intent for mime/type:text/plain, with attachment.
     *
     * @param context Context.
     * @param subject Subject.
     * @param text Text to share.
     * @param attachment Attachment to put as stream extra.
     */
    public static void asTextWithAttachment(Context context, String subject, String text, Parcelable attachment) {

        try {
            context.startActivity(Share.constructShareAsTextIntent(subject, text, attachment));
        } catch (Exception x) { }
    }

    // ===== File

    private static Intent constructShareAsFileIntent(String subject, Uri fileUri) {

        try {

            // Intent
            Intent i = new Intent(Intent.ACTION_SEND);
            if (subject != null) i.putExtra(Intent.EXTRA_SUBJECT, subject);
            i.putExtra(Intent.EXTRA_STREAM, fileUri);
            i.setType("application/*");
            // Without the read grant the receiving app cannot open the content URI.
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            return i;

        } catch (Exception x) { return null; }
    }

    /**
     * Fire intent for application/*.
     * NOTE: Need ContentProvider for Intent.
     * @param context Context.
     * @param subject Subject.
     * @param fileUri URI of file attachment.
     */
    public static void asFile(Context context, String subject, Uri fileUri) {

        try {
            context.startActivity(Share.constructShareAsFileIntent(subject, fileUri));
        } catch (Exception x) { }
    }

    /**
     * Fire intent for file share.
     * NOTE: Need ContentProvider for Intent.
     * @param context Context.
     * @param fileUri URI of file attachment.
     */
    public static void asFile(Context context, Uri fileUri) {

        try {
            context.startActivity(new ShareCompat.IntentBuilder(context)
                .setStream(fileUri)
                .setType("*/*")
                .getIntent()
                .putExtra(Intent.EXTRA_STREAM, fileUri)
                .setAction(Intent.ACTION_SEND)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        } catch (Exception x) { }
    }
}
