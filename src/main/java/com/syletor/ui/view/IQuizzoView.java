/*
 * Adds one handler to IView that takes two boolean flags, a title and a WinnerData list.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.WinnerData;

import java.util.List;

public interface IQuizzoView extends IView {
    void onQuizzoSuccess(boolean isTodayExam,boolean isParticipated, String title, List<WinnerData> winnersList);

}
