package di;

/**
 * The MVPArms AppComponent under the name the code uses: one of its spellings, all reached from
 * xe.a_2; the app's one AppComponent is each of them.
 */
public interface AppComponent2 extends xe.a_2 {
}
