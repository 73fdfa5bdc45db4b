/*
 * Request settings for one URL: an optional tag plus cancelled and ready flags.
 */
package download.task;

public class RequestConfig {
    public boolean cancelled = false;
    public boolean ready = true;
    public String tag;
    public String url;

    public RequestConfig(String url) {
        this.url = url;
    }
}
