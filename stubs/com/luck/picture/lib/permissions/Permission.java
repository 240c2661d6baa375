// Stand-in for PictureSelector 2.x permissions.Permission (in no served version): only the members this app calls.
package com.luck.picture.lib.permissions;

/** The answer for one requested permission. */
public class Permission {

    public final boolean granted;

    Permission(boolean granted) {
        this.granted = granted;
    }
}
