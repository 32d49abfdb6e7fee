/*
 * Holds a timestamp and a single tag together with a set of tags.
 */
package unnamed;

import java.util.HashSet;

public final class TimestampedTags {
    public final HashSet tags;
    public final String tag;
    public final Long timestamp;

    public TimestampedTags(Long timestamp, String tag, HashSet tags) {
        this.timestamp = timestamp;
        this.tag = tag;
        this.tags = tags;
    }
}
