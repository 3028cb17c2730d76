// Stand-in for the Qt app's native side: keeps each URL sent to setUrl.
package com.alnetor.sofa;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(OpenUrlClient.class)
public class ShadowOpenUrlClient extends ShadowActivity {

    public static final List<String> urls = new ArrayList<>();

    @Implementation
    protected static void setUrl(String url) {
        urls.add(url);
    }
}
