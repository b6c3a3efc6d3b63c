package on;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.parser.Parser;

/** Jsoup under the name the code uses: q = parse(html, baseUri, parser). */
public final class a_2 {
    private a_2() {
    }

    public static Document q(String html, String baseUri, Parser parser) {
        return Jsoup.parse(html, baseUri, parser);
    }
}
