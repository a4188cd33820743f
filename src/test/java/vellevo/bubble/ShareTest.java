/*
 * Checks the share call twice in a row. Each pass recreates an empty screenshot file in the
 * external cache, calls the share method, and inspects the started chooser: its title, and the
 * wrapped send intent's text, JPEG type, read-URI grant and content URI. It then checks the file's
 * first bytes.
 */
package vellevo.bubble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Test
    public void shareStartsChooserWithTextAndImage() throws Exception {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        File image = new File(activity.getExternalCacheDir(), "gameplay_screenshot.jpeg");

        // Each pass deletes and recreates the file, so it starts empty and any content must come
        // from the share call. The second pass shows that a repeated call behaves the same.
        for (int i = 0; i < 2; i++) {
            image.delete();
            image.createNewFile();
            Share.showShareJNI();

            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Bubble shooting game"));
            assertEquals("image/jpeg", share.getType());
            assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals("content://vellevo.bubble.provider/external_cache/gameplay_screenshot.jpeg", stream.toString());

            byte[] head = new byte[2];
            try (FileInputStream in = new FileInputStream(image)) {
                // The file was created empty, so reading two bytes proves the share call wrote the
                // image before building the intent.
                assertEquals(2, in.read(head));
            }
            assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8}, head);
        }
    }
}
