/*
 * Adds two handlers to IView that both take a TestData, one named onSuccess and one named
 * onfailure.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.TestData;

public interface ITestView extends IView {
    void onSuccess(TestData testData);
    void onfailure(TestData testData);
}
