/*
 * Static lookup tables that turn positions in StateIds.getIds() and ArrayConstants.getValues()
 * into case numbers starting at 1, filled once when the class loads. Each store is wrapped in its
 * own try, so one NoSuchFieldError leaves that slot at 0 without skipping the other stores.
 */
package app.ui;

public abstract class ActionSwitchMap {
    public static final int[] stateIdSwitch;
    public static final int[] arrayConstantSwitch;
    
    static {
        // The table is sized from the id count, and only slots 0 and 1 are filled, so fewer than
        // two ids would make class loading fail.
        stateIdSwitch = new int[StateIds.getIds().length];
        try {
            ActionSwitchMap.stateIdSwitch[0] = 1;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            ActionSwitchMap.stateIdSwitch[1] = 2;
        }
        catch (NoSuchFieldError ignored) {}
        // Slots 0 to 3 map to 1 to 4, so at least four values are needed.
        arrayConstantSwitch = new int[ArrayConstants.getValues().length];
        try {
            ActionSwitchMap.arrayConstantSwitch[0] = 1;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            ActionSwitchMap.arrayConstantSwitch[1] = 2;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            ActionSwitchMap.arrayConstantSwitch[2] = 3;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            ActionSwitchMap.arrayConstantSwitch[3] = 4;
        }
        catch (NoSuchFieldError ignored) {}
    }
}
