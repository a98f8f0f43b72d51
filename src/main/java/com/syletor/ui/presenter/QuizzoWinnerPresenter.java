package com.syletor.ui.presenter;

/**
 * Declares no requests of its own and uses the base IView as its view type.
 */
public class QuizzoWinnerPresenter extends BasePresenter<com.syletor.ui.view.IView> {
}
