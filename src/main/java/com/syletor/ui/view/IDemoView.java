/*
 * Adds seven handlers to IView. QuestionData and MockTestData each arrive through their own
 * handler. The two submit handlers and the resume handler all take TestSubmitData, and the two
 * bookmark handlers take only a message.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.MockTestData;
import com.syletor.ui.model.QuestionData;
import com.syletor.ui.model.TestSubmitData;

public interface IDemoView extends IView {
    void onTestSuccess(QuestionData quizData);
    void onFreeSubmitSuccess(TestSubmitData submitData);
    void onPaidTestSuccess(MockTestData quizData);
    void onPaidSubmitSuccess(TestSubmitData submitData);
    void onPaidResumeSuccess(TestSubmitData submitData);
    void onBookmarkSuccess(String msg);
    void onBookmarkQuestionSuccess(String msg);

}
