/*
 * Adds to IView a handler for a Checksum, plus success and failure handlers that each take only a
 * message.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.Checksum;

public interface IPaymentView extends IView {
    void onChecksumSuccess(Checksum checksum);

    void onPaySuccess(String msg);

    void onPayFailure(String msg);
}
