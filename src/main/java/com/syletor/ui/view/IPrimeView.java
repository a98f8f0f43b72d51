/*
 * Adds one handler to IView that receives a message and a product id string.
 */
package com.syletor.ui.view;

public interface IPrimeView extends IView {

    void addCartSuccess(String msg, String productId);

}
