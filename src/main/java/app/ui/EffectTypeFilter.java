package app.ui;

public final class EffectTypeFilter implements ClickCallback {
    public ActorList source;

    public EffectTypeFilter(ActorList source) {
        this.source = source;
    }

    @Override
    public final boolean accepts(SkeletonNode target) {
        // Accepts only active, non-null nodes whose skeleton code is 1 to 4 or 41.
        return target != null && !target.isInactive() && (target.skeleton.code == 1
                || target.skeleton.code == 2 || target.skeleton.code == 3 || target.skeleton.code == 4
                || target.skeleton.code == 41);
    }
}
