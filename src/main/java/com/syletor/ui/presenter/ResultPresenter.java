/*
 * Loads result screens for an IResultView: free and topic reports as ResultData, a free-report
 * rank refresh, a paid report and a paid toppers list. Every method labels the loading bar from
 * the view's context and enqueues one API call. After handleError lets a response through, the
 * report methods send a 200 with status 1 to the matching success callback and other statuses'
 * messages to onError. Network failures end in onError with null. The boolean b is never read
 * here, only handed back to the view unchanged.
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.ui.model.PaidTopperData;
import com.syletor.ui.model.RefreshFreeRank;
import com.syletor.ui.model.ResultData;
import com.syletor.ui.view.IResultView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResultPresenter extends BasePresenter<IResultView> {

    public void getFreeReportData(Context context, String test_id, String userId, String groupId, boolean b) {
        // The label is read through getView().getContext(), so the view must be attached when the
        // request starts, not only when it returns.
        getView().enableLoadingBar(context, true, getView().getContext().getString(R.string.lbl_result));
        Call<ResultData> freeReportCall = JrfAddaApp.getInstance().getApiService().getFreeReport(test_id, userId, groupId);
        freeReportCall.enqueue(new Callback<ResultData>() {
            @Override
            public void onResponse(Call<ResultData> call, Response<ResultData> response) {
                // Hiding is wrapped on its own so that an exception from the view there is printed
                // and handleError still runs.
                try {
                    getView().enableLoadingBar(context, false, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (handleError(response, context))
                    return;
                // Only code 200 reaches the status check; a response with another code that
                // handleError accepts gives no view callback.
                if (response.isSuccessful() && response.code() == 200) {
                    if (response.body().getStatus() == 1) {
                        getView().onFreeReportSuccess(response.body(), b);
                    } else {
                        getView().onError(response.body().getMsg());
                    }

                }
            }

            @Override
            public void onFailure(Call<ResultData> call, Throwable t) {
                try {
                    // The hide, the print and onError share one try, so an exception while hiding
                    // skips onError.
                    getView().enableLoadingBar(context, false, "");
                    t.printStackTrace();
                    getView().onError(null);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        });
    }

    public void getFreeReportRankRefresh(Context context, String courseId, String userId, String quiz_id, boolean b) {
        getView().enableLoadingBar(context, true, getView().getContext().getString(R.string.lbl_result));
        Call<RefreshFreeRank> rankRefreshCall = JrfAddaApp.getInstance().getApiService().getFreeReportRankRefresh(courseId, userId, quiz_id);
        rankRefreshCall.enqueue(new Callback<RefreshFreeRank>() {
            @Override
            public void onResponse(Call<RefreshFreeRank> call, Response<RefreshFreeRank> response) {
                try {
                    getView().enableLoadingBar(context, false, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // When handleError returns true the callback ends here, and none of the view's
                // report callbacks is called.
                if (handleError(response, context))
                    return;
                if (response.isSuccessful() && response.code() == 200) {
                    if (response.body().getStatus() == 1) {
                        // Success goes to the separate onFreeReportRankRefreshSuccess with the
                        // RefreshFreeRank body, not to onFreeReportSuccess.
                        getView().onFreeReportRankRefreshSuccess(response.body(), b);
                    } else {
                        getView().onError(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<RefreshFreeRank> call, Throwable t) {
                try {
                    getView().enableLoadingBar(context, false, "");
                    t.printStackTrace();
                    getView().onError(null);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    public void getTopicReportData(Context context, String lang, String userId, String courseId, boolean b) {
        getView().enableLoadingBar(context, true, getView().getContext().getString(R.string.lbl_result));
        // The topic report arrives as ResultData too, and on success it goes through
        // onFreeReportSuccess, the same callback as the free report, so the view handles both with
        // one method.
        Call<ResultData> topicReportCall = JrfAddaApp.getInstance().getApiService().getTopicReport(lang, userId, courseId);
        topicReportCall.enqueue(new Callback<ResultData>() {

            @Override
            public void onResponse(Call<ResultData> call, Response<ResultData> response) {
                try {
                    getView().enableLoadingBar(context, false, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (handleError(response, context))
                    return;
                if (response.isSuccessful() && response.code() == 200) {
                    if (response.body().getStatus() == 1) {
                        getView().onFreeReportSuccess(response.body(), b);
                    } else {
                        getView().onError(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResultData> call, Throwable t) {
                try {
                    getView().enableLoadingBar(context, false, "");
                    t.printStackTrace();
                    getView().onError(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    //Paid Report
    public void getPaidReportData(Context context, String quiz_id, String userId, String groupId, String languageId, boolean b) {
        getView().enableLoadingBar(context, true, getView().getContext().getString(R.string.lbl_result));
        // Unlike the free report, the paid report also sends a language id.
        Call<ResultData> paidReportCall = JrfAddaApp.getInstance().getApiService().getPaidReport(quiz_id, userId, groupId, languageId);
        paidReportCall.enqueue(new Callback<ResultData>() {
            @Override
            public void onResponse(Call<ResultData> call, Response<ResultData> response) {
                try {
                    getView().enableLoadingBar(context, false, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (handleError(response, context))
                    return;
                if (response.isSuccessful() && response.code() == 200) {
                    if (response.body().getStatus() == 1) {
                        // Paid results use onPaidReportSuccess, separate from the free and topic
                        // reports.
                        getView().onPaidReportSuccess(response.body(), b);
                    } else {
                        getView().onError(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResultData> call, Throwable t) {
                try {
                    getView().enableLoadingBar(context, false, "");
                    t.printStackTrace();
                    getView().onError(null);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        });
    }

    public void getPaidToppersList(Context context, String quiz_id, String userId, String groupId, String languageId) {
        // Every other method here uses lbl_result as the label; only the toppers list uses
        // lbl_toppers.
        getView().enableLoadingBar(context, true, getView().getContext().getString(R.string.lbl_toppers));
        Call<PaidTopperData> paidToppersCall = JrfAddaApp.getInstance().getApiService().getToppersList(quiz_id, userId, groupId, languageId);
        paidToppersCall.enqueue(new Callback<PaidTopperData>() {
            @Override
            public void onResponse(Call<PaidTopperData> call, Response<PaidTopperData> response) {
                // Hiding, handleError and delivery share one try here, so an exception from any of
                // them, including the view's own callback, is only printed and the view gets no
                // onError.
                try {
                    getView().enableLoadingBar(context, false, "");
                    if (handleError(response, context))
                        return;
                    if (response.isSuccessful() && response.code() == 200) {
                        // The body is passed as is, without a status check.
                        getView().onPaidTopperSuccess(response.body());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<PaidTopperData> call, Throwable t) {
                try {
                    getView().enableLoadingBar(context, false, "");
                    t.printStackTrace();
                    getView().onError(null);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });
    }
}
