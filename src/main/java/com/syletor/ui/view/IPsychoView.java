/*
 * Adds two handlers to IView with the same signatures as the paid test and paid submit handlers in
 * IDemoView. A class that implements both interfaces therefore satisfies each pair with a single
 * method.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.MockTestData;
import com.syletor.ui.model.TestSubmitData;

public interface IPsychoView extends IView {

    void onPaidTestSuccess(MockTestData quizData);

    void onPaidSubmitSuccess(TestSubmitData submitData);

}
