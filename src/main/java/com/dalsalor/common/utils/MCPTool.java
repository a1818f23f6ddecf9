package com.dalsalor.common.utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;

/**
 * 读取渠道包写入的推广信息
 *
 * The packaging tool writes the spread JSON as the comment of the installed APK's zip file; this
 * reads it back.
 */
public class MCPTool {

    /** End-of-central-directory record: signature, then 18 bytes, then the comment length. */
    private static final int EOCD_SIGNATURE = 0x06054b50;

    private static final int EOCD_SIZE = 22;

    private MCPTool() {
    }

    /**
     * @return the spread JSON stored in the APK's zip comment, or null when there is none
     * @throws IOException when the APK can't be read
     */
    public static String getSpread(Context context) throws IOException {
        String comment = readZipComment(new File(context.getApplicationInfo().sourceDir));
        return StringUtil.isEmpty(comment) ? null : comment;
    }

    static String readZipComment(File apk) throws IOException {
        RandomAccessFile file = new RandomAccessFile(apk, "r");
        try {
            long length = file.length();
            // The comment is at most 65535 bytes, so the record starts within that of the end.
            long stop = Math.max(0, length - EOCD_SIZE - 0xFFFF);
            for (long pos = length - EOCD_SIZE; pos >= stop; pos--) {
                file.seek(pos);
                if (Integer.reverseBytes(file.readInt()) == EOCD_SIGNATURE) {
                    file.seek(pos + EOCD_SIZE - 2);
                    int commentLength = Short.reverseBytes(file.readShort()) & 0xFFFF;
                    if (commentLength == 0) {
                        return null;
                    }
                    byte[] comment = new byte[commentLength];
                    file.readFully(comment);
                    return new String(comment, Charset.forName("UTF-8"));
                }
            }
            return null;
        } finally {
            file.close();
        }
    }
}
