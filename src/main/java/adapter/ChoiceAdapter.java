package adapter;

/** The price dialog's choice state, which ChoiceCirclePriceModule provides; nothing reads it yet. */
public final class ChoiceAdapter implements Core {
}
