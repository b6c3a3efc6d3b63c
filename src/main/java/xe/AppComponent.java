package xe;

/**
 * The MVPArms AppComponent under the name the code uses: one of its spellings, all reached from
 * xe.a_2; the app's one AppComponent is each of them.
 */
public interface AppComponent extends xe.a_2 {
}
