package sn;

import org.jsoup.parser.Parser;

/** jsoup's Parser under the name the code uses: t = htmlParser. */
public final class e_2 {
    private e_2() {
    }

    public static Parser t() {
        return Parser.htmlParser();
    }
}
