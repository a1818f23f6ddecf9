/*
 * Holds one download job's URL, check key and two integer ids, along with its retry state. The
 * retry state moves in a fixed order: tryNext advances currentTimes up to reTrytimes unless the
 * request is canceled, and delayTime then maps the new attempt number to a wait value. getApkName
 * builds a file name from the MD5 hex of the URL, so one URL always gives the same name.
 */
package com.dalsalor.buff.download;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Request {

    private String url;

    //结尾
    private String apkName;

    //重试次数
    private int reTrytimes = 5;

    //当前的重试次数
    private int currentTimes = 1;

    //当前任务是否取消
    private boolean canceled = false;

    //底板id
    private int pid;

    //游戏id
    private int pfgameid;

    //下载完成后的校验
    private String key;

    /**
     * Set from the runtime class, so a subclass gets its own simple name here.
     */
    private String TAG = getClass().getSimpleName();

    public Request(String url, String checkKey, int pid, int pfgameid) {
        this.url = url;
        this.key = checkKey;
        this.pid = pid;
        this.pfgameid = pfgameid;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getPfgameid() {
        return pfgameid;
    }

    public void setPfgameid(int pfgameid) {
        this.pfgameid = pfgameid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getReTrytimes() {
        return reTrytimes;
    }

    public void setReTrytimes(int reTrytimes) {
        this.reTrytimes = reTrytimes;
    }

    public int getCurrentTimes() {
        return currentTimes;
    }

    public void setCurrentTimes(int currentTimes) {
        this.currentTimes = currentTimes;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * With the defaults (currentTimes 1, reTrytimes 5) this returns true four times, moving the
     * count to 2, 3, 4 and 5, and then returns false. A canceled request returns false without
     * touching the count.
     */
    public boolean tryNext() {
        if (canceled) {
            return false;
        }
        if (currentTimes < reTrytimes) {
            currentTimes++;
            return true;
        }
        return false;
    }

    //起延迟作用
    public long delayTime() {
        // Meant to be read after tryNext: attempts 2 to 5 give 5, 10, 20 and 40, doubling each
        // step. The first attempt, or any count above 5, gives 0.
        long time = 0;
        if (currentTimes == 2) {
            time = 5;
        } else if (currentTimes == 3) {
            time = 10;
        } else if (currentTimes == 4) {
            time = 20;
        } else if (currentTimes == 5) {
            time = 40;
        }
        return time;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }

    public String getApkName() {
        // The name depends only on the current URL, so calling setUrl changes the name returned
        // here.
        return stringToMD5(url) + ".apk";
    }

    public void setApkName(String apkName) {
        this.apkName = apkName;
    }

    /**
     * Hashes the UTF-8 bytes of the text and returns 32 lowercase hex characters, or null if the
     * MD5 or UTF-8 lookup throws.
     */
    public static String stringToMD5(String plainText) {
        byte[] secretBytes = null;
        try {
            secretBytes = MessageDigest.getInstance("MD5").digest(plainText.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
        StringBuilder md5code = new StringBuilder(2 * secretBytes.length);
        for (byte secretByte : secretBytes) {
            // Masking turns the signed byte into 0 to 255, so byte -1 becomes 255 ("ff") and not a
            // negative int.
            int value = secretByte & 0xFF;
            // Values under 16 produce one hex digit, so a zero is added first to keep two
            // characters per byte, e.g. 10 becomes "0a".
            if (value < 16) {
                md5code.append("0");
            }
            md5code.append(Integer.toHexString(value));
        }
        return md5code.toString();
    }
}
