package gson;

/**
 * Gson under the name the code uses. All its spellings form one chain of subclasses (from ed.e_2),
 * so that one object, of the last class, stands under each of them.
 */
public class Gson extends ed.Gson {
  public Gson(com.google.gson.Gson gson) {
    super(gson);
  }
}
