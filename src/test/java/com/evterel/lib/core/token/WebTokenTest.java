package com.evterel.lib.core.token;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebTokenTest {

    @Test
    public void tokenIsMadeFromNullInputAndDependsOnTheKey() {
        String token = WebToken.GenerateToken(null, null, 60L, null);
        assertNotNull(token);
        assertFalse(token.isEmpty());
        assertNotEquals(WebToken.GenerateToken("u", "key1", 60L, 1000L), WebToken.GenerateToken("u", "key2", 60L, 1000L));
    }
}
