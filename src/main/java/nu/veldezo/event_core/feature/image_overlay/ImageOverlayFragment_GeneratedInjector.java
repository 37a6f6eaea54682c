package nu.veldezo.event_core.feature.image_overlay;

/** Injects ImageOverlayFragment; the fragment component implements it. */
public interface ImageOverlayFragment_GeneratedInjector {
    void injectImageOverlayFragment(ImageOverlayFragment imageOverlayFragment);
}
