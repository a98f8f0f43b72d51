/*
 * Adds a handler that takes QuestionData with a topic and a quiz id, and a failure handler that
 * takes only a message.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.QuestionData;

public interface IHomeDetailView extends IView {
    void onQuizSuccess(QuestionData quizData, String topic, int quizId);

    void onFailed(String msg);
}
