/*
 * Integer ids for binding variables and bindable properties, so generated binding code and
 * observable models can name a variable or a changed property by number instead of by string. The
 * values are unique but not contiguous: 3, 12, 20, 26, 27, 37, 38 and 41 are unused, and from 57
 * to 65 they run without a gap.
 */
package com.syletor;

/**
 * Binding variable and bindable property ids, numbered as the binding classes and models in the
 * tree already use them (alphabetical, as data binding numbers them). Names used only by name
 * follow from 57.
 */
public class BR {
  /**
   * Zero is the id BaseObservable.notifyChange sends, which tells listeners that every property
   * may have changed and that all bindings should refresh.
   */
  public static final int _all = 0;
  public static final int mainitem = 1;
  public static final int activity = 2;
  /**
   * Being static final ints, these values are copied at compile time into every class that reads
   * them, so a changed number only takes effect where the using code is compiled again.
   */
  public static final int bookmarked = 4;
  public static final int color = 5;
  public static final int currentDate = 6;
  public static final int dlbAwnserStatus = 7;
  public static final int dlbAwnserVisitedStatus = 8;
  public static final int dlbTeansBookmark = 9;
  public static final int dlbTeansReview = 10;
  public static final int drawableType = 11;
  public static final int dtsFlag = 13;
  public static final int expired = 14;
  public static final int fragment = 15;
  public static final int fromBookmark = 16;
  public static final int fromSolution = 17;
  public static final int fromTeacher = 18;
  public static final int headerClickListener = 19;
  public static final int image = 21;
  public static final int index = 22;
  public static final int isCategorySelected = 23;
  public static final int isCurrent = 24;
  public static final int isMainList = 25;
  public static final int isProfileShow = 28;
  public static final int item = 29;
  public static final int itemClickListener = 30;
  public static final int like = 31;
  public static final int mcqAttemptedAns = 32;
  public static final int messge = 33;
  public static final int model = 34;
  public static final int myLke = 35;
  public static final int optPer = 36;
  public static final int prevListSize = 39;
  public static final int reply = 40;
  public static final int selected = 42;
  public static final int selectedTab = 43;
  public static final int showCheckBox = 44;
  public static final int subTitle = 45;
  public static final int subjectIndex = 46;
  public static final int teacherName = 47;
  public static final int testIsAttempted = 48;
  public static final int testScore = 49;
  public static final int text = 50;
  public static final int timeSpend = 51;
  public static final int topicBookmark = 52;
  public static final int totalComment = 53;
  public static final int totalLike = 54;
  public static final int type = 55;
  public static final int videoThumbnial = 56;
  /**
   * The next name added after preparationMain takes 66, which keeps this run unbroken.
   */
  public static final int click = 57;
  public static final int imageType = 58;
  public static final int itemClick = 59;
  public static final int onClick = 60;
  public static final int onItemClickListener = 61;
  public static final int pos = 62;
  public static final int position = 63;
  public static final int position1 = 64;
  public static final int preparationMain = 65;
}
