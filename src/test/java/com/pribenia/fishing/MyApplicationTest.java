/*
 * Starts the app under Robolectric and checks that its application class is MyApplication and that
 * the start left TTAdSdk a config holding the expected app id and app name.
 */
package com.pribenia.fishing;

import static org.junit.Assert.assertEquals;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void appStartInitialisesPangleWithTheAppIdAndTheManifestLabel() throws Exception {
        assertEquals(MyApplication.class, RuntimeEnvironment.getApplication().getClass());
        // The Pangle stand-in keeps the config it was given where the SDK's own classes read it.
        Object config = read(TTAdSdk.class, null, "config");
        assertEquals("YOUR_TT_APP_ID", read(config.getClass(), config, "appId"));
        assertEquals("Fishing Master", read(config.getClass(), config, "appName"));
    }

    /**
     * Reads a private field by reflection; a null owner reads a static one, as for the config on
     * TTAdSdk.
     */
    private static Object read(Class<?> type, Object owner, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
