/*
 * Labelled, coded entry holding either an int count or a text value, with kind telling which one
 * is meant. Both constructors, setCount and setText set kind to match the value they store.
 * setKind changes kind on its own, so kind can then disagree with the value last stored.
 */
package app.download;

public class Token {
    public static final int KIND_INT = 0;
    public static final int KIND_TEXT = 1;


    public int code;
    public String label;
    public int count;
    /**
     * Only KIND_INT and KIND_TEXT are defined, but setKind accepts any int.
     */
    public int kind = KIND_INT;
    public String text;

    public Token(int code, String label, int count) {
        this.code = code;
        this.label = label;
        this.count = count;
        kind = KIND_INT;
    }

    public Token(int code, String label, String text) {
        this.code = code;
        this.label = label;
        this.text = text;
        kind = KIND_TEXT;
    }

    public int getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public int getCount() {
        return count;
    }

    public String getText() {
        return text;
    }

    public int getKind() {
        return kind;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setCount(int count) {
        this.count = count;
        // Setting a count switches kind back to KIND_INT while leaving any earlier text in place.
        kind = KIND_INT;
    }

    public void setText(String text) {
        this.text = text;
        kind = KIND_TEXT;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }
}
