package nu.veldezo.event_core.feature.following;

/** Injects FollowingFragment; the fragment component implements it. */
public interface FollowingFragment_GeneratedInjector {
    void injectFollowingFragment(FollowingFragment followingFragment);
}
