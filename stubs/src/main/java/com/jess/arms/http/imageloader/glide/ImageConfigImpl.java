/*
 * Stand-in for the MVPArms framework (com.jess.arms), which no registry serves; written from the
 * app's callers. The image request that the Glide strategy loads.
 */
package com.jess.arms.http.imageloader.glide;

import android.widget.ImageView;

import com.jess.arms.http.imageloader.ImageConfig;

public class ImageConfigImpl extends ImageConfig {

    private final int imageRadius;

    private ImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorPic;
        this.imageRadius = builder.imageRadius;
    }

    public int getImageRadius() {
        return imageRadius;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static Builder o() {
        return builder();
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int placeholder;
        private int errorPic;
        private int imageRadius;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder a(String url) {
            return url(url);
        }

        /** The drawable shown while loading. */
        public Builder a(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        /** The drawable shown when loading fails. */
        public Builder b(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        /** The corner radius in pixels; 0 leaves the corners square. */
        public Builder c(int imageRadius) {
            this.imageRadius = imageRadius;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder a(ImageView imageView) {
            return imageView(imageView);
        }

        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }

        public ImageConfigImpl a() {
            return build();
        }
    }
}
