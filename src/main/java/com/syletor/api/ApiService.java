/*
 * Declares the app's backend HTTP calls as a Retrofit interface. Retrofit generates an
 * implementation that turns each method call into a POST to a path resolved against the client's
 * base URL. Most methods send form-encoded fields, usually including a token, and a few also
 * append a page number as a URL query. The multipart methods send named text parts plus a file
 * part that may be left out. Each method returns an unexecuted Call whose body is converted into
 * the named model type, so nothing is sent until the caller runs execute or enqueue. A Call
 * instance runs only once, and several methods share one server path and send the same field
 * names.
 */
package com.syletor.api;

import com.syletor.api.response.StatusMsgResponse;
import com.syletor.ui.model.AddCouponData;
import com.syletor.ui.model.ArticleData;
import com.syletor.ui.model.AttemptResponse;
import com.syletor.ui.model.BookmarkQuestionData;
import com.syletor.ui.model.CapsuleData;
import com.syletor.ui.model.Checksum;
import com.syletor.ui.model.ComboPackageModel;
import com.syletor.ui.model.CommentData;
import com.syletor.ui.model.CommunityData;
import com.syletor.ui.model.CommunityDetailData;
import com.syletor.ui.model.ConceptData;
import com.syletor.ui.model.ConceptDetailData;
import com.syletor.ui.model.CounselingModel;
import com.syletor.ui.model.CourseDetails;
import com.syletor.ui.model.CurrentLiveData;
import com.syletor.ui.model.DailyPDFModel;
import com.syletor.ui.model.DailyPdfDetailModel;
import com.syletor.ui.model.DailyVideo;
import com.syletor.ui.model.DoubtAnsRawData;
import com.syletor.ui.model.DoubtCategory;
import com.syletor.ui.model.DoubtModel;
import com.syletor.ui.model.DoubtRawComment;
import com.syletor.ui.model.DoubtRawData;
import com.syletor.ui.model.EmailStatus;
import com.syletor.ui.model.GeneralModel;
import com.syletor.ui.model.GroupData;
import com.syletor.ui.model.LikeData;
import com.syletor.ui.model.LoginStatus;
import com.syletor.ui.model.MockTestData;
import com.syletor.ui.model.MyCartData;
import com.syletor.ui.model.NotificationRawData;
import com.syletor.ui.model.OtpResponse;
import com.syletor.ui.model.OtsData;
import com.syletor.ui.model.OtsDetailData;
import com.syletor.ui.model.PackageData;
import com.syletor.ui.model.PaidTopperData;
import com.syletor.ui.model.PendrivePackageModel;
import com.syletor.ui.model.PlusData;
import com.syletor.ui.model.PlusOtsData;
import com.syletor.ui.model.PreparationData;
import com.syletor.ui.model.QuestionData;
import com.syletor.ui.model.QuizzoData;
import com.syletor.ui.model.RefreshFreeRank;
import com.syletor.ui.model.RemoveCouponData;
import com.syletor.ui.model.ResponseData;
import com.syletor.ui.model.ResultData;
import com.syletor.ui.model.SendChatData;
import com.syletor.ui.model.SpeedTestData;
import com.syletor.ui.model.TestCreditData;
import com.syletor.ui.model.TestData;
import com.syletor.ui.model.TestSubmitData;
import com.syletor.ui.model.TopicData;
import com.syletor.ui.model.UpdateData;
import com.syletor.ui.model.UserGroupExamUpdate;
import com.syletor.ui.model.VideoData;
import com.syletor.ui.model.VideoPreparationData;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {


    /**
     * Requests an OTP for the given mobile number, sending signature unchanged as a form field.
     * The number goes under dlb_u_mobile, the same key checkOTP uses when the typed code is sent
     * back.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("app/user-otp")
    @FormUrlEncoded
    Call<OtpResponse> generateOTP(@Field("token") String token,
                                  @Field("dlb_u_id") String userId,
                                  @Field("dlb_u_mobile") String mobile,
                                  @Field("signature") String signature);


    /**
     * Asks the server about a phone number. This call uses the key dlb_u_phone, while both OTP
     * calls send the number as dlb_u_mobile, so the two cannot share a field map.
     */
    @POST("app/checkmobile")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<StatusMsgResponse> checkMobileInDb(@Field("token") String token,
                                            @Field("dlb_u_id") String userId,
                                            @Field("dlb_u_phone") String phone);

    /**
     * Sends the typed code together with the same user id and mobile fields given to generateOTP.
     * The reply is read as a GeneralModel rather than an OTP-specific type.
     */
    @POST("app/check-otp")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<GeneralModel> checkOTP(@Field("token") String token,
                                @Field("dlb_u_id") String userId,
                                @Field("dlb_u_mobile") String mobile,
                                @Field("dlb_u_otp") String userOTP);

    /**
     * Fetches topic videos narrowed by exam id, slug, package, category and topic. Retrofit leaves
     * a null String argument out of the form, so the server sees that key missing rather than
     * empty.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/topic-video")
    Call<VideoData> getVideoData(@Field("token") String token,
                                 @Field("dlb_u_id") String userId,
                                 @Field("dlb_xm_id") String examId,
                                 @Field("dlb_xm_slug") String slug,
                                 @Field("dlb_pkg_id") String packageId,
                                 @Field("dlb_c_id") String dlb_c_id,
                                 @Field("dlb_to_id") String dlb_to_id);

    /**
     * Loads one concept within a topic. The argument order differs from getConceptData: the
     * concept category comes second and the user id comes last, so positional callers must follow
     * this signature, not its neighbour's.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/topic-concept-details")
    Call<ConceptDetailData> ConceptVideoDetail(@Field("token") String token,
                                               @Field("dlb_cc_id") String concept_category,
                                               @Field("dlb_xm_slug") String dlb_xm_slug,
                                               @Field("dlb_xm_id") String dlb_xm_id,
                                               @Field("dlb_pkg_id") String dlb_pkg_id,
                                               @Field("dlb_c_id") String dlb_c_id,
                                               @Field("dlb_to_id") String dlb_to_id,
                                               @Field("dlb_u_id") String dlb_u_id);


    /**
     * Lists concepts for a topic with the same seven fields as getVideoData and getTestData,
     * posted to app/topic-concept.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/topic-concept")
    Call<ConceptData> getConceptData(@Field("token") String token,
                                     @Field("dlb_u_id") String dlb_u_id,
                                     @Field("dlb_xm_id") String dlb_xm_id,
                                     @Field("dlb_xm_slug") String dlb_xm_slug,
                                     @Field("dlb_pkg_id") String dlb_pkg_id,
                                     @Field("dlb_c_id") String dlb_c_id,
                                     @Field("dlb_to_id") String dlb_to_id);


    /**
     * Lists preparation topics for a category within a group. activstatus is sent as a String
     * here, while other calls send the same key as int or Integer, so callers convert it before
     * passing it.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/exam/preparation-topic")
    Call<TopicData> getVideoTopic(@Field("token") String token,
                                  @Field("dlb_u_id") String userId,
                                  @Field("dlb_xm_id") String examId,
                                  @Field("dlb_xm_slug") String slug,
                                  @Field("dlb_pkg_id") String pckageId,
                                  @Field("dlb_c_id") String categoryId,
                                  @Field("dlb_grp_id") String groupId,
                                  @Field("activstatus") String activstatus);




    //for gettign the question
    @POST("app/test-details")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<QuestionData> getHomeTestDetails(@Field("token") String token,
                                          @Field("dlb_te_id") String testId,
                                          @Field("dlb_u_id") String userId);


    /**
     * Fetches free test solutions by test id and user id into the same QuestionData model that
     * getHomeTestDetails fills, so one parser can serve both questions and solutions.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/free/test-solution")
    Call<QuestionData> getHomeTestSolutions(@Field("token") String token,
                                            @Field("dlb_te_id") String testId,
                                            @Field("dlb_u_id") String userId);

    /**
     * Posts the same fields to the same app/test-details path as getHomeTestDetails. A change to
     * that endpoint's fields has to be made in both methods.
     */
    @POST("app/test-details")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<QuestionData> getQuizOffline(@Field("token") String token,
                                      @Field("dlb_te_id") String testId,
                                      @Field("dlb_u_id") String userId);



    /**
     * Fetches quiz videos for an exam and user. quiz_version_code carries the version string
     * chosen by the caller.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/quizzo-videos")
    Call<QuizzoData> getQuizzoData(@Field("token") String token,
                                   @Field("dlb_xm_id") String dlb_xm_id,
                                   @Field("dlb_u_id") String dlb_u_id,
                                   @Field("quiz_version_code") String quiz_version);

    /**
     * Lists tests for a topic using the same exam, package, category and topic fields as the video
     * and concept calls. submitTopicTest later sends those ids back with the answers.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/topic-test")
    Call<TestData> getTestData(@Field("token") String token,
                               @Field("dlb_u_id") String dlb_u_id,
                               @Field("dlb_xm_id") String dlb_xm_id,
                               @Field("dlb_xm_slug") String dlb_xm_slug,
                               @Field("dlb_pkg_id") String dlb_pkg_id,
                               @Field("dlb_c_id") String dlb_c_id,
                               @Field("dlb_to_id") String dlb_to_id);



    /**
     * Posts only the entered identifier as dataofu and reads an EmailStatus. Unlike the later
     * login calls, this call sends no token field.
     */
    @POST("app/login")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<EmailStatus> checkEmail(@Field("dataofu") String email);

    /**
     * Signs in with email and password at app/finalattempt. mobileLogin uses the same path and
     * sends phone instead of email.
     */
    @POST("app/finalattempt")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<LoginStatus> emailLogin(@Field("email") String email,
                                 @Field("password") String password,
                                 @Field("token") String token);

    /**
     * The only key that differs from emailLogin is the identifier: phone instead of email.
     * Password and token are sent in both.
     */
    @POST("app/finalattempt")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<LoginStatus> mobileLogin(@Field("phone") String phoneNumber,
                                  @Field("password") String password,
                                  @Field("token") String token);

    /**
     * Creates an account from name, email, phone and password. Unlike the login calls it sends no
     * token, and it returns the same LoginStatus model.
     */
    @POST("app/registration")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<LoginStatus> userRegister(@Field("name") String name,
                                   @Field("email") String email,
                                   @Field("phone") String mobile,
                                   @Field("password") String password);

    /**
     * Signs in with email, display name and a login type string, with no password. The reply is a
     * LoginStatus like the other login calls.
     */
    @POST("app/social-login")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<LoginStatus> socialLogin(@Field("email") String email,
                                  @Field("name") String name,
                                  @Field("type") String loginType,
                                  @Field("token") String token);

    /**
     * Sends the last live and home dates the client holds, along with user and device ids. The
     * keys here are groupid and userId, not the dlb_ prefixed names that other calls use.
     */
    @POST("app/check-newupdates")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<UpdateData> checkNewUpdates(@Field("token") String token,
                                     @Field("groupid") String groupID,
                                     @Field("live_date") String liveDate,
                                     @Field("home_date") String homeDate,
                                     @Field("userId") String userID,
                                     @Field("device_id") String deviceId);


    /**
     * Loads the profile keyed by the plain userid field. Other calls send the user as dlb_u_id or
     * user_id, so the key has to match each endpoint.
     */
    @POST("app/profile")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<ResponseData> getProfile(@Field("token") String token,
                                  @Field("userid") String UserId);

    /**
     * Uploads a picture as multipart. The token and user id go as named RequestBody parts, and the
     * file part carries the name and file name the caller put into its MultipartBody.Part.
     * Retrofit omits a null file part.
     */
    @POST("app/save-user-image")
    @Multipart
    Call<StatusMsgResponse> uploadImage(@Part("token") RequestBody token,
                                        @Part("user_id") RequestBody userId,
                                        @Part MultipartBody.Part mFile);


    /**
     * Starts password recovery. type is an int that Retrofit sends as its decimal text, and email
     * is the only identifier in the request.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/forgot-password")
    Call<LoginStatus> forgotPassword(@Field("email") String email,
                                     @Field("token") String token,
                                     @Field("type") int type);


    /**
     * Saves the chosen exam and sub-exam for the user. The reply model UserGroupExamUpdate is used
     * only by this call.
     */
    @POST("app/update-exam")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<UserGroupExamUpdate> updateUserGroup_Exam(@Field("token") String token,
                                                   @Field("dlb_u_id") String userId,
                                                   @Field("dlb_xm_id") String examId,
                                                   @Field("dlb_sxm_id") String subExamId);


    /**
     * Lists all groups. The single argument is sent as the token field, and no user id is sent.
     */
    @POST("app/allgroups")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<GroupData> getGroupList(@Field("token") String userId);


    /**
     * Pages the home feed. The page number goes both into the URL query and into the form body, so
     * both arguments must be given; for example, pageNum 2 gives app/group-home-vqc?page=2.
     * check_user_data and date are passed as strings.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("app/group-home-vqc")
    @FormUrlEncoded
    Call<ArticleData> getHomeFeeds(@Query("page") int pageNum,
                                   @Field("page") int formpageNum,
                                   @Field("token") String token,
                                   @Field("dlb_u_id") String userID,
                                   @Field("dlb_grp_id") String groupId,
                                   @Field("check_user_data") String checkIfUserChanged,
                                   @Field("date") String updatedTime,
                                   @Field("exam_id") String examId );

    /**
     * Searches the home feed by search_text for the same user and group. Unlike getHomeFeeds, it
     * sends no page, exam id or date.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("app/search-group-home-vqc")
    @FormUrlEncoded
    Call<ArticleData> getHomeSearchFeeds(@Field("token") String token,
                                         @Field("dlb_u_id") String userID,
                                         @Field("dlb_grp_id") String groupId,
                                         @Field("check_user_data") String checkIfUserChanged,
                                         @Field("search_text") String keyword);

    /**
     * Pages a single teacher's feed. The page goes only in the URL query and is not repeated in
     * the body as it is in getHomeFeeds.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("app/teacher-vqc")
    @FormUrlEncoded
    Call<ArticleData> getTeacherFeeds(@Query("page") int pageNum,
                                      @Field("token") String token,
                                      @Field("dlb_tech_id") String teacherId,
                                      @Field("dlb_u_id") String userId);


    /**
     * Checks a doubt's bookmark for the user. The doubt goes under dlb_dts_id, while bookmarkDoubt
     * sends its id under dlb_pst_id.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/bookmark/check")
    Call<StatusMsgResponse> checkDoubtBookmark(@Field("token") String token,
                                               @Field("dlb_u_id") String userId,
                                               @Field("dlb_dts_id") String doubtPostId);

    /**
     * Adds or removes a doubt bookmark according to the int type. The body is not mapped to a
     * model class, so callers get whatever generic object the converter builds.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/add-doubts-bookmark")
    Call<Object> bookmarkDoubt(@Field("token") String token,
                               @Field("dlb_u_id") String userId,
                               @Field("dlb_pst_id") String doubtPostId,
                               @Field("type") int bookmarkStatus);




    /**
     * Posts a comment on a doubt answer. The commenter's name and image string are sent along with
     * both the answer id and the doubt id.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/doubts/add-answer-comment")
    Call<SendChatData> doubtCommentPost(@Field("token") String token,
                                       @Field("dlb_u_id") String userId,
                                       @Field("dlb_u_name") String userName,
                                       @Field("dlb_u_image") String userImage,
                                       @Field("ans_cmt_text") String comment,
                                       @Field("dts_ans_id") String doubtResponseId,
                                       @Field("dlb_dts_id") String doubtQuesId);



    /**
     * Lists comments on one answer, keyed only by dts_ans_id, the same key doubtCommentPost uses
     * for the answer. No user id is sent.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/doubts/doubt-answer-comments-list")
    Call<DoubtRawComment> doubtAnsComment(@Field("token") String token,
                                          @Field("dts_ans_id") String doubtResponseId);

    /**
     * Sets the best-answer flag, an int sent as text. The doubt id and the answer id together
     * identify which answer it applies to.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/doubts/user-answer-status")
    Call<SendChatData> markedAsBestAns(@Field("token") String token,
                                      @Field("dlb_dts_id") String doubtQuesId,
                                      @Field("dts_ans_id") String doubtResponseId,
                                      @Field("dlb_ans_flag") int isMarkedAsBest);

    /**
     * Sets a status flag on the whole doubt, identified by dlb_dts_id, with the int flag sent as
     * its decimal text.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/doubts/user-doubt-status")
    Call<SendChatData> doubtAnsYesNO(@Field("token") String token,
                                      @Field("dlb_dts_flag") int status,
                                      @Field("dlb_dts_id") String doubtPostId);


    /**
     * Records a vote on an answer. like and status are free strings, so the caller must pass the
     * values the endpoint accepts, and the user id ties the vote to one user.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/doubts/user-like-status")
    Call<SendChatData> upVoteDownVote(@Field("token") String token,
                                      @Field("like") String like,
                                      @Field("status") String status,
                                      @Field("dlb_u_id") String userId,
                                      @Field("dts_ans_id") String doubtResponseId,
                                      @Field("dlb_dts_id") String doubtQuesId);

    /**
     * Deletes an answer. The caller also supplies num_of_ans, an int count of answers, together
     * with the answer and doubt ids.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/doubts/user-answer-delete")
    Call<SendChatData> doubtAnsDelete(@Field("token") String token,
                                      @Field("dts_ans_id") String doubtResponseId,
                                      @Field("dlb_dts_id") String doubtQuesId,
                                      @Field("num_of_ans") int numberOfAnswer);



    //Question Bookmarking API
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/free/add-bookmarks")
    Call<StatusMsgResponse> bookmarkQuestions(@Field("token") String token,
                                              @Field("dlb_u_id") String userId,
                                              @Field("dlb_te_id") String testId,
                                              @Field("dlb_q_id") String queId,
                                              @Field("type") String bookmarkStatus);

    //Sync Question Bookmarks
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/sync-bookmark-questions")
    Call<StatusMsgResponse> syncBookmarkQuestion(@Field("token") String token,
                                                 @Field("userid") String userId,
                                                 @Field("add") String add,
                                                 @Field("remove") String remove);


    //for getting the question bookmarks
    @POST("app/bookmark-questions")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<BookmarkQuestionData> getQuestionBookmarkFeeds(@Query("page") int pageNum,
                                                        @Field("token") String token,
                                                        @Field("dlb_u_id") String userId);

    //change password
    @POST("app/change-password")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<StatusMsgResponse> changePassword(@Field("token") String token,
                                           @Field("email") String email,
                                           @Field("phone") String phone,
                                           @Field("new_pass") String newPass,
                                           @Field("confirm_pass") String confirmPass,
                                           @Field("user_id") String userId);


    /**
     * Loads the user's bookmarked home feed items into ArticleData, the same model getHomeFeeds
     * uses, with no page number.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/bookmarks-home-vqc")
    Call<ArticleData> getBookmarkHomeFeeds(@Field("token") String token,
                                           @Field("dlb_u_id") String userId);




    /**
     * Bookmarks or unbookmarks a home feed item by vqcid. type is an int status, and as with
     * bookmarkDoubt the reply is left untyped.
     */
    @POST("app/add-bookmark")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<Object> bookmarkHomeFeed(@Field("token") String token,
                                  @Field("userid") String userId,
                                  @Field("vqcid") String feedId,
                                  @Field("type") int bookmarkStatus);



    //Sync Home Bookmarks
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/sync-bookmark")
    Call<StatusMsgResponse> syncBookmark(@Field("token") String token,
                                         @Field("userid") String userId,
                                         @Field("add") String add,
                                         @Field("remove") String remove);




    /**
     * Likes a community post. post_type says which kind of post the id belongs to, and like_type
     * is an int sent as text.
     */
    @POST("app/post-like")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<LikeData> likeCommunityFeed(@Field("token") String token,
                                     @Field("user_id") String userId,
                                     @Field("post_id") String feedId,
                                     @Field("post_type") String type,
                                     @Field("like_type") int likeStatus);

    /**
     * Submits the chosen poll option as a string for the given post and user, and reads the
     * outcome as an AttemptResponse.
     */
    @POST("app/post-mcq-attempt")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<AttemptResponse> answerCommunityPoll(@Field("token") String token,
                                              @Field("user_id") String userId,
                                              @Field("post_id") String feedId,
                                              @Field("option") String option);


    /**
     * Bookmarks a community post on the post-report-bookmark path. The status is sent as a String,
     * unlike the int type used by the home and doubt bookmark calls.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/post-report-bookmark")
    Call<StatusMsgResponse> bookmarkCommunityFeed(@Field("token") String token,
                                                  @Field("user_id") String userId,
                                                  @Field("post_id") String feedId,
                                                  @Field("post_type") String type,
                                                  @Field("status") String bookmarkStatus);

    /**
     * Reports a community post. The description string goes under spam_arr and the other
     * description under extra_comment.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/post-report-upload")
    Call<StatusMsgResponse> reportCommunityFeed(@Field("token") String token,
                                                @Field("user_id") String userId,
                                                @Field("post_id") String feedId,
                                                @Field("post_type") String type,
                                                @Field("spam_arr") String description,
                                                @Field("extra_comment") String otherDescription);



    /**
     * Pages the community list, with the page in the URL query and the group id in the body. The
     * request goes to the bare app/ path, which resolves to the base URL plus app/, and
     * getCommunitySearchList uses the same path.
     */
    @POST("app/")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<CommunityData> getCommunityList(@Field("token") String token,
                                         @Field("user_id") String userId,

                                         @Query("page") int pageNum,
                                         @Field("dlb_grp_id") String groupId);

    /**
     * Same path and fields as getCommunityList plus search. A null keyword is left out by
     * Retrofit, which produces the same body getCommunityList sends.
     */
    @POST("app/")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<CommunityData> getCommunitySearchList(@Field("token") String token,
                                               @Field("user_id") String userId,
                                               @Query("page") int pageNum,
                                               @Field("dlb_grp_id") String groupId,
                                               @Field("search") String keyword);

    /**
     * Loads one community post's details by post id for the given user into CommunityDetailData.
     */
    @POST("app/view-discuss")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<CommunityDetailData> getCommunityDetail(@Field("token") String token,
                                                 @Field("user_id") String userId,
                                                 @Field("post_id") String feedId);

    /**
     * Loads comments on a post. The int argument named limit is sent under the key page, and
     * privateComment is sent as the private field.
     */
    @POST("app/show-post-comment")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<CommentData> getCommentsList(@Field("token") String token,
                                      @Field("user_id") String userId,
                                      @Field("post_id") String feedId,
                                      @Field("post_type") String type,
                                      @Field("page") int limit,
                                      @Field("private") String privateComment);


    /**
     * Posts a comment as multipart. Every text value must be wrapped as a RequestBody by the
     * caller, and the file part sits between text parts, so argument order matters. Retrofit omits
     * a null file part.
     */
    @Multipart
    @POST("app/post-comment")
    Call<CommentData> uploadCommentImage(@Part("token") RequestBody token,
                                         @Part("user_id") RequestBody userId,
                                         @Part("post_id") RequestBody feedId,
                                         @Part("post_type") RequestBody type,
                                         @Part("comment") RequestBody uploadedText,
                                         @Part MultipartBody.Part mFile,
                                         @Part("user_image") RequestBody userImage,
                                         @Part("user_name") RequestBody userName);




    /**
     * Lists daily PDF categories for a user and group. getDailyPDFDetail then takes a category id
     * as dlb_c_id.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("app/pdf-category-list")
    @FormUrlEncoded
    Call<DailyPDFModel> getDailyPDF(@Field("token") String token,
                                    @Field("user_id") String user_id,
                                    @Field("dlb_grp_id") String group_id);

    /**
     * Lists PDFs within one category by adding dlb_c_id to the user and group fields that
     * getDailyPDF sends.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("app/pdf-list")
    @FormUrlEncoded
    Call<DailyPdfDetailModel> getDailyPDFDetail(@Field("token") String token,
                                                @Field("user_id") String user_id,
                                                @Field("dlb_grp_id") String group_id,
                                                @Field("dlb_c_id") String category_id);

    /**
     * Pages videos for a group with the page only in the URL query; for example, pageNo 1 gives
     * app/youtube-videos-list?page=1.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("app/youtube-videos-list")
    @FormUrlEncoded
    Call<DailyVideo> getDailyVideos(@Query("page") int pageNo,
                                    @Field("token") String token,
                                    @Field("user_id") String user_id,
                                    @Field("dlb_grp_id") String group_id);


    /**
     * Pages class notes for a package. It reuses the DailyVideo model, so notes arrive in the same
     * shape as videos.
     */
    @POST("app/class-notes-list")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<DailyVideo> getNotes(@Query("page") int pageNo,
                              @Field("token") String token,
                              @Field("user_id") String user_id,
                              @Field("dlb_grp_id") String group_id,
                              @Field("dlb_pkg_id") String pckg_id);

    /**
     * Pages class videos filtered by type and catid. activstatus is a boxed Integer, so a null
     * value drops it from the form, while type is a primitive int and is always sent.
     */
    @POST("app/class-videos-list-new")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<DailyVideo> getPlusVideosCategoryFilter(@Query("page") int pageNo,
                                                 @Field("token") String token,
                                                 @Field("user_id") String user_id,
                                                 @Field("dlb_grp_id") String group_id,
                                                 @Field("dlb_pkg_id") String pckg_id,
                                                 @Field("activstatus") Integer activstatus,
                                                 @Field("type") int type,
                                                 @Field("catid") String catId);


    /**
     * Reads the credits for one test, keyed only by dlb_te_id, with no user id.
     */
    @FormUrlEncoded
    @POST("app/live/test-credits")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Call<TestCreditData> getCreditsData(@Field("token") String token,
                                        @Field("dlb_te_id") String testId);

    /**
     * Lists doubt subjects for a group. The key here is lower-case groupid, while the counselling
     * calls use groupId.
     */
    @POST("app/doubts-subjects")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<DoubtCategory> getDoubtSubjectData(@Field("token") String token,
                                            @Field("groupid") String groupId,
                                            @Field("user_id") String userId);



    //for posting doubt
    @Multipart
    @POST("app/submitDoubts/")
    Call<SendChatData> postDoubt(@Part("token") RequestBody token,
                                 @Part("user_id") RequestBody user_id,
                                 @Part("dcontant") RequestBody dcontant,
                                 @Part("dsubject") RequestBody dsubject,
                                 @Part("groupid") RequestBody groupid,
                                 @Part MultipartBody.Part image);



    /**
     * Lists the user's doubts in a group filtered by dsubject. A null subject is left out of the
     * form.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("app/doubts")
    @FormUrlEncoded
    Call<DoubtModel> MyDoubtList(@Field("token") String token,
                                 @Field("user_id") String user_id,
                                 @Field("groupid") String groupid,
                                 @Field("dsubject") String dsubject);

    /**
     * Lists counselling entries for a group. A single request mixes the dlb_u_id and groupId key
     * styles.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("app/counseling-list")
    @FormUrlEncoded
    Call<CounselingModel> getCounselingList(@Field("token") String token,
                                            @Field("dlb_u_id") String dlb_u_id,
                                            @Field("groupId") String groupId);

    /**
     * Signs the user up for counselling. The examIds string is sent unchanged under dlb_xm_id, and
     * id carries the counsellor id.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("app/add-counseling")
    @FormUrlEncoded
    Call<GeneralModel> addUserCounseling(@Field("token") String token,
                                         @Field("user_id") String user_id,
                                         @Field("groupId") String groupId,
                                         @Field("dlb_c_id") String dlb_c_id,
                                         @Field("dlb_xm_id") String examIds,
                                         @Field("id") String counselorID);

    //for posting doubt
    @Multipart
    @POST("app/doubts/add")
    Call<SendChatData> postDoubts(@Part("token") RequestBody token,
                                 @Part("dlb_u_id") RequestBody userId,
                                 @Part("dlb_grp_id") RequestBody groupId,
                                 @Part("dlb_xm_id") RequestBody examId,
                                 @Part("dlb_c_id") RequestBody categoryId,
                                 @Part("dlb_to_id") RequestBody topicId,
                                 @Part("dlb_u_name") RequestBody userName,
                                 @Part("dlb_u_image") RequestBody userImage,
                                 @Part("dlb_xm_name") RequestBody examName,
                                 @Part("dlb_dts_text") RequestBody doubtText,
                                 @Part("dlb_dts_scan") RequestBody scannedCopy,
                                 @Part MultipartBody.Part image);

    //for posting doubt update
    @Multipart
    @POST("app/doubts/user-question-update")
    Call<SendChatData> updateDoubts(@Part("token") RequestBody token,
                                    @Part("dlb_u_id") RequestBody userId,
                                    @Part("dlb_dts_id") RequestBody doubtId,
                                    @Part("dlb_grp_id") RequestBody groupId,
                                    @Part("dlb_xm_id") RequestBody examId,
                                    @Part("dlb_c_id") RequestBody categoryId,
                                    @Part("dlb_to_id") RequestBody topicId,
                                    @Part("dlb_u_name") RequestBody userName,
                                    @Part("dlb_u_image") RequestBody userImage,
                                    @Part("dlb_xm_name") RequestBody examName,
                                    @Part("dlb_dts_text") RequestBody doubtText,
                                    @Part("dlb_dts_scan") RequestBody scannedCopy,
                                    @Part("image_del") RequestBody isImageDeleted,
                                    @Part MultipartBody.Part image);

    //for posting doubt answering
    @Multipart
    @POST("app/doubts/add-answer")
    Call<SendChatData> postDoubtAns(@Part("token") RequestBody token,
                                    @Part("dlb_u_id") RequestBody user_id,
                                    @Part("dlb_u_name") RequestBody user_name,
                                    @Part("dlb_u_image") RequestBody user_image,
                                    @Part("dts_ans_text") RequestBody dtsAnsText,
                                    @Part("dlb_dts_id") RequestBody dlbDtsId,
                                    @Part MultipartBody.Part image,
                                    @Part("dlb_grp_id") RequestBody dlbGrpId,
                                    @Part("dlb_xm_id") RequestBody dlbXmId);

    /**
     * Edits an answer as multipart. image_del is sent as its own part alongside the new image
     * part; when that part is null, Retrofit omits it and the edit carries no file.
     */
    @Multipart
    @POST("app/doubts/user-answer-update")
    Call<SendChatData> postDoubtAnsUpdate(@Part("token") RequestBody token,
                                          @Part("dts_ans_id") RequestBody dts_ans_id,
                                          @Part("dlb_u_id") RequestBody user_id,
                                          @Part("dlb_u_name") RequestBody user_name,
                                          @Part("dlb_u_image") RequestBody user_image,
                                          @Part("dts_ans_text") RequestBody dtsAnsText,
                                          @Part("dlb_dts_id") RequestBody dlbDtsId,
                                          @Part MultipartBody.Part image,
                                          @Part("image_del") RequestBody image_del,
                                          @Part("dlb_grp_id") RequestBody dlbGrpId,
                                          @Part("dlb_xm_id") RequestBody dlbXmId);

    /**
     * Reports a question. The type, text, error text and categoryId are all sent as strings with
     * the question id.
     */
    @POST("app/test-bug-report")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<StatusMsgResponse> reportQuestion(@Field("token") String token,
                                           @Field("user_id") String userId,
                                           @Field("dlb_q_id") String qPid,
                                           @Field("dlb_qr_type") String qType,
                                           @Field("r_text") String qTxt,
                                           @Field("error_text") String errTxt,
                                           @Field("categoryId") String catid);

    /**
     * Loads a live test's questions for the user into MockTestData, the model the paid test detail
     * calls also fill.
     */
    @POST("app/live/live-test-details")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<MockTestData> getLiveTestDetails(@Field("token") String token,
                                                  @Field("dlb_te_id") String testId,
                                                  @Field("dlb_u_id") String userId);

    /**
     * Loads a live test's solutions into the same MockTestData model as getLiveTestDetails, from
     * the live-test-solutions path.
     */
    @POST("app/live/live-test-solutions")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<MockTestData> getLiveTestSolution(@Field("token") String token,
                                           @Field("dlb_te_id") String testId,
                                           @Field("dlb_u_id") String userId);

    /**
     * Sends both id and dlb_dts_id along with type_of_notification. The reply uses the same
     * DoubtAnsRawData model as getDoubtAnsList.
     */
    @POST("app/doubts/doubt-details")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<DoubtAnsRawData> getAllDoubtDetails(@Field("token") String token,
                                             @Field("id") String postId,
                                             @Field("type_of_notification") String typeOfNotification,
                                             @Field("dlb_dts_id") String typeOfPostId,
                                             @Field("dlb_u_id") String userId);


    /**
     * Lists answers for a doubt by dlb_dts_id. The reply shares the DoubtAnsRawData model with
     * getAllDoubtDetails.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/doubts/doubt-answers-list")
    Call<DoubtAnsRawData> getDoubtAnsList(@Field("token") String token,
                                          @Field("dlb_dts_id") String postId,
                                          @Field("dlb_u_id") String userId);


    /**
     * Pages the doubt list for a group and category. Here page is an int form field, not a URL
     * query, and listType is a free string chosen by the caller.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("app/doubts/list")
    @FormUrlEncoded
    Call<DoubtRawData> getDoubtList(@Field("token") String token,
                                    @Field("dlb_grp_id") String groupId,
                                    @Field("dlb_c_id") String category,
                                    @Field("dlb_u_id") String userId,
                                    @Field("listType") String listType,
                                    @Field("page") int pageNumber);

    /**
     * Pages the user's own doubts. The body matches getDoubtList without the category id and is
     * posted to user-doubts-list.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("app/doubts/user-doubts-list")
    @FormUrlEncoded
    Call<DoubtRawData> getMyExerciseList(@Field("token") String token,
                                         @Field("dlb_grp_id") String groupId,
                                         @Field("dlb_u_id") String userId,
                                         @Field("listType") String listType,
                                         @Field("page") int pageNumber);

    /**
     * Lists the doubts the user bookmarked in a group, with no page field.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("app/doubts/bookmarks")
    @FormUrlEncoded
    Call<DoubtRawData> getBookmarkDoubtList(@Field("token") String token,
                                            @Field("dlb_grp_id") String groupId,
                                            @Field("dlb_u_id") String userId);


    //notificationlist
    @POST("app/doubts/notification-list")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<NotificationRawData> getNotificationList(@Field("token") String token,
                                                  @Field("dlb_grp_id") String dlb_grp_id,
                                                  @Field("dlb_u_id") String dlb_u_id,
                                                  @Field("page") int pageNumber);

    /**
     * Loads a free test report. The user id comes before the test id here, the reverse of the free
     * test detail calls.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/free/test-report")
    Call<ResultData> getFreeReport(@Field("token") String token,
                                   @Field("dlb_u_id") String userId,
                                   @Field("dlb_te_id") String testId);

    /**
     * Requests a fresh rank using the same fields as getFreeReport, into a separate
     * RefreshFreeRank model.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/free/refresh-rank")
    Call<RefreshFreeRank> getFreeReportRankRefresh(@Field("token") String token,
                                                   @Field("dlb_u_id") String userId,
                                                   @Field("dlb_te_id") String testId);


    /**
     * Saves a paid test in progress. jsonData carries the result string the caller prepares, and
     * the question count, marks and duration also go as strings.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/paid/test-bookmark")
    Call<TestSubmitData> bookmarkTestPaid(@Field("token") String token,
                                          @Field("dlb_u_id") String userId,
                                          @Field("dlb_te_id") String testId,
                                          @Field("dlb_entry_type") String dlb_entry_type,
                                          @Field("dlb_te_numberofquestion") String dlb_te_numberofquestion,
                                          @Field("dlb_te_marks") String dlb_te_marks,
                                          @Field("dlb_te_duration") String dlb_te_duration,
                                          @Field("jsonData") String result);

    /**
     * Posts to app/paid/test-resume with the same fields as pauseTestPaid, so the two methods send
     * the same request.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/paid/test-resume")
    Call<TestSubmitData> bookmarkTestLive(@Field("token") String token,
                                          @Field("dlb_u_id") String userId,
                                          @Field("dlb_te_id") String testId,
                                          @Field("dlb_entry_type") String dlb_entry_type,
                                          @Field("dlb_te_numberofquestion") String dlb_te_numberofquestion,
                                          @Field("dlb_te_marks") String dlb_te_marks,
                                          @Field("dlb_te_duration") String dlb_te_duration,
                                          @Field("jsonData") String result);

    //submit free test
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/free/test-submit")
    Call<TestSubmitData> submitFreeTest(@Field("token") String token,
                                        @Field("dlb_u_id") String userId,
                                        @Field("dlb_te_id") String testId,
                                        @Field("dlb_entry_type") String dlb_entry_type,
                                        @Field("dlb_te_numberofquestion") String dlb_te_numberofquestion,
                                        @Field("dlb_te_marks") String dlb_te_marks,
                                        @Field("dlb_te_duration") String dlb_te_duration,
                                        @Field("jsonData") String result);

    //submit topic test
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/topic/test-submit")
    Call<TestSubmitData> submitTopicTest(@Field("token") String token,
                                         @Field("dlb_u_id") String userId,
                                         @Field("dlb_te_id") String testId,
                                         @Field("dlb_entry_type") String dlb_entry_type,
                                         @Field("dlb_te_numberofquestion") String dlb_te_numberofquestion,
                                         @Field("dlb_te_marks") String dlb_te_marks,
                                         @Field("dlb_te_duration") String dlb_te_duration,
                                         @Field("dlb_to_id") String dlb_to_id,
                                         @Field("dlb_c_id") String dlb_c_id,
                                         @Field("dlb_pkg_id") String dlb_pkg_id,
                                         @Field("dlb_xm_id") String dlb_xm_id,
                                         @Field("jsonData") String result);

    /**
     * Loads topic test solutions into QuestionData, the same model the free test calls use, from
     * the topic path.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/topic/test-solution")
    Call<QuestionData> getTopicTestSolutions(@Field("token") String token,
                                             @Field("dlb_te_id") String testId,
                                             @Field("dlb_u_id") String userId);

    /**
     * Loads topic test questions from app/topic/test-details, a path separate from the free
     * app/test-details.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/topic/test-details")
    Call<QuestionData> getTopicTestDetails(@Field("token") String token,
                                           @Field("dlb_te_id") String testId,
                                           @Field("dlb_u_id") String userId);


    /**
     * Loads a topic test report with the same fields and ResultData model as getFreeReport, from
     * the topic path.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/topic/test-report")
    Call<ResultData> getTopicReport(@Field("token") String token,
                                    @Field("dlb_u_id") String userId,
                                    @Field("dlb_te_id") String testId);

    /**
     * Loads a live test report. The user goes as user_id and the test as tst_id, unlike the dlb_
     * keys used when submitting, and dlb_te_type is added.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/live/live-test-report")
    Call<ResultData> getLiveReport(@Field("token") String token,
                                   @Field("user_id") String userId,
                                   @Field("tst_id") String testId,
                                   @Field("dlb_te_type") String testType);

    /**
     * Loads a paid test report with the same four keys as getLiveReport, from the paid path.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/paid/paid-test-report")
    Call<ResultData> getPaidReport(@Field("token") String token,
                                   @Field("user_id") String userId,
                                   @Field("tst_id") String testId,
                                   @Field("dlb_te_type") String testType);

    /**
     * Posts to app/paid/test-details with the same fields as getPaidTestDetails, so both methods
     * send one request shape.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/paid/test-details")
    Call<MockTestData> getPaidTestSolutions(@Field("token") String token,
                                            @Field("dlb_te_id") String testId,
                                            @Field("dlb_u_id") String userId);

    /**
     * Loads a paid test's questions into MockTestData. The request is identical to the one
     * getPaidTestSolutions sends.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/paid/test-details")
    Call<MockTestData> getPaidTestDetails(@Field("token") String token,
                                          @Field("dlb_te_id") String testId,
                                          @Field("dlb_u_id") String userId);

    /**
     * Lists live test toppers. The total question count and the duration go as strings next to the
     * user and test ids.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/live/live-toppers")
    Call<PaidTopperData> getLiveToppers(@Field("token") String token,
                                        @Field("user_id") String userId,
                                        @Field("tst_id") String testId,
                                        @Field("dlb_stpt_totalqustion") String totalQuestions,
                                        @Field("dlb_te_duration") String testTime);


    /**
     * Lists paid test toppers with the same keys as getLiveToppers, minus the duration.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/paid/test-toppers")
    Call<PaidTopperData> getToppersList(@Field("token") String token,
                                        @Field("user_id") String userId,
                                        @Field("tst_id") String testId,
                                        @Field("dlb_stpt_totalqustion") String totalQuestions);

    /**
     * Saves paid test progress to app/paid/test-resume with the same fields as bookmarkTestLive,
     * and reads the reply as TestSubmitData.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/paid/test-resume")
    Call<TestSubmitData> pauseTestPaid(@Field("token") String token,
                                       @Field("dlb_u_id") String userId,
                                       @Field("dlb_te_id") String testId,
                                       @Field("dlb_entry_type") String dlb_entry_type,
                                       @Field("dlb_te_numberofquestion") String dlb_te_numberofquestion,
                                       @Field("dlb_te_marks") String dlb_te_marks,
                                       @Field("dlb_te_duration") String dlb_te_duration,
                                       @Field("jsonData") String result);

    /**
     * Submits a finished paid test. Compared with pauseTestPaid, it adds dlb_pkg_id and posts to
     * the submit path.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/paid/test-submit")
    Call<TestSubmitData> submitTestPaid(@Field("token") String token,
                                        @Field("dlb_u_id") String userId,
                                        @Field("dlb_te_id") String testId,
                                        @Field("dlb_pkg_id") String dlb_pkg_id,
                                        @Field("dlb_entry_type") String dlb_entry_type,
                                        @Field("dlb_te_numberofquestion") String dlb_te_numberofquestion,
                                        @Field("dlb_te_marks") String dlb_te_marks,
                                        @Field("dlb_te_duration") String dlb_te_duration,
                                        @Field("jsonData") String result);

    /**
     * Submits a live test. Besides the paid submit fields, it sends the time_over string and the
     * user's name.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/live/live-test-submit")
    Call<TestSubmitData> submitTestLive(@Field("token") String token,
                                        @Field("dlb_u_id") String userId,
                                        @Field("dlb_te_id") String testId,
                                        @Field("dlb_pkg_id") String dlb_pkg_id,
                                        @Field("dlb_entry_type") String dlb_entry_type,
                                        @Field("dlb_te_numberofquestion") String dlb_te_numberofquestion,
                                        @Field("dlb_te_marks") String dlb_te_marks,
                                        @Field("dlb_te_duration") String dlb_te_duration,
                                        @Field("time_over") String timeOver,
                                        @Field("dlb_u_name") String username,
                                        @Field("jsonData") String result);


    /**
     * Reports an answer. report_type is a free string, and posted_id carries the id of what is
     * being reported.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/doubts/user-answer-report")
    Call<StatusMsgResponse> reportDobubtAnswer(@Field("token") String token,
                                               @Field("dlb_u_id") String userId,
                                               @Field("dtsans_rpt_text") String report_text,
                                               @Field("report_type") String report_type,
                                               @Field("posted_id") String postId);

    /**
     * Deletes a doubt question by dlb_dts_id; the token and that id are the only fields sent.
     */
    @Headers("ContenSt-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/doubts/user-question-delete")
    Call<StatusMsgResponse> deleteDoubtQues(@Field("token") String token,
                                            @Field("dlb_dts_id") String questionId);

    /**
     * Adds a package to the cart. A null penddrive_segment is left out of the form by Retrofit.
     */
    @POST("app/add-to-cart")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<StatusMsgResponse> addItemToCart(@Field("token") String token,
                                          @Field("user_id") String userId,
                                          @Field("pkg_id") String pkgId,
                                          @Field("penddrive_segment") String pendriveSegment);



    //removing the items in the cart
    @POST("app/delete-from-cart")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<StatusMsgResponse> removeItemFromCart(@Field("token") String token,
                                      @Field("user_id") String userId,
                                      @Field("pkg_id") String whichKey);

    /**
     * Reads the user's cart into MyCartData, sending only the token and user id.
     */
    @POST("app/my-cart")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<MyCartData> getCartData(@Field("token") String token,
                                 @Field("user_id") String userId);

    /**
     * Applies a coupon code, with the package name sent under varsd, to the change-cart-price
     * path.
     */
    @POST("app/change-cart-price")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<AddCouponData> applyCouponCode(@Field("token") String token,
                                        @Field("user_id") String userId,
                                        @Field("coupon") String couponCode,
                                        @Field("varsd") String packageName);

    /**
     * Requests a checksum from PAC1/generateChecksum.php, a path outside the app/ group, using
     * upper-case order and transaction keys. No app token is sent.
     */
    @POST("PAC1/generateChecksum.php")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<Checksum> getChecksum(@Field("ORDER_ID") String oderId,
                               @Field("MID") String mId,
                               @Field("CUST_ID") String userId,
                               @Field("CHANNEL_ID") String channel_id,
                               @Field("INDUSTRY_TYPE_ID") String industry_type_id,
                               @Field("WEBSITE") String website,
                               @Field("TXN_AMOUNT") String txn_amount,
                               @Field("EMAIL") String email,
                               @Field("MOBILE_NO") String mobileNumber,
                               @Field("CALLBACK_URL") String callbackUrl);


    /**
     * Removes an applied coupon for the user, sending only the token and user id.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/remove-apply")
    Call<RemoveCouponData> removeCouponCode(@Field("token") String token,
                                                @Field("user_id") String userId);

    /**
     * Posts the address and payment result strings to app/pay. savePaymentInfo sends the same
     * fields to the same path.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/pay")
    Call<StatusMsgResponse> addShippingAddress(@Field("token") String token,
                                               @Field("user_id") String userId,
                                               @Field("cad_pay_addr") String address,
                                               @Field("txnid") String txnId,
                                               @Field("mihpayid") String cardToken,
                                               @Field("status") String paymentStatus);

    /**
     * Sends the same request as addShippingAddress. txnid, mihpayid and status carry the payment
     * result strings passed in by the caller.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/pay")
    Call<StatusMsgResponse> savePaymentInfo(@Field("token") String token,
                                            @Field("user_id") String userId,
                                            @Field("cad_pay_addr") String address,
                                            @Field("txnid") String txnId,
                                            @Field("mihpayid") String cardToken,
                                            @Field("status") String paymentStatus);

    /**
     * Registers a messaging id under gcm_id for the user and device. The argument named address
     * carries that value.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/androidIds")
    Call<StatusMsgResponse> saveFCM(@Field("token") String token,
                          @Field("gcm_id") String address,
                          @Field("user_id") String userId,
                          @Field("device_id") String device_id);


    /**
     * Loads a combo package for the user. The exam id goes as xm_id rather than the dlb_xm_id key
     * used elsewhere.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/como-package-details")
    Call<ComboPackageModel> getComboPackageData(@Field("token") String token,
                                                @Field("user_id") String userId,
                                                @Field("xm_id") String xmId,
                                                @Field("dlb_pkg_id") String dlb_pkg_id);

    /**
     * Loads a class package's details by package id alone, with no user id.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/class-package-details")
    Call<CourseDetails> getPackageDetails(@Field("token") String token,
                                          @Field("dlb_pkg_id") String dlb_pkg_id);


    /**
     * Lists the packages held by the user into PackageData.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("app/my-package")
    @FormUrlEncoded
    Call<PackageData> getMyPackages(@Field("token") String token,
                                    @Field("user_id") String userId);


    /**
     * Lists topics for a package category, sending pkg_id and cat_id with the user id.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("app/category/topics")
    @FormUrlEncoded
    Call<PendrivePackageModel> getPendrivePackage(@Field("token") String token,
                                                  @Field("pkg_id") String pkgId,
                                                  @Field("cat_id") String catId,
                                                  @Field("user_id") String userId);

    /**
     * Loads one capsule by cp_id, without a user id.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("app/category/view-capsule")
    @FormUrlEncoded
    Call<CapsuleData> getCapsuleOffline(@Field("token") String token,
                                        @Field("cp_id") String capsuleId);


    /**
     * Lists speed test content. The argument named packageId is sent as groupId.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/package/speed-test-content")
    Call<SpeedTestData> getSpeedTestList(@Field("token") String token,
                                         @Field("user_id") String userId,
                                         @Field("groupId") String packageId);


    /**
     * Lists content inside a package. activstatus is a primitive int here, so it is always sent.
     */
    @POST("app/package/contentlist")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<PlusOtsData> getPlusOtsDetailList(@Field("token") String token,
                                           @Field("dlb_cnt_id") String ctntId,
                                           @Field("pkg_id") String pkgId,
                                           @Field("user_id") String userid,
                                           @Field("activstatus") int activstatus);


    /**
     * Reads the current live test for the user, keyed by userid.
     */
    @POST("app/package/current-live-test")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<CurrentLiveData> getCurrentLiveTest(@Field("token") String token,
                                             @Field("userid") String userid);


    /**
     * Loads one content item. activstatus and dlb_pkg_share are sent as strings together with the
     * package and content ids.
     */
    @POST("app/package/content")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<OtsDetailData> getOtsDetails(@Field("token") String token,
                                      @Field("user_id") String userId,
                                      @Field("pkg_id") String packageId,
                                      @Field("dlb_cnt_id") String content_id,
                                      @Field("activstatus") String activstatus,
                                      @Field("dlb_pkg_share") String dlb_pkg_share);


    /**
     * Lists test series for a group and exam. plusOts is a primitive int and so is always sent.
     */
    @POST("app/exam/test-series")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<OtsData> getPlusOtsList(@Field("token") String token,
                                 @Field("dlb_u_id") String userId,
                                 @Field("groupId") String groupId,
                                 @Field("examId") String examId,
                                 @Field("plusOts") int plusOts);


    /**
     * Sends the same fields as getPlusOtsList, without plusOts, to hidden-test-series.
     */
    @POST("app/exam/hidden-test-series")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<OtsData> getPlusOtsListUpdate(@Field("token") String token,
                                       @Field("dlb_u_id") String userId,
                                       @Field("groupId") String groupId,
                                       @Field("examId") String examId);

    /**
     * Reads OtsData from test-series-plus, the same model and key set as the hidden-test-series
     * call.
     */
    @POST("app/exam/test-series-plus")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<OtsData> getHomeVideo(@Field("token") String token,
                               @Field("dlb_u_id") String userId,
                               @Field("groupId") String groupId,
                               @Field("examId") String examId);


    /**
     * Sends the same fields as getHomeVideo to hidden-test-series_plus. Note that this path
     * contains an underscore.
     */
    @POST("app/exam/hidden-test-series_plus")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<OtsData> getPlusHomeVideoList(@Field("token") String token,
                                       @Field("dlb_u_id") String userId,
                                       @Field("groupId") String groupId,
                                       @Field("examId") String examId);


    /**
     * Pages subscriptions for a group. The page goes in the URL query, while the token and group
     * go as form fields.
     */
    @POST("app/live-classes-subscription")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<PlusData> getPlusPackageList(@Field("token") String token,
                                      @Query("page") int pageNo,
                                      @Field("groupId") String groupId);


    /**
     * Lists preparation series. activstatus is a boxed Integer, so a null value drops it from the
     * form, and the group key here is group_id.
     */
    @POST("app/exam/preparation-series")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<OtsData> getPreprationOnlineTestSeries(@Field("token") String token,
                                                @Field("dlb_xm_id") String ExamId,
                                                @Field("dlb_pkg_id") String packageId,
                                                @Field("activstatus") Integer checkContext,
                                                @Field("dlb_u_id") String userId,
                                                @Field("group_id") String group_id);

    /**
     * Lists note series for a user and group into OtsData.
     */
    @POST("app/exam/notes-series")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<OtsData> getENoteList(@Field("token") String token,
                               @Field("dlb_u_id") String userId,
                               @Field("groupId") String groupId);

    /**
     * Lists book series with the same body as getENoteList.
     */
    @POST("app/exam/book-series")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<OtsData> getBookList(@Field("token") String token,
                              @Field("dlb_u_id") String userId,
                              @Field("groupId") String groupId);

    /**
     * Loads series content, but the arguments land under keys that do not match their names.
     * packageId is sent as dlb_xm_id, catId as dlb_pkg_id and pkgId as dlb_cnt_id, so pass each
     * value by the key it lands in.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("app/series-content")
    Call<OtsDetailData> getpreOtsDetails(@Field("token") String token,
                                         @Field("dlb_u_id") String userId,
                                         @Field("dlb_xm_id") String packageId,
                                         @Field("dlb_pkg_id") String catId,
                                         @Field("dlb_cnt_id") String pkgId,
                                         @Field("activstatus") String activstatus);


    /**
     * Lists video series for a user and group into OtsData.
     */
    @POST("app/exam/video-series")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<OtsData> getPlusVideoList(@Field("token") String token,
                                   @Field("dlb_u_id") String userId,
                                   @Field("groupId") String groupId);

    /**
     * Loads preparation subjects. The arguments land under keys that do not match their names:
     * examId as dlb_pkg_id, slug as dlb_grp_id, packageId as dlb_xm_id and categoryId as
     * dlb_xm_slug.
     */
    @POST("app/exam/preparation-subject")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<VideoPreparationData> getPreparationVideoData(@Field("token") String token,
                                                       @Field("dlb_u_id") String userId,
                                                       @Field("dlb_pkg_id") String examId,
                                                       @Field("dlb_grp_id") String slug,
                                                       @Field("dlb_xm_id") String packageId,
                                                       @Field("dlb_xm_slug") String categoryId,
                                                       @Field("activstatus") String activstatus);

    /**
     * Loads preparation tab data for a user and group into PreparationData.
     */
    @POST("app/preparation-tab")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<PreparationData> getPreparationList(@Field("token") String token,
                                             @Field("dlb_u_id") String userId,
                                             @Field("groupId") String groupId);


    /**
     * Posts a reply to a comment as multipart, with the file part last. Retrofit omits a null file
     * part.
     */
    @Multipart
    @POST("app/post-comment-reply")
    Call<StatusMsgResponse> uploadReplyImage(@Part("token") RequestBody token,
                                             @Part("user_id") RequestBody userId,
                                             @Part("comment_id") RequestBody commentId,
                                             @Part("reply_comment") RequestBody uploadedText,
                                             @Part MultipartBody.Part mFile);


    /**
     * Saves profile fields, all sent as strings. Retrofit leaves any null field out of the form,
     * so the server receives only the keys that were given.
     */
    @POST("app/save-profile")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<StatusMsgResponse> updateProfile(@Field("token") String token,
                                          @Field("user_id") String user_id,
                                          @Field("name") String name,
                                          @Field("phone_number") String phone_number,
                                          @Field("email") String email,
                                          @Field("gender") String gender,
                                          @Field("city") String city,
                                          @Field("state") String state,
                                          @Field("house_no") String house_no,
                                          @Field("street_name") String street_name,
                                          @Field("landmark") String landmark,
                                          @Field("pin_code") String pin_code,
                                          @Field("dob") String dob);

}
