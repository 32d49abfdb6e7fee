/*
 * Serializable wrapper around a compiled regex Pattern that rejects null on construction through
 * getClass() and prints as the pattern's source text.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class SerializablePattern extends LorveRoHelper implements Serializable {
    public final Pattern pattern;

    public SerializablePattern(Pattern pattern) {
        super(0);
        pattern.getClass();
        this.pattern = pattern;
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.pattern.toString();
    }
}
