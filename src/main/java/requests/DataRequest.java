/*
 * A thin request subclass whose URL is read from AppConfig.dataUrl each time an instance is built,
 * so a changed dataUrl affects only later requests.
 */
package requests;

import com.android.volley.Request;

import config.AppConfig;
import network.ErrorListener;
import network.RequestError;
import network.ResponseListener;

/**
 * GET of the config and catalogue document (AppConfig.dataUrl). The body goes to the success
 * listener, a failure to the error listener, both on the main thread.
 */
public class DataRequest extends Request {
    public final ResponseListener successListener;
    public final ErrorListener errorListener;

    public DataRequest(ResponseListener successListener, ErrorListener errorListener) {
        super(AppConfig.dataUrl);
        this.successListener = successListener;
        this.errorListener = errorListener;
    }

    @Override
    public void deliverResponse(String response) {
        successListener.onSuccess(response);
    }

    @Override
    public void deliverError(Exception error) {
        // Wraps any failure that is not already a RequestError as the cause of a new one, so
        // listeners see one type; a RequestError passes through unwrapped.
        errorListener.onError(error instanceof RequestError ? (RequestError) error : new RequestError(error));
    }
}
