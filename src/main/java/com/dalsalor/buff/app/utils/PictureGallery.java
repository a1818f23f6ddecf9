package com.dalsalor.buff.app.utils;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The gallery as the rebate page opens it, for one picture of a sale, an arbitration or a comment:
 * the picked picture comes back to the request code {@link #REQUEST}, and its compressed file is
 * uploaded.
 */
public final class PictureGallery {

    public static final int REQUEST = 188;

    private PictureGallery() {
    }

    /** The gallery set up for one compressed picture; the caller starts it for {@link #REQUEST}. */
    public static PictureSelectionModel one(Activity activity) {
        return PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(new GlideImageLoader(activity))
                .maxSelectNum(1)
                .compress(true);
    }

    /** The compressed file of the picture picked for {@link #REQUEST}; null for any other result. */
    public static String picked(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST || resultCode != Activity.RESULT_OK) {
            return null;
        }
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        return selectList == null || selectList.isEmpty() ? null : selectList.get(0).getCompressPath();
    }

    /** The file as the one part ("file") of a multipart body, as the comment uploads send it. */
    public static RequestBody body(String path) {
        File file = new File(path);
        return new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();
    }
}
