/*
 * Builds an AVLoadingIndicatorView whose indicator is chosen by a class-name string and created by
 * reflection. Indicators are cached by type name, so views created for the same type share one
 * Indicator object.
 */
package com.dalsalor.common.loader;

import android.content.Context;

import com.wang.avi.AVLoadingIndicatorView;
import com.wang.avi.Indicator;

import java.util.WeakHashMap;

final class LoaderCreator {

    /**
     * Keys are weak, so an entry can be dropped once its key string is no longer strongly held. A
     * later call then creates the indicator again.
     */
    private static final WeakHashMap<String, Indicator> LOADING_MAP = new WeakHashMap<>();

    static AVLoadingIndicatorView create(String type, Context context) {
        final AVLoadingIndicatorView avLoadingIndicatorView = new AVLoadingIndicatorView(context);
        // A failed reflection lookup stores null, so an unknown type is looked up by reflection
        // again on every call.
        if (LOADING_MAP.get(type) == null) {
            final Indicator indicator = getIndicator(type);
            LOADING_MAP.put(type, indicator);
        }
        avLoadingIndicatorView.setIndicator(LOADING_MAP.get(type));
        return avLoadingIndicatorView;
    }

    private static Indicator getIndicator(String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        final StringBuilder drawableClassName = new StringBuilder();
        // A bare name such as LineScalePulseOutRapidIndicator becomes the library package plus
        // ".indicators.LineScalePulseOutRapidIndicator". A name containing a dot is used as a full
        // class name.
        if (!name.contains(".")) {
            final String defaultPackageName = AVLoadingIndicatorView.class.getPackage().getName();
            drawableClassName
                    .append(defaultPackageName)
                    .append(".indicators")
                    .append(".");
        }
        drawableClassName.append(name);
        try {
            final Class<?> drawableClass = Class.forName(drawableClassName.toString());
            // Requires a public no-argument constructor. Any failure, such as a missing class or a
            // failed cast, is printed and leads to a null return.
            return (Indicator) drawableClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
