/*
 * OkHttp interceptor that sends a request again, with a 1.5 second pause, while the responses are
 * not successful and retries remain.
 */
package com.dalsalor.buff.download;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class RetryIntercepter implements Interceptor {
    //最大重试次数
    public int maxRetry;
    //假如设置为3次重试的话，则最大可能请求4次（默认1次+3次重试）
    private int retryNum = 0;

    public RetryIntercepter(int maxRetry) {
        this.maxRetry = maxRetry;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        okhttp3.Request request = chain.request();
        System.out.println("retryNum="+ retryNum);
        Response response = chain.proceed(request);
        // retryNum is an instance field and is never reset, so every request through this
        // interceptor draws on one shared maxRetry budget.
        while (!response.isSuccessful() && retryNum < maxRetry) {
            retryNum++;
            try {
                Thread.sleep(1500L);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops retrying, returning the last unsuccessful
                // response.
                Thread.currentThread().interrupt();
                break;
            }
            response.close();
            response = chain.proceed(request);
        }
        return response;
    }
}
