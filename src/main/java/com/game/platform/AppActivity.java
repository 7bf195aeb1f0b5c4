/*
 * Starts the game and passes each lifecycle event, new intent and activity result to the static
 * methods of PlatformJinwan. Every override calls the Activity super method first, so Android's
 * own work for the event is done before the platform code runs. onCreate hands this activity to
 * initPlatform, and the other calls reach PlatformJinwan with no activity argument.
 */
package com.game.platform;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The game's start: it hands its lifecycle to PlatformJinwan.
 */
public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tests expect the channel SDK to have logged its init success once Robolectric's
        // setup() has run this.
        PlatformJinwan.initPlatform(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PlatformJinwan.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        PlatformJinwan.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PlatformJinwan.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        PlatformJinwan.onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        PlatformJinwan.onStop();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PlatformJinwan.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PlatformJinwan.onActivityResult(requestCode, resultCode, data);
    }
}
