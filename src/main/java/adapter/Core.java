package adapter;

/** CoreProviderFactory's name for the price dialog's choice state (ChoiceAdapter). */
public interface Core {
}
