package app.ui;

/**
 * Holds the three symbols of a button, looked up by name once on creation.
 */
public final class ButtonSkin
{
    public Effect2 firstSymbol;

    public Effect2 secondSymbol;

    public Effect2 thirdSymbol;

    public boolean resolved = false;

    /** Creates new ButtonSkin of the given symbols */
    public ButtonSkin(String firstSymbolName, String secondSymbolName, String thirdSymbolName, boolean idle)
    {
        // Each symbol is resolved here, at construction, so the skin keeps whatever getByName
        // returned for each name at that time.
        this.firstSymbol = Effect2.getByName(firstSymbolName);
        this.secondSymbol = Effect2.getByName(secondSymbolName);
        this.thirdSymbol = Effect2.getByName(thirdSymbolName);
    }
}
