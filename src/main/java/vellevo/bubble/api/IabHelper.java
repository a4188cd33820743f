/*
 * Turns a billing response code into a "code:text" description by indexing a fixed table.
 */
package vellevo.bubble.api;

public class IabHelper {

    private static final String[] RESPONSE_DESC = {
            "0:OK", "1:User Canceled", "2:Service Unavailable", "3:Billing Unavailable", "4:Item unavailable",
            "5:Developer Error", "6:Error", "7:Item Already Owned", "8:Item not owned"};

    /**
     * Describes a Google Play Billing response code.
     */
    public static String getResponseDesc(int code) {
        // Both ends are guarded, so -1 gives "-1:Unknown" and 42 gives "42:Unknown" instead of an
        // index exception.
        if (code < 0 || code >= RESPONSE_DESC.length) {
            return code + ":Unknown";
        }
        return RESPONSE_DESC[code];
    }
}
