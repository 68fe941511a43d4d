package app.ui;

import com.badlogic.gdx.utils.Array;

/**
 * The player's targeting and auto-attack: which entity is the target, which mob kind auto-attack
 * goes for (null means any, as AutoSkillPanel's "Tất cả"), and the auto-attack switch that the
 * HUD's auto button and its key toggle. While on, it picks the nearest matching mob, walks to it
 * and attacks it every ATTACK_INTERVAL milliseconds.
 */
public final class ActionHandler extends SceneNode {
    public static final int ATTACK_INTERVAL = 1000;
    /** How close, in world units, the player must be to hit its target. */
    public static final float ATTACK_RANGE = 1.5f;

    /** The chosen mob kind, kept in the "setting" preferences so that it lasts past logging out and a restart. */
    public ServerEntry2 action = ServerEntry2.find(SettingsStore.settingsPrefs.getInteger("auto_mob", -1));
    public ServerEntry2 serverEntry;
    public Entity target;
    public boolean auto;
    public long lastAttack;

    public ActionHandler(Saiyan owner) {
        super(owner);
    }

    public ServerEntry2 getAction() {
        return action;
    }

    public void setAction(ServerEntry2 action) {
        this.action = action;
        SettingsStore.settingsPrefs.putInteger("auto_mob", action == null ? -1 : action.id).flush();
    }

    public ServerEntry2 getServerEntry() {
        return serverEntry;
    }

    public void setServerEntry(ServerEntry2 entry) {
        serverEntry = entry;
    }

    /** Auto-attack is off: the HUD's auto button shows its off image. */
    public boolean isDisabled() {
        return !auto;
    }

    public boolean isSelected(Entity entity) {
        return entity != null && entity == target;
    }

    /** The auto button: auto-attack on or off. */
    public void perform() {
        auto = !auto;
        if (!auto)
            target = null;
    }

    /** The auto-attack key does what the button does. */
    public void trigger() {
        perform();
    }

    /** Drops the target, so auto-attack picks a fresh one once the player is back in the game. */
    public void scheduleUnload() {
        target = null;
        serverEntry = null;
    }

    /** Makes the entity the target, as a tap or the change-target key does. */
    public void select(Entity entity) {
        target = entity;
        if (entity instanceof MobActor)
            serverEntry = ((MobActor) entity).getConfig();
    }

    /** The nearest live mob of the chosen kind among those given, or null. */
    public MobActor findTarget(Array<MobActor> mobs) {
        Saiyan owner = (Saiyan) userData;
        MobActor best = null;
        for (MobActor mob : mobs) {
            if (mob.isDisposed() || mob.isExpired() || (action != null && mob.getConfig() != action))
                continue;
            if (best == null || owner.distanceTo(mob) < owner.distanceTo(best))
                best = mob;
        }
        return best;
    }

    /** Hits the target once: a mob through the attack request, anything else is ignored. */
    public boolean attack() {
        if (!(target instanceof MobActor) || target.isDisposed())
            return false;
        lastAttack = System.currentTimeMillis();
        ((Saiyan) userData).faceTarget(target);
        GameSender.getInstance().sendMonsterAttack(target.zIndex);
        return true;
    }

    @Override
    public void act(float delta) {
        Saiyan owner = (Saiyan) userData;
        if (target != null && (target.isDisposed() || target.isExpired()))
            target = null;
        if (!auto || owner != Saiyan.getInstance() || owner.isDead() || !(owner.userData instanceof GameScreen2))
            return;
        if (target == null)
            select(findTarget(((GameScreen2) owner.userData).getPending()));
        if (target == null)
            return;
        if (owner.distanceTo(target) > ATTACK_RANGE)
            owner.getPhysicsBody().setPosition(target.getPosition2(), false);
        else if (GameUtils.hasElapsed(lastAttack, ATTACK_INTERVAL)) {
            attack();
            useTickedSkills(((GameScreen2) owner.userData).getHud().slotButtons);
        }
    }

    /** Auto-play's skill slots (AutoSkillPanel): the skill of each ticked slot is used whenever its cooldown is over. */
    public void useTickedSkills(CooldownButton[] slots) {
        for (int i = 0; i < slots.length; i++) {
            KeyBinding skill = slots[i].getCooldown();
            if (SettingsStore.flagArray[i] && skill != null && skill.isActive()) {
                skill.bindingId = System.currentTimeMillis();
                GameSender.getInstance().sendPlayerAction(skill.registry.code, skill.registry.id, -1, -1);
            }
        }
    }
}
