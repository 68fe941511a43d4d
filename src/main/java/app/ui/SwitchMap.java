/*
 * Table sized to IdTable.getDefaultIds() that maps ordinal 1 to 1 and ordinal 0 to 2; every other
 * entry stays 0.
 */
package app.ui;

public abstract class SwitchMap {

    public static final int ordinalMap[] = new int[IdTable.getDefaultIds().length];

    static  {
        try  {
            ordinalMap[1] = 1;
        } catch (NoSuchFieldError nosuchfielderror) {}
        try  {
            ordinalMap[0] = 2;
        } catch (NoSuchFieldError nosuchfielderror1) {}
    }
}
