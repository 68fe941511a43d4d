package app.ui;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

public final class SaveData3 implements Disposable {

	public int stageIndex;
	public String saveFileName;
	public ItemCodec slotRegistry;
	public int difficulty;
	public long healthPoints;
	public long totalScore;
	public long maxScore;
    public long startTime;
    public long endTime;
    public long worldTime;
	public long checkpointTime;
	public long pauseTime;
	public long coins;
	public long experience;
	public long gemCount;
	public long seed;
	public long distance;
	public int level;
	public int rotation;
	public long jumpHeight;
	public long playerSpeed;
	public long shieldTime;
	public int soundVolume;
	public int musicVolume;
	public long spawnInterval;
	public long unlockMask;
	public String playerName; 
	public long saveTime;
	public long bonusPoints;
	public long bestTime;
	public long sessionId;
	public long game;
	public int lives;
	public int flags;
	    public Array pendingEvents;
	
	public ViewState2 inventory;
	/** The character's health and ki with their maxima, its name and its class id. */
	public long hp, maxHp, ki, maxKi;
	public String name;
	/** Experience gathered toward the next level and the amount that level needs; the avatar icon id. */
	public long frameStamp, frameTime;
	public int iconId;
	/** Further times and counters of the character record, kept as the server sends them. */
	public long savedTimestamp, timestamp, sequence, nextTickTime, pendingTime, expireTime;
	/** The record itself, under the name the record's reader compares its channel through. */
	public SaveData3 soundDuration = this;
	public int type;
	
	/**
	 * Inventory and event list always start non-null; the list begins with capacity 5 and grows.
	 */
	public SaveData3() {
		inventory = new ViewState2();
		pendingEvents = new Array(5);
	}
	
	@Override
	public final void dispose() {
		this.saveFileName = null;
		this.slotRegistry = null;
	}
}
