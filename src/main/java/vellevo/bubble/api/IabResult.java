/*
 * Pairs a billing response code with a readable message built from IabHelper.getResponseDesc; code
 * 0 counts as success and every other code as failure.
 */
package vellevo.bubble.api;

public class IabResult {
    int mResponse;
    String mMessage;

    public IabResult(int response, String message) {
        mResponse = response;
        // A null or blank message falls back to the code's description alone; otherwise the
        // description is appended as "msg (response: desc)".
        if (message == null || message.trim().length() == 0) {
            mMessage = IabHelper.getResponseDesc(response);
        } else {
            mMessage = message + " (response: " + IabHelper.getResponseDesc(response) + ")";
        }
    }

    public int getResponse() {
        return mResponse;
    }

    public String getMessage() {
        return mMessage;
    }

    public boolean isSuccess() { return mResponse == 0; }

    public boolean isFailure() { return !isSuccess(); }

    @Override
    public String toString() { return "IabResult: " + getMessage(); }
}
