package ed;

/**
 * Gson under the name the code uses. com.google.gson.Gson is final, so this spelling holds the
 * app's Gson instead of extending it; all Gson spellings form one chain of subclasses from here,
 * so that one object, of the last class, stands under each of them.
 */
public class e_2 {
  private final com.google.gson.Gson gson;

  public e_2(com.google.gson.Gson gson) {
    this.gson = gson;
  }

  /** The Gson this one stands for. */
  public com.google.gson.Gson gson() {
    return gson;
  }
}
