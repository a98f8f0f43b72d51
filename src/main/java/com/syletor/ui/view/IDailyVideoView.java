/*
 * Adds two handlers to IView, one taking a DailyVideo and the other taking a CourseDetails.
 */
package com.syletor.ui.view;

import com.syletor.ui.model.CourseDetails;
import com.syletor.ui.model.DailyVideo;

public interface IDailyVideoView extends IView {
    void onSuccess(DailyVideo packageData);
    void onCourseSuccess(CourseDetails courseDetails);

}
