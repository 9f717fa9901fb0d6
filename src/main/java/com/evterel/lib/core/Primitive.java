package com.evterel.lib.core;

import com.evterel.lib.core.primitive.Text;

public final class Primitive {

    private Primitive() { }

    public static final class Strings {

        private Strings() { }

        // Same test as Text.isNullOrWhitespace: null or zero length.
        public static boolean isNullOrWhitespace(String val) {
            return Text.isNullOrWhitespace(val);
        }
    }
}
