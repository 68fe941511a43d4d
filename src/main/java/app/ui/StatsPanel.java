/*
 * Shows a scrollable list of 24 label/value rows describing a character's stats, refreshed at most
 * every 100 ms from onZoom. When a hero with a non-null timer is set, each refresh copies the
 * timer's fields into an ObjectPacket and then writes the rows from it. Without such a hero, the
 * rows show whatever packet setStats supplied. A cumulative power figure is computed from
 * SlotData.items before the rows are filled, and draw paints a nine-patch background beneath the
 * rows.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

public final class StatsPanel extends LabelRenderer {
    public Saiyan hero;
    /**
     * Nine-patch painted across the whole panel bounds in draw, behind every row.
     */
    public NinePatchCache avatar = NinePatchCache.getUniform("mainimg/46", 12);
    /**
     * Holds exactly the 24 InfoBar slots built in the constructor; onZoom addresses indices 0 to
     * 23 directly, so changing the count means changing both places.
     */
    public Array rows;
    public ObjectPacket stats;
    /**
     * Epoch milliseconds of the last refresh, zero until the first one.
     */
    public long lastUpdateTime;
    public ScrollPane scrollPane;

    public StatsPanel(Canvas renderer) {
        super(renderer);
        Table root = new Table();
        root.top().left();

        scrollPane = UiUtils.createScrollPane(root, true);
        // The scroll pane gets 15 units of padding on the top, bottom and left, with none on the
        // right.
        add(scrollPane).grow().pad(15f).padRight(0f);

        rows = new Array<InfoBar>();
        // Each pass adds one 45-unit-high slot that stretches to the table width, and row() ends
        // the table row so the slots stack vertically in index order.
        for (int i = 0; i < 24; i++) {
            InfoBar slot = new InfoBar(this.screen);
            rows.add(slot);
            root.add(slot).height(45f).expandX().fill().padBottom(0f).row();
        }
    }

    /**
     * When a hero with a timer is set, the next refresh overwrites most fields of this same packet
     * object in place.
     */
    public final void setStats(final ObjectPacket stats) {
        this.stats = stats;
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // The background is drawn before super.draw so the child rows render on top of it.
        screen.drawNinePatch(avatar.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.PANEL);
        super.draw(batch, parentAlpha);
    }

    @Override
    public final void onZoom(float t) {
        // Refresh at most once every 100 ms
        if (GameUtils.hasElapsed(lastUpdateTime, 100)) {
            // The timestamp is updated before the hero check, so the 100 ms throttle applies even
            // when nothing is copied.
            lastUpdateTime = System.currentTimeMillis();
            // Without a hero or its timer, the packet is left untouched and may still be null.
            if (hero != null && hero.timer != null) {
                if (stats == null) {
                    this.stats = new ObjectPacket();
                }

                stats.version = hero.timer.soundVolume;
                stats.bonusTime = hero.timer.unlockMask;
                // Both this byte cast and the int cast on distance below can narrow the source
                // value.
                stats.channel = (byte) hero.timer.soundDuration.sequence;
                stats.lastAttackTime = hero.timer.seed;
                stats.spawnTime = hero.timer.sessionId;
                stats.lastHitTime = hero.timer.maxScore;
                stats.originTime = hero.timer.healthPoints;
                stats.recordTime = hero.timer.shieldTime;
                stats.score = hero.timer.jumpHeight;
                stats.duration = hero.timer.playerSpeed;
                stats.rewardId = hero.timer.coins;
                stats.coinCount = hero.timer.bestTime;
                stats.sequence = hero.timer.game;
                stats.timestamp = hero.timer.endTime;
                stats.maxHp = hero.timer.rotation;
                stats.minLevel = hero.timer.flags;
                stats.damage = hero.timer.musicVolume;
                stats.tier = (int) hero.timer.distance;
                stats.counter = hero.timer.lives;
                stats.epochTime = hero.timer.gemCount;
                stats.shieldValue = hero.timer.difficulty;
                stats.exp = hero.timer.level;
                stats.nextTickTime = hero.timer.nextTickTime;
                stats.lastUpdate = hero.timer.worldTime;
                stats.resetTime = hero.timer.spawnInterval;
            }
            // pendingTime and expireTime, shown in rows 21 and 22, are never copied from the
            // timer, so they keep whatever the packet already held.
            if (stats != null) {
                // Total power: power of every level below the current one plus the current progress
                Array.ArrayIterator iterator = SlotData.items.iterator();
                long power = 0L;
                while (iterator.hasNext()) {
                    SlotData entry = (SlotData) iterator.next();
                    // Stopping at the first index at or above version only sums the lower levels
                    // if SlotData.items is sorted by ascending index. For example, with indices 0,
                    // 1 and 2 holding timestamps 100, 200 and 300, a version of 2 gives a power of
                    // 300.
                    if (entry.index >= stats.version) {
                        break;
                    }
                    power += entry.timestamp;
                }
                // Continuing that example, a bonusTime of 50 gives a totalPower of 350, which row
                // 1 formats with the "#,###" pattern.
                long totalPower = power + stats.bonusTime;

                ((InfoBar) rows.get(0)).setEntry("- Nh\u00e2n v\u1eadt", stats.name);
                ((InfoBar) rows.get(1)).setEntry("- S\u1ee9c m\u1ea1nh", GameUtils.formatWithPattern(totalPower, "#,###"));
                ((InfoBar) rows.get(2)).setEntry("- HP", stats.lastAttackTime + "/" + stats.spawnTime);
                ((InfoBar) rows.get(3)).setEntry("- MP", stats.lastHitTime + "/" + stats.originTime);
                ((InfoBar) rows.get(4)).setEntry("- T\u1ea5n c\u00f4ng", "" + stats.recordTime);
                ((InfoBar) rows.get(5)).setEntry("- T\u1ea5n c\u00f4ng l\u00ean qu\u00e1i c\u1ed9ng th\u00eam", "" + stats.score);
                ((InfoBar) rows.get(6)).setEntry("- Ch\u00ed m\u1ea1ng", "" + stats.duration);
                ((InfoBar) rows.get(7)).setEntry("- S\u00e1t th\u01b0\u01a1ng ch\u00ed m\u1ea1ng", stats.rewardId + "%");
                ((InfoBar) rows.get(8)).setEntry("- Gi\u00e1p", "" + stats.coinCount);
                ((InfoBar) rows.get(9)).setEntry("- Xuy\u00ean gi\u00e1p", "" + stats.sequence);
                ((InfoBar) rows.get(10)).setEntry("- N\u00e9 tr\u00e1nh", "" + stats.timestamp);
                ((InfoBar) rows.get(11)).setEntry("- Ch\u00ednh x\u00e1c", "" + stats.maxHp);
                ((InfoBar) rows.get(12)).setEntry("- T\u1ed1c \u0111\u1ed9 di chuy\u1ec3n", "" + stats.minLevel);
                ((InfoBar) rows.get(13)).setEntry("- T\u1ed1c \u0111\u1ed9 bay", "" + stats.damage);
                ((InfoBar) rows.get(14)).setEntry("- H\u1ed3i m\u00e1u", stats.tier + " HP/5s");
                ((InfoBar) rows.get(15)).setEntry("- H\u1ed3i n\u0103ng l\u01b0\u1ee3ng", stats.counter + " MP/5s");
                ((InfoBar) rows.get(16)).setEntry("- Ph\u1ea3n \u0111\u00f2n", stats.epochTime + "%");
                ((InfoBar) rows.get(17)).setEntry("- H\u00fat m\u00e1u", stats.shieldValue + "%");
                ((InfoBar) rows.get(18)).setEntry("- H\u00fat n\u0103ng l\u01b0\u1ee3ng", stats.exp + "%");
                ((InfoBar) rows.get(19)).setEntry("- S\u00e1t th\u01b0\u01a1ng cho\u00e1ng v\u00e1ng", "" + stats.nextTickTime);
                ((InfoBar) rows.get(20)).setEntry("- S\u00e1t th\u01b0\u01a1ng suy y\u1ebfu", "" + stats.lastUpdate);
                ((InfoBar) rows.get(21)).setEntry("- Bi\u1ebfn h\u00ecnh c\u00e0 r\u1ed1t", stats.pendingTime + "%");
                ((InfoBar) rows.get(22)).setEntry("- Gi\u1ea3m th\u1eddi gian h\u00f3a c\u00e0 r\u1ed1t", stats.expireTime + "%");
                ((InfoBar) rows.get(23)).setEntry("- \u0110i\u1ec3m n\u0103ng \u0111\u1ed9ng", "" + stats.resetTime);
            }
        }
    }

    /**
     * Passing null stops the timer copying, and later refreshes keep showing the last packet.
     */
    public final void setHero(Saiyan hero) {
        this.hero = hero;
    }
}
