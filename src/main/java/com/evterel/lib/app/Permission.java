package com.evterel.lib.app;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

public final class Permission {

    private Permission() { }

    /**
     * Ask for the permissions; the result comes to the activity's onRequestPermissionsResult
     * under requestCode. When the system says a rationale should be shown, a dialog with the
     * title and message explains first and asks when it is confirmed.
     */
    public static void request(final Activity activity, int titleId, int messageId,
                               final int requestCode, final String[] permissions) {
        boolean showRationale = false;
        for (String permission : permissions) {
            showRationale |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        }

        if (!showRationale) {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
            return;
        }

        Dialog.show(activity, titleId, messageId, android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
            }
        }, false);
    }

    /**
     * True when every result is granted. An empty result (the request was interrupted) is not.
     */
    public static boolean hasGrantedAll(int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) return false;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }
}
