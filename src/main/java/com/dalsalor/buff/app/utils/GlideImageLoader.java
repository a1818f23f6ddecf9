/*
 * Adapts Glide to two loader interfaces. The UnicornImageLoader method hands a Bitmap to a
 * listener: it loads into a SimpleTarget and turns the returned Drawable into a Bitmap, taking the
 * first frame of a GIF. The ImageEngine methods load a URL straight into an ImageView. They use
 * the Context passed to each call.
 */
package com.dalsalor.buff.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

/** Loads images with Glide for the customer-service chat and for the picture picker's gallery. */
public class GlideImageLoader implements UnicornImageLoader, ImageEngine {

    /**
     * Application context taken in the constructor; only the listener-based loadImage uses it.
     */
    private Context context;

    public GlideImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        // Always returns null, so callers have to use the asynchronous loadImage.
        return null;
    }

    @Override
    public void loadImage(String uri, int width, int height, final ImageLoaderListener listener) {
        // A non-positive size means none was requested; SIZE_ORIGINAL makes Glide decode at the
        // image's own dimensions, so a 0x0 request gets the full-size image.
        if (width <= 0 || height <= 0) {
            width = SimpleTarget.SIZE_ORIGINAL;
            height = SimpleTarget.SIZE_ORIGINAL;
        }
        Glide.with(context).load(uri).into(new SimpleTarget<Drawable>(width, height) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                handleDrawable(resource, transition);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (listener != null) {
                    // Glide's error drawable is dropped; the listener only learns that the load
                    // failed.
                    listener.onLoadFailed(new IllegalStateException("Image load failed"));
                }
            }

            // Converts the Drawable to a Bitmap: a BitmapDrawable gives its bitmap, a GifDrawable
            // gives its first frame, and any other type is reported to the listener as a failure.
            // A null resource triggers no callback.
            public void handleDrawable(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (resource != null) {
                    Bitmap bitmap = null;
                    if (resource instanceof BitmapDrawable) {
                        BitmapDrawable drawable = (BitmapDrawable) resource;
                        if (drawable != null) {
                            bitmap = drawable.getBitmap();
                            if (listener != null) {
                                listener.onLoadComplete(bitmap);
                            }
                        }
                    } else if (resource instanceof GifDrawable) {
                        GifDrawable drawable = (GifDrawable) resource;
                        if (drawable != null) {
                            bitmap = drawable.getFirstFrame();
                            if (listener != null) {
                                listener.onLoadComplete(bitmap);
                            }
                        }
                    } else if (listener != null) {
                        listener.onLoadFailed(new IllegalStateException("Unsupported image type"));
                    }
                }
            }
        });
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // Works like the three-argument overload: only imageView receives the image.
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
