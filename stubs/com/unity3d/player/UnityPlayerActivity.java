// Stand-in for the Unity engine's player activity, which hosts the game and is served by no registry.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

public class UnityPlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // As the engine does when its player starts.
        UnityPlayer.currentActivity = this;
    }
}
