/*
 * Numbers each download state as an int constant; the sixteen values use 0 to 15 once each, so no
 * two states share a number and a switch over them needs no overlap handling.
 */
package com.dalsalor.common.utils;

public class DownloadStatus {

    /**
     * Values 0 to 7 match Constant's download state fields number for number.
     */
    public static final int NORMAL = 0; //做普通状态

    public static final int INSTANLLED = 3;//已安装
    public static final int DOWNLOADING = 1;//正在下载
    public static final int FINISH = 2;  //下载完成 但还没有安装
    public static final int DELETE = 4; //删除
    public static final int FAILED = 5; //下载失败
    public static final int WAITING = 6; //排队中（sdk状态）
    public static final int PAUSE =7; //暂停


    public static  final int NOGAME = 12;

    public static  final int ORDER = 9 ;                  //预约
    public static  final int ORDERED = 10;               //已预约

    public static  final int RECHARGE = 11;                //充值弹窗
    public static  final int NET_ERROR = 14;             //网络异常
    public static  final int READY_DOWN = 13;             //准备下载
    public static  final int READY_ERROR = 15 ;           //准备异常



    public static  final int PLAY = 8;                    //直接玩或打开APP


}
