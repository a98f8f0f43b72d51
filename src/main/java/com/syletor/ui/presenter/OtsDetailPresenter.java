/*
 * Loads online-test detail data for an IOtsDetailView through two asynchronous API calls that
 * share one response flow. Each method shows the loading bar with the loader_msg string, enqueues
 * the request and returns at once, then hides the bar in whichever callback fires. A parsed body
 * with status 1 goes to onSuccess, any other status sends its msg to onError, and a transport
 * failure sends onError(null). getView() is called again inside each callback rather than captured
 * when the request starts.
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.ui.model.OtsDetailData;
import com.syletor.ui.view.IOtsDetailView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtsDetailPresenter extends BasePresenter<IOtsDetailView> {

	public void getOtsDetails(final Context context, String lang_id, String user_id,
                              String service_id, String sOtsType, String user_group_id,
							  int subject_id,String Sdate) {
		getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loader_msg));
		// subject_id is sent as text, so 12 becomes "12"; Sdate is forwarded unchanged as the last
		// argument.
		JrfAddaApp.getInstance().getApiService().getOtsDetails(lang_id, user_id, sOtsType,
				user_group_id,String.valueOf(subject_id),Sdate).enqueue(new Callback<OtsDetailData>() {
			@Override
			public void onResponse(Call<OtsDetailData> call, Response<OtsDetailData> response) {
				getView().enableLoadingBar(context, false, "");
				// The body is read only when handleError returns false; when it returns true,
				// hiding the loading bar is the only view call made.
				if (!handleError(response, context))
					if (response.body().getStatus()==1){
						getView().onSuccess(response.body());
					}else {
						getView().onError(response.body().getMsg());
					}
			}

			@Override
			public void onFailure(Call<OtsDetailData> call, Throwable t) {
				// Hiding the bar and reporting the error both sit inside the try, so an exception
				// from either view call is printed rather than thrown out of the callback.
				try {
					getView().enableLoadingBar(context,false,"");
					t.printStackTrace();
					getView().onError(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	public void getPreOtsDetails(final Context context, String lang_id, String user_id,
                              String service_id, String sOtsType, String user_group_id,
								 int subject_id) {
		getView().enableLoadingBar(context, true, context.getResources().getString(R.string.loader_msg));
		// Unlike getOtsDetails, this request carries service_id and has no date argument, while
		// its response handling is identical.
		JrfAddaApp.getInstance().getApiService().getpreOtsDetails(lang_id, user_id, service_id, sOtsType,
				user_group_id,String.valueOf(subject_id)).enqueue(new Callback<OtsDetailData>() {
			@Override
			public void onResponse(Call<OtsDetailData> call, Response<OtsDetailData> response) {
				getView().enableLoadingBar(context, false, "");
				if (!handleError(response, context))
					if (response.body().getStatus()==1){
						getView().onSuccess(response.body());
					}else {
						getView().onError(response.body().getMsg());
					}
			}

			@Override
			public void onFailure(Call<OtsDetailData> call, Throwable t) {
				try {
					getView().enableLoadingBar(context,false,"");
					t.printStackTrace();
					getView().onError(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
}
