/*
 * Fetches concept data for one exam, subject, chapter, topic, medium, class and language
 * combination and hands the result to the attached view. The loading bar is shown before the
 * asynchronous request is queued. It is hidden first in both callbacks, so every finished request
 * clears it before any other view call.
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.ui.model.ConceptData;
import com.syletor.ui.view.IConceptView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConceptPresenter extends BasePresenter<IConceptView> {

    public void getConceptData(Context context, String exam_id, String subject_id, String chapter_id,
                               String topic_id, String medium_id, String class_id, String language_id) {

        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.Please_wait));
        Call<ConceptData> conceptDataCall = JrfAddaApp.getInstance().getApiService().
                getConceptData(exam_id, subject_id, chapter_id, topic_id, medium_id, class_id, language_id);
        conceptDataCall.enqueue(new Callback<ConceptData>() {
            @Override
            public void onResponse(Call<ConceptData> call, Response<ConceptData> response) {
                getView().enableLoadingBar(context, false, "");
                if (handleError(response, context))
                    return;

                // Status 1 marks success; any other status reaches the view twice, first as the
                // whole body through onfailur and then as its message through onError.
                if (response.body().getStatus() == 1) {
                    getView().onSuccess(response.body());
                }else{
                    getView().onfailur(response.body());
                    getView().onError(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<ConceptData> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A null message goes to the view when the request produced no response at all.
                getView().onError(null);
            }
        });
    }
}
