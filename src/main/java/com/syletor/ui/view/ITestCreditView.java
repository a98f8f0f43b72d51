/*
 * Adds one handler to IView that receives a TestCreditData.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.TestCreditData;

public interface ITestCreditView extends IView {
    void onCreditsSuccess(TestCreditData creditData);
}
