/*
 * Moves the player to a target obstacle and, once close, sends a select message for it. Each
 * isActive call turns a locked target toward the player. While the player is over 0.5 away
 * horizontally or over 1.0 vertically, it places the player just above the target and returns
 * false.
 */
package app.ui;

/**
 * 目标跟踪器
 *
 */
public final class TargetFollower extends StateHolder {
    public TargetFollower(Obstacle avatar) {
        this.target = avatar;
    }

    @Override
    public final void refresh() {
        // With the target cleared, the next isActive call returns true at once.
        this.target = null;
    }

    @Override
    public final boolean isActive() {
        // 目标为空或者目标面板信息为空
        if (this.target == null || this.target.getInfo() == null) {
            // Nothing is moved or sent when the target or its info is missing.
            return true;
        }

        if (this.target.getInfo().locked) {
            this.target.faceTarget(Saiyan.getPlayer());
        }

        // 与目标相距太远
        if (Saiyan.getPlayer().getHorizontalDistance(this.target) > 0.5F || Saiyan.getPlayer().getVerticalDistance(this.target) > 1.0F) {
            // 移动到目标位置
            Saiyan.getPlayer().getPhysicsBody().setPosition(this.target.getPosition2().x, this.target.getBounds().y + Saiyan.getPlayer().getBounds().height / 2.0F + 0.1F, false);
        }
        // 与目标相距足够近发送选中消息
        else {
            // Sends the target's zIndex with its info index, then returns true.
            GameSender.getInstance().sendSelectOption(this.target.zIndex, this.target.getInfo().index);

            return true;
        }

        // Reached only on a call that moved the player.
        return false;
    }

    
    /** 目标 */
    public Obstacle target;
}
