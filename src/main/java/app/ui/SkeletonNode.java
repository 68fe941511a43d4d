/*
 * Models one node of a layered skeleton: an item definition, a list of effect texts and four
 * arrays of neighbouring nodes (upper, lower, inner and outer). The lazy getters turn the inner,
 * upper and lower neighbours into cached groups of copied effects. Each group is flagged by
 * comparing its slot position with this node's depth, which is read once from the effects. A node
 * is inactive when it has no skeleton or is the shared EMPTY placeholder, and every traversal
 * skips inactive neighbours. The copy constructor deep-copies the neighbour graph, and
 * releaseResources tears it down recursively and leaves the node inactive.
 */
package app.ui;

import com.badlogic.gdx.utils.Array;

public final class SkeletonNode {
    /**
     * Stays -1 unless the four-argument or copy constructor sets it.
     */
    public int index = -1;
    public ItemDef skeleton;
    public Array<TemplateText> effects = new Array<>();
    public int kind;
    public int weight;
    public long layerKey;
    public boolean enabled;
    public Decal[] decals;
    /**
     * Cached result of getDepth, where -1 means not yet computed. The copy constructor leaves it
     * at -1, so a copy recomputes it from its own effects.
     */
    public int depth = -1;
    /**
     * Built lazily by the getters and left null by the copy constructor, so a copy rebuilds these
     * lists on first use.
     */
    public Array<DisposableList> bodies;
    public Array<ResourceGroup> sprites;
    public Array<ResourceGroup> joints;
    public SkeletonNode[] upperNodes = new SkeletonNode[0], lowerNodes = new SkeletonNode[0], innerNodes = new SkeletonNode[0], outerNodes = new SkeletonNode[0];
    /**
     * Shared placeholder with no skeleton, so it is always inactive. The copy constructor puts it
     * in slots whose source neighbour is null or inactive, and releaseResources never descends
     * into it.
     */
    public static final SkeletonNode EMPTY = new SkeletonNode();

    /**
     * The list is built only once, so later changes to innerNodes or to neighbour effects are not
     * seen until releaseResources clears it. If innerNodes is null, an empty list is cached and
     * returned.
     */
    public final Array<DisposableList> getBodies() {
        if (this.bodies == null) {
            this.bodies = new Array<>();
            if (this.innerNodes == null)
                return this.bodies;
            int depth = this.getDepth();
            for (int i = 0; i < this.innerNodes.length; ++i) {
                SkeletonNode node = this.innerNodes[i];
                if (node != null && !node.isInactive()) {
                    // The flag is true when twice the 1-based slot number is within depth. With
                    // depth 5, slots 0 and 1 give 2 and 4 (true), and slot 2 gives 6 (false).
                    // Depth is at most 10, so only the first five slots can be flagged.
                    DisposableList list = new DisposableList(node.skeleton.name, ((i + 1) << 1) <= depth);
                    for (TemplateText c : node.effects)
                        list.entries.add(new TemplateText(c));
                    this.bodies.add(list);
                }
            }
        }
        return this.bodies;
    }

    public final boolean isInactive() {
        return this.skeleton == null || this.equals(SkeletonNode.EMPTY);
    }

    /** The tutorial steps' names for the same test. */
    public final boolean isDisposed() {
        return isInactive();
    }

    /**
     * Another alias for isInactive.
     */
    public final boolean isDone() {
        return isInactive();
    }

    /** The item slots ask whether a slot is still free to fill: the isInactive test. */
    public final boolean isAvailable() {
        return isInactive();
    }

    /** The same test, under the name the merge panels read. */
    public final boolean isEmpty() {
        return isInactive();
    }

    /**
     * Same pattern as getBodies, but over upperNodes and producing ResourceGroup entries.
     */
    public final Array<ResourceGroup> getJoints() {
        if (this.joints == null) {
            this.joints = new Array<>();
            if (this.upperNodes == null) {
                return this.joints;
            }
            int depth = this.getDepth();
            for (int i = 0; i < this.upperNodes.length; ++i) {
                SkeletonNode node = this.upperNodes[i];
                if (node == null || node.isInactive()) continue;
                ResourceGroup disposeable = new ResourceGroup(node.skeleton.name, ((i + 1) << 1) <= depth);
                for (TemplateText c : node.effects) {
                    disposeable.disposables.add(new TemplateText(c));
                }
                this.joints.add(disposeable);
            }
        }
        return this.joints;
    }

    /**
     * Same pattern as getBodies, but over lowerNodes and producing ResourceGroup entries.
     */
    public final Array<ResourceGroup> getSprites() {
        if (this.sprites == null) {
            this.sprites = new Array<>();
            if (this.lowerNodes == null) {
                return this.sprites;
            }
            int depth = this.getDepth();
            for (int i = 0; i < this.lowerNodes.length; ++i) {
                SkeletonNode node = this.lowerNodes[i];
                if (node == null || node.isInactive()) continue;
                ResourceGroup disposeable = new ResourceGroup(node.skeleton.name, ((i + 1) << 1) <= depth);
                for (TemplateText c : node.effects) {
                    disposeable.disposables.add(new TemplateText(c));
                }
                this.sprites.add(disposeable);
            }
        }
        return this.sprites;
    }

