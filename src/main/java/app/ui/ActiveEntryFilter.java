package app.ui;

public final class ActiveEntryFilter implements ClickCallback {

    public ActorList actorList;

    public ActiveEntryFilter(ActorList list) {
        this.actorList = list;
    }

    @Override
    public final boolean accept(SkeletonNode node) {
        // Null and inactive nodes are rejected before the skeleton is read.
        return node != null && !node.isInactive() && node.skeleton.state == 101;
    }
}
