/*
 * Empty FileProvider subclass; all of its behavior comes from FileProvider.
 */
package com.dalsalor.buff.app.utils;

import android.support.v4.content.FileProvider;

public class PictureFileProvider extends FileProvider {
}
