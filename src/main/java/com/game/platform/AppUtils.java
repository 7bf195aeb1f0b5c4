package com.game.platform;

import android.content.Context;
import android.text.ClipboardManager;

public class AppUtils {

    /**
     * Reads on the calling thread through the activity stored in PlatformJinwan, so initPlatform
     * or setCurrentActivity must have run first. An empty clipboard gives "".
     */
    public static String getClipText() {
        ClipboardManager clipboard = (ClipboardManager) PlatformJinwan.getGameActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        CharSequence text = clipboard.getText();
        return text == null ? "" : text.toString();
    }

    /**
     * Returns before the clipboard changes, because the write is posted to the UI thread; failures
     * are only printed.
     */
    public static void setClipText(final String content) {
        PlatformJinwan.getGameActivity().runOnUiThread(new Runnable() {
			@Override
            public void run() {
                try {
                    ClipboardManager clipboard = (ClipboardManager) PlatformJinwan.getGameActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(content);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }
}
