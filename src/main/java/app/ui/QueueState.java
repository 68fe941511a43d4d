package app.ui;

import com.badlogic.gdx.utils.Array;

public final class QueueState {

    public String tag;
    public String label;
    public int level;
    public int slot;
    /** 1 while the tutorial runs: EffectChain drives its steps only then. */
    public int lastSaveTime;
    /**
     * -1 means neither index has been set yet.
     */
    public int firstIndex = -1;
    public int lastIndex = -1;
    public PageInfo2 stage;
    public Array<PageInfo2> choices = new Array<>();
    public Array<SkeletonNode> rewards = new Array<>();
}
