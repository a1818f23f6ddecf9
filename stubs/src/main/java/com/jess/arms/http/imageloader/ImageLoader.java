/*
 * Stand-in for the MVPArms framework (com.jess.arms), which no registry serves; written from the
 * app's callers. Loads images through its strategy.
 */
package com.jess.arms.http.imageloader;

import android.content.Context;

public class ImageLoader {

    @SuppressWarnings("rawtypes")
    private final BaseImageLoaderStrategy mStrategy;

    public ImageLoader(BaseImageLoaderStrategy<?> strategy) {
        this.mStrategy = strategy;
    }

    /** Loads the configured image into the configured view. */
    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void a(Context context, T config) {
        mStrategy.loadImage(context, config);
    }

    public <T extends ImageConfig> void loadImage(Context context, T config) {
        a(context, config);
    }
}
