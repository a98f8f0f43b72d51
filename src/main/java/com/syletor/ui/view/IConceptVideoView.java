/*
 * Adds one handler to IView that takes a ConceptDetailData.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.ConceptDetailData;

public interface IConceptVideoView extends IView{
    void onSuccess(ConceptDetailData packageData);
}
