// Stand-in for Play Core's InstallState: the state of an update's install (none ever runs here).
package com.google.android.play.core.install;

public abstract class InstallState {

    public abstract int installStatus();
}
