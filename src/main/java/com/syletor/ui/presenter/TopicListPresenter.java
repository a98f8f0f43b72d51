package com.syletor.ui.presenter;

/**
 * Declares no requests, and its view type parameter is Object.
 */
public class TopicListPresenter extends BasePresenter<Object> {


    public TopicListPresenter(){}


}
