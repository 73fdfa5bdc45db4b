/*
 * A Runnable that hands one stored outcome to a Callback when it runs, passing target.this$0 as
 * the call. The constructor used fixes the outcome. A Throwable is delivered through onFailure,
 * and a Response through onResponse unless the isCanceled check on this$0.b reports true.
 */
package app.net.call;

import java.io.IOException;

import retrofit2.Response;
import retrofit2.e_2$b_2$a;

public final class ResponseDispatcher implements Runnable {
    // 0: deliver a failure, 1: deliver a response
    public final int kind;
    public final e_2$b_2$a target;
    public final Callback callback;
    public final Object payload;

    public ResponseDispatcher(e_2$b_2$a target, Callback callback, Throwable payloadThrowable) {
        this.kind = 0;
        this.target = target;
        this.callback = callback;
        this.payload = payloadThrowable;
    }

    public ResponseDispatcher(e_2$b_2$a target, Callback callback, Response payloadResponse) {
        this.kind = 1;
        this.target = target;
        this.callback = callback;
        this.payload = payloadResponse;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.callback.onFailure(this.target.this$0, (Throwable) this.payload);
                return;

            // Any kind other than 0 lands here. Cancellation is checked when run, not when
            // constructed, so a cancel between creating and running this turns the response into
            // an IOException("Canceled") failure.
            default:
                Response response = (Response) this.payload;
                if (this.target.this$0.b.isCanceled()) {
                    this.callback.onFailure(this.target.this$0, new IOException("Canceled"));
                } else {
                    this.callback.onResponse(this.target.this$0, response);
                }
                return;
        }
    }
}
