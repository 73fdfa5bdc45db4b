/*
 * A cancellable, cloneable call, run either synchronously by request or asynchronously by enqueue.
 */
package app.net.call;

import retrofit2.Response;

/** 一个借口 调用的总开始 */
public interface Call<T> extends Cloneable {
    Response request();

    boolean isCanceled();

    Call<T> cloneCall();

    void enqueue(Callback<T> callback);

    void cancel();
}
