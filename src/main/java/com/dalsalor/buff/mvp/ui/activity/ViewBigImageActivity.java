/*
 * Shows a list of images full screen in a ViewPager and labels the current one as its position
 * over the total. onCreate reads the list and the start index from the extras and closes at once
 * when there is nothing to show. It then clamps the start index and attaches the adapter. The
 * adapter builds one ImageView per page and loads it with Glide, and tapping any page closes the
 * screen.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalsalor.buff.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 查看大图: shows the images of the extras' "imageuri" (ArrayList of local paths or URLs) full
 * screen, one page each, starting at "code" (the index, 0 by default), with "n/total" beneath. A
 * tap closes it. "selet" (1 from CommitRebateActivity) is how the image was picked; the viewer
 * shows paths and URLs alike, so it only reads it.
 */
public class ViewBigImageActivity extends AppCompatActivity {

    /**
     * Filled once in onCreate and read by both the adapter and the label, so the page count and
     * the label total stay in step.
     */
    private List<String> images = new ArrayList<>();
    private TextView indexView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_view_big_image);
        indexView = findViewById(R.id.tv_big_image_index);
        ViewPager viewPager = findViewById(R.id.vp_big_image);

        Bundle extras = getIntent().getExtras();
        int start = 0;
        if (extras != null) {
            ArrayList<String> list = extras.getStringArrayList("imageuri");
            if (list != null) {
                images.addAll(list);
            }
            start = extras.getInt("code", 0);
        }
        // Finishing before the adapter is set means no pager with zero pages is built and no "1/0"
        // label is shown.
        if (images.isEmpty()) {
            finish();
            return;
        }
        // An index outside the list falls back to the first image: "code" 5 with 3 images opens on
        // 1/3.
        if (start < 0 || start >= images.size()) {
            start = 0;
        }
        viewPager.setAdapter(new ImagePagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        viewPager.setCurrentItem(start);
        // The listener reports only page changes, so the first label is set here; with a start of
        // 0 the pager does not move at all.
        showIndex(start);
    }

    private void showIndex(int position) {
        indexView.setText((position + 1) + "/" + images.size());
        // A single image hides the label, since "1/1" tells the user nothing.
        indexView.setVisibility(images.size() > 1 ? View.VISIBLE : View.GONE);
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Identity works because instantiateItem returns the page view itself as its key.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(v -> finish());
            String image = images.get(position);
            // A local path loads as a file, anything else (http, content://) as it is.
            Object source = image != null && image.startsWith("/") ? new File(image) : image;
            // Glide is tied to the activity, so its loads follow the activity's lifecycle.
            Glide.with(ViewBigImageActivity.this).load(source).into(imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removing the view lets the pager drop pages far from the current one; they are
            // rebuilt and reloaded if shown again.
            container.removeView((View) object);
        }
    }
}
