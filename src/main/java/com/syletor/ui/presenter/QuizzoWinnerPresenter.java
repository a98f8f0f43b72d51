package com.syletor.ui.presenter;

/**
 * Declares no requests of its own and uses Object as its view type.
 */
public class QuizzoWinnerPresenter extends BasePresenter<Object> {
}
