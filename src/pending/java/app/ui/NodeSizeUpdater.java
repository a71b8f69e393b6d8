/*
 * Pushes a width and height into React Native's UIManagerModule for the node whose id the screen
 * field reports. If the context yields no such module, the update is skipped.
 */
package app.ui;

import com.facebook.react.bridge.GuardedRunnable;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.UIManagerModule;

public final class NodeSizeUpdater extends GuardedRunnable {
    public final ReactContext context;
    public final com.swmansion.rnscreens.a_2 screen;
    public final int width;
    public final int height;

    public NodeSizeUpdater(ReactContext context, com.swmansion.rnscreens.a_2 screen, int width, int height) {
        // GuardedRunnable keeps the context so that a runtime exception thrown in runGuarded is
        // passed to the context's exception handling.
        super(context);
        this.context = context;
        this.screen = screen;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void runGuarded() {
        UIManagerModule uiManager = this.context.getNativeModule(UIManagerModule.class);
        // A null module leaves the node size unchanged, and no error is raised.
        if (uiManager != null) {
            uiManager.updateNodeSize(this.screen.getId(), this.width, this.height);
        }

    }
}
