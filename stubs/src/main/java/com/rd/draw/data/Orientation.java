// Stand-in for PageIndicatorView's (com.romandanylyk:pageindicatorview, not served by any registry
// here) indicator orientation.
package com.rd.draw.data;

public enum Orientation {
    HORIZONTAL, VERTICAL
}
