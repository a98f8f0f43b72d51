/*
 * Adds one handler to IView whose whole payload is a single string.
 */
package com.syletor.ui.view;

public interface IDrmView extends IView {

    void onDrmSuccess(String data);

}
