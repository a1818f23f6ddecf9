/*
 * Pairs a View that receives the nested Version of a VersionResult, or an error string, with a
 * Model that posts a prebuilt okhttp RequestBody to check it.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.VersionResult;

import okhttp3.RequestBody;

public interface VersionContract {
    interface View extends com.jess.arms.mvp.IView {
        void showVersion(VersionResult.Version version);

        void showError(String error);
    }
    interface Model extends com.jess.arms.mvp.IModel  {
       io.reactivex.Observable<VersionResult> checkVersion(RequestBody globalvar);
    }
}
