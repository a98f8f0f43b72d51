/*
 * Maps layout ids to data-binding classes, as the app's DataBinderMapper for the AndroidX data
 * binding library. A static SparseIntArray turns each R.layout value into a dense internal id from
 * 1 to 255. getDataBinder splits that id into blocks of 50 and hands it to one of six helper
 * methods. Each helper checks the root view's tag against the exact string "layout/<layout
 * name>_0" before constructing the matching BindingImpl. collectDependencies adds the
 * base-adapters mapper, and getLayoutId and convertBrIdToString translate names and ids by
 * reflection. The table is filled once when the class is initialised, before any of these methods
 * can run, and is only read afterwards.
 */
package com.syletor;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syletor.databinding.ActivityAnswerEditBindingImpl;
import com.syletor.databinding.ActivityBookmarkQuestionBindingImpl;
import com.syletor.databinding.ActivityCartDetailBindingImpl;
import com.syletor.databinding.ActivityConceptOtsBindingImpl;
import com.syletor.databinding.ActivityConceptVideoBindingImpl;
import com.syletor.databinding.ActivityDailyCapsuleBindingImpl;
import com.syletor.databinding.ActivityDailyPdfBindingImpl;
import com.syletor.databinding.ActivityDailySolutionBindingImpl;
import com.syletor.databinding.ActivityDailyTestBindingImpl;
import com.syletor.databinding.ActivityDailyVideoBindingImpl;
import com.syletor.databinding.ActivityDiscussDetailBindingImpl;
import com.syletor.databinding.ActivityDiscussSearchBindingImpl;
import com.syletor.databinding.ActivityDoubtBookmarkBindingImpl;
import com.syletor.databinding.ActivityDoubtChatBindingImpl;
import com.syletor.databinding.ActivityDoubtCommentOnAnswerBindingImpl;
import com.syletor.databinding.ActivityDoubtDetailAnswerBindingImpl;
import com.syletor.databinding.ActivityDoubtListBindingImpl;
import com.syletor.databinding.ActivityDoubtPostBindingImpl;
import com.syletor.databinding.ActivityDownloadedVideoBindingImpl;
import com.syletor.databinding.ActivityDrawColorBookBindingImpl;
import com.syletor.databinding.ActivityDrmBindingImpl;
import com.syletor.databinding.ActivityEmailBindingImpl;
import com.syletor.databinding.ActivityForceUpgradeBindingImpl;
import com.syletor.databinding.ActivityHomeBindingImpl;
import com.syletor.databinding.ActivityHomeDetailBindingImpl;
import com.syletor.databinding.ActivityHomeSearchBindingImpl;
import com.syletor.databinding.ActivityLiveResultBindingImpl;
import com.syletor.databinding.ActivityLiveTopicSolutionBindingImpl;
import com.syletor.databinding.ActivityLocalDownloadListBindingImpl;
import com.syletor.databinding.ActivityMobileNumberBindingImpl;
import com.syletor.databinding.ActivityMyBookmarkBindingImpl;
import com.syletor.databinding.ActivityMyDownloadsBindingImpl;
import com.syletor.databinding.ActivityMyExerciseListBindingImpl;
import com.syletor.databinding.ActivityOtherBindingImpl;
import com.syletor.databinding.ActivityOtsDetailBindingImpl;
import com.syletor.databinding.ActivityPaidSolutionBindingImpl;
import com.syletor.databinding.ActivityPdfViewerBindingImpl;
import com.syletor.databinding.ActivityPlayVideoBindingImpl;
import com.syletor.databinding.ActivityPlusDetailBindingImpl;
import com.syletor.databinding.ActivityPlusOtsDetailBindingImpl;
import com.syletor.databinding.ActivityPlusVideoBindingImpl;
import com.syletor.databinding.ActivityPreparationDetailBindingImpl;
import com.syletor.databinding.ActivityPreparationVideoTopicBindingImpl;
import com.syletor.databinding.ActivityPsychoTestBindingImpl;
import com.syletor.databinding.ActivityQuesBookmarkBindingImpl;
import com.syletor.databinding.ActivityQuizzoWinnerBindingImpl;
import com.syletor.databinding.ActivityReplyBindingImpl;
import com.syletor.databinding.ActivityResultDeclareBindingImpl;
import com.syletor.databinding.ActivitySelectGroupBindingImpl;
import com.syletor.databinding.ActivitySplashBindingImpl;
import com.syletor.databinding.ActivityTeacherDetailBindingImpl;
import com.syletor.databinding.ActivityTeacherYtVideolistBindingImpl;
import com.syletor.databinding.ActivityTestBindingImpl;
import com.syletor.databinding.ActivityTestInstructionsBindingImpl;
import com.syletor.databinding.ActivityTestJeeBindingImpl;
import com.syletor.databinding.ActivityTestResultBindingImpl;
import com.syletor.databinding.ActivityTopicDetailBindingImpl;
import com.syletor.databinding.ActivityTourBindingImpl;
import com.syletor.databinding.ActivityUrlBindingImpl;
import com.syletor.databinding.ActivityVerifyBindingImpl;
import com.syletor.databinding.ActivityVideoPlayPlusBindingImpl;
import com.syletor.databinding.ActivityVideoTestingBindingImpl;
import com.syletor.databinding.ActivityViewPlusvideoBindingImpl;
import com.syletor.databinding.ActivityWebPlayerBindingImpl;
import com.syletor.databinding.ActivityWebViewBindingImpl;
import com.syletor.databinding.ActivityYoutubePlayerBindingImpl;
import com.syletor.databinding.ActivityZoomBindingImpl;
import com.syletor.databinding.BookmarkHeadItemBindingImpl;
import com.syletor.databinding.BottomNavigationItemBindingImpl;
import com.syletor.databinding.BottomNavigationSmallItemBindingImpl;
import com.syletor.databinding.BottomSheetExamWiseBindingImpl;
import com.syletor.databinding.ChatReceiveBindingImpl;
import com.syletor.databinding.ChatSentBindingImpl;
import com.syletor.databinding.ChoosePhotoDialogBindingImpl;
import com.syletor.databinding.ColorPaletteViewBindingImpl;
import com.syletor.databinding.CommentDialogBindingImpl;
import com.syletor.databinding.CustomPlotterBindingImpl;
import com.syletor.databinding.CustomToolbarBindingImpl;
import com.syletor.databinding.DialogActionBlockBindingImpl;
import com.syletor.databinding.DialogChatGuideBindingImpl;
import com.syletor.databinding.DialogCustomerSupportBindingImpl;
import com.syletor.databinding.DialogDoubtLockBindingImpl;
import com.syletor.databinding.DialogDoubtSuccessBindingImpl;
import com.syletor.databinding.DialogFragmentAboutCourseBindingImpl;
import com.syletor.databinding.DialogFragmentDoubtReportBindingImpl;
import com.syletor.databinding.DialogFragmentExtraQuestionBindingImpl;
import com.syletor.databinding.DialogFragmentLoginErrorBindingImpl;
import com.syletor.databinding.DialogFragmentMobileExistsBindingImpl;
import com.syletor.databinding.DialogFragmentNotificationBindingImpl;
import com.syletor.databinding.DialogFragmentReportBindingImpl;
import com.syletor.databinding.DialogFragmentTestCreditBindingImpl;
import com.syletor.databinding.DialogFragmentWebBindingImpl;
import com.syletor.databinding.DialogFragmentWebInstructionBindingImpl;
import com.syletor.databinding.DialogOtherLiveTestBindingImpl;
import com.syletor.databinding.DialogPopupBindingImpl;
import com.syletor.databinding.DialogPopupLanguageBindingImpl;
import com.syletor.databinding.DialogPopupOverflowBindingImpl;
import com.syletor.databinding.DialogPopupResultBindingImpl;
import com.syletor.databinding.DialogPopupSolutionBindingImpl;
import com.syletor.databinding.DialogSelectExamBindingImpl;
import com.syletor.databinding.DialogSendReportBindingImpl;
import com.syletor.databinding.DialogServerErrorBindingImpl;
import com.syletor.databinding.DialogShareBindingImpl;
import com.syletor.databinding.DialogTestExitBindingImpl;
import com.syletor.databinding.DiscussDetailHeaderProfileBindingImpl;
import com.syletor.databinding.DiscussItemIncludeBindingImpl;
import com.syletor.databinding.DoubtAnsCommentItemBindingImpl;
import com.syletor.databinding.DoubtAnsListItemBindingImpl;
import com.syletor.databinding.FragmentAnsweredDoubtsBindingImpl;
import com.syletor.databinding.FragmentChangePasswordBindingImpl;
import com.syletor.databinding.FragmentComboPackageBindingImpl;
import com.syletor.databinding.FragmentCommunityTabBindingImpl;
import com.syletor.databinding.FragmentConceptBindingImpl;
import com.syletor.databinding.FragmentCounselingBindingImpl;
import com.syletor.databinding.FragmentDiscussBindingImpl;
import com.syletor.databinding.FragmentDoubtBindingImpl;
import com.syletor.databinding.FragmentDoubtCommunityBindingImpl;
import com.syletor.databinding.FragmentDoubtSubjectBindingImpl;
import com.syletor.databinding.FragmentDoubtpostErrorBindingImpl;
import com.syletor.databinding.FragmentForgotPasswordBindingImpl;
import com.syletor.databinding.FragmentGovtJobBindingImpl;
import com.syletor.databinding.FragmentHomeBindingImpl;
import com.syletor.databinding.FragmentHomeVideoBindingImpl;
import com.syletor.databinding.FragmentLiveTestBindingImpl;
import com.syletor.databinding.FragmentLoginBindingImpl;
import com.syletor.databinding.FragmentMyAnswerDoubtsBindingImpl;
import com.syletor.databinding.FragmentMyDoubtNotificationBindingImpl;
import com.syletor.databinding.FragmentMyPackageBindingImpl;
import com.syletor.databinding.FragmentMyProfileBindingImpl;
import com.syletor.databinding.FragmentMyQuestionDoubtsBindingImpl;
import com.syletor.databinding.FragmentOtsDataBindingImpl;
import com.syletor.databinding.FragmentPdfDownloadBindingImpl;
import com.syletor.databinding.FragmentPlusBindingImpl;
import com.syletor.databinding.FragmentPlusOtsBindingImpl;
import com.syletor.databinding.FragmentPlusOtsExamBindingImpl;
import com.syletor.databinding.FragmentPlusVideoBindingImpl;
import com.syletor.databinding.FragmentPreparationBindingImpl;
import com.syletor.databinding.FragmentPreparationOtsBindingImpl;
import com.syletor.databinding.FragmentPreparationVideoBindingImpl;
import com.syletor.databinding.FragmentPreprationTestBindingImpl;
import com.syletor.databinding.FragmentQuizzoBindingImpl;
import com.syletor.databinding.FragmentRegisterBindingImpl;
import com.syletor.databinding.FragmentSideMenuBindingImpl;
import com.syletor.databinding.FragmentTestBindingImpl;
import com.syletor.databinding.FragmentTourBindingImpl;
import com.syletor.databinding.FragmentUnansweredDoubtsBindingImpl;
import com.syletor.databinding.FragmentVideoBindingImpl;
import com.syletor.databinding.FragmentsDoubtGuidelinesBindingImpl;
import com.syletor.databinding.HomeDetailToolbarBindingImpl;
import com.syletor.databinding.HomeSearchToolbarBindingImpl;
import com.syletor.databinding.HomeToolbarBindingImpl;
import com.syletor.databinding.IntroItemBindingImpl;
import com.syletor.databinding.ItemInstructionHeaderBindingImpl;
import com.syletor.databinding.ItemPreparationHeaderBindingImpl;
import com.syletor.databinding.ItemResultHeaderBindingImpl;
import com.syletor.databinding.LayoutBackgroundBindingImpl;
import com.syletor.databinding.LayoutEmptyDataBindingImpl;
import com.syletor.databinding.LayoutNetworkBindingImpl;
import com.syletor.databinding.LayoutNewAddressBindingImpl;
import com.syletor.databinding.LayoutPsychoBindingImpl;
import com.syletor.databinding.LayoutQuestionBindingImpl;
import com.syletor.databinding.LayoutSolutionBindingImpl;
import com.syletor.databinding.LayoutSolutionSideBarBindingImpl;
import com.syletor.databinding.LayoutTestSideBarBindingImpl;
import com.syletor.databinding.LayoutWebviewBindingImpl;
import com.syletor.databinding.ListItemBookBindingImpl;
import com.syletor.databinding.ListItemCartBindingImpl;
import com.syletor.databinding.ListItemCartviewBindingImpl;
import com.syletor.databinding.ListItemChatDateBindingImpl;
import com.syletor.databinding.ListItemComboPackageBindingImpl;
import com.syletor.databinding.ListItemCommentBindingImpl;
import com.syletor.databinding.ListItemConceptBindingImpl;
import com.syletor.databinding.ListItemCounselingBindingImpl;
import com.syletor.databinding.ListItemDateBindingImpl;
import com.syletor.databinding.ListItemDiscussBindingImpl;
import com.syletor.databinding.ListItemDobutBindingImpl;
import com.syletor.databinding.ListItemDoubtExamBindingImpl;
import com.syletor.databinding.ListItemDoubtListBindingImpl;
import com.syletor.databinding.ListItemDoubtNotificationBindingImpl;
import com.syletor.databinding.ListItemDoubtSubjectBindingImpl;
import com.syletor.databinding.ListItemDownloadBindingImpl;
import com.syletor.databinding.ListItemDownloadedvideoBindingImpl;
import com.syletor.databinding.ListItemExtraQuestionBindingImpl;
import com.syletor.databinding.ListItemFooterBindingImpl;
import com.syletor.databinding.ListItemHomePlusBindingImpl;
import com.syletor.databinding.ListItemHomePlusPromotionBindingImpl;
import com.syletor.databinding.ListItemLiveResultTopicBindingImpl;
import com.syletor.databinding.ListItemLiveResultTopicDetailBindingImpl;
import com.syletor.databinding.ListItemLiveTestBindingImpl;
import com.syletor.databinding.ListItemLiveTestHeaderBindingImpl;
import com.syletor.databinding.ListItemMyPackageBindingImpl;
import com.syletor.databinding.ListItemNotesBindingImpl;
import com.syletor.databinding.ListItemOtherLiveTestBindingImpl;
import com.syletor.databinding.ListItemOtsBindingImpl;
import com.syletor.databinding.ListItemOtsDetailBindingImpl;
import com.syletor.databinding.ListItemOtsPreparationBindingImpl;
import com.syletor.databinding.ListItemPdfCategoryBindingImpl;
import com.syletor.databinding.ListItemPdfDetailBindingImpl;
import com.syletor.databinding.ListItemPlayVideoBindingImpl;
import com.syletor.databinding.ListItemPlusBindingImpl;
import com.syletor.databinding.ListItemPlusOtsBindingImpl;
import com.syletor.databinding.ListItemPlusOtsDetailBindingImpl;
import com.syletor.databinding.ListItemPlusPromotionBindingImpl;
import com.syletor.databinding.ListItemPlusVideoBindingImpl;
import com.syletor.databinding.ListItemPreparationBindingImpl;
import com.syletor.databinding.ListItemQuestionBookmarkBindingImpl;
import com.syletor.databinding.ListItemQuizBindingImpl;
import com.syletor.databinding.ListItemQuizzoWinnerBindingImpl;
import com.syletor.databinding.ListItemReplyBindingImpl;
import com.syletor.databinding.ListItemReplyHeaderBindingImpl;
import com.syletor.databinding.ListItemResultSubjectBindingImpl;
import com.syletor.databinding.ListItemSelectExamFilterBindingImpl;
import com.syletor.databinding.ListItemSelectGroupBindingImpl;
import com.syletor.databinding.ListItemSelectGroupFilterBindingImpl;
import com.syletor.databinding.ListItemShimmerBindingImpl;
import com.syletor.databinding.ListItemShimmerTwoBindingImpl;
import com.syletor.databinding.ListItemSideMenuBindingImpl;
import com.syletor.databinding.ListItemSolIndexBindingImpl;
import com.syletor.databinding.ListItemSolutionSideBindingImpl;
import com.syletor.databinding.ListItemSubjectBindingImpl;
import com.syletor.databinding.ListItemTestBindingImpl;
import com.syletor.databinding.ListItemTestCreditBindingImpl;
import com.syletor.databinding.ListItemTestIndexBindingImpl;
import com.syletor.databinding.ListItemTestSectionBindingImpl;
import com.syletor.databinding.ListItemTestSideBindingImpl;
import com.syletor.databinding.ListItemTestSubjectBindingImpl;
import com.syletor.databinding.ListItemTopicBindingImpl;
import com.syletor.databinding.ListItemTopicVideoFilterBindingImpl;
import com.syletor.databinding.ListItemTopperBindingImpl;
import com.syletor.databinding.ListItemVideoBindingImpl;
import com.syletor.databinding.ListItemVideoDailyBindingImpl;
import com.syletor.databinding.ListItemVideoPreparationBindingImpl;
import com.syletor.databinding.ListItemVideoTopicBindingImpl;
import com.syletor.databinding.ListItemViewAllBindingImpl;
import com.syletor.databinding.ListMenuHeaderBindingImpl;
import com.syletor.databinding.ListMenuSubGroupBindingImpl;
import com.syletor.databinding.LocalVideoDownloadedBindingImpl;
import com.syletor.databinding.NewFragmentSideMenuBindingImpl;
import com.syletor.databinding.PendriveTopicBindingImpl;
import com.syletor.databinding.PlayerActivityBindingImpl;
import com.syletor.databinding.PlusNotesFragmentBindingImpl;
import com.syletor.databinding.ShareAppItemBindingImpl;
import com.syletor.databinding.TabCustom2BindingImpl;
import com.syletor.databinding.TabCustomBindingImpl;
import com.syletor.databinding.TabCustomCommunityBindingImpl;
import com.syletor.databinding.TabCustomOtsBindingImpl;
import com.syletor.databinding.TabCustomPreparationBindingImpl;
import com.syletor.databinding.ToolBarBackBindingImpl;
import com.syletor.databinding.ToolBarBackSyncBindingImpl;
import com.syletor.databinding.ToolBarBindingImpl;
import com.syletor.databinding.ToolBarTeacherProfileBindingImpl;
import com.syletor.databinding.ToolBarTransBindingImpl;
import com.syletor.databinding.VideoPlusDetailActivityBindingImpl;
import com.syletor.databinding.WebviewlayoutBindingImpl;
import com.syletor.databinding.WhiteTextViewBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no instance state: every lookup reads the static INTERNAL_LAYOUT_ID_LOOKUP table and the
 * LAYOUT_ constants, so all instances behave the same. The LAYOUT_ constants are private ids used
 * only inside this class. Callers pass R.layout values, and the table translates them; no LAYOUT_
 * value leaves the class through any method shown here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for a key it
   * does not hold, and getDataBinder reads 0 as "not one of ours". Id 1 gives (1 - 1) / 50 = 0, so
   * internalGetViewDataBinding0 builds this layout's binding.
   */
  private static final int LAYOUT_ACTIVITYANSWEREDIT = 1;

  /**
   * The code does not need these values sorted by layout name. Each value must be unique and
   * positive, and it must have its case in the helper whose 50-wide block contains it; a value
   * moved across a block boundary needs its case moved too.
   */
  private static final int LAYOUT_ACTIVITYBOOKMARKQUESTION = 2;

  private static final int LAYOUT_ACTIVITYCARTDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCONCEPTOTS = 4;

  private static final int LAYOUT_ACTIVITYCONCEPTVIDEO = 5;

  /**
   * Id 6 lies in block 0, since 5 / 50 = 0, like every constant up to 50.
   */
  private static final int LAYOUT_ACTIVITYDAILYCAPSULE = 6;

  private static final int LAYOUT_ACTIVITYDAILYPDF = 7;

  private static final int LAYOUT_ACTIVITYDAILYSOLUTION = 8;

  private static final int LAYOUT_ACTIVITYDAILYTEST = 9;

  private static final int LAYOUT_ACTIVITYDAILYVIDEO = 10;

  private static final int LAYOUT_ACTIVITYDISCUSSDETAIL = 11;

  private static final int LAYOUT_ACTIVITYDISCUSSSEARCH = 12;

  private static final int LAYOUT_ACTIVITYDOUBTBOOKMARK = 13;

  private static final int LAYOUT_ACTIVITYDOUBTCHAT = 14;

  private static final int LAYOUT_ACTIVITYDOUBTCOMMENTONANSWER = 15;

  private static final int LAYOUT_ACTIVITYDOUBTDETAILANSWER = 16;

  private static final int LAYOUT_ACTIVITYDOUBTLIST = 17;

  private static final int LAYOUT_ACTIVITYDOUBTPOST = 18;

  private static final int LAYOUT_ACTIVITYDOWNLOADEDVIDEO = 19;

  private static final int LAYOUT_ACTIVITYDRAWCOLORBOOK = 20;

  private static final int LAYOUT_ACTIVITYDRM = 21;

  private static final int LAYOUT_ACTIVITYEMAIL = 22;

  private static final int LAYOUT_ACTIVITYFORCEUPGRADE = 23;

  /**
   * Id 24 is used in the trace through getDataBinder: the table maps R.layout.activity_home to 24,
   * and 23 / 50 = 0 selects internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYHOME = 24;

  private static final int LAYOUT_ACTIVITYHOMEDETAIL = 25;

  private static final int LAYOUT_ACTIVITYHOMESEARCH = 26;

  private static final int LAYOUT_ACTIVITYLIVERESULT = 27;

  private static final int LAYOUT_ACTIVITYLIVETOPICSOLUTION = 28;

  private static final int LAYOUT_ACTIVITYLOCALDOWNLOADLIST = 29;

  private static final int LAYOUT_ACTIVITYMOBILENUMBER = 30;

  private static final int LAYOUT_ACTIVITYMYBOOKMARK = 31;

  private static final int LAYOUT_ACTIVITYMYDOWNLOADS = 32;

  private static final int LAYOUT_ACTIVITYMYEXERCISELIST = 33;

  /**
   * Id 34: 33 / 50 = 0, so this layout is also built by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYOTHER = 34;

  private static final int LAYOUT_ACTIVITYOTSDETAIL = 35;

  private static final int LAYOUT_ACTIVITYPAIDSOLUTION = 36;

  private static final int LAYOUT_ACTIVITYPDFVIEWER = 37;

  private static final int LAYOUT_ACTIVITYPLAYVIDEO = 38;

  private static final int LAYOUT_ACTIVITYPLUSDETAIL = 39;

  private static final int LAYOUT_ACTIVITYPLUSOTSDETAIL = 40;

  private static final int LAYOUT_ACTIVITYPLUSVIDEO = 41;

  private static final int LAYOUT_ACTIVITYPREPARATIONDETAIL = 42;

  private static final int LAYOUT_ACTIVITYPREPARATIONVIDEOTOPIC = 43;

  private static final int LAYOUT_ACTIVITYPSYCHOTEST = 44;

  private static final int LAYOUT_ACTIVITYQUESBOOKMARK = 45;

  private static final int LAYOUT_ACTIVITYQUIZZOWINNER = 46;

  private static final int LAYOUT_ACTIVITYREPLY = 47;

  private static final int LAYOUT_ACTIVITYRESULTDECLARE = 48;

  private static final int LAYOUT_ACTIVITYSELECTGROUP = 49;

  /**
   * Id 50 is the last value handled by internalGetViewDataBinding0. 49 / 50 is still 0 because the
   * dispatcher subtracts 1 before dividing; without that step, 50 / 50 = 1 would send it to the
   * next helper, which has no case for it.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 50;

  /**
   * Id 51 opens block 1: 50 / 50 = 1, so its case lives in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYTEACHERDETAIL = 51;

  private static final int LAYOUT_ACTIVITYTEACHERYTVIDEOLIST = 52;

  private static final int LAYOUT_ACTIVITYTEST = 53;

  private static final int LAYOUT_ACTIVITYTESTINSTRUCTIONS = 54;

  private static final int LAYOUT_ACTIVITYTESTJEE = 55;

  private static final int LAYOUT_ACTIVITYTESTRESULT = 56;

  private static final int LAYOUT_ACTIVITYTOPICDETAIL = 57;

  private static final int LAYOUT_ACTIVITYTOUR = 58;

  private static final int LAYOUT_ACTIVITYURL = 59;

  private static final int LAYOUT_ACTIVITYVERIFY = 60;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYPLUS = 61;

  private static final int LAYOUT_ACTIVITYVIDEOTESTING = 62;

  private static final int LAYOUT_ACTIVITYVIEWPLUSVIDEO = 63;

  private static final int LAYOUT_ACTIVITYWEBPLAYER = 64;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 65;

  private static final int LAYOUT_ACTIVITYYOUTUBEPLAYER = 66;

  private static final int LAYOUT_ACTIVITYZOOM = 67;

  /**
   * Id 68: 67 / 50 = 1, so this layout is handled by internalGetViewDataBinding1 even though its
   * name has no "activity_" prefix; the prefix plays no part in the dispatch.
   */
  private static final int LAYOUT_BOOKMARKHEADITEM = 68;

  private static final int LAYOUT_BOTTOMNAVIGATIONITEM = 69;

  private static final int LAYOUT_BOTTOMNAVIGATIONSMALLITEM = 70;

  private static final int LAYOUT_BOTTOMSHEETEXAMWISE = 71;

  private static final int LAYOUT_CHATRECEIVE = 72;

  private static final int LAYOUT_CHATSENT = 73;

  private static final int LAYOUT_CHOOSEPHOTODIALOG = 74;

  private static final int LAYOUT_COLORPALETTEVIEW = 75;

  private static final int LAYOUT_COMMENTDIALOG = 76;

  private static final int LAYOUT_CUSTOMPLOTTER = 77;

  private static final int LAYOUT_CUSTOMTOOLBAR = 78;

  private static final int LAYOUT_DIALOGACTIONBLOCK = 79;

  private static final int LAYOUT_DIALOGCHATGUIDE = 80;

  private static final int LAYOUT_DIALOGCUSTOMERSUPPORT = 81;

  private static final int LAYOUT_DIALOGDOUBTLOCK = 82;

  private static final int LAYOUT_DIALOGDOUBTSUCCESS = 83;

  /**
   * Id 84: 83 / 50 = 1, block 1.
   */
  private static final int LAYOUT_DIALOGFRAGMENTABOUTCOURSE = 84;

  private static final int LAYOUT_DIALOGFRAGMENTDOUBTREPORT = 85;

  private static final int LAYOUT_DIALOGFRAGMENTEXTRAQUESTION = 86;

  private static final int LAYOUT_DIALOGFRAGMENTLOGINERROR = 87;

  private static final int LAYOUT_DIALOGFRAGMENTMOBILEEXISTS = 88;

  private static final int LAYOUT_DIALOGFRAGMENTNOTIFICATION = 89;

  private static final int LAYOUT_DIALOGFRAGMENTREPORT = 90;

  private static final int LAYOUT_DIALOGFRAGMENTTESTCREDIT = 91;

  private static final int LAYOUT_DIALOGFRAGMENTWEB = 92;

  private static final int LAYOUT_DIALOGFRAGMENTWEBINSTRUCTION = 93;

  private static final int LAYOUT_DIALOGOTHERLIVETEST = 94;

  private static final int LAYOUT_DIALOGPOPUP = 95;

  private static final int LAYOUT_DIALOGPOPUPLANGUAGE = 96;

  private static final int LAYOUT_DIALOGPOPUPOVERFLOW = 97;

  private static final int LAYOUT_DIALOGPOPUPRESULT = 98;

  private static final int LAYOUT_DIALOGPOPUPSOLUTION = 99;

  /**
   * Id 100, the top of block 1: 99 / 50 = 1.
   */
  private static final int LAYOUT_DIALOGSELECTEXAM = 100;

  /**
   * Id 101 opens block 2: 100 / 50 = 2, so internalGetViewDataBinding2 holds its case.
   */
  private static final int LAYOUT_DIALOGSENDREPORT = 101;

  private static final int LAYOUT_DIALOGSERVERERROR = 102;

  private static final int LAYOUT_DIALOGSHARE = 103;

  private static final int LAYOUT_DIALOGTESTEXIT = 104;

  private static final int LAYOUT_DISCUSSDETAILHEADERPROFILE = 105;

  private static final int LAYOUT_DISCUSSITEMINCLUDE = 106;

  private static final int LAYOUT_DOUBTANSCOMMENTITEM = 107;

  private static final int LAYOUT_DOUBTANSLISTITEM = 108;

  /**
   * Id 109: 108 / 50 = 2, block 2.
   */
  private static final int LAYOUT_FRAGMENTANSWEREDDOUBTS = 109;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 110;

  private static final int LAYOUT_FRAGMENTCOMBOPACKAGE = 111;

  private static final int LAYOUT_FRAGMENTCOMMUNITYTAB = 112;

  private static final int LAYOUT_FRAGMENTCONCEPT = 113;

  private static final int LAYOUT_FRAGMENTCOUNSELING = 114;

  private static final int LAYOUT_FRAGMENTDISCUSS = 115;

  private static final int LAYOUT_FRAGMENTDOUBT = 116;

  private static final int LAYOUT_FRAGMENTDOUBTCOMMUNITY = 117;

  private static final int LAYOUT_FRAGMENTDOUBTSUBJECT = 118;

  private static final int LAYOUT_FRAGMENTDOUBTPOSTERROR = 119;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 120;

  private static final int LAYOUT_FRAGMENTGOVTJOB = 121;

  /**
   * Id 122, for fragment_home: 121 / 50 = 2. It is unrelated to LAYOUT_ACTIVITYHOME (24); the two
   * layouts have separate keys, values and cases.
   */
  private static final int LAYOUT_FRAGMENTHOME = 122;

  private static final int LAYOUT_FRAGMENTHOMEVIDEO = 123;

  private static final int LAYOUT_FRAGMENTLIVETEST = 124;

  private static final int LAYOUT_FRAGMENTLOGIN = 125;

  private static final int LAYOUT_FRAGMENTMYANSWERDOUBTS = 126;

  private static final int LAYOUT_FRAGMENTMYDOUBTNOTIFICATION = 127;

  private static final int LAYOUT_FRAGMENTMYPACKAGE = 128;

  private static final int LAYOUT_FRAGMENTMYPROFILE = 129;

  private static final int LAYOUT_FRAGMENTMYQUESTIONDOUBTS = 130;

  private static final int LAYOUT_FRAGMENTOTSDATA = 131;

  private static final int LAYOUT_FRAGMENTPDFDOWNLOAD = 132;

  private static final int LAYOUT_FRAGMENTPLUS = 133;

  private static final int LAYOUT_FRAGMENTPLUSOTS = 134;

  private static final int LAYOUT_FRAGMENTPLUSOTSEXAM = 135;

  private static final int LAYOUT_FRAGMENTPLUSVIDEO = 136;

  private static final int LAYOUT_FRAGMENTPREPARATION = 137;

  private static final int LAYOUT_FRAGMENTPREPARATIONOTS = 138;

  private static final int LAYOUT_FRAGMENTPREPARATIONVIDEO = 139;

  private static final int LAYOUT_FRAGMENTPREPRATIONTEST = 140;

  private static final int LAYOUT_FRAGMENTQUIZZO = 141;

  private static final int LAYOUT_FRAGMENTREGISTER = 142;

  private static final int LAYOUT_FRAGMENTSIDEMENU = 143;

  private static final int LAYOUT_FRAGMENTTEST = 144;

  private static final int LAYOUT_FRAGMENTTOUR = 145;

  private static final int LAYOUT_FRAGMENTUNANSWEREDDOUBTS = 146;

  private static final int LAYOUT_FRAGMENTVIDEO = 147;

  /**
   * Id 148 comes right after LAYOUT_FRAGMENTVIDEO (147). Its only effect is to place the layout in
   * block 2, since 147 / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTSDOUBTGUIDELINES = 148;

  private static final int LAYOUT_HOMEDETAILTOOLBAR = 149;

  /**
   * Id 150, the top of block 2: 149 / 50 = 2.
   */
  private static final int LAYOUT_HOMESEARCHTOOLBAR = 150;

  /**
   * Id 151 opens block 3: 150 / 50 = 3, so internalGetViewDataBinding3 holds its case.
   */
  private static final int LAYOUT_HOMETOOLBAR = 151;

  private static final int LAYOUT_INTROITEM = 152;

  private static final int LAYOUT_ITEMINSTRUCTIONHEADER = 153;

  private static final int LAYOUT_ITEMPREPARATIONHEADER = 154;

  private static final int LAYOUT_ITEMRESULTHEADER = 155;

  private static final int LAYOUT_LAYOUTBACKGROUND = 156;

  private static final int LAYOUT_LAYOUTEMPTYDATA = 157;

  private static final int LAYOUT_LAYOUTNETWORK = 158;

  private static final int LAYOUT_LAYOUTNEWADDRESS = 159;

  private static final int LAYOUT_LAYOUTPSYCHO = 160;

  private static final int LAYOUT_LAYOUTQUESTION = 161;

  private static final int LAYOUT_LAYOUTSOLUTION = 162;

  private static final int LAYOUT_LAYOUTSOLUTIONSIDEBAR = 163;

  private static final int LAYOUT_LAYOUTTESTSIDEBAR = 164;

  private static final int LAYOUT_LAYOUTWEBVIEW = 165;

  /**
   * Id 166: 165 / 50 = 3. It is the first of the list-item layouts, which run through id 234 and
   * so span block 3 and part of block 4.
   */
  private static final int LAYOUT_LISTITEMBOOK = 166;

  private static final int LAYOUT_LISTITEMCART = 167;

  private static final int LAYOUT_LISTITEMCARTVIEW = 168;

  private static final int LAYOUT_LISTITEMCHATDATE = 169;

  private static final int LAYOUT_LISTITEMCOMBOPACKAGE = 170;

  private static final int LAYOUT_LISTITEMCOMMENT = 171;

  private static final int LAYOUT_LISTITEMCONCEPT = 172;

  private static final int LAYOUT_LISTITEMCOUNSELING = 173;

  private static final int LAYOUT_LISTITEMDATE = 174;

  private static final int LAYOUT_LISTITEMDISCUSS = 175;

  /**
   * Id 176: 175 / 50 = 3, block 3. The constant, the put key and the tag all spell the layout name
   * the same way, and the tag check compares that spelling exactly.
   */
  private static final int LAYOUT_LISTITEMDOBUT = 176;

  private static final int LAYOUT_LISTITEMDOUBTEXAM = 177;

  private static final int LAYOUT_LISTITEMDOUBTLIST = 178;

  private static final int LAYOUT_LISTITEMDOUBTNOTIFICATION = 179;

  private static final int LAYOUT_LISTITEMDOUBTSUBJECT = 180;

  private static final int LAYOUT_LISTITEMDOWNLOAD = 181;

  private static final int LAYOUT_LISTITEMDOWNLOADEDVIDEO = 182;

  private static final int LAYOUT_LISTITEMEXTRAQUESTION = 183;

  private static final int LAYOUT_LISTITEMFOOTER = 184;

  private static final int LAYOUT_LISTITEMHOMEPLUS = 185;

  private static final int LAYOUT_LISTITEMHOMEPLUSPROMOTION = 186;

  private static final int LAYOUT_LISTITEMLIVERESULTTOPIC = 187;

  private static final int LAYOUT_LISTITEMLIVERESULTTOPICDETAIL = 188;

  private static final int LAYOUT_LISTITEMLIVETEST = 189;

  private static final int LAYOUT_LISTITEMLIVETESTHEADER = 190;

  private static final int LAYOUT_LISTITEMMYPACKAGE = 191;

  private static final int LAYOUT_LISTITEMNOTES = 192;

  private static final int LAYOUT_LISTITEMOTHERLIVETEST = 193;

  private static final int LAYOUT_LISTITEMOTS = 194;

  private static final int LAYOUT_LISTITEMOTSDETAIL = 195;

  private static final int LAYOUT_LISTITEMOTSPREPARATION = 196;

  private static final int LAYOUT_LISTITEMPDFCATEGORY = 197;

  private static final int LAYOUT_LISTITEMPDFDETAIL = 198;

  private static final int LAYOUT_LISTITEMPLAYVIDEO = 199;

  /**
   * Id 200, the top of block 3: 199 / 50 = 3.
   */
  private static final int LAYOUT_LISTITEMPLUS = 200;

  /**
   * Id 201 opens block 4: 200 / 50 = 4, so internalGetViewDataBinding4 holds its case.
   */
  private static final int LAYOUT_LISTITEMPLUSOTS = 201;

  private static final int LAYOUT_LISTITEMPLUSOTSDETAIL = 202;

  private static final int LAYOUT_LISTITEMPLUSPROMOTION = 203;

  private static final int LAYOUT_LISTITEMPLUSVIDEO = 204;

  private static final int LAYOUT_LISTITEMPREPARATION = 205;

  private static final int LAYOUT_LISTITEMQUESTIONBOOKMARK = 206;

  private static final int LAYOUT_LISTITEMQUIZ = 207;

  private static final int LAYOUT_LISTITEMQUIZZOWINNER = 208;

  private static final int LAYOUT_LISTITEMREPLY = 209;

  private static final int LAYOUT_LISTITEMREPLYHEADER = 210;

  private static final int LAYOUT_LISTITEMRESULTSUBJECT = 211;

  private static final int LAYOUT_LISTITEMSELECTEXAMFILTER = 212;

  private static final int LAYOUT_LISTITEMSELECTGROUP = 213;

  private static final int LAYOUT_LISTITEMSELECTGROUPFILTER = 214;

  private static final int LAYOUT_LISTITEMSHIMMER = 215;

  private static final int LAYOUT_LISTITEMSHIMMERTWO = 216;

  private static final int LAYOUT_LISTITEMSIDEMENU = 217;

  private static final int LAYOUT_LISTITEMSOLINDEX = 218;

  /**
   * Id 219: 218 / 50 = 4, block 4.
   */
  private static final int LAYOUT_LISTITEMSOLUTIONSIDE = 219;

  private static final int LAYOUT_LISTITEMSUBJECT = 220;

  private static final int LAYOUT_LISTITEMTEST = 221;

  private static final int LAYOUT_LISTITEMTESTCREDIT = 222;

  private static final int LAYOUT_LISTITEMTESTINDEX = 223;

  private static final int LAYOUT_LISTITEMTESTSECTION = 224;

  private static final int LAYOUT_LISTITEMTESTSIDE = 225;

  private static final int LAYOUT_LISTITEMTESTSUBJECT = 226;

  private static final int LAYOUT_LISTITEMTOPIC = 227;

  private static final int LAYOUT_LISTITEMTOPICVIDEOFILTER = 228;

  private static final int LAYOUT_LISTITEMTOPPER = 229;

  private static final int LAYOUT_LISTITEMVIDEO = 230;

  private static final int LAYOUT_LISTITEMVIDEODAILY = 231;

  private static final int LAYOUT_LISTITEMVIDEOPREPARATION = 232;

  private static final int LAYOUT_LISTITEMVIDEOTOPIC = 233;

  private static final int LAYOUT_LISTITEMVIEWALL = 234;

  private static final int LAYOUT_LISTMENUHEADER = 235;

  private static final int LAYOUT_LISTMENUSUBGROUP = 236;

  /**
   * Id 237: 236 / 50 = 4, block 4.
   */
  private static final int LAYOUT_LOCALVIDEODOWNLOADED = 237;

  private static final int LAYOUT_NEWFRAGMENTSIDEMENU = 238;

  private static final int LAYOUT_PENDRIVETOPIC = 239;

  private static final int LAYOUT_PLAYERACTIVITY = 240;

  private static final int LAYOUT_PLUSNOTESFRAGMENT = 241;

  private static final int LAYOUT_SHAREAPPITEM = 242;

  /**
   * Id 243 belongs to tab_custom, and 244 to tab_custom_2. They are separate layouts with separate
   * keys and tags, even though one name is a prefix of the other.
   */
  private static final int LAYOUT_TABCUSTOM = 243;

  /**
   * Id 244: 243 / 50 = 4, block 4.
   */
  private static final int LAYOUT_TABCUSTOM2 = 244;

  private static final int LAYOUT_TABCUSTOMCOMMUNITY = 245;

  private static final int LAYOUT_TABCUSTOMOTS = 246;

  private static final int LAYOUT_TABCUSTOMPREPARATION = 247;

  /**
   * Id 248 belongs to the layout named tool_bar. The constant drops the underscore, but the put in
   * the static block and the tag in the case still use the layout name.
   */
  private static final int LAYOUT_TOOLBAR = 248;

  private static final int LAYOUT_TOOLBARBACK = 249;

  /**
   * Id 250, the top of block 4: 249 / 50 = 4.
   */
  private static final int LAYOUT_TOOLBARBACKSYNC = 250;

  /**
   * Id 251 opens block 5: 250 / 50 = 5, so internalGetViewDataBinding5 holds its case.
   */
  private static final int LAYOUT_TOOLBARTEACHERPROFILE = 251;

  private static final int LAYOUT_TOOLBARTRANS = 252;

  private static final int LAYOUT_VIDEOPLUSDETAILACTIVITY = 253;

  private static final int LAYOUT_WEBVIEWLAYOUT = 254;

  /**
   * Id 255 is the highest value and equals the number of entries, because the ids run from 1 to
   * 255 without gaps. 254 / 50 = 5, so it is the last case of internalGetViewDataBinding5.
   */
  private static final int LAYOUT_WHITETEXTVIEW = 255;

  /**
   * The initial capacity of 255 matches the 255 puts below, so filling the table needs no
   * regrowth; SparseIntArray still grows if more entries are added. Keys are R.layout values and
   * values are LAYOUT_ constants. Being static and filled in the static initializer, the table is
   * complete before any instance exists or any method runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(255);

  static {
    // Each put links one R.layout value to its internal id. The order of the puts does not matter,
    // because SparseIntArray keeps its keys sorted on its own. A second put with the same key
    // would replace the first value, leaving the earlier constant's case unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_answer_edit, LAYOUT_ACTIVITYANSWEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_bookmark_question, LAYOUT_ACTIVITYBOOKMARKQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_cart_detail, LAYOUT_ACTIVITYCARTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_concept_ots, LAYOUT_ACTIVITYCONCEPTOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_concept_video, LAYOUT_ACTIVITYCONCEPTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_daily_capsule, LAYOUT_ACTIVITYDAILYCAPSULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_daily_pdf, LAYOUT_ACTIVITYDAILYPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_daily_solution, LAYOUT_ACTIVITYDAILYSOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_daily_test, LAYOUT_ACTIVITYDAILYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_daily_video, LAYOUT_ACTIVITYDAILYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_discuss_detail, LAYOUT_ACTIVITYDISCUSSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_discuss_search, LAYOUT_ACTIVITYDISCUSSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_doubt_bookmark, LAYOUT_ACTIVITYDOUBTBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_doubt_chat, LAYOUT_ACTIVITYDOUBTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_doubt_comment_on_answer, LAYOUT_ACTIVITYDOUBTCOMMENTONANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_doubt_detail_answer, LAYOUT_ACTIVITYDOUBTDETAILANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_doubt_list, LAYOUT_ACTIVITYDOUBTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_doubt_post, LAYOUT_ACTIVITYDOUBTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_downloaded_video, LAYOUT_ACTIVITYDOWNLOADEDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_draw_color_book, LAYOUT_ACTIVITYDRAWCOLORBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_drm, LAYOUT_ACTIVITYDRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_email, LAYOUT_ACTIVITYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_force_upgrade, LAYOUT_ACTIVITYFORCEUPGRADE);
    // activity_home gets 24 here, the value getDataBinder later turns into block 0 by computing 23
    // / 50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_home_detail, LAYOUT_ACTIVITYHOMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_home_search, LAYOUT_ACTIVITYHOMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_live_result, LAYOUT_ACTIVITYLIVERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_live_topic_solution, LAYOUT_ACTIVITYLIVETOPICSOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_local_download_list, LAYOUT_ACTIVITYLOCALDOWNLOADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_mobile_number, LAYOUT_ACTIVITYMOBILENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_my_bookmark, LAYOUT_ACTIVITYMYBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_my_downloads, LAYOUT_ACTIVITYMYDOWNLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_my_exercise_list, LAYOUT_ACTIVITYMYEXERCISELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_other, LAYOUT_ACTIVITYOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_ots_detail, LAYOUT_ACTIVITYOTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_paid_solution, LAYOUT_ACTIVITYPAIDSOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_pdf_viewer, LAYOUT_ACTIVITYPDFVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_play_video, LAYOUT_ACTIVITYPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_plus_detail, LAYOUT_ACTIVITYPLUSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_plus_ots_detail, LAYOUT_ACTIVITYPLUSOTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_plus_video, LAYOUT_ACTIVITYPLUSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_preparation_detail, LAYOUT_ACTIVITYPREPARATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_preparation_video_topic, LAYOUT_ACTIVITYPREPARATIONVIDEOTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_psycho_test, LAYOUT_ACTIVITYPSYCHOTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_ques_bookmark, LAYOUT_ACTIVITYQUESBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_quizzo_winner, LAYOUT_ACTIVITYQUIZZOWINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_reply, LAYOUT_ACTIVITYREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_result_declare, LAYOUT_ACTIVITYRESULTDECLARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_select_group, LAYOUT_ACTIVITYSELECTGROUP);
    // activity_splash gets 50, the last value sent to internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    // activity_teacher_detail gets 51, so its case must be in internalGetViewDataBinding1. Placing
    // that case in internalGetViewDataBinding0 would make getDataBinder return null for this
    // layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_teacher_detail, LAYOUT_ACTIVITYTEACHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_teacher_yt_videolist, LAYOUT_ACTIVITYTEACHERYTVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_test_instructions, LAYOUT_ACTIVITYTESTINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_test_jee, LAYOUT_ACTIVITYTESTJEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_test_result, LAYOUT_ACTIVITYTESTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_topic_detail, LAYOUT_ACTIVITYTOPICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_tour, LAYOUT_ACTIVITYTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_url, LAYOUT_ACTIVITYURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_verify, LAYOUT_ACTIVITYVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_video_play_plus, LAYOUT_ACTIVITYVIDEOPLAYPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_video_testing, LAYOUT_ACTIVITYVIDEOTESTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_view_plusvideo, LAYOUT_ACTIVITYVIEWPLUSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_web_player, LAYOUT_ACTIVITYWEBPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_youtube_player, LAYOUT_ACTIVITYYOUTUBEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.activity_zoom, LAYOUT_ACTIVITYZOOM);
    // bookmark_head_item gets 68, in block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.bookmark_head_item, LAYOUT_BOOKMARKHEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.bottom_navigation_item, LAYOUT_BOTTOMNAVIGATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.bottom_navigation_small_item, LAYOUT_BOTTOMNAVIGATIONSMALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.bottom_sheet_exam_wise, LAYOUT_BOTTOMSHEETEXAMWISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.chat_receive, LAYOUT_CHATRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.chat_sent, LAYOUT_CHATSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.choose_photo_dialog, LAYOUT_CHOOSEPHOTODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.color_palette_view, LAYOUT_COLORPALETTEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.comment_dialog, LAYOUT_COMMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.custom_plotter, LAYOUT_CUSTOMPLOTTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.custom_toolbar, LAYOUT_CUSTOMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.dialog_action_block, LAYOUT_DIALOGACTIONBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.dialog_chat_guide, LAYOUT_DIALOGCHATGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.dialog_customer_support, LAYOUT_DIALOGCUSTOMERSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.dialog_doubt_lock, LAYOUT_DIALOGDOUBTLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.dialog_doubt_success, LAYOUT_DIALOGDOUBTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.dialog_fragment_about_course, LAYOUT_DIALOGFRAGMENTABOUTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.dialog_fragment_doubt_report, LAYOUT_DIALOGFRAGMENTDOUBTREPORT);
    // dialog_fragment_extra_question gets 86, also in block 1: 85 / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.dialog_fragment_extra_question, LAYOUT_DIALOGFRAGMENTEXTRAQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.dialog_fragment_login_error, LAYOUT_DIALOGFRAGMENTLOGINERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.dialog_fragment_mobile_exists, LAYOUT_DIALOGFRAGMENTMOBILEEXISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.dialog_fragment_notification, LAYOUT_DIALOGFRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.dialog_fragment_report, LAYOUT_DIALOGFRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.dialog_fragment_test_credit, LAYOUT_DIALOGFRAGMENTTESTCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.dialog_fragment_web, LAYOUT_DIALOGFRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.dialog_fragment_web_instruction, LAYOUT_DIALOGFRAGMENTWEBINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.dialog_other_live_test, LAYOUT_DIALOGOTHERLIVETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.dialog_popup, LAYOUT_DIALOGPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.dialog_popup_language, LAYOUT_DIALOGPOPUPLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.dialog_popup_overflow, LAYOUT_DIALOGPOPUPOVERFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.dialog_popup_result, LAYOUT_DIALOGPOPUPRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.dialog_popup_solution, LAYOUT_DIALOGPOPUPSOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.dialog_select_exam, LAYOUT_DIALOGSELECTEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.dialog_send_report, LAYOUT_DIALOGSENDREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.dialog_server_error, LAYOUT_DIALOGSERVERERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.dialog_test_exit, LAYOUT_DIALOGTESTEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.discuss_detail_header_profile, LAYOUT_DISCUSSDETAILHEADERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.discuss_item_include, LAYOUT_DISCUSSITEMINCLUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.doubt_ans_comment_item, LAYOUT_DOUBTANSCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.doubt_ans_list_item, LAYOUT_DOUBTANSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.fragment_answered_doubts, LAYOUT_FRAGMENTANSWEREDDOUBTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.fragment_combo_package, LAYOUT_FRAGMENTCOMBOPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.fragment_community_tab, LAYOUT_FRAGMENTCOMMUNITYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.fragment_concept, LAYOUT_FRAGMENTCONCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.fragment_counseling, LAYOUT_FRAGMENTCOUNSELING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.fragment_discuss, LAYOUT_FRAGMENTDISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.fragment_doubt, LAYOUT_FRAGMENTDOUBT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.fragment_doubt_community, LAYOUT_FRAGMENTDOUBTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.fragment_doubt_subject, LAYOUT_FRAGMENTDOUBTSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.fragment_doubtpost_error, LAYOUT_FRAGMENTDOUBTPOSTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.fragment_govt_job, LAYOUT_FRAGMENTGOVTJOB);
    // fragment_home gets 122. Its key and value are independent of activity_home's entry at 24, so
    // each layout is looked up on its own.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.fragment_home_video, LAYOUT_FRAGMENTHOMEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.fragment_live_test, LAYOUT_FRAGMENTLIVETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.fragment_my_answer_doubts, LAYOUT_FRAGMENTMYANSWERDOUBTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.fragment_my_doubt_notification, LAYOUT_FRAGMENTMYDOUBTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.fragment_my_package, LAYOUT_FRAGMENTMYPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.fragment_my_profile, LAYOUT_FRAGMENTMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.fragment_my_question_doubts, LAYOUT_FRAGMENTMYQUESTIONDOUBTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.fragment_ots_data, LAYOUT_FRAGMENTOTSDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.fragment_pdf_download, LAYOUT_FRAGMENTPDFDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.fragment_plus, LAYOUT_FRAGMENTPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.fragment_plus_ots, LAYOUT_FRAGMENTPLUSOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.fragment_plus_ots_exam, LAYOUT_FRAGMENTPLUSOTSEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.fragment_plus_video, LAYOUT_FRAGMENTPLUSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.fragment_preparation, LAYOUT_FRAGMENTPREPARATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.fragment_preparation_ots, LAYOUT_FRAGMENTPREPARATIONOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.fragment_preparation_video, LAYOUT_FRAGMENTPREPARATIONVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.fragment_prepration_test, LAYOUT_FRAGMENTPREPRATIONTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.fragment_quizzo, LAYOUT_FRAGMENTQUIZZO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.fragment_side_menu, LAYOUT_FRAGMENTSIDEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.fragment_tour, LAYOUT_FRAGMENTTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.fragment_unanswered_doubts, LAYOUT_FRAGMENTUNANSWEREDDOUBTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    // fragments_doubt_guidelines gets 148, still in block 2, which ends at 150.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.fragments_doubt_guidelines, LAYOUT_FRAGMENTSDOUBTGUIDELINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.home_detail_toolbar, LAYOUT_HOMEDETAILTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.home_search_toolbar, LAYOUT_HOMESEARCHTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.home_toolbar, LAYOUT_HOMETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.intro_item, LAYOUT_INTROITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.item_instruction_header, LAYOUT_ITEMINSTRUCTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.item_preparation_header, LAYOUT_ITEMPREPARATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.item_result_header, LAYOUT_ITEMRESULTHEADER);
    // layout_background gets 156, in block 3: 155 / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.layout_background, LAYOUT_LAYOUTBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.layout_empty_data, LAYOUT_LAYOUTEMPTYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.layout_network, LAYOUT_LAYOUTNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.layout_new_address, LAYOUT_LAYOUTNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.layout_psycho, LAYOUT_LAYOUTPSYCHO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.layout_question, LAYOUT_LAYOUTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.layout_solution, LAYOUT_LAYOUTSOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.layout_solution_side_bar, LAYOUT_LAYOUTSOLUTIONSIDEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.layout_test_side_bar, LAYOUT_LAYOUTTESTSIDEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.layout_webview, LAYOUT_LAYOUTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_book, LAYOUT_LISTITEMBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_cart, LAYOUT_LISTITEMCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_cartview, LAYOUT_LISTITEMCARTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_chat_date, LAYOUT_LISTITEMCHATDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_combo_package, LAYOUT_LISTITEMCOMBOPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_comment, LAYOUT_LISTITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_concept, LAYOUT_LISTITEMCONCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_counseling, LAYOUT_LISTITEMCOUNSELING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_date, LAYOUT_LISTITEMDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_discuss, LAYOUT_LISTITEMDISCUSS);
    // list_item_dobut gets 176; the key must be this exact R.layout field, and the case compares
    // the tag against the same spelling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_dobut, LAYOUT_LISTITEMDOBUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_doubt_exam, LAYOUT_LISTITEMDOUBTEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_doubt_list, LAYOUT_LISTITEMDOUBTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_doubt_notification, LAYOUT_LISTITEMDOUBTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_doubt_subject, LAYOUT_LISTITEMDOUBTSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_download, LAYOUT_LISTITEMDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_downloadedvideo, LAYOUT_LISTITEMDOWNLOADEDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_extra_question, LAYOUT_LISTITEMEXTRAQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_footer, LAYOUT_LISTITEMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_home_plus, LAYOUT_LISTITEMHOMEPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_home_plus_promotion, LAYOUT_LISTITEMHOMEPLUSPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_live_result_topic, LAYOUT_LISTITEMLIVERESULTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_live_result_topic_detail, LAYOUT_LISTITEMLIVERESULTTOPICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_live_test, LAYOUT_LISTITEMLIVETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_live_test_header, LAYOUT_LISTITEMLIVETESTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_my_package, LAYOUT_LISTITEMMYPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_notes, LAYOUT_LISTITEMNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_other_live_test, LAYOUT_LISTITEMOTHERLIVETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_ots, LAYOUT_LISTITEMOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_ots_detail, LAYOUT_LISTITEMOTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_ots_preparation, LAYOUT_LISTITEMOTSPREPARATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_pdf_category, LAYOUT_LISTITEMPDFCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_pdf_detail, LAYOUT_LISTITEMPDFDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_play_video, LAYOUT_LISTITEMPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_plus, LAYOUT_LISTITEMPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_plus_ots, LAYOUT_LISTITEMPLUSOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_plus_ots_detail, LAYOUT_LISTITEMPLUSOTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_plus_promotion, LAYOUT_LISTITEMPLUSPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_plus_video, LAYOUT_LISTITEMPLUSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_preparation, LAYOUT_LISTITEMPREPARATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_question_bookmark, LAYOUT_LISTITEMQUESTIONBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_quiz, LAYOUT_LISTITEMQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_quizzo_winner, LAYOUT_LISTITEMQUIZZOWINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_reply, LAYOUT_LISTITEMREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_reply_header, LAYOUT_LISTITEMREPLYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_result_subject, LAYOUT_LISTITEMRESULTSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_select_exam_filter, LAYOUT_LISTITEMSELECTEXAMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_select_group, LAYOUT_LISTITEMSELECTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_select_group_filter, LAYOUT_LISTITEMSELECTGROUPFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_shimmer, LAYOUT_LISTITEMSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_shimmer_two, LAYOUT_LISTITEMSHIMMERTWO);
    // list_item_side_menu gets 217, in block 4: 216 / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_side_menu, LAYOUT_LISTITEMSIDEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_sol_index, LAYOUT_LISTITEMSOLINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_solution_side, LAYOUT_LISTITEMSOLUTIONSIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_subject, LAYOUT_LISTITEMSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_test, LAYOUT_LISTITEMTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_test_credit, LAYOUT_LISTITEMTESTCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_test_index, LAYOUT_LISTITEMTESTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_test_section, LAYOUT_LISTITEMTESTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_test_side, LAYOUT_LISTITEMTESTSIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_test_subject, LAYOUT_LISTITEMTESTSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_topic, LAYOUT_LISTITEMTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_topic_video_filter, LAYOUT_LISTITEMTOPICVIDEOFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_topper, LAYOUT_LISTITEMTOPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_video, LAYOUT_LISTITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_video_daily, LAYOUT_LISTITEMVIDEODAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_video_preparation, LAYOUT_LISTITEMVIDEOPREPARATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_video_topic, LAYOUT_LISTITEMVIDEOTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_item_view_all, LAYOUT_LISTITEMVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_menu_header, LAYOUT_LISTMENUHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.list_menu_sub_group, LAYOUT_LISTMENUSUBGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.local_video_downloaded, LAYOUT_LOCALVIDEODOWNLOADED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.new_fragment_side_menu, LAYOUT_NEWFRAGMENTSIDEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.pendrive_topic, LAYOUT_PENDRIVETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.player_activity, LAYOUT_PLAYERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.plus_notes_fragment, LAYOUT_PLUSNOTESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.share_app_item, LAYOUT_SHAREAPPITEM);
    // tab_custom gets 243, and the next put gives tab_custom_2 the value 244. The table keys them
    // by their R.layout values, not by name, so the shared prefix has no effect here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.tab_custom, LAYOUT_TABCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.tab_custom_2, LAYOUT_TABCUSTOM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.tab_custom_community, LAYOUT_TABCUSTOMCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.tab_custom_ots, LAYOUT_TABCUSTOMOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.tab_custom_preparation, LAYOUT_TABCUSTOMPREPARATION);
    // The layout tool_bar maps to LAYOUT_TOOLBAR (248). The link between the underscored layout
    // name and the constant exists only in this put.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.tool_bar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.tool_bar_back, LAYOUT_TOOLBARBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.tool_bar_back_sync, LAYOUT_TOOLBARBACKSYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.tool_bar_teacher_profile, LAYOUT_TOOLBARTEACHERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.tool_bar_trans, LAYOUT_TOOLBARTRANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.video_plus_detail_activity, LAYOUT_VIDEOPLUSDETAILACTIVITY);
    // webviewlayout gets 254, in block 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.webviewlayout, LAYOUT_WEBVIEWLAYOUT);
    // The last put, white_text_view to 255, fills the 255 slots the table was sized for. A layout
    // missing from these puts reads back as 0, and getDataBinder returns null for it even if a
    // case exists for its constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syletor.R.layout.white_text_view, LAYOUT_WHITETEXTVIEW);
  }

  /**
   * Handles internal ids 1 to 50, the block where (id - 1) / 50 is 0. Each case accepts the view
   * only when its tag equals "layout/<layout name>_0", then constructs that layout's BindingImpl
   * from the component and view. Any other tag, of any type, ends in IllegalArgumentException
   * rather than a null return, so a view paired with the wrong layout id fails at once.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch is on the internal id that getDataBinder already looked up, never on the raw
    // layoutId. The case labels are therefore LAYOUT_ constants, not R.layout values.
    switch(internalId) {
      // Runs for R.layout.activity_answer_edit, whose internal id is 1.
      case  LAYOUT_ACTIVITYANSWEREDIT: {
        // The literal sits on the left of equals, so a tag of any type is compared without a cast.
        // A non-String tag, such as an Integer, is simply unequal and falls to the throw. Only the
        // exact text with the "_0" suffix passes.
        if ("layout/activity_answer_edit_0".equals(tag)) {
          // Constructed only after the tag matched, so no binding object is ever made for a view
          // whose tag names another layout. The return leaves the method, so control never falls
          // into the next case.
          return new ActivityAnswerEditBindingImpl(component, view);
        }
        // String concatenation prints the tag through its toString, so the message shows whatever
        // object the view carried. For example, "Received: layout/activity_bookmark_question_0"
        // appears when a view of that layout is passed with this layout id.
        throw new IllegalArgumentException("The tag for activity_answer_edit is invalid. Received: " + tag);
      }
      // Id 2. Every case in this helper repeats the same three steps, compare, construct or throw,
      // and differs only in the tag text and the class constructed.
      case  LAYOUT_ACTIVITYBOOKMARKQUESTION: {
        if ("layout/activity_bookmark_question_0".equals(tag)) {
          return new ActivityBookmarkQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bookmark_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARTDETAIL: {
        if ("layout/activity_cart_detail_0".equals(tag)) {
          return new ActivityCartDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cart_detail is invalid. Received: " + tag);
      }
      // Id 4. The tag "layout/activity_concept_ots_0" differs from the tag of id 5,
      // "layout/activity_concept_video_0", so views of the two layouts cannot be exchanged.
      case  LAYOUT_ACTIVITYCONCEPTOTS: {
        if ("layout/activity_concept_ots_0".equals(tag)) {
          return new ActivityConceptOtsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_concept_ots is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONCEPTVIDEO: {
        if ("layout/activity_concept_video_0".equals(tag)) {
          return new ActivityConceptVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_concept_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAILYCAPSULE: {
        if ("layout/activity_daily_capsule_0".equals(tag)) {
          return new ActivityDailyCapsuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_capsule is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAILYPDF: {
        if ("layout/activity_daily_pdf_0".equals(tag)) {
          return new ActivityDailyPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAILYSOLUTION: {
        if ("layout/activity_daily_solution_0".equals(tag)) {
          return new ActivityDailySolutionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_solution is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAILYTEST: {
        if ("layout/activity_daily_test_0".equals(tag)) {
          return new ActivityDailyTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAILYVIDEO: {
        if ("layout/activity_daily_video_0".equals(tag)) {
          return new ActivityDailyVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISCUSSDETAIL: {
        if ("layout/activity_discuss_detail_0".equals(tag)) {
          return new ActivityDiscussDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_discuss_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISCUSSSEARCH: {
        if ("layout/activity_discuss_search_0".equals(tag)) {
          return new ActivityDiscussSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_discuss_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOUBTBOOKMARK: {
        if ("layout/activity_doubt_bookmark_0".equals(tag)) {
          return new ActivityDoubtBookmarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doubt_bookmark is invalid. Received: " + tag);
      }
      // Id 14. The tag keeps the underscores of the layout name, "activity_doubt_chat", while the
      // constant drops them; the two are tied together only by the put in the static block.
      case  LAYOUT_ACTIVITYDOUBTCHAT: {
        if ("layout/activity_doubt_chat_0".equals(tag)) {
          return new ActivityDoubtChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doubt_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOUBTCOMMENTONANSWER: {
        if ("layout/activity_doubt_comment_on_answer_0".equals(tag)) {
          return new ActivityDoubtCommentOnAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doubt_comment_on_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOUBTDETAILANSWER: {
        if ("layout/activity_doubt_detail_answer_0".equals(tag)) {
          return new ActivityDoubtDetailAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doubt_detail_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOUBTLIST: {
        if ("layout/activity_doubt_list_0".equals(tag)) {
          return new ActivityDoubtListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doubt_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOUBTPOST: {
        if ("layout/activity_doubt_post_0".equals(tag)) {
          return new ActivityDoubtPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doubt_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOWNLOADEDVIDEO: {
        if ("layout/activity_downloaded_video_0".equals(tag)) {
          return new ActivityDownloadedVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_downloaded_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRAWCOLORBOOK: {
        if ("layout/activity_draw_color_book_0".equals(tag)) {
          return new ActivityDrawColorBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_draw_color_book is invalid. Received: " + tag);
      }
      // Id 21. The tag "layout/activity_drm_0" passes, while "layout/activity_drm" without the
      // suffix fails equals and throws.
      case  LAYOUT_ACTIVITYDRM: {
        if ("layout/activity_drm_0".equals(tag)) {
          return new ActivityDrmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMAIL: {
        if ("layout/activity_email_0".equals(tag)) {
          return new ActivityEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORCEUPGRADE: {
        if ("layout/activity_force_upgrade_0".equals(tag)) {
          return new ActivityForceUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_force_upgrade is invalid. Received: " + tag);
      }
      // Trace for R.layout.activity_home: the table gives 24, (24 - 1) / 50 = 0 picks this helper,
      // and this case then checks the tag.
      case  LAYOUT_ACTIVITYHOME: {
        // A root tagged "layout/fragment_home_0" but passed with R.layout.activity_home fails this
        // test and throws below. That happens even though fragment_home has its own case at id 122
        // in internalGetViewDataBinding2.
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        // IllegalArgumentException is unchecked, like the RuntimeException getDataBinder throws
        // for a missing tag, so neither has to be declared on the method.
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEDETAIL: {
        if ("layout/activity_home_detail_0".equals(tag)) {
          return new ActivityHomeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMESEARCH: {
        if ("layout/activity_home_search_0".equals(tag)) {
          return new ActivityHomeSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVERESULT: {
        if ("layout/activity_live_result_0".equals(tag)) {
          return new ActivityLiveResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVETOPICSOLUTION: {
        if ("layout/activity_live_topic_solution_0".equals(tag)) {
          return new ActivityLiveTopicSolutionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_topic_solution is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCALDOWNLOADLIST: {
        if ("layout/activity_local_download_list_0".equals(tag)) {
          return new ActivityLocalDownloadListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_local_download_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOBILENUMBER: {
        if ("layout/activity_mobile_number_0".equals(tag)) {
          return new ActivityMobileNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobile_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYBOOKMARK: {
        if ("layout/activity_my_bookmark_0".equals(tag)) {
          return new ActivityMyBookmarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_bookmark is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYDOWNLOADS: {
        if ("layout/activity_my_downloads_0".equals(tag)) {
          return new ActivityMyDownloadsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_downloads is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYEXERCISELIST: {
        if ("layout/activity_my_exercise_list_0".equals(tag)) {
          return new ActivityMyExerciseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_exercise_list is invalid. Received: " + tag);
      }
      // Id 34. The tag "layout/activity_other_0" is compared as a whole; a tag that merely
      // contains "activity_other" does not pass.
      case  LAYOUT_ACTIVITYOTHER: {
        if ("layout/activity_other_0".equals(tag)) {
          return new ActivityOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTSDETAIL: {
        if ("layout/activity_ots_detail_0".equals(tag)) {
          return new ActivityOtsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ots_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAIDSOLUTION: {
        if ("layout/activity_paid_solution_0".equals(tag)) {
          return new ActivityPaidSolutionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paid_solution is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDFVIEWER: {
        if ("layout/activity_pdf_viewer_0".equals(tag)) {
          return new ActivityPdfViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYVIDEO: {
        if ("layout/activity_play_video_0".equals(tag)) {
          return new ActivityPlayVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLUSDETAIL: {
        if ("layout/activity_plus_detail_0".equals(tag)) {
          return new ActivityPlusDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plus_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLUSOTSDETAIL: {
        if ("layout/activity_plus_ots_detail_0".equals(tag)) {
          return new ActivityPlusOtsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plus_ots_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLUSVIDEO: {
        if ("layout/activity_plus_video_0".equals(tag)) {
          return new ActivityPlusVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plus_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREPARATIONDETAIL: {
        if ("layout/activity_preparation_detail_0".equals(tag)) {
          return new ActivityPreparationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preparation_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREPARATIONVIDEOTOPIC: {
        if ("layout/activity_preparation_video_topic_0".equals(tag)) {
          return new ActivityPreparationVideoTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preparation_video_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPSYCHOTEST: {
        if ("layout/activity_psycho_test_0".equals(tag)) {
          return new ActivityPsychoTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_psycho_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESBOOKMARK: {
        if ("layout/activity_ques_bookmark_0".equals(tag)) {
          return new ActivityQuesBookmarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ques_bookmark is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUIZZOWINNER: {
        if ("layout/activity_quizzo_winner_0".equals(tag)) {
          return new ActivityQuizzoWinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quizzo_winner is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPLY: {
        if ("layout/activity_reply_0".equals(tag)) {
          return new ActivityReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESULTDECLARE: {
        if ("layout/activity_result_declare_0".equals(tag)) {
          return new ActivityResultDeclareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_result_declare is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTGROUP: {
        if ("layout/activity_select_group_0".equals(tag)) {
          return new ActivitySelectGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_group is invalid. Received: " + tag);
      }
      // Id 50, the last value in this helper's block. 49 / 50 is still 0, which is why the
      // dispatcher subtracts 1 before dividing.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        // Every case above either returns or throws, so control never reaches the next case label
        // or the null return below from inside a case.
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 1 to 50. getDataBinder sends this helper only ids from that
    // block, and each of them has a case above, so its calls never get here.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, the block where (id - 1) / 50 is 1. The cases work as in
   * internalGetViewDataBinding0: exact tag match, then construction, otherwise
   * IllegalArgumentException naming the expected layout and the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first of this block: 50 / 50 = 1. Renumbering this constant to 50 would send it
      // to internalGetViewDataBinding0, which has no case for it, and getDataBinder would return
      // null.
      case  LAYOUT_ACTIVITYTEACHERDETAIL: {
        if ("layout/activity_teacher_detail_0".equals(tag)) {
          return new ActivityTeacherDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEACHERYTVIDEOLIST: {
        if ("layout/activity_teacher_yt_videolist_0".equals(tag)) {
          return new ActivityTeacherYtVideolistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_yt_videolist is invalid. Received: " + tag);
      }
      // Id 53. Other layout names in this block begin with "activity_test", but equals compares
      // the whole tag. A view tagged "layout/activity_test_result_0" therefore does not match here
      // and throws.
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTINSTRUCTIONS: {
        if ("layout/activity_test_instructions_0".equals(tag)) {
          return new ActivityTestInstructionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_instructions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTJEE: {
        if ("layout/activity_test_jee_0".equals(tag)) {
          return new ActivityTestJeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_jee is invalid. Received: " + tag);
      }
      // Id 56. Its tag is the one rejected by the case at id 53, so the two layouts never accept
      // each other's views.
      case  LAYOUT_ACTIVITYTESTRESULT: {
        if ("layout/activity_test_result_0".equals(tag)) {
          return new ActivityTestResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPICDETAIL: {
        if ("layout/activity_topic_detail_0".equals(tag)) {
          return new ActivityTopicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOUR: {
        if ("layout/activity_tour_0".equals(tag)) {
          return new ActivityTourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tour is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYURL: {
        if ("layout/activity_url_0".equals(tag)) {
          return new ActivityUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_url is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFY: {
        if ("layout/activity_verify_0".equals(tag)) {
          return new ActivityVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPLAYPLUS: {
        if ("layout/activity_video_play_plus_0".equals(tag)) {
          return new ActivityVideoPlayPlusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_play_plus is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOTESTING: {
        if ("layout/activity_video_testing_0".equals(tag)) {
          return new ActivityVideoTestingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_testing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWPLUSVIDEO: {
        if ("layout/activity_view_plusvideo_0".equals(tag)) {
          return new ActivityViewPlusvideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_plusvideo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBPLAYER: {
        if ("layout/activity_web_player_0".equals(tag)) {
          return new ActivityWebPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYOUTUBEPLAYER: {
        if ("layout/activity_youtube_player_0".equals(tag)) {
          return new ActivityYoutubePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_youtube_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZOOM: {
        if ("layout/activity_zoom_0".equals(tag)) {
          return new ActivityZoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zoom is invalid. Received: " + tag);
      }
      // Id 68, the first layout in the table whose name lacks the "activity_" prefix; the tag rule
      // is the same for every name.
      case  LAYOUT_BOOKMARKHEADITEM: {
        if ("layout/bookmark_head_item_0".equals(tag)) {
          return new BookmarkHeadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bookmark_head_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMNAVIGATIONITEM: {
        if ("layout/bottom_navigation_item_0".equals(tag)) {
          return new BottomNavigationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_navigation_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMNAVIGATIONSMALLITEM: {
        if ("layout/bottom_navigation_small_item_0".equals(tag)) {
          return new BottomNavigationSmallItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_navigation_small_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETEXAMWISE: {
        if ("layout/bottom_sheet_exam_wise_0".equals(tag)) {
          return new BottomSheetExamWiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_exam_wise is invalid. Received: " + tag);
      }
      // Id 72. A view tagged "layout/chat_sent_0" but passed with R.layout.chat_receive reaches
      // this case and throws, because that tag is accepted only by the case at id 73.
      case  LAYOUT_CHATRECEIVE: {
        if ("layout/chat_receive_0".equals(tag)) {
          return new ChatReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_receive is invalid. Received: " + tag);
      }
      // Id 73. The match is exact, so "layout/chat_sent_0" passes and the neighbouring
      // "layout/chat_receive_0" does not.
      case  LAYOUT_CHATSENT: {
        if ("layout/chat_sent_0".equals(tag)) {
          return new ChatSentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_sent is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOOSEPHOTODIALOG: {
        if ("layout/choose_photo_dialog_0".equals(tag)) {
          return new ChoosePhotoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_photo_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_COLORPALETTEVIEW: {
        if ("layout/color_palette_view_0".equals(tag)) {
          return new ColorPaletteViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for color_palette_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTDIALOG: {
        if ("layout/comment_dialog_0".equals(tag)) {
          return new CommentDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMPLOTTER: {
        if ("layout/custom_plotter_0".equals(tag)) {
          return new CustomPlotterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_plotter is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTOOLBAR: {
        if ("layout/custom_toolbar_0".equals(tag)) {
          return new CustomToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACTIONBLOCK: {
        if ("layout/dialog_action_block_0".equals(tag)) {
          return new DialogActionBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_action_block is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHATGUIDE: {
        if ("layout/dialog_chat_guide_0".equals(tag)) {
          return new DialogChatGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCUSTOMERSUPPORT: {
        if ("layout/dialog_customer_support_0".equals(tag)) {
          return new DialogCustomerSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_customer_support is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDOUBTLOCK: {
        if ("layout/dialog_doubt_lock_0".equals(tag)) {
          return new DialogDoubtLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_doubt_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDOUBTSUCCESS: {
        if ("layout/dialog_doubt_success_0".equals(tag)) {
          return new DialogDoubtSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_doubt_success is invalid. Received: " + tag);
      }
      // Id 84: 83 / 50 = 1 brought it here. The tag repeats the layout name in full,
      // "dialog_fragment_about_course", and a shorter form of it fails.
      case  LAYOUT_DIALOGFRAGMENTABOUTCOURSE: {
        if ("layout/dialog_fragment_about_course_0".equals(tag)) {
          return new DialogFragmentAboutCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_about_course is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTDOUBTREPORT: {
        if ("layout/dialog_fragment_doubt_report_0".equals(tag)) {
          return new DialogFragmentDoubtReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_doubt_report is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTEXTRAQUESTION: {
        if ("layout/dialog_fragment_extra_question_0".equals(tag)) {
          return new DialogFragmentExtraQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_extra_question is invalid. Received: " + tag);
      }
      // Id 87. The exception thrown below carries the received tag, so a view paired with the
      // wrong layout id can be traced from the message alone.
      case  LAYOUT_DIALOGFRAGMENTLOGINERROR: {
        if ("layout/dialog_fragment_login_error_0".equals(tag)) {
          return new DialogFragmentLoginErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_login_error is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTMOBILEEXISTS: {
        if ("layout/dialog_fragment_mobile_exists_0".equals(tag)) {
          return new DialogFragmentMobileExistsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_mobile_exists is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTNOTIFICATION: {
        if ("layout/dialog_fragment_notification_0".equals(tag)) {
          return new DialogFragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTREPORT: {
        if ("layout/dialog_fragment_report_0".equals(tag)) {
          return new DialogFragmentReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_report is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTTESTCREDIT: {
        if ("layout/dialog_fragment_test_credit_0".equals(tag)) {
          return new DialogFragmentTestCreditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_test_credit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTWEB: {
        if ("layout/dialog_fragment_web_0".equals(tag)) {
          return new DialogFragmentWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_web is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTWEBINSTRUCTION: {
        if ("layout/dialog_fragment_web_instruction_0".equals(tag)) {
          return new DialogFragmentWebInstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_web_instruction is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOTHERLIVETEST: {
        if ("layout/dialog_other_live_test_0".equals(tag)) {
          return new DialogOtherLiveTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_other_live_test is invalid. Received: " + tag);
      }
      // Id 95. "layout/dialog_popup_0" is a prefix of the tag of id 96,
      // "layout/dialog_popup_language_0", but exact equals keeps the two apart in both directions.
      case  LAYOUT_DIALOGPOPUP: {
        if ("layout/dialog_popup_0".equals(tag)) {
          return new DialogPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPOPUPLANGUAGE: {
        if ("layout/dialog_popup_language_0".equals(tag)) {
          return new DialogPopupLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_popup_language is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPOPUPOVERFLOW: {
        if ("layout/dialog_popup_overflow_0".equals(tag)) {
          return new DialogPopupOverflowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_popup_overflow is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPOPUPRESULT: {
        if ("layout/dialog_popup_result_0".equals(tag)) {
          return new DialogPopupResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_popup_result is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPOPUPSOLUTION: {
        if ("layout/dialog_popup_solution_0".equals(tag)) {
          return new DialogPopupSolutionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_popup_solution is invalid. Received: " + tag);
      }
      // Id 100, the last value of block 1: 99 / 50 = 1.
      case  LAYOUT_DIALOGSELECTEXAM: {
        if ("layout/dialog_select_exam_0".equals(tag)) {
          return new DialogSelectExamBindingImpl(component, view);
        }
        // The message names dialog_select_exam, the layout this case expected, followed by the tag
        // actually found on the view.
        throw new IllegalArgumentException("The tag for dialog_select_exam is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 100. The dispatcher never passes such an id to this
    // helper.
    return null;
  }

  /**
   * Handles internal ids 101 to 150, the block where (id - 1) / 50 is 2, with the same tag check,
   * construction and exception as the other helpers.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101, the first of block 2: 100 / 50 = 2. The value just below it, 100, goes to
      // internalGetViewDataBinding1 instead.
      case  LAYOUT_DIALOGSENDREPORT: {
        if ("layout/dialog_send_report_0".equals(tag)) {
          return new DialogSendReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_report is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSERVERERROR: {
        if ("layout/dialog_server_error_0".equals(tag)) {
          return new DialogServerErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_server_error is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARE: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTESTEXIT: {
        if ("layout/dialog_test_exit_0".equals(tag)) {
          return new DialogTestExitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_test_exit is invalid. Received: " + tag);
      }
      // Id 105. The tag "layout/discuss_detail_header_profile_0" must match character for
      // character before DiscussDetailHeaderProfileBindingImpl is constructed.
      case  LAYOUT_DISCUSSDETAILHEADERPROFILE: {
        if ("layout/discuss_detail_header_profile_0".equals(tag)) {
          return new DiscussDetailHeaderProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discuss_detail_header_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_DISCUSSITEMINCLUDE: {
        if ("layout/discuss_item_include_0".equals(tag)) {
          return new DiscussItemIncludeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discuss_item_include is invalid. Received: " + tag);
      }
      case  LAYOUT_DOUBTANSCOMMENTITEM: {
        if ("layout/doubt_ans_comment_item_0".equals(tag)) {
          return new DoubtAnsCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for doubt_ans_comment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DOUBTANSLISTITEM: {
        if ("layout/doubt_ans_list_item_0".equals(tag)) {
          return new DoubtAnsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for doubt_ans_list_item is invalid. Received: " + tag);
      }
      // Id 109. A tag for the similarly named layout at id 146,
      // "layout/fragment_unanswered_doubts_0", does not pass here.
      case  LAYOUT_FRAGMENTANSWEREDDOUBTS: {
        if ("layout/fragment_answered_doubts_0".equals(tag)) {
          return new FragmentAnsweredDoubtsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_answered_doubts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMBOPACKAGE: {
        if ("layout/fragment_combo_package_0".equals(tag)) {
          return new FragmentComboPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_combo_package is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITYTAB: {
        if ("layout/fragment_community_tab_0".equals(tag)) {
          return new FragmentCommunityTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONCEPT: {
        if ("layout/fragment_concept_0".equals(tag)) {
          return new FragmentConceptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_concept is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUNSELING: {
        if ("layout/fragment_counseling_0".equals(tag)) {
          return new FragmentCounselingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_counseling is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCUSS: {
        if ("layout/fragment_discuss_0".equals(tag)) {
          return new FragmentDiscussBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discuss is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOUBT: {
        if ("layout/fragment_doubt_0".equals(tag)) {
          return new FragmentDoubtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doubt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOUBTCOMMUNITY: {
        if ("layout/fragment_doubt_community_0".equals(tag)) {
          return new FragmentDoubtCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doubt_community is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOUBTSUBJECT: {
        if ("layout/fragment_doubt_subject_0".equals(tag)) {
          return new FragmentDoubtSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doubt_subject is invalid. Received: " + tag);
      }
      // Id 119. The tag uses the layout name as R.layout spells it, "fragment_doubtpost_error".
      // The match is against the layout name, not the class name, even though both are spelled
      // alike here.
      case  LAYOUT_FRAGMENTDOUBTPOSTERROR: {
        if ("layout/fragment_doubtpost_error_0".equals(tag)) {
          return new FragmentDoubtpostErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doubtpost_error is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOVTJOB: {
        if ("layout/fragment_govt_job_0".equals(tag)) {
          return new FragmentGovtJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_govt_job is invalid. Received: " + tag);
      }
      // Id 122, for R.layout.fragment_home: 121 / 50 = 2 selects this helper.
      case  LAYOUT_FRAGMENTHOME: {
        // A root tagged "layout/activity_home_0" but passed with R.layout.fragment_home fails here
        // and throws; the mirror case at id 24 rejects the opposite pairing.
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEVIDEO: {
        if ("layout/fragment_home_video_0".equals(tag)) {
          return new FragmentHomeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVETEST: {
        if ("layout/fragment_live_test_0".equals(tag)) {
          return new FragmentLiveTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_test is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYANSWERDOUBTS: {
        if ("layout/fragment_my_answer_doubts_0".equals(tag)) {
          return new FragmentMyAnswerDoubtsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_answer_doubts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYDOUBTNOTIFICATION: {
        if ("layout/fragment_my_doubt_notification_0".equals(tag)) {
          return new FragmentMyDoubtNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_doubt_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPACKAGE: {
        if ("layout/fragment_my_package_0".equals(tag)) {
          return new FragmentMyPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_package is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPROFILE: {
        if ("layout/fragment_my_profile_0".equals(tag)) {
          return new FragmentMyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYQUESTIONDOUBTS: {
        if ("layout/fragment_my_question_doubts_0".equals(tag)) {
          return new FragmentMyQuestionDoubtsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_question_doubts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTSDATA: {
        if ("layout/fragment_ots_data_0".equals(tag)) {
          return new FragmentOtsDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ots_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPDFDOWNLOAD: {
        if ("layout/fragment_pdf_download_0".equals(tag)) {
          return new FragmentPdfDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_download is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLUS: {
        if ("layout/fragment_plus_0".equals(tag)) {
          return new FragmentPlusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plus is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLUSOTS: {
        if ("layout/fragment_plus_ots_0".equals(tag)) {
          return new FragmentPlusOtsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plus_ots is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLUSOTSEXAM: {
        if ("layout/fragment_plus_ots_exam_0".equals(tag)) {
          return new FragmentPlusOtsExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plus_ots_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLUSVIDEO: {
        if ("layout/fragment_plus_video_0".equals(tag)) {
          return new FragmentPlusVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plus_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREPARATION: {
        if ("layout/fragment_preparation_0".equals(tag)) {
          return new FragmentPreparationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preparation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREPARATIONOTS: {
        if ("layout/fragment_preparation_ots_0".equals(tag)) {
          return new FragmentPreparationOtsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preparation_ots is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREPARATIONVIDEO: {
        if ("layout/fragment_preparation_video_0".equals(tag)) {
          return new FragmentPreparationVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preparation_video is invalid. Received: " + tag);
      }
      // Id 140. The tag must match the R.layout name letter for letter, as in
      // "fragment_prepration_test"; a tag that differs in a single character throws.
      case  LAYOUT_FRAGMENTPREPRATIONTEST: {
        if ("layout/fragment_prepration_test_0".equals(tag)) {
          return new FragmentPreprationTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prepration_test is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUIZZO: {
        if ("layout/fragment_quizzo_0".equals(tag)) {
          return new FragmentQuizzoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quizzo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTER: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIDEMENU: {
        if ("layout/fragment_side_menu_0".equals(tag)) {
          return new FragmentSideMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_side_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEST: {
        if ("layout/fragment_test_0".equals(tag)) {
          return new FragmentTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOUR: {
        if ("layout/fragment_tour_0".equals(tag)) {
          return new FragmentTourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tour is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNANSWEREDDOUBTS: {
        if ("layout/fragment_unanswered_doubts_0".equals(tag)) {
          return new FragmentUnansweredDoubtsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unanswered_doubts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEO: {
        if ("layout/fragment_video_0".equals(tag)) {
          return new FragmentVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
      }
      // Id 148, after fragment_video at 147. Both land in this helper because 147 / 50 and 146 /
      // 50 both equal 2.
      case  LAYOUT_FRAGMENTSDOUBTGUIDELINES: {
        if ("layout/fragments_doubt_guidelines_0".equals(tag)) {
          return new FragmentsDoubtGuidelinesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragments_doubt_guidelines is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEDETAILTOOLBAR: {
        if ("layout/home_detail_toolbar_0".equals(tag)) {
          return new HomeDetailToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_detail_toolbar is invalid. Received: " + tag);
      }
      // Id 150, the last of block 2: 149 / 50 = 2.
      case  LAYOUT_HOMESEARCHTOOLBAR: {
        if ("layout/home_search_toolbar_0".equals(tag)) {
          return new HomeSearchToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_search_toolbar is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 101 to 150, which getDataBinder does not send here.
    return null;
  }

  /**
   * Handles internal ids 151 to 200, the block where (id - 1) / 50 is 3, with the same tag check,
   * construction and exception as the other helpers.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 151, the first of block 3: 150 / 50 = 3. One below, id 150, still goes to
      // internalGetViewDataBinding2.
      case  LAYOUT_HOMETOOLBAR: {
        if ("layout/home_toolbar_0".equals(tag)) {
          return new HomeToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_INTROITEM: {
        if ("layout/intro_item_0".equals(tag)) {
          return new IntroItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSTRUCTIONHEADER: {
        if ("layout/item_instruction_header_0".equals(tag)) {
          return new ItemInstructionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instruction_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREPARATIONHEADER: {
        if ("layout/item_preparation_header_0".equals(tag)) {
          return new ItemPreparationHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preparation_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESULTHEADER: {
        if ("layout/item_result_header_0".equals(tag)) {
          return new ItemResultHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_result_header is invalid. Received: " + tag);
      }
      // Id 156. The tag "layout/layout_background_0" repeats "layout" twice: the first is the
      // fixed prefix and the second is part of the layout name. getLayoutId cuts only the first 7
      // characters, so it recovers "layout_background".
      case  LAYOUT_LAYOUTBACKGROUND: {
        if ("layout/layout_background_0".equals(tag)) {
          return new LayoutBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_background is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYDATA: {
        if ("layout/layout_empty_data_0".equals(tag)) {
          return new LayoutEmptyDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_data is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNETWORK: {
        if ("layout/layout_network_0".equals(tag)) {
          return new LayoutNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_network is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNEWADDRESS: {
        if ("layout/layout_new_address_0".equals(tag)) {
          return new LayoutNewAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_address is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPSYCHO: {
        if ("layout/layout_psycho_0".equals(tag)) {
          return new LayoutPsychoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_psycho is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTQUESTION: {
        if ("layout/layout_question_0".equals(tag)) {
          return new LayoutQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_question is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSOLUTION: {
        if ("layout/layout_solution_0".equals(tag)) {
          return new LayoutSolutionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_solution is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSOLUTIONSIDEBAR: {
        if ("layout/layout_solution_side_bar_0".equals(tag)) {
          return new LayoutSolutionSideBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_solution_side_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTESTSIDEBAR: {
        if ("layout/layout_test_side_bar_0".equals(tag)) {
          return new LayoutTestSideBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_test_side_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWEBVIEW: {
        if ("layout/layout_webview_0".equals(tag)) {
          return new LayoutWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_webview is invalid. Received: " + tag);
      }
      // Id 166, the first list-item layout. These layouts fill the rest of this helper and
      // continue into internalGetViewDataBinding4 up to id 234.
      case  LAYOUT_LISTITEMBOOK: {
        if ("layout/list_item_book_0".equals(tag)) {
          return new ListItemBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_book is invalid. Received: " + tag);
      }
      // Id 167. The tag of id 168, "layout/list_item_cartview_0", shares the text
      // "layout/list_item_cart" but is not equal to this tag. A view of that layout passed with
      // R.layout.list_item_cart therefore throws.
      case  LAYOUT_LISTITEMCART: {
        if ("layout/list_item_cart_0".equals(tag)) {
          return new ListItemCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_cart is invalid. Received: " + tag);
      }
      // Id 168. The exact match also rejects "layout/list_item_cart_0", the tag of id 167.
      case  LAYOUT_LISTITEMCARTVIEW: {
        if ("layout/list_item_cartview_0".equals(tag)) {
          return new ListItemCartviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_cartview is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHATDATE: {
        if ("layout/list_item_chat_date_0".equals(tag)) {
          return new ListItemChatDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chat_date is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOMBOPACKAGE: {
        if ("layout/list_item_combo_package_0".equals(tag)) {
          return new ListItemComboPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_combo_package is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOMMENT: {
        if ("layout/list_item_comment_0".equals(tag)) {
          return new ListItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCONCEPT: {
        if ("layout/list_item_concept_0".equals(tag)) {
          return new ListItemConceptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_concept is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOUNSELING: {
        if ("layout/list_item_counseling_0".equals(tag)) {
          return new ListItemCounselingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_counseling is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDATE: {
        if ("layout/list_item_date_0".equals(tag)) {
          return new ListItemDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_date is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDISCUSS: {
        if ("layout/list_item_discuss_0".equals(tag)) {
          return new ListItemDiscussBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_discuss is invalid. Received: " + tag);
      }
      // Id 176. The tag and the class use the name as R.layout spells it, so the tag must read
      // "layout/list_item_dobut_0" exactly.
      case  LAYOUT_LISTITEMDOBUT: {
        if ("layout/list_item_dobut_0".equals(tag)) {
          return new ListItemDobutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_dobut is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDOUBTEXAM: {
        if ("layout/list_item_doubt_exam_0".equals(tag)) {
          return new ListItemDoubtExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_doubt_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDOUBTLIST: {
        if ("layout/list_item_doubt_list_0".equals(tag)) {
          return new ListItemDoubtListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_doubt_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDOUBTNOTIFICATION: {
        if ("layout/list_item_doubt_notification_0".equals(tag)) {
          return new ListItemDoubtNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_doubt_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDOUBTSUBJECT: {
        if ("layout/list_item_doubt_subject_0".equals(tag)) {
          return new ListItemDoubtSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_doubt_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDOWNLOAD: {
        if ("layout/list_item_download_0".equals(tag)) {
          return new ListItemDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_download is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDOWNLOADEDVIDEO: {
        if ("layout/list_item_downloadedvideo_0".equals(tag)) {
          return new ListItemDownloadedvideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_downloadedvideo is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEXTRAQUESTION: {
        if ("layout/list_item_extra_question_0".equals(tag)) {
          return new ListItemExtraQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_extra_question is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFOOTER: {
        if ("layout/list_item_footer_0".equals(tag)) {
          return new ListItemFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHOMEPLUS: {
        if ("layout/list_item_home_plus_0".equals(tag)) {
          return new ListItemHomePlusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_plus is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMHOMEPLUSPROMOTION: {
        if ("layout/list_item_home_plus_promotion_0".equals(tag)) {
          return new ListItemHomePlusPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_plus_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLIVERESULTTOPIC: {
        if ("layout/list_item_live_result_topic_0".equals(tag)) {
          return new ListItemLiveResultTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_live_result_topic is invalid. Received: " + tag);
      }
      // Id 188. Its tag extends the tag of id 187 with "_detail"; exact equals keeps the two
      // layouts from accepting each other's views.
      case  LAYOUT_LISTITEMLIVERESULTTOPICDETAIL: {
        if ("layout/list_item_live_result_topic_detail_0".equals(tag)) {
          return new ListItemLiveResultTopicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_live_result_topic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLIVETEST: {
        if ("layout/list_item_live_test_0".equals(tag)) {
          return new ListItemLiveTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_live_test is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMLIVETESTHEADER: {
        if ("layout/list_item_live_test_header_0".equals(tag)) {
          return new ListItemLiveTestHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_live_test_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMYPACKAGE: {
        if ("layout/list_item_my_package_0".equals(tag)) {
          return new ListItemMyPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_my_package is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNOTES: {
        if ("layout/list_item_notes_0".equals(tag)) {
          return new ListItemNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMOTHERLIVETEST: {
        if ("layout/list_item_other_live_test_0".equals(tag)) {
          return new ListItemOtherLiveTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_other_live_test is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMOTS: {
        if ("layout/list_item_ots_0".equals(tag)) {
          return new ListItemOtsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ots is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMOTSDETAIL: {
        if ("layout/list_item_ots_detail_0".equals(tag)) {
          return new ListItemOtsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ots_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMOTSPREPARATION: {
        if ("layout/list_item_ots_preparation_0".equals(tag)) {
          return new ListItemOtsPreparationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ots_preparation is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPDFCATEGORY: {
        if ("layout/list_item_pdf_category_0".equals(tag)) {
          return new ListItemPdfCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_pdf_category is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPDFDETAIL: {
        if ("layout/list_item_pdf_detail_0".equals(tag)) {
          return new ListItemPdfDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_pdf_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPLAYVIDEO: {
        if ("layout/list_item_play_video_0".equals(tag)) {
          return new ListItemPlayVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_play_video is invalid. Received: " + tag);
      }
      // Id 200, the last of block 3: 199 / 50 = 3.
      case  LAYOUT_LISTITEMPLUS: {
        if ("layout/list_item_plus_0".equals(tag)) {
          return new ListItemPlusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_plus is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 151 to 200, which the dispatcher never passes here.
    return null;
  }

  /**
   * Handles internal ids 201 to 250, the block where (id - 1) / 50 is 4, with the same tag check,
   * construction and exception as the other helpers.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 201, the first of block 4: 200 / 50 = 4.
      case  LAYOUT_LISTITEMPLUSOTS: {
        if ("layout/list_item_plus_ots_0".equals(tag)) {
          return new ListItemPlusOtsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_plus_ots is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPLUSOTSDETAIL: {
        if ("layout/list_item_plus_ots_detail_0".equals(tag)) {
          return new ListItemPlusOtsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_plus_ots_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPLUSPROMOTION: {
        if ("layout/list_item_plus_promotion_0".equals(tag)) {
          return new ListItemPlusPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_plus_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPLUSVIDEO: {
        if ("layout/list_item_plus_video_0".equals(tag)) {
          return new ListItemPlusVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_plus_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPREPARATION: {
        if ("layout/list_item_preparation_0".equals(tag)) {
          return new ListItemPreparationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_preparation is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMQUESTIONBOOKMARK: {
        if ("layout/list_item_question_bookmark_0".equals(tag)) {
          return new ListItemQuestionBookmarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_question_bookmark is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMQUIZ: {
        if ("layout/list_item_quiz_0".equals(tag)) {
          return new ListItemQuizBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_quiz is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMQUIZZOWINNER: {
        if ("layout/list_item_quizzo_winner_0".equals(tag)) {
          return new ListItemQuizzoWinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_quizzo_winner is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMREPLY: {
        if ("layout/list_item_reply_0".equals(tag)) {
          return new ListItemReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMREPLYHEADER: {
        if ("layout/list_item_reply_header_0".equals(tag)) {
          return new ListItemReplyHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_reply_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMRESULTSUBJECT: {
        if ("layout/list_item_result_subject_0".equals(tag)) {
          return new ListItemResultSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_result_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSELECTEXAMFILTER: {
        if ("layout/list_item_select_exam_filter_0".equals(tag)) {
          return new ListItemSelectExamFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_select_exam_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSELECTGROUP: {
        if ("layout/list_item_select_group_0".equals(tag)) {
          return new ListItemSelectGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_select_group is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSELECTGROUPFILTER: {
        if ("layout/list_item_select_group_filter_0".equals(tag)) {
          return new ListItemSelectGroupFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_select_group_filter is invalid. Received: " + tag);
      }
      // Id 215. "layout/list_item_shimmer_two_0", the tag of id 216, begins with
      // "layout/list_item_shimmer" but fails this exact comparison.
      case  LAYOUT_LISTITEMSHIMMER: {
        if ("layout/list_item_shimmer_0".equals(tag)) {
          return new ListItemShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSHIMMERTWO: {
        if ("layout/list_item_shimmer_two_0".equals(tag)) {
          return new ListItemShimmerTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_shimmer_two is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSIDEMENU: {
        if ("layout/list_item_side_menu_0".equals(tag)) {
          return new ListItemSideMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_side_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSOLINDEX: {
        if ("layout/list_item_sol_index_0".equals(tag)) {
          return new ListItemSolIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_sol_index is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSOLUTIONSIDE: {
        if ("layout/list_item_solution_side_0".equals(tag)) {
          return new ListItemSolutionSideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_solution_side is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSUBJECT: {
        if ("layout/list_item_subject_0".equals(tag)) {
          return new ListItemSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTEST: {
        if ("layout/list_item_test_0".equals(tag)) {
          return new ListItemTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_test is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTESTCREDIT: {
        if ("layout/list_item_test_credit_0".equals(tag)) {
          return new ListItemTestCreditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_test_credit is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTESTINDEX: {
        if ("layout/list_item_test_index_0".equals(tag)) {
          return new ListItemTestIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_test_index is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTESTSECTION: {
        if ("layout/list_item_test_section_0".equals(tag)) {
          return new ListItemTestSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_test_section is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTESTSIDE: {
        if ("layout/list_item_test_side_0".equals(tag)) {
          return new ListItemTestSideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_test_side is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTESTSUBJECT: {
        if ("layout/list_item_test_subject_0".equals(tag)) {
          return new ListItemTestSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_test_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTOPIC: {
        if ("layout/list_item_topic_0".equals(tag)) {
          return new ListItemTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTOPICVIDEOFILTER: {
        if ("layout/list_item_topic_video_filter_0".equals(tag)) {
          return new ListItemTopicVideoFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_topic_video_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTOPPER: {
        if ("layout/list_item_topper_0".equals(tag)) {
          return new ListItemTopperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_topper is invalid. Received: " + tag);
      }
      // Id 230. Tags of ids 231 to 233 also begin with "layout/list_item_video", yet each is
      // accepted only by its own case.
      case  LAYOUT_LISTITEMVIDEO: {
        if ("layout/list_item_video_0".equals(tag)) {
          return new ListItemVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMVIDEODAILY: {
        if ("layout/list_item_video_daily_0".equals(tag)) {
          return new ListItemVideoDailyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_video_daily is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMVIDEOPREPARATION: {
        if ("layout/list_item_video_preparation_0".equals(tag)) {
          return new ListItemVideoPreparationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_video_preparation is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMVIDEOTOPIC: {
        if ("layout/list_item_video_topic_0".equals(tag)) {
          return new ListItemVideoTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_video_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMVIEWALL: {
        if ("layout/list_item_view_all_0".equals(tag)) {
          return new ListItemViewAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_view_all is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTMENUHEADER: {
        if ("layout/list_menu_header_0".equals(tag)) {
          return new ListMenuHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_menu_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTMENUSUBGROUP: {
        if ("layout/list_menu_sub_group_0".equals(tag)) {
          return new ListMenuSubGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_menu_sub_group is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCALVIDEODOWNLOADED: {
        if ("layout/local_video_downloaded_0".equals(tag)) {
          return new LocalVideoDownloadedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for local_video_downloaded is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWFRAGMENTSIDEMENU: {
        if ("layout/new_fragment_side_menu_0".equals(tag)) {
          return new NewFragmentSideMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_fragment_side_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_PENDRIVETOPIC: {
        if ("layout/pendrive_topic_0".equals(tag)) {
          return new PendriveTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pendrive_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERACTIVITY: {
        if ("layout/player_activity_0".equals(tag)) {
          return new PlayerActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PLUSNOTESFRAGMENT: {
        if ("layout/plus_notes_fragment_0".equals(tag)) {
          return new PlusNotesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plus_notes_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREAPPITEM: {
        if ("layout/share_app_item_0".equals(tag)) {
          return new ShareAppItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_app_item is invalid. Received: " + tag);
      }
      // Id 243. Only "layout/tab_custom_0" matches here; "layout/tab_custom_2_0" belongs to the
      // next case.
      case  LAYOUT_TABCUSTOM: {
        if ("layout/tab_custom_0".equals(tag)) {
          return new TabCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_custom is invalid. Received: " + tag);
      }
      // Id 244. The layout name itself ends in "_2", so the tag carries two numeric parts, and
      // only the final "_0" lies outside the name. getLayoutId below cuts at the last '_', so it
      // recovers "tab_custom_2" intact.
      case  LAYOUT_TABCUSTOM2: {
        if ("layout/tab_custom_2_0".equals(tag)) {
          return new TabCustom2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_custom_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_TABCUSTOMCOMMUNITY: {
        if ("layout/tab_custom_community_0".equals(tag)) {
          return new TabCustomCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_custom_community is invalid. Received: " + tag);
      }
      case  LAYOUT_TABCUSTOMOTS: {
        if ("layout/tab_custom_ots_0".equals(tag)) {
          return new TabCustomOtsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_custom_ots is invalid. Received: " + tag);
      }
      case  LAYOUT_TABCUSTOMPREPARATION: {
        if ("layout/tab_custom_preparation_0".equals(tag)) {
          return new TabCustomPreparationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_custom_preparation is invalid. Received: " + tag);
      }
      // Id 248, for R.layout.tool_bar. The constant is LAYOUT_TOOLBAR and the class
      // ToolBarBindingImpl, but the tag must use the layout name "tool_bar".
      case  LAYOUT_TOOLBAR: {
        if ("layout/tool_bar_0".equals(tag)) {
          return new ToolBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_bar is invalid. Received: " + tag);
      }
      // Id 249. "layout/tool_bar_back_0" is accepted here, while "layout/tool_bar_back_sync_0",
      // which starts with the same text, is accepted only at id 250.
      case  LAYOUT_TOOLBARBACK: {
        if ("layout/tool_bar_back_0".equals(tag)) {
          return new ToolBarBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_bar_back is invalid. Received: " + tag);
      }
      // Id 250, the last of block 4: 249 / 50 = 4.
      case  LAYOUT_TOOLBARBACKSYNC: {
        if ("layout/tool_bar_back_sync_0".equals(tag)) {
          return new ToolBarBackSyncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_bar_back_sync is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 201 to 250. getDataBinder never passes such an id to this
    // helper.
    return null;
  }

  /**
   * Handles ids 251 to 255, the only values whose (id - 1) / 50 is 5. The block has room up to
   * 300, so new constants from 256 to 300 would need their cases here.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 251: 250 / 50 = 5, the first id beyond internalGetViewDataBinding4's range.
      case  LAYOUT_TOOLBARTEACHERPROFILE: {
        if ("layout/tool_bar_teacher_profile_0".equals(tag)) {
          return new ToolBarTeacherProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_bar_teacher_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARTRANS: {
        if ("layout/tool_bar_trans_0".equals(tag)) {
          return new ToolBarTransBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_bar_trans is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOPLUSDETAILACTIVITY: {
        if ("layout/video_plus_detail_activity_0".equals(tag)) {
          return new VideoPlusDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_plus_detail_activity is invalid. Received: " + tag);
      }
      // Id 254. The name webviewlayout has no '_' of its own, so the only '_' in its tag is the
      // one before the suffix, at index 20. getLayoutId therefore recovers "webviewlayout" from
      // substring(7, 20).
      case  LAYOUT_WEBVIEWLAYOUT: {
        if ("layout/webviewlayout_0".equals(tag)) {
          return new WebviewlayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webviewlayout is invalid. Received: " + tag);
      }
      // Id 255, the highest value: 254 / 50 = 5.
      case  LAYOUT_WHITETEXTVIEW: {
        if ("layout/white_text_view_0".equals(tag)) {
          return new WhiteTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for white_text_view is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 251 to 255. The dispatcher sends this helper only ids from
    // that range, each of which has a case above.
    return null;
  }

  /**
   * The entry point for a single root view: translates layoutId to the internal id, requires a tag
   * on the view, and picks one of six helpers by the 50-wide block of that id. It returns null for
   * a layoutId the table does not hold, and throws RuntimeException for an untagged view of a
   * known layout. A tag naming another layout makes the selected helper throw
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it lacks, so an R.layout value that no put in the
    // static block added yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive internal id is one of ours. The check comes before getTag, so an unknown
    // layout returns null even when its view has no tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the helper compares the same object this null
      // check saw.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag fails here, before any helper runs, so the helpers'
        // equals calls never see null.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has only a default block, so every positive id reaches the chain of block tests
      // below.
      switch(localizedLayoutId) {
        default: {
          // Integer division splits ids into blocks of 50. Id 24 gives 23 / 50 = 0 and goes to
          // internalGetViewDataBinding0, id 50 gives 49 / 50 = 0 as well, and id 51 gives 50 / 50
          // = 1. Subtracting 1 first keeps 50 in the same block as 1 to 49.
          if ((localizedLayoutId - 1) / 50 == 0) {
            return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
          } else if ((localizedLayoutId - 1) / 50 == 1) {
            // Block 1 covers ids 51 to 100; for example, id 84 gives 83 / 50 = 1.
            return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
          } else if ((localizedLayoutId - 1) / 50 == 2) {
            // Block 2 covers ids 101 to 150; for example, id 122 gives 121 / 50 = 2.
            return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
          } else if ((localizedLayoutId - 1) / 50 == 3) {
            // Block 3 covers ids 151 to 200; for example, id 176 gives 175 / 50 = 3.
            return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
          } else if ((localizedLayoutId - 1) / 50 == 4) {
            // Block 4 covers ids 201 to 250; for example, id 244 gives 243 / 50 = 4.
            return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
          } else if ((localizedLayoutId - 1) / 50 == 5) {
            // Block 5 has room for 251 to 300, but only 251 to 255 exist; id 255 gives 254 / 50 =
            // 5.
            return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
          }
        }
      }
    }
    // Reached for a layout id the table does not hold. It would also be reached by a positive id
    // of 301 or more, which no helper covers, but the highest constant is 255.
    return null;
  }

  /**
   * The form for a layout whose binding covers several root views. A null or empty array returns
   * null before the table is consulted; otherwise only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as in the single-view method: 0 means the layout id was never put in
    // the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the other entries are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // An untagged first view of a known layout throws here, just as in the single-view method.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so a known layout with a tagged first view falls straight
      // through it. The method then returns null for the array form.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new ArrayList is made on each call, sized 1 for its single entry, so a caller that changes
    // the list does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds a new instance of the mapper from androidx.databinding.library.baseAdapters. This class
    // never calls it, and getDataBinder above returns null for layouts outside its own table.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /** The layout id of a root tag such as "layout/activity_home_0", or 0 when no layout has that name. */
  @Override
  public int getLayoutId(String tag) {
    // Guards the substring below. "layout/" is 7 characters long, so the last '_' must be at index
    // 7 or later for substring(7, lastIndexOf('_')) to be valid. A tag with no '_' gives -1 and
    // returns 0, as do null and tags with any other prefix.
    if (tag == null || !tag.startsWith("layout/") || tag.lastIndexOf('_') < 7) {
      return 0;
    }
    try {
      // Strips the 7-character prefix and everything from the last '_', then reads the public
      // static int field of that name on R.layout. For "layout/activity_home_0" the last '_' is at
      // index 20, so substring(7, 20) gives "activity_home". The method does not consult
      // INTERNAL_LAYOUT_ID_LOOKUP, so it returns the value of any R.layout field with that name.
      return com.syletor.R.layout.class.getField(tag.substring(7, tag.lastIndexOf('_'))).getInt(null);
    } catch (ReflectiveOperationException e) {
      // NoSuchFieldException, raised when no field has the name, and IllegalAccessException are
      // both ReflectiveOperationException. Either one yields 0, the same value as the early
      // rejection above.
      return 0;
    }
  }

  /** The BR name of a binding variable id, or null when no variable has that id. */
  @Override
  public String convertBrIdToString(int localId) {
    // Scans the public fields of BR with reflection on every call; nothing is cached between
    // calls. The first field whose int value equals localId decides the result. getFields returns
    // fields in no fixed order, so if two fields shared a value, either name could come back.
    for (java.lang.reflect.Field field : BR.class.getFields()) {
      try {
        // getInt(null) reads a static field without an instance, and the comparison is plain int
        // equality with localId.
        if (field.getInt(null) == localId) {
          return field.getName();
        }
      } catch (IllegalAccessException e) {
        // An IllegalAccessException ends the scan at once with null, even if a later field would
        // have matched.
        return null;
      }
    }
    // No field held localId, so there is no name to return.
    return null;
  }
}
