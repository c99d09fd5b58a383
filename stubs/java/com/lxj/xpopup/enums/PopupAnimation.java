// Stand-in for the XPopup library's PopupAnimation (the library is not served): only the constant the app uses.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    /** The popup appears and disappears without an animation. */
    NoAnimation
}
