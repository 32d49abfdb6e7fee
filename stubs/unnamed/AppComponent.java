// Stand-in for the ads SDK's application component.
package unnamed;

import android.app.Application;

public class AppComponent {
    public final Application application;
    public final ConfigStore store;

    public AppComponent(Application application, ConfigStore store) {
        this.application = application;
        this.store = store;
    }
}
