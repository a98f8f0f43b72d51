/*
 * Requests the detail record for a single concept and reports it to the attached view. The concept
 * is picked by the same selection fields as the concept list plus a concept id. The loading bar is
 * switched on before the call is queued and off as the first step of each callback, so no path
 * leaves it visible once the request finishes.
 */
package com.syletor.ui.presenter;

import android.content.Context;

import com.syletor.JrfAddaApp;
import com.syletor.R;
import com.syletor.ui.model.ConceptDetailData;
import com.syletor.ui.view.IConceptVideoView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConceptVideoPresenter extends BasePresenter<IConceptVideoView> {

    public void getConceptVideo(Context context, String exam_id, String subject_id, String chapter_id,
                               String topic_id, String medium_id, String class_id, String language_id, String concept_id) {

        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.Please_wait));
        Call<ConceptDetailData> conceptVideoCall = JrfAddaApp.getInstance().getApiService().
                ConceptVideoDetail(exam_id, subject_id, chapter_id, topic_id, medium_id, class_id, language_id, concept_id);
        conceptVideoCall.enqueue(new Callback<ConceptDetailData>() {
            @Override
            public void onResponse(Call<ConceptDetailData> call, Response<ConceptDetailData> response) {
                getView().enableLoadingBar(context, false, "");
                // When handleError returns true the callback stops here, so the status check below
                // runs only for responses it lets through.
                if (handleError(response, context))
                    return;

                if (response.body().getStatus() == 1) {
                    getView().onSuccess(response.body());
                }else{
                    // A status other than 1 reaches the view only as its message, through onError.
                    getView().onError(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<ConceptDetailData> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Failures with no response pass a null message.
                getView().onError(null);
            }
        });
    }
}
