// Stand-in for material-dialogs com.afollestad.materialdialogs.DialogAction: the button of a dialog.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
