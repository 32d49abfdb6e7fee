// Stand-in for the ads SDK's impression configuration.
package unnamed;

import java.util.List;

public class ImpressionConfig {
    public List urls;
}
