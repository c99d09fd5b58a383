// Stand-in for the XPopup library's PopupAnimation (the library is not served): the constant the app uses.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation
}
