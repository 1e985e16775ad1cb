/*
 * Loads a GIF into an ImageView with Glide and fires a callback once one pass of the animation
 * should be over. When the drawable is ready, it reads each frame's delay through reflection into
 * Glide's decoder and sets the drawable to play once. It then sums the delays and posts the
 * callback on the ImageView after that total. The timer is not tied to actual playback.
 */
package com.obriren.core.util;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GifUtils {
    /**
     * Runs on the ImageView's main-thread handler once the summed frame delays have elapsed.
     */
    public interface GifListener{
        void gifPlayComplete();
    }

    /**
     * resourceId is any model Glide's load accepts; listener may be null, in which case the GIF
     * still loads and nothing is called.
     */
    public static void loadGifWithCallback(Context context, Object resourceId, final ImageView imageView, final GifListener listener) {
        Glide.with(context).asGif().load(resourceId).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                // Returning false keeps Glide's default failure handling; no callback is posted
                // when loading fails.
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target,
                             DataSource dataSource, boolean isFirstResource) {
                try {
                    // This walks Glide's private chain: GifDrawable field "state", then
                    // GifState.frameLoader, then GifFrameLoader.gifDecoder. These names must match
                    // the bundled Glide, or the chain throws.
                    Field fState = GifDrawable.class.getDeclaredField("state");
                    fState.setAccessible(true);
                    Class clazzState = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState");
                    Field fFrameLoader = clazzState.getDeclaredField("frameLoader");
                    fFrameLoader.setAccessible(true);
                    Class clazzFrameLoader = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader");
                    Field fDecoder = clazzFrameLoader.getDeclaredField("gifDecoder");
                    fDecoder.setAccessible(true);

                    Object state = fState.get(resource);
                    Object frameLoader = fFrameLoader.get(state);
                    Object gifDecoder = fDecoder.get(frameLoader);

                    // getDelay(n) gives frame n's display time in milliseconds; it is looked up on
                    // the GifDecoder interface and invoked on the decoder instance read above.
                    Method getDelay = GifDecoder.class.getDeclaredMethod("getDelay", int.class);
                    getDelay.setAccessible(true);
                    // Playing once makes the single sum of frame delays match the end of playback.
                    resource.setLoopCount(1);
                    int frameCount = resource.getFrameCount();
                    int totalDuration = 0;
                    // e.g. frames of 100, 100 and 300 ms give totalDuration 600, so the callback
                    // fires 600 ms after posting.
                    for (int i = 0; i < frameCount; i++) {
                        int duration = (int) getDelay.invoke(gifDecoder,i);
                        totalDuration += duration;
                    }


                    imageView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {

                                listener.gifPlayComplete();
                            }
                        }
                    }, totalDuration);
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
                // Returning false lets Glide put the drawable into the ImageView as usual.
                return false;
            }
        }).into(imageView);
    }



}
