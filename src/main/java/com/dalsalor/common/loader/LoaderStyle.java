package com.dalsalor.common.loader;

/**
 * The loading animations UpingLoader can show. Each name is the class name of an indicator in
 * com.wang.avi.indicators, which LoaderCreator loads by name.
 */
public enum LoaderStyle {
    LineScalePulseOutRapidIndicator
}
