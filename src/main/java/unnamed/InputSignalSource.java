/*
 * Contract for a source that takes input events and produces SignalResult values from a context,
 * from a context with a method and view, or from a view and activity; it also reports a name and
 * signal type.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.View;

public interface InputSignalSource {
    void onInputEvent(InputEvent event);

    SignalCollector getCollector();

    SignalResult collectSignalsFor(Context context, String method, View view);

    SignalResult getSignal(Context context);

    SignalResult collectSignals(Context context, View view, Activity activity);

    String getName();

    int getSignalType();
}
