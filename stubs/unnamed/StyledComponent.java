// Stand-in for the ads SDK's styled component.
package unnamed;

import android.content.Context;

public final class StyledComponent {
    public final Context context;
    public final StyledAttributes attributes;

    public StyledComponent(Context context, StyledAttributes attributes) {
        this.context = context;
        this.attributes = attributes;
    }
}
