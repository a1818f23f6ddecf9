/*
 * Stand-in for the MVPArms framework (com.jess.arms), which no registry serves; written from the
 * app's callers. What to load into which view.
 */
package com.jess.arms.http.imageloader;

import android.widget.ImageView;

public class ImageConfig {

    protected String url;

    protected ImageView imageView;

    protected int placeholder;

    protected int errorPic;

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorPic() {
        return errorPic;
    }
}
