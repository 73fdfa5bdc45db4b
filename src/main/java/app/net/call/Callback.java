/*
 * Receives an enqueued call's outcome: a typed Response, or a Throwable on failure.
 */
package app.net.call;

import retrofit2.Response;

public interface Callback<T>  {
    void onResponse(Call<T> call, Response<T> response);

    void onFailure(Call<T> call, Throwable t);
}
