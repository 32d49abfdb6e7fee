// Stand-in for the ads SDK's ad request runner.
package unnamed;

import android.os.Bundle;

public class AdRequester {
    public Object adContext;

    public Request requestAd(Object context, Object info, String format, Object size, Object listener, Bundle extras) {
        return new Request();
    }

    public static class Request {
        public final Result result = new Result();
    }

    public static class Result {
        public Object asFuture() {
            return new ResultFuture();
        }
    }
}
