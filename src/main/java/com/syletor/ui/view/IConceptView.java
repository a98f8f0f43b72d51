/*
 * Adds two handlers to IView that both take a ConceptData, one named onSuccess and one named
 * onfailur.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.ConceptData;

public interface IConceptView extends IView{
    void onSuccess(ConceptData packageData);
    void onfailur(ConceptData packageData);
}
