package com.syletor.ui.presenter;

/**
 * Declares no requests, and its view type parameter is the base IView.
 */
public class TopicListPresenter extends BasePresenter<com.syletor.ui.view.IView> {


    public TopicListPresenter(){}


}
