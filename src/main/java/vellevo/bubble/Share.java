package vellevo.bubble;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;

public class Share {
    final static String URL_HTTP = "http://play.google.com/store/apps/details?id=";

    public static void showShareJNI() {
        String str = "A beautiful and challenging Bubble shooting game. Try it now! \n https://share.example/game";
        Log.d("appdev", "showShareJNI");
        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        // The intent is started from AppActivity.context rather than from inside an activity's own
        // start call, so it asks for a new task.
        share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        share.putExtra(Intent.EXTRA_TEXT, str);
        // The type stays text/plain unless the image is written and attached, so a failed write
        // leaves a plain-text share.
        share.setType("text/plain");

        if (!str.isEmpty()) {
            String screenPath = Cocos2dxHelper.getCocos2dxWritablePath() + "/gameplay_screenshot.png";
            Bitmap imageBitmap = BitmapFactory.decodeResource(AppActivity.context.getResources(), R.drawable.img_share);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                try {
                    String filename = "gameplay_screenshot.jpeg";
                    File file = new File(Cocos2dxActivity.getContext().getCacheDir(), filename);
                    if (!file.exists()) file.createNewFile();
                    // The try-with-resources closes the stream, so the JPEG is fully written
                    // before the Uri is attached.
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    file.setReadable(true, false);
                    share.setType("image/jpeg");
                    share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    File file = new File(Cocos2dxActivity.getContext().getExternalCacheDir(), "gameplay_screenshot.jpeg");
                    if (!file.exists()) file.createNewFile();
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                    }
                    file.setReadable(true, false);
                    // Lets the chosen app read the content Uri without holding any storage
                    // permission.
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    share.setType("image/jpeg");
                    // The authority must match a provider declared as package name plus
                    // ".provider". If it doesn't, getUriForFile throws, the catch below handles
                    // it, and no image is attached.
                    Uri photoURI = FileProvider.getUriForFile(Cocos2dxActivity.getContext(), Cocos2dxActivity.getContext().getPackageName() + ".provider", file);
                    share.putExtra(Intent.EXTRA_STREAM, photoURI);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        try {
            // The chooser is the intent actually started, so it also needs the new-task flag.
            Intent sendIntent = Intent.createChooser(share, "Share via");
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppActivity.context.startActivity(sendIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
