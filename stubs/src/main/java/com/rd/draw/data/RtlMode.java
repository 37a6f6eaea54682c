// Stand-in for PageIndicatorView's (com.romandanylyk:pageindicatorview, not served by any registry
// here) right-to-left modes, in the order the app's attribute reader maps indexes to them.
package com.rd.draw.data;

public enum RtlMode {
    On, Off, Auto
}
