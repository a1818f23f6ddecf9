/*
 * Stand-in for the MVPArms framework (com.jess.arms), which no registry serves. The application
 * base: builds the AppComponent (Retrofit on the base URL that the subclass gives, with Gson and
 * RxJava 2 on OkHttp, the error handler, the activity tracker and the Glide image loader).
 */
package com.jess.arms.base;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseApplication extends Application implements App {

    private AppComponent mAppComponent;

    /** The base URL of the app's server API. */
    protected abstract String baseUrl();

    /** The OkHttp client that Retrofit uses; subclasses add their interceptors here. */
    protected OkHttpClient.Builder okHttpClient(OkHttpClient.Builder builder) {
        return builder;
    }

    /** Called for each error that reaches the error handler. */
    protected void onResponseError(Throwable t) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        final Application application = this;
        final AppManager appManager = new AppManager(this);
        final Gson gson = new Gson();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(okHttpClient(new OkHttpClient.Builder()).build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        final IRepositoryManager repositoryManager = new RepositoryManager(retrofit);
        final RxErrorHandler errorHandler = new RxErrorHandler(this::onResponseError);
        final ImageLoader imageLoader = new ImageLoader(new GlideImageLoaderStrategy());
        mAppComponent = new AppComponent() {
            @Override
            public Application a() {
                return application;
            }

            @Override
            public AppManager b() {
                return appManager;
            }

            @Override
            public IRepositoryManager c() {
                return repositoryManager;
            }

            @Override
            public RxErrorHandler d() {
                return errorHandler;
            }

            @Override
            public ImageLoader e() {
                return imageLoader;
            }

            @Override
            public Gson g() {
                return gson;
            }
        };
    }

    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
