/*
 * Holds the view that a presenter reports to, and turns failed HTTP responses into view error
 * callbacks. Subclasses call handleError first in each Retrofit onResponse and read the body only
 * when it returns false.
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.ui.view.IView;

import retrofit2.Response;

public abstract class BasePresenter<I extends IView> {

    /**
     * One view is shared by every request of the presenter. Callbacks read it when the response
     * arrives, so they reach whichever view is set at that moment.
     */
    I iView;

    public I getView() {
        return iView;
    }

    public void setView(I iView) {
        this.iView = iView;
    }

    /**
     * Returns true when the response has been reported as an error, and false when the caller
     * should handle it. Example: code 404 maps to "Not Found" and calls onServerError(context,
     * "Not Found"). Code 403 is not in the list, so the text of its error body is read and passed
     * to onError.
     */
    public boolean handleError(Response response, Context context) {
        if (response.code() == 400 || response.code() == 401 ||
                response.code() == 404 || response.code() == 500 ||
                response.code() == 408 || response.code() == 503 ||
                response.code() == 502 || response.code() == 504 ||
                response.code() == 598 || response.code() == 599) {

            String mError = "";

            switch (response.code()) {
                case 400:
                    mError = "Bad Request";
                    break;
                case 401:
                    mError = "unauthorized Request";
                    break;
                case 404:
                    mError = "Not Found";
                    break;
                case 500:
                    mError = "Internal Server Error";
                    break;
                case 502:
                    mError = "Bad Gateway";
                    break;
                case 503:
                    mError = "Service Unavailable";
                    break;
                case 504:
                    mError = "Gateway Timeout";
                    break;
                case 408:
                    mError = "Request Timeout";
                    break;
                case 598:
                    mError = "Network Read Timeout";
                    break;
                case 599:
                    mError = "Network Connect Timeout";
                    break;
                default:
                    mError = "";
            }

            // Without a context, only the generic onError(null) is raised and the mapped text is
            // dropped.
            if (context != null) {
                getView().onServerError(context, mError);
            } else
                getView().onError(null);
            return true;
        } else if (response.errorBody() != null) {
            try {
                // The outer catch of Throwable also absorbs errors that the view throws inside the
                // inner catch, so this branch still returns true.
                try {
                    String error = response.errorBody().string();
                    getView().onError(error);
                } catch (Exception e) {
                    e.printStackTrace();
                    getView().onError(null);
                }
            } catch (Throwable e) {
                // errors while reporting are ignored
            }
            return true;
        } else {
            // Successful responses end up here, because Retrofit sets errorBody only when a
            // response is not successful.
            return false;
        }
    }

}
