package app.ui;

/**
 * Holds the three symbols of a button, looked up by name once on creation.
 */
public final class ButtonSkin
{
    public CachedTextureRegion firstSymbol;

    public CachedTextureRegion secondSymbol;

    public CachedTextureRegion thirdSymbol;

    public boolean resolved = false;

    /** Creates new ButtonSkin of the given symbols */
    public ButtonSkin(String firstSymbolName, String secondSymbolName, String thirdSymbolName, boolean idle)
    {
        // Each symbol is resolved here, at construction, so the skin keeps whatever getByName
        // returned for each name at that time.
        this.firstSymbol = CachedTextureRegion.getByName(firstSymbolName);
        this.secondSymbol = CachedTextureRegion.getByName(secondSymbolName);
        this.thirdSymbol = CachedTextureRegion.getByName(thirdSymbolName);
    }
}
