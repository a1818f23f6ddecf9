/*
 * Serves a fixed array of ImageViews as ViewPager pages. instantiateItem adds the view at the page
 * position, taken modulo the array length, to the container and returns that same view as the page
 * key. That lets isViewFromObject match by identity, and destroyItem removes the same view again.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class BannerPagerAdapter2 extends PagerAdapter {

    private Context context;
    // 轮倒图片ImageView数组
    private ImageView[] images;

    // 构造器,用来初始化Context和ImageView数组
    public BannerPagerAdapter2(Context context, ImageView[] images) {
        this.context = context;
        this.images = images;
    }

    // 数据源ImageView数组的长度
    @Override
    public int getCount() {
        return images.length;
    }

    // 判断View是否与Item对象对应
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    // 销毁Item
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(images[position % images.length]);
    }

    // 加载Item布局
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        ImageView image = images[position % images.length];
        // Index 0 puts the page beneath any views already in the container.
        container.addView(image, 0);
        return image;

    }
}
