// Stand-in for Play Billing's BillingClient: answers as an unpaid user would see it.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lorvero.app.MainActivity;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class BillingConnection {
    public SetupListener setupListener;
    public Object listener;
    public Handler handler;
    public final PendingPurchaseOptions options;
    public final Context context;
    public final BillingSetup setup;
    public final ArrayList<PurchaseRecord> owned = new ArrayList<>();
    public boolean ready;

    public BillingConnection(PendingPurchaseOptions options, Context context, MainActivity listener, BillingSetup setup) {
        this.options = options;
        this.context = context;
        this.listener = listener;
        this.setup = setup;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public BillingConnection(PendingPurchaseOptions options, Context context, BillingSetup setup) {
        this(options, context, null, setup);
    }

    public void startConnection(SetupListener listener) {
        setupListener = listener;
        // No service is bound: after one post to the main looper it marks itself ready and reports
        // a fixed result, where BillingClient first connects to Play.
        handler.post(() -> {
            ready = true;
            listener.onInstallEvent(new BillingOutcome(0));
        });
    }

    public void endConnection() {
        ready = false;
    }

    public boolean checkReady() {
        return ready;
    }

    public static Future runAsync(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler, Executor executor) {
        FutureTask future = new FutureTask(task);
        executor.execute(future);
        return future;
    }

    public Handler callbackHandler() {
        return handler;
    }

    public Executor backgroundExecutor() {
        return handler::post;
    }

    public BillingOutcome timeoutResult() {
        return new BillingOutcome(-3);
    }

    public void logResponse(int reason, int operation, BillingOutcome outcome) {
    }

    public void queryProductDetails(ProductQuery query, ActivityCallbacks listener) {
        handler.post(() -> listener.onProductDetails(new BillingOutcome(0), query.productList));
    }

    public void launchBillingFlow(Activity activity, ProductEntry product) {
        // No purchase screen opens; a fixed result with null purchases goes straight to
        // MainActivity.
        handler.post(() -> ((MainActivity) listener).handlePurchaseResult(new BillingOutcome(6), null));
    }

    public void acknowledgePurchase(AcknowledgeRequest request, ErrorLog listener) {
        handler.post(() -> listener.onAcknowledged(new BillingOutcome(0)));
    }

    public void logFailure(int reason, int operation, BillingOutcome outcome) {
    }
}
