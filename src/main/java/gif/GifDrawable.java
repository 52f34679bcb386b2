/*
 * Builds a State, which holds a FrameLoader, which holds the GifDecoder passed to the constructor.
 * The object graph is fixed once construction finishes.
 */
package gif;

import com.bumptech.glide.gifdecoder.GifDecoder;

public final class GifDrawable {
    public final State state;

    public GifDrawable(GifDecoder gifDecoder) {
        // The whole chain is built eagerly, so state and its loader are never null.
        state = new State(new FrameLoader(gifDecoder));
    }

    public static final class State {
        public final FrameLoader frameLoader;

        State(FrameLoader frameLoader) {
            this.frameLoader = frameLoader;
        }
    }

    public static final class FrameLoader {
        public final GifDecoder gifDecoder;

        FrameLoader(GifDecoder gifDecoder) {
            this.gifDecoder = gifDecoder;
        }
    }
}
