package picker;

/** Receives the paths of the files chosen. */
public interface StringArrayCallback {
    void onResult(String[] files);
}
