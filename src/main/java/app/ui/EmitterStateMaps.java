/*
 * Holds two static int tables, sized by the value counts of SizeTable.getSizes() and
 * SampleData.getValues() and filled once when the class loads.
 */
package app.ui;

// Lookup tables mapping enum ordinals to switch case numbers.
public abstract class EmitterStateMaps {
    public static final int[] primaryStates = new int[SizeTable.getSizes().length];
    public static final int[] mappedStates;

    static {
            try {
                primaryStates[0] = 1;
            }
            catch (NoSuchFieldError noSuchFieldError) {}
            try {
                primaryStates[1] = 2;
            }
            catch (NoSuchFieldError noSuchFieldError) {}
            // Index 1 is never set and stays 0, so a lookup there yields no case number.
            mappedStates = new int[SampleData.getValues().length];
            try {
                mappedStates[0] = 1;
            }
            catch (NoSuchFieldError noSuchFieldError) {}
            try {
                mappedStates[2] = 2;
            }
            catch (NoSuchFieldError noSuchFieldError) {}
    }
}
