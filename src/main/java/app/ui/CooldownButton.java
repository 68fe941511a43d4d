/*
 * Renders a skill shortcut slot and handles what selecting it means. Each draw recomputes the
 * remaining cooldown from the binding's start time and total, draws the normal or selected frame,
 * the skill icon, and, while cooling down, a stencil-masked overlay bar with the seconds left. The
 * selection lives in the shared slot manager: applyState writes it, and draw reads it to pick the
 * frame.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import java.util.Locale;

public final class CooldownButton extends BaseButton {
    public ShortcutSkillIcon label;
    public EnvState background;
    public CachedTextureRegion icon = CachedTextureRegion.getByName("mainimg/105");
    public CachedTextureRegion pressedIcon = CachedTextureRegion.getByName("mainimg/114");
    public CachedTextureRegion disabledIcon = CachedTextureRegion.getByName("mainimg/139");
    public float padding;
    public long cooldownLeft;
    public float sweepAngle;
    public float angle;
    public KeyBinding cooldown;
    public CooldownTimerBuilder cooldownStyle;

    /**
     * Only modes that the ordinal table maps to 1–8 act, and only when a binding is set. The first
     * press sends a ping with the binding's id and makes it the selected binding. A press on the
     * already selected binding acts by registry code: codes 4, 6 and 9 send a player action with
     * -1 as the last two arguments, codes 1, 2, 3, 5, 7 and 8 cancel the current skill, and any
     * other code does nothing.
     */
    public static void applyState(CooldownButton button) {
        switch (StateOrdinals.stateOrdinals[Saiyan.getInstance().getMode().ordinal()]) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                if (button.cooldown != null) {
                    KeyBinding bind = Saiyan.getInstance().slotManager.selected;
                    if (bind != null && bind.equals(button.cooldown)) {
                        switch (button.cooldown.registry.code) {
                            default: {
                                return;
                            }
                            case 4:
                            case 6:
                            case 9: {
                                GameSender.getInstance().sendPlayerAction(button.cooldown.registry.code, button.cooldown.registry.id, -1, -1);
                                break;
                            }
                            case 2:
                            case 8: {
                                GameApp.instance.getServices().cancelSkill();
                                break;
                            }
                            case 7:
                            case 5:
                            case 3:
                            case 1: {
                                GameApp.instance.getServices().cancelSkill();
                            }
                        }
                        return;
                    }
                    GameSender.getInstance().sendPing118(button.cooldown.registry.id);
                    Saiyan.getInstance().slotManager.selected = button.cooldown;
                    return;
                }
            default:
        }
    }

    /**
     * The overlay builder is built from the same texture as disabledIcon. The label's position is
     * computed once from the button's position at this point, a sixth of the label's size to the
     * right and below. A padding of 7 insets the skill icon by 14 on each axis in draw.
     */
    public CooldownButton(Canvas screen, EnvState player) {
        super(screen);
        cooldownStyle = new CooldownTimerBuilder(CachedTextureRegion.getByName("mainimg/139").load());
        cooldownStyle.setSweep(true);
        cooldownStyle.configure(false, true);
        label = new ShortcutSkillIcon(this.screen);
        background = player;
        label.setSkill(player);
        label.setPosition(getX() + getWidth() + label.getWidth() / 6.0f, getY() - label.getHeight() / 6.0f);
        addListener(new OwnerClickListener2(this));
        padding = 7.0f;
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        if (cooldown != null) {
            SpriteData2 data;
            if ((data = cooldown.button) != null) {
                long cooldownTotal = data.columns;
                // bindingId is used as the cooldown's start time in milliseconds. For example,
                // with a 5000 ms total and 2000 ms elapsed, 3000 ms are left, angle is 0.6 and
                // sweepAngle is 216; once the cooldown has expired the value is clamped to 0.
                cooldownLeft = cooldownTotal - (System.currentTimeMillis() - cooldown.bindingId);
                if (cooldownLeft < 0) {
                    cooldownLeft = 0;
                }
                angle = cooldownLeft / (float) cooldown.button.columns;
                // A full turn, as happens right at the start, is reset to 0.
                if ((sweepAngle = angle * 360.0f) >= 360.0f) {
                    sweepAngle = 0.0f;
                }
            } else {
                angle = 0.0f;
            }
        } else {
            angle = 0.0f;
        }
        // While no window is open, a just-pressed direction input for this button is turned into a
        // synthetic click. The same event is fired as touchDown and then touchUp so the
        // listener sees a full press.
        if (GameApp.instance.getServices().getOpenDialog() == null) {
            DirectionInput.getInstance();
            if (DirectionInput.justPressed(background.keyCode)) {
                InputEvent event = new InputEvent();
                event.setType(InputEvent.Type.touchDown);
                event.setStage(getStage());
                event.setStageX(getX());
                event.setStageY(getY());
                fire(event);
                event.setType(InputEvent.Type.touchUp);
                fire(event);
            }
        }
        // The tint stays on every sprite drawn below until resetColor at the end.
        if (isPressed()) {
            screen.setColor2(SharedState.INSTANCE.style);
        }
        // The frame is drawn only when the player instance and its slot manager exist.
        if (Saiyan.getInstance() != null && Saiyan.getInstance().slotManager != null) {
            if (cooldown != null && cooldown.equals(Saiyan.getInstance().slotManager.selected)) {
                screen.drawSprite(pressedIcon, getX(), getY(), getWidth(), getHeight(), 0.0f, Tier.A_7);
            } else {
                screen.drawSprite(icon, getX(), getY(), getWidth(), getHeight(), 0.0f, Tier.A_7);
            }
        }
        if (cooldown != null && cooldown.registry != null) {
            screen.drawSprite(CachedTextureRegion.getByName(cooldown.registry.iconPath), getX() + getWidth() / 2.0f, getY() + getHeight() / 2.0f, getWidth() - padding * 2.0f, getHeight() - padding * 2.0f, 0.0f, Tier.A_5);
        }
        // A non-zero angle means some cooldown is left.
        if (angle != 0.0f) {
            // Masks the cooldown overlay to the button's inner area.
            screen.beginStencilWrite();
            // The stencil shape is the frame icon, inset less than the skill icon, at 1.6 times
            // the padding instead of 2.
            screen.drawSprite(icon, getX() + getWidth() / 2.0f, getY() + getHeight() / 2.0f, getWidth() - padding * 1.6f, getHeight() - padding * 1.6f, 0.0f, Tier.A_5);
            screen.enableStencilTest();
            // The overlay's height is scaled by angle, so the bar shrinks as the cooldown runs
            // out.
            screen.drawSprite(disabledIcon, getX() + padding * 0.8f, padding * 0.8f + getY(), disabledIcon.getWidth(), disabledIcon.getHeight() * angle, 0.0f, Tier.A_7);
            screen.clearStencil();
            float cooldownSeconds = cooldownLeft / 1000.0f;
            // Under one second the value shows one decimal with a trailing zero removed, so 0.9 s
            // shows "0.9" and 0.04 s shows "0". From one second up it is rounded to whole seconds,
            // so 2.7 s shows "3".
            String text = cooldownSeconds < 1.0f ? String.format(Locale.ROOT, "%.1f", cooldownSeconds).replaceAll("\\.?0+$", "") : String.format(Locale.ROOT, "%.0f", cooldownSeconds);

            screen.drawTextColored(FontManager.sairaBoldShadow, text, getX() + getWidth() / 2.0f, getY() + getHeight() / 2.0f, Tier.A_5, 24.0f, Color.WHITE);
        }
        screen.resetColor();
        super.draw(batch, parentAlpha);
    }

    public final KeyBinding getCooldown() {
        return cooldown;
    }

    /** The skill bound to this slot. */
    public final KeyBinding getButton() {
        return cooldown;
    }

    public final void setCooldown(KeyBinding keyBinding) {
        cooldown = keyBinding;
    }

    /**
     * Returns the state passed to the constructor; draw watches its keyCode to fire a synthetic
     * click.
     */
    public final EnvState getKeyBinding() {
        return background;
    }
}
