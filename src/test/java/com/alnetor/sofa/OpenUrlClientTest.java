/*
 * Runs OpenUrlClient under Robolectric and checks that the launch intent's URL, then a later new
 * intent's URL, arrive in ShadowOpenUrlClient.urls in that order.
 */
package com.alnetor.sofa;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpenUrlClientTest {

    @Test
    public void sendsLaunchUrlWhenReadyThenNewUrl() throws Exception {
        OpenUrlClient client = Robolectric.buildActivity(OpenUrlClient.class,
                Intent.parseUri("a", 0)).setup().get();
        client.checkPendingIntents();
        client.onNewIntent(Intent.parseUri("b", 0));
        // The urls list is static and shared across tests, so this exact match assumes nothing
        // else has added to it first.
        assertEquals(List.of("a", "b"), ShadowOpenUrlClient.urls);
    }
}
