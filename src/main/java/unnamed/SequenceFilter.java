package unnamed;

public interface SequenceFilter {
    boolean accept(CharSequence text, int start, int end, ResultSink sink);

    Object getResult();
}