    /**
     * Neighbours are released first, recursively, and only then are this node's own effects and
     * cached groups disposed. Because the neighbour arrays are nulled afterwards, the getters on a
     * released node cache and return empty lists.
     */
    public final void releaseResources() {
        if (this.upperNodes != null) {
            for (SkeletonNode node : this.upperNodes) {
                if (node == null || node.isInactive()) continue;
                node.releaseResources();
            }
            this.upperNodes = null;
        }
        if (this.lowerNodes != null) {
            for (SkeletonNode node : this.lowerNodes) {
                if (node == null || node.isInactive()) continue;
                node.releaseResources();
            }
            this.lowerNodes = null;
        }
        if (this.innerNodes != null) {
            for (SkeletonNode node : this.innerNodes) {
                if (node == null || node.isInactive()) continue;
                node.releaseResources();
            }
            this.innerNodes = null;
        }
        if (this.outerNodes != null) {
            for (SkeletonNode node : this.outerNodes) {
                if (node == null || node.isInactive()) continue;
                node.releaseResources();
            }
            this.outerNodes = null;
        }
        // From here on isInactive is true for this node, so later traversals skip it.
        this.skeleton = null;
        if (this.effects != null) {
            for (TemplateText c : this.effects)
                c.dispose();
            this.effects.clear();
        }
        this.effects = null;
        if (this.joints != null) {
            for (ResourceGroup c : this.joints)
                c.disposeAll();
            this.joints.clear();
            this.joints = null;
        }
        if (this.sprites != null) {
            for (ResourceGroup c : this.sprites)
                c.disposeAll();
            this.sprites.clear();
            this.sprites = null;
        }
        if (this.bodies != null) {
            for (DisposableList c : this.bodies)
                c.clearEntries();
            this.bodies.clear();
            this.bodies = null;
        }
    }

    // Depth comes from the first effect whose source type is 3, clamped to 0..10.
    public final int getDepth() {
        // When the node is inactive, or when no effect has source id 3, the value 0 is cached. For
        // example, a value of 14 is stored as 10 and a value of -2 as 0.
        if (this.depth == -1) {
            this.depth = 0;
            if (!this.isInactive()) {
                for (TemplateText c : this.effects) {
                    if (c.source.id != 3)
                        continue;
                    this.depth = Math.max(0, Math.min(10, c.singleValue));
                    return this.depth;
                }
            }
        }
        return this.depth;
    }

    public SkeletonNode() {
        this.effects = new Array<>();
    }

    /**
     * The skeleton comes from ItemDef by key. If that lookup yields null, the node is inactive.
     */
    public SkeletonNode(int index, int skeletonKey, int kind, int weight) {
        this.index = index;
        this.skeleton = ItemDef.get(skeletonKey);
        this.effects = new Array<>();
        this.kind = kind;
        this.weight = weight;
    }

    /**
     * The four neighbour arrays of src are read without null checks, so they must be present.
     * Neighbours are copied recursively and decals gets a shallow array clone. Depth and the
     * cached groups are not copied.
     */
    public SkeletonNode(SkeletonNode src) {
        this.index = src.index;
        this.skeleton = src.skeleton;
        this.effects = new Array<>();
        // The list is new, and each element is a copy of the TemplateText held by src.
        for (TemplateText c : src.effects)
            this.effects.add(new TemplateText(c));
        this.kind = src.kind;
        this.weight = src.weight;
        this.layerKey = src.layerKey;
        this.enabled = src.enabled;
        // A null decals array in src becomes an empty array in the copy.
        this.decals = src.decals == null ? new Decal[0] : src.decals.clone();
        this.upperNodes = new SkeletonNode[src.upperNodes.length];
        for (int i = 0; i < this.upperNodes.length; ++i) {
            SkeletonNode node = src.upperNodes[i];
            // Null slots and inactive slots both become the shared EMPTY, so the copy's neighbour
            // arrays hold no null entries.
            if (node == null || node.isInactive()) {
                this.upperNodes[i] = EMPTY;
                continue;
            }
            this.upperNodes[i] = new SkeletonNode(node);
        }
        this.lowerNodes = new SkeletonNode[src.lowerNodes.length];
        for (int i = 0; i < this.lowerNodes.length; ++i) {
            SkeletonNode node = src.lowerNodes[i];
            if (node == null || node.isInactive()) {
                this.lowerNodes[i] = EMPTY;
                continue;
            }
            this.lowerNodes[i] = new SkeletonNode(node);
        }
        this.innerNodes = new SkeletonNode[src.innerNodes.length];
        for (int i = 0; i < this.innerNodes.length; ++i) {
            SkeletonNode node = src.innerNodes[i];
            if (node == null || node.isInactive()) {
                this.innerNodes[i] = EMPTY;
                continue;
            }
            this.innerNodes[i] = new SkeletonNode(node);
        }
        this.outerNodes = new SkeletonNode[src.outerNodes.length];
        for (int i = 0; i < this.outerNodes.length; ++i) {
            SkeletonNode node = src.outerNodes[i];
            if (node == null || node.isInactive()) {
                this.outerNodes[i] = EMPTY;
                continue;
            }
            this.outerNodes[i] = new SkeletonNode(node);
        }
    }
}
