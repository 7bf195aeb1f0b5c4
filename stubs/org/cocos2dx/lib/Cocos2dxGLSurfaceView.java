// Stands in for the Cocos2d-x engine's GL view, which is not rebuilt: queued events run at once,
// in place of the GL thread.
package org.cocos2dx.lib;

public class Cocos2dxGLSurfaceView {
    private static final Cocos2dxGLSurfaceView view = new Cocos2dxGLSurfaceView();

    public static Cocos2dxGLSurfaceView getInstance() {
        return view;
    }

    public void queueEvent(Runnable event) {
        event.run();
    }
}
