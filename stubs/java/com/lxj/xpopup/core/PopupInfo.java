// Stand-in for the XPopup library's PopupInfo (the library is not served): the Builder's settings for one popup.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupAnimation;

public class PopupInfo {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean autoFocusEditText = true;
    public PopupAnimation popupAnimation;
}
