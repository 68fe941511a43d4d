package app.ui;

/**
 * What a map fixture is, kept as its user data: solid ground, a platform that can be passed from
 * below, or a slope. Ray casts stop at fixtures tagged with it.
 */
public enum CollisionType {
    BLOCK, ONE_WAY, SLOPE
}
