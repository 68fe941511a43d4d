package app.ui;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.math.Vector3;

public final class HpBar extends SceneNode {
	public NinePatch outlinePatch;
	public NinePatch emptyPatch;
	public NinePatch redFill;
	public NinePatch orangeFill;
	public NinePatch yellowFill;
	public NinePatch greenFill;
	public NinePatch hitPatch;

	public Vector3 position2 = new Vector3();
	public long currentHp;
	public long maxHp;
	public float targetWidth;
	public float trailWidth;
	public float barWidth; // preferred width
	public float barHeight; // preferred height
	public int percent;

	// Delay and speed-up of the trail shrinking towards the current health after a hit
	public float elapsedTime2 = 0;
	public float holdTime = 0.2f;
	public float alpha;

	public HpBar(Entity effect, long currentHp, long maxHp) {
		super(effect);
		this.currentHp = currentHp;
		this.maxHp = maxHp;

		trailWidth = (targetWidth = barWidth) / maxHp * currentHp;

		setStyle(2);
	}

	/**
	 * The character record's health: its current and maximum health (seed and sessionId, as
	 * StatsPanel and LevelProgressPanel read them); a record without them enters at full health.
	 * Whether the bar shows is the character's own choice each frame (Saiyan.act), so the record's
	 * flag is not kept here.
	 */
	public void soundDuration(int health, boolean shown) {
		if (userData instanceof Saiyan && ((Saiyan) userData).timer != null) {
			SaveData3 data = ((Saiyan) userData).timer;
			data.maxHp = data.sessionId > 0 ? data.sessionId : health;
			data.hp = data.sessionId > 0 ? Math.min(data.seed, data.maxHp) : data.maxHp;
			setHealth(data.hp, data.maxHp);
			return;
		}
		setHealth(health, health);
	}

	public void setHealth(long newHp, long newMax) {

		if (newHp < currentHp) {
			// trigger lerp effect
			elapsedTime2 = 0;
			alpha = 1f;
		} else {
			float newWidth = barWidth / maxHp * currentHp;
			targetWidth = newWidth;
			if (newWidth > trailWidth) { // if healing, the trail follows the fill
				trailWidth = targetWidth;
			}
		}

		this.currentHp = newHp;
		this.maxHp = newMax;
	}

	public HpBar setStyle(int style) {
		// Styles are 1-based; any other style keeps the current size.
		switch (style) {
		case 1:
			this.barWidth = 90;
			this.barHeight = 8;
			break;
		case 2:
			this.barWidth = 130;
			this.barHeight = 16;
			break;
		}
		return this;
	}

	@Override
	public void act(float delta) {
		elapsedTime2 += delta;
		this.targetWidth = barWidth / maxHp * currentHp;
		// After a hit, the trail holds still for holdTime seconds, then shrinks by a step that
		// grows 10 per second. At 60 fps that step goes 1.17, 1.33, 1.5 pixels per frame.
		if (elapsedTime2 >= holdTime) {
			alpha += delta * 10;
			trailWidth -= alpha;
			if (trailWidth < targetWidth) {
				trailWidth = targetWidth;
			}
		}

		// Long division truncates, so 199 of 200 shows as 99; a maxHp of zero throws
		// ArithmeticException here.
		percent = (int) (currentHp * 100 / maxHp);
		((Entity) userData).getBounds();
		position2.set(getPosition2(), 0);

		// The trail never draws past the bar.
		if (trailWidth > barWidth)
			trailWidth = barWidth;
	}

	@Override
	public void onParentChanged(ObjectValues parent) {
		outlinePatch = NinePatchCache.getUniform("objects/hpbar/hp_bar_outline", 2).getPatch();
		emptyPatch = NinePatchCache.getUniform("objects/hpbar/hp-bar-empty", 0).getPatch();
		hitPatch = NinePatchCache.getUniform("objects/hpbar/hp-bar-hit", 0).getPatch();
		greenFill = NinePatchCache.getUniform("objects/hpbar/hp-bar-fill-green", 0).getPatch();
		yellowFill = NinePatchCache.getUniform("objects/hpbar/hp-bar-fill-yellow", 0).getPatch();
		orangeFill = NinePatchCache.getUniform("objects/hpbar/hp-bar-fill-orange", 0).getPatch();
		redFill = NinePatchCache.getUniform("objects/hpbar/hp-bar-fill-red", 0).getPatch();
	}

	@Override
	public void onInput(Canvas canvas) {
		canvas.applyClipCamera();
		canvas.toClipSpace(position2);
		canvas.drawNinePatch(emptyPatch, position2.x, position2.y, barWidth, barHeight, Tier.CENTER);
		// The trail is drawn under the fill, so only the part beyond current health shows. Both
		// are left-aligned from the bar's left edge.
		canvas.drawNinePatch(hitPatch, position2.x - barWidth/2, position2.y, trailWidth, barHeight, Tier.LEFT);
		canvas.drawNinePatch(redFill, position2.x - barWidth/2,position2.y	, targetWidth, barHeight, Tier.LEFT);
		canvas.drawNinePatch(outlinePatch, position2.x, position2.y, barWidth, barHeight, Tier.CENTER);
		canvas.applyViewCamera();
	}

}
