/*
 * Feeds a list of page views to an InnerViewPager and keeps the state used for timed page
 * switching. Each page's key is its own view, so instantiateItem returns the view it adds and
 * isViewFromObject compares by identity. Switching is driven by a delayed message 0 on the
 * handler.
 */
package com.dalsalor.buff.app.widget.viewpager;

import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.view.View;

import java.util.List;

/**
 * 定义广告栏的适配器
 */
public  class AutoPlayPagerAdapter extends PagerAdapter{
	/**
	 * 自动轮播的延时
	 */
	private long interval;

	/**
	 * 视图资源
	 */
	public List<View> views;
	/**
	 * 当前位置
	 */
	private int position;
	private Handler handler;
	/**
	 * 是否自动播放
	 */
	private boolean autoPlay;

	/**
	 * 判断视图是否与对象对应
	 */
	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}

	/**
	 * 销毁
	 */
	@Override
	public void destroyItem(View arg0, int arg1, Object arg2) {
		// The bounds and null checks make an index past a shortened list a no-op.
		if(views != null && views.size()>arg1 && views.get(arg1) != null)
			((InnerViewPager) arg0).removeView(views.get(arg1));
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public Object instantiateItem(View arg0, final int arg1) {
		((InnerViewPager) arg0).addView(views.get(arg1), 0);
		return views.get(arg1);
	}
	/**
	 * 延时发送一个空消息到handler进行切换
	 */
	public  void scheduleAutoPlay(long time) {
		// Dropping any pending message 0 first keeps one switch queued, so repeat calls restart
		// the delay.
		handler.removeMessages(0);
		handler.sendEmptyMessageDelayed(0, time);
	}
	/**
	 * 获取当前位置
	 */
	public int getPosition() {
		return position;
	}
	public void setPosition(int position) {
		this.position = position;
	}
	/**
	 * 将自动播放状态设置为autoPlay
	 */
	public void setAutoPlay(boolean autoPlay, boolean playNow) {
		this.autoPlay = autoPlay;
		if(this.autoPlay && playNow) {
			scheduleAutoPlay(interval);
		}
	}

}
