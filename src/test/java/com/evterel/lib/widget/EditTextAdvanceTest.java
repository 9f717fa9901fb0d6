package com.evterel.lib.widget;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditTextAdvanceTest {

    @Test
    public void getLongIsZeroUnlessTheTextIsANumber() {
        EditTextAdvance field = new EditTextAdvance(RuntimeEnvironment.getApplication());
        field.setText(null);
        assertEquals(0L, field.getLong());
        field.setText("abc");
        assertEquals(0L, field.getLong());
        field.setLong(45);
        assertEquals(45L, field.getLong());
    }
}
