/*
 * Builds a lookup table, indexed by EffectType ordinal, that gives six effect types the codes 1 to
 * 6. Each assignment sits in its own try block that catches NoSuchFieldError, so a missing
 * constant leaves only that slot unset.
 */
package app.ui;

public abstract class ActionCodeMap
{

    public static final int[] actionCodes;
    
    
    static
    {
        // Sized by the EffectType constant count, so every ordinal is in range; an effect not
        // assigned below keeps the default 0.
        actionCodes = new int[EffectType.values().length];
        
        try
        {
            actionCodes[EffectType.ATTACK_2.ordinal()] = 1;
        }
        catch(NoSuchFieldError e)
        {
            
        }
        
        try
        {
            actionCodes[EffectType.ATTACK_1.ordinal()] = 2;
        }
        catch(NoSuchFieldError e)
        {
            
        }

        try
        {
            actionCodes[EffectType.MOB_HURT_1.ordinal()] = 3;
        }
        catch(NoSuchFieldError e)
        {
            
        }
        
        try
        {
            actionCodes[EffectType.MOB_HURT_2.ordinal()] = 4;
        }
        catch(NoSuchFieldError e)
        {
            
        }
        
        try
        {
            actionCodes[EffectType.MOB_DIE_1.ordinal()] = 5;
        }
        catch(NoSuchFieldError e)
        {
            
        }
        
        try
        {
            actionCodes[EffectType.MOB_DIE_2.ordinal()] = 6;
        }
        catch(NoSuchFieldError e)
        {
            
        }
        
    }

}
