// Stand-in for the XPopup library's PopupPosition (the library is not served): the constant the app uses.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Bottom
}
