/*
 * Interface that handles a range of text along with its SpanInfo, and then reports a result
 * object.
 */
package unnamed;

public interface SequenceFilter {
    boolean handleSpan(CharSequence text, int start, int end, SpanInfo metadata);

    Object getResult();
}
