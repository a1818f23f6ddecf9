/*
 * Glide bitmap transformation that rounds only the top two corners of an image. transform ignores
 * the requested output size and draws the source through a clamped shader onto a bitmap of the
 * same size. That bitmap comes from Glide's pool when one is free. The radius is fixed in pixels
 * when the object is made.
 */
package com.dalsalor.buff.d;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 圆角Transformation
 */
public class RoundedCornerTransformation extends BitmapTransformation {

    private float radius;


    public RoundedCornerTransformation(Context context) {
        this(context,10);
    }

    public RoundedCornerTransformation(Context context ,int radiusDp) {
        super();
        // Converts dp to pixels with the system display density, e.g. the default 10 dp at density
        // 3.0 gives a 30 px radius.
        radius = Resources.getSystem().getDisplayMetrics().density * radiusDp;
    }


    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return roundCorners(pool, toTransform);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }

    private Bitmap roundCorners(@NonNull BitmapPool pool, @NonNull Bitmap source) {
        if (source == null) return null;

        // A pooled ARGB_8888 bitmap of the same size is reused when available; createBitmap is the
        // fallback.
        Bitmap bitmap = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // After the rounded rectangle, two radius-sized squares are painted over the bottom-left
        // and bottom-right corners with the same shader, so only the top corners stay rounded.
        canvas.drawRoundRect(rectF, radius, radius, paint);

        //将底部两个角画成直角
        canvas.drawRect(0,canvas.getHeight()-radius,radius,canvas.getHeight(),paint);
        canvas.drawRect(canvas.getWidth()-radius,canvas.getHeight()-radius,canvas.getWidth(),canvas.getHeight(),paint);
        return bitmap;
    }
}
