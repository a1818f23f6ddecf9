package com.dalsalor.buff.download;

/**
 * The longest total length reported for one download URL, and how often a file found shorter than
 * it has been downloaded again.
 */
public class LengthModel {

    private String url;
    private long length;
    private int tryTimes;

    public void setUrl(String url) {
        this.url = url;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public int getTryTimes() {
        return tryTimes;
    }

    public void setTryTimes(int tryTimes) {
        this.tryTimes = tryTimes;
    }
}
