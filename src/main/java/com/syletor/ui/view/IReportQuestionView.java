/*
 * Adds one handler to IView that takes only a message string.
 */
package com.syletor.ui.view;

public interface IReportQuestionView extends IView {
    void onReportSuccess(String msg);
}
