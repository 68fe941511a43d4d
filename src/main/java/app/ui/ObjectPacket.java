/*
 * Decodes one entity's state from an IMessage into public fields, then applies those fields to a
 * Saiyan. Either an existing Saiyan is updated through populateInfo, or a new one is built through
 * createInfo. readFrom reads fields in a fixed order, and a leading boolean decides whether two
 * blocks of detailed fields are present. populateInfo chooses each target by hand rather than by
 * matching names, so rewardId feeds coins and coinCount feeds bestTime. Neither method reads
 * again, so values come from the last readFrom call, or are Java defaults after the no-argument
 * constructor.
 */
package app.ui;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.quasavik.io.msg.IMessage;

public final class ObjectPacket {
    public int tier;
    public float scale;
    public byte levelCode;
    public int slotCount;
    /**
     * Each inner array holds an int key and a value read as a byte. The field starts as an empty
     * array so that the length check and loop in populateInfo work before any message has been
     * read.
     */
    public int[][] pairs;
    public byte stateCode;
    public byte typeCode;
    public int entityId;
    public String name;
    public int priority;
    public int maxHp;
    public int damage;
    public byte direction;
    public long epochTime;
    public long coinCount;
    public long rewardId;
    public long bonusTime;
    public long exp;
    public long resetTime;
    public long spawnTime;
    public long lastUpdate;
    public long duration;
    public long timestamp;
    public long startTime;
    public long groupId;
    public long originTime;
    public int version;
    public int minLevel;
    public boolean isActive;
    public boolean isAlive;
    public boolean isBlocked;
    public int flyDuration;
    public float posX;
    public int frameIndex;
    public long recordTime;
    public int cooldown;
    public long lastAttackTime;
    public long lastHitTime;
    public long cooldownEnd;
    public int shieldValue;
    public long sequence;
    public long nextTickTime;
    public byte channel;
    public int index;
    public long expireTime;
    public String title;
    public int bonusCount;
    public byte mode;
    public long score;
    public int sortKey;
    public int counter;
    public boolean isVisible;
    public int maxStack;
    public int subType;
    public boolean isMoving;
    public boolean isPassive;
    public long pendingTime;
    public long syncTime;
    public Array entries = new Array();
    /**
     * Leaves every other field at its Java default of 0, false or null, so populateInfo on such an
     * object writes a null title and zeros.
     */
    public ObjectPacket() {
        pairs = new int[0][];
    }
    /**
     * Returns without doing anything when saiyan or its timer is null. entityId, name, posX, scale
     * and maxStack are not copied here; createInfo passes them to the Saiyan constructor instead.
     */
    public final void populateInfo(Saiyan saiyan) {
        SaveData3 timer;
        if (saiyan != null && (timer = saiyan.timer) != null) {
            timer.playerName = this.title;
            timer.stageIndex = this.priority;
            timer.soundVolume = this.version;
            timer.unlockMask = this.bonusTime;
            timer.experience = this.exp;
            timer.difficulty = this.shieldValue;
            timer.startTime = this.startTime;
            timer.savedTimestamp = this.timestamp;
            timer.endTime = this.groupId;
            timer.timestamp = this.resetTime;
            timer.worldTime = this.lastUpdate;
            timer.checkpointTime = this.cooldownEnd;
            timer.playerSpeed = this.duration;
            timer.sequence = this.sequence;
            timer.nextTickTime = this.nextTickTime;
            timer.pendingTime = this.pendingTime;
            timer.expireTime = this.expireTime;
            timer.coins = this.rewardId;
            timer.bestTime = this.coinCount;
            timer.gemCount = this.epochTime;
            timer.flags = this.minLevel;
            timer.level = this.sortKey;
            timer.lives = this.counter;
            timer.rotation = this.damage;
            timer.musicVolume = this.flyDuration;
            timer.seed = this.lastAttackTime;
            timer.maxScore = this.lastHitTime;
            timer.sessionId = this.spawnTime;
            timer.healthPoints = this.originTime;
            timer.shieldTime = this.recordTime;
            timer.jumpHeight = this.score;
            ViewState2 viewState2 = saiyan.timer.inventory;
            viewState2.priority = this.direction;
            viewState2.mode = this.isMoving;
            saiyan.minLevel.onCollision(this.mode);
            saiyan.scale.direction(this.frameIndex);
            saiyan.direction.soundDuration(this.bonusCount);
            saiyan.chargeEffect.onCollision(this.subType);
            // Rebuild the bindings only when their count or the channel changed
            if (this.pairs.length != saiyan.typeCode.getBindings().size || this.channel != saiyan.timer.soundDuration.sequence) {
                saiyan.typeCode.getBindings().clear();
                int[][] source;
                // Only this branch clears the bindings. If the count and channel both match, the
                // existing bindings stay as they are even when the pair values differ, for example
                // three new pairs against three old bindings.
                for (int length = (source = this.pairs).length, i = 0; i < length; ++i) {
                    final int[] pair = source[i];
                    // The cast back to byte loses nothing, because readFrom stored the second
                    // element from readByte.
                    saiyan.typeCode.registry(new KeyBinding(pair[0], (byte)pair[1]));
                }
            }
            saiyan.onUpdate(this.slotCount);
            saiyan.gravityOff = this.isActive;
            saiyan.facingRight = this.isAlive;
            saiyan.playAllSounds = this.isBlocked;
            saiyan.lifeTicks = this.stateCode;
            saiyan.mode2 = this.typeCode;
            saiyan.flying = this.isPassive;
            saiyan.isAlive = this.levelCode;
            saiyan.state = this.cooldown;
            saiyan.previousState = this.tier;
            saiyan.hitBox.onCollision(this.index);
            saiyan.frameIndex.soundDuration(this.maxHp, this.isVisible);
        }
    }
    
