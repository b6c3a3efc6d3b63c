package paginate;

/**
 * How many grid spans the loading row takes.
 */
public interface SpanCounter {

    int getSpanCount();

}
