package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * Stand-in for the Cocos engine's activity, which is not served: a plain content view stands for
 * the game's GL view, and the GL thread is the UI thread.
 */
public class Cocos2dxActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }

    public void runOnGLThread(final Runnable runnable) {
        // Cocos2d-x queues this on the GL render thread instead.
        runOnUiThread(runnable);
    }
}
