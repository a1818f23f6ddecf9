package com.dalsalor.buff.app.custommediaplayer.dkplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;

/**
 * 列表里的视频播放器：封面图、播放按钮和视频。
 * A plain video view for list rows, on android.widget.VideoView. It shows the cover with a play
 * button until the video plays; a tap plays or pauses; at the end, on an error or on release the
 * cover comes back.
 */
public class DkPlayerView extends FrameLayout {

    private final VideoView videoView;
    private final ImageView thumbView;
    private final ImageView playView;

    private String url;
    /** Whether the url has been handed to the video view since the last release. */
    private boolean prepared;

    public DkPlayerView(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        thumbView = new ImageView(context);
        thumbView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        playView = new ImageView(context);
        playView.setImageResource(android.R.drawable.ic_media_play);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        addView(playView, new LayoutParams(size, size, Gravity.CENTER));

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                thumbView.setVisibility(View.GONE);
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                showCover();
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                release();
                return true;
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoView.isPlaying()) {
                    pause();
                } else {
                    start();
                }
            }
        });
    }

    /**
     * Loads the cover picture shown before and after playing.
     */
    public void setThumbView(String thumbUrl) {
        if (TextUtils.isEmpty(thumbUrl)) {
            thumbView.setImageDrawable(null);
        } else {
            Glide.with(getContext()).load(thumbUrl).into(thumbView);
        }
    }

    /**
     * Sets the video to play; a different url stops the one playing.
     *
     * @param autoPlay true to start at once, false to wait for a tap
     */
    public void setUrl(String url, boolean autoPlay) {
        if (!TextUtils.equals(this.url, url)) {
            release();
            this.url = url;
        }
        if (autoPlay) {
            start();
        } else if (!videoView.isPlaying()) {
            showCover();
        }
    }

    /** Plays from where it was (from the start the first time). */
    private void start() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (!prepared) {
            videoView.setVideoURI(Uri.parse(url));
            prepared = true;
        } else {
            thumbView.setVisibility(View.GONE);
        }
        playView.setVisibility(View.GONE);
        videoView.start();
    }

    private void pause() {
        videoView.pause();
        playView.setVisibility(View.VISIBLE);
    }

    /**
     * Stops the video and frees its player; the cover and play button show again. The url is kept,
     * so a tap plays it again from the start.
     */
    public void release() {
        videoView.stopPlayback();
        prepared = false;
        showCover();
    }

    private void showCover() {
        thumbView.setVisibility(View.VISIBLE);
        playView.setVisibility(View.VISIBLE);
    }
}
