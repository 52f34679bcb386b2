/*
 * Adapts a plain Runnable to a Choreographer frame callback, running it on each delivered frame
 * and ignoring the frame timestamp.
 */
package app.runtime;

import android.view.Choreographer;

public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public final Runnable runnable;

    public FrameCallbackAdapter(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        runnable.run();
    }
}
