// Stand-in for PageIndicatorView's (com.romandanylyk:pageindicatorview, not served by any registry
// here) animation kinds, in the order the app's attribute reader maps indexes to them.
package com.rd.animation.type;

public enum AnimationType {
    NONE, COLOR, SCALE, WORM, SLIDE, FILL, THIN_WORM, DROP, SWAP, SCALE_DOWN
}
