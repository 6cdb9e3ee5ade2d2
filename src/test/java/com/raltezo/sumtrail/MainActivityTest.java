/*
 * Starts the activity under Robolectric and checks its web view URL, its app name and the content
 * URI its file provider gives for a cache file.
 */
package com.raltezo.sumtrail;

import static org.junit.Assert.assertEquals;

import androidx.core.content.FileProvider;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own activity, already
     * created and resumed by setup().
     */
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void launchLoadsTheWebContent() {
        assertEquals("http://localhost", activity.getBridge().getWebView().getUrl());
        assertEquals("SumTrail", activity.getString(R.string.app_name));
    }

    @Test
    public void fileProviderHandsOutContentUris() {
        // A file named a in the cache directory maps to the my_cache_images path under the
        // provider's authority.
        assertEquals("content://com.raltezo.sumtrail.fileprovider/my_cache_images/a",
                FileProvider.getUriForFile(activity, "com.raltezo.sumtrail.fileprovider", new File(activity.getCacheDir(), "a")).toString());
    }
}
