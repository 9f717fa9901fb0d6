package com.evterel.lib.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageManager;

import org.junit.Test;

public class PermissionTest {

    @Test
    public void grantedOnlyWhenEveryResultIsGranted() {
        assertTrue(Permission.hasGrantedAll(new int[] { PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED }));
        assertFalse(Permission.hasGrantedAll(new int[] { PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED }));
        // An interrupted request reports empty results.
        assertFalse(Permission.hasGrantedAll(new int[0]));
    }
}
