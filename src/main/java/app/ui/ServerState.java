/*
 * Plain mutable holder of counts, a status that starts at -1, a key and two SkeletonNode
 * references.
 */
package app.ui;

public final class ServerState {
    public int lastStatus = -1;
    public int pendingCount;
    public String layerKey = "";
    public int failedCount;
    public int totalCount;
    public SkeletonNode startedAt;
    public SkeletonNode finishedAt;
}
