/*
 * Edit field for a whole number: setLong writes the decimal text, such as "-42" for -42, and
 * getLong reads the text back through Number.parseStringToLong.
 */
package com.evterel.lib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.evterel.lib.core.primitive.Number;

/**
 * EditText holding a whole number.
 */
public class EditTextAdvance extends AppCompatEditText {

    public EditTextAdvance(Context context) { super(context); }

    public EditTextAdvance(Context context, AttributeSet attrs) { super(context, attrs); }

    public EditTextAdvance(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void setLong(long value) {
        setText(String.valueOf(value));
    }

    // 0 when the text is empty or not a number.
    public long getLong() {
        // A null text is passed on as null rather than converted to a string.
        return Number.parseStringToLong(getText() == null ? null : getText().toString());
    }
}