    /**
     * posX becomes the vector's x and scale becomes its y. The remaining state is then filled
     * through populateInfo on the new object.
     */
    public final Saiyan createInfo() {
        final Saiyan saiyan = new Saiyan(this.entityId, this.name, new Vector2(this.posX, this.scale), this.channel, this.maxStack);
        this.populateInfo(saiyan);
        return saiyan;
    }
    
    /**
     * pairs is set before reading so it is non-null even if readFrom fails before reaching the
     * pair count.
     */
    public ObjectPacket(final IMessage message) {
        this.pairs = new int[0][];
        this.readFrom(message);
    }
    
    /**
     * Field order here must match the sender byte for byte, because nothing is tagged. A failure
     * part way through is caught, so every field after the failing read keeps its previous value.
     */
    public final void readFrom(final IMessage message) {
        try {
            // The leading flag tells whether the detailed fields are present
            final boolean hasDetails = message.readBoolean();
            this.entityId = message.readInt();
            this.name = message.readUTF();
            // Clearing title first means a failed readUTF leaves an empty title instead of one
            // from an earlier message.
            this.title = "";
            this.title = message.readUTF();
            this.priority = message.readInt();
            this.maxStack = message.readInt();
            this.frameIndex = message.readInt();
            this.bonusCount = message.readInt();
            this.maxHp = message.readInt();
            this.isVisible = message.readBoolean();
            this.subType = message.readInt();
            // Both coordinates arrive multiplied by 100; for example, a sent 2500.0 becomes 25.0.
            this.posX = message.readFloat() / 100.0f;
            this.scale = message.readFloat() / 100.0f;
            this.channel = message.readByte();
            this.version = message.readInt();
            // When the flag is false, this block and the later one are skipped. Their fields keep
            // earlier values, which are zero on a fresh object.
            if (hasDetails) {
                this.bonusTime = message.readLong();
                this.exp = message.readLong();
                this.shieldValue = message.readInt();
            }
            // These four longs are read whatever the flag says, between the two detailed blocks.
            this.startTime = message.readLong();
            this.timestamp = message.readLong();
            this.lastAttackTime = message.readLong();
            this.spawnTime = message.readLong();
            if (hasDetails) {
                this.minLevel = message.readInt();
                this.damage = message.readInt();
                this.flyDuration = message.readInt();
                this.lastHitTime = message.readLong();
                this.originTime = message.readLong();
                this.recordTime = message.readLong();
                this.score = message.readLong();
                this.groupId = message.readLong();
                this.resetTime = message.readLong();
                this.lastUpdate = message.readLong();
                this.cooldownEnd = message.readLong();
                this.duration = message.readLong();
                this.sequence = message.readLong();
                this.nextTickTime = message.readLong();
                this.pendingTime = message.readLong();
                this.expireTime = message.readLong();
                this.rewardId = message.readLong();
                this.coinCount = message.readLong();
                this.epochTime = message.readLong();
                this.sortKey = message.readInt();
                this.counter = message.readInt();
            }
            this.isActive = message.readBoolean();
            this.isAlive = message.readBoolean();
            this.isBlocked = message.readBoolean();
            this.stateCode = message.readByte();
            this.typeCode = message.readByte();
            this.direction = message.readByte();
            this.isMoving = message.readBoolean();
            this.mode = message.readByte();
            this.isPassive = message.readBoolean();
            // The count is a signed byte, so at most 127 pairs are read. A negative count makes
            // the array allocation throw, the catch below handles it, and the old pairs stay in
            // place.
            this.pairs = new int[message.readByte()][2];
            for (int i = 0; i < this.pairs.length; ++i) {
                this.pairs[i][0] = message.readInt();
                this.pairs[i][1] = message.readByte();
            }
            // These last five values follow the pair list, so a wrong pair count shifts all of
            // them.
            this.slotCount = message.readInt();
            this.levelCode = message.readByte();
            this.cooldown = message.readInt();
            this.tier = message.readInt();
            this.index = message.readInt();
        }
        catch (Exception ex) {
            // The exception is only printed, so callers cannot tell a partial read from a complete
            // one.
            ex.printStackTrace();
        }
    }
}
