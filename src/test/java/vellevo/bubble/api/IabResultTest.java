/*
 * Checks how IabResult sets its success flag and message from a response code and an optional
 * message.
 */
package vellevo.bubble.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IabResultTest {

    @Test
    public void messageAndSuccessFollowTheResponse() {
        IabResult ok = new IabResult(0, null);
        assertTrue(ok.isSuccess());
        assertEquals("0:OK", ok.getMessage());

        IabResult owned = new IabResult(7, "Purchase failed");
        assertTrue(owned.isFailure());
        // With a message, the description is appended as "(response: ...)".
        assertEquals("Purchase failed (response: 7:Item Already Owned)", owned.getMessage());

        // A blank message counts as none, as do an empty or null one, leaving only the
        // description.
        assertEquals("8:Item not owned", new IabResult(8, "  ").getMessage());
        assertEquals("42:Unknown", new IabResult(42, "").getMessage());
        assertEquals("-1:Unknown", new IabResult(-1, null).getMessage());
    }
}
