// Stand-in for AndroidX's ComponentActivity, with its activity-result registration.
package unnamed;

import android.app.Activity;

public class BaseActivity extends Activity {
    public void registerForResult(ActivityCallbacks callback, ResultContract contract) {
    }
}
