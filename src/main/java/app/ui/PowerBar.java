package app.ui;

/**
 * A character's power level, 0 to 7 (the server sets it): the aura picks its symbols by it, and a
 * level above 0 lifts the overhead bars. Hidden while the character travels by spaceship.
 */
public final class PowerBar extends SceneNode {
    public int level;

    public PowerBar(Saiyan owner) {
        super(owner);
    }

    /** The record's power level. */
    public void direction(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    /** The level, as the aura indexes its symbol tables (0 to 7). */
    public int getHealthPercent() {
        return level;
    }
}
