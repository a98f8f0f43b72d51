package com.syletor.utils;

import android.graphics.Color;

/**
 * Maps a subject name to an icon resource id or colour by case-insensitive substring matching.
 */
public class ColorUtility {

    /**
     * The first matching branch wins, so branch order decides the result: "engineering
     * mathematics" hits "math" before "engineering", and "current affairs quiz" hits current
     * affairs before "quiz". A null name throws NullPointerException at toLowerCase.
     */
    public static int getDrawable(String icon) {
        if (icon.toLowerCase().contains("gk") ||
                icon.toLowerCase().contains("general knowledge")||
                icon.toLowerCase().contains("general awareness")) {
            return 2131689496;
        } else if (icon.toLowerCase().contains("quant") ||
                icon.toLowerCase().contains("aptitude")) {
            return 2131689472;
        } else if (icon.toLowerCase().contains("reasoning")) {
            return 2131689509;
        } else if (icon.toLowerCase().contains("english")) {
            return 2131689486;
        } else if (icon.toLowerCase().contains("computer")) {
            return 2131689479;
        } else if (icon.toLowerCase().contains("current affairs") ||
                icon.toLowerCase().contains("currentaffairs") ||
                icon.toLowerCase().contains("current affair")) {
            return 2131230900;
        } else if (icon.toLowerCase().contains("banking")) {
            return 2131689474;
        } else if (icon.toLowerCase().contains("marketing")) {
            return 2131689502;
        } else if (icon.toLowerCase().contains("physics")) {
            return 2131689506;
        } else if (icon.toLowerCase().contains("chemistry")) {
            return 2131689476;
        } else if (icon.toLowerCase().contains("biology")) {
            return 2131689475;
        } else if (icon.toLowerCase().contains("math") ||
                icon.toLowerCase().contains("mathematics")) {
            return 2131231201;
        }
        else if (icon.toLowerCase().contains("hindi")) {
            return 2131689497;
        } else if (icon.toLowerCase().contains("geography")) {
            return 2131689495;
        } else if (icon.toLowerCase().contains("history")) {
            return 2131689498;
        } else if (icon.toLowerCase().contains("civil")) {
            return 2131689477;
        } else if (icon.toLowerCase().contains("mechanical")) {
            return 2131689503;
        } else if (icon.toLowerCase().contains("electrical")) {
            return 2131689483;
        } else if (icon.toLowerCase().contains("electronics")) {
            return 2131689484;
        } else if (icon.toLowerCase().contains("engineering")) {
            return 2131689485;
        } else if (icon.toLowerCase().contains("cs-it")) {
            return 2131689480;
        } else if (icon.toLowerCase().contains("pedagogy")) {
            return 2131689505;
        } else if (icon.toLowerCase().contains("technical-class")) {
            return 2131689510;
        } else if (icon.toLowerCase().contains("editorial")) {
            return 2131689482;
        } else if (icon.toLowerCase().contains("press-information-bureau")) {
            return 2131689507;
        } else if (icon.toLowerCase().contains("polity")) {
            return 2131689508;
        } else if (icon.toLowerCase().contains("commerce")) {
            return 2131689478;
        } else if (icon.toLowerCase().contains("evs")) {
            return 2131689487;
        } else if (icon.toLowerCase().contains("quiz")) {
            return 2131231127;
        } else if (icon.toLowerCase().contains("general-science") ||
                icon.toLowerCase().contains("general paper")) {
            return 2131689494;
        } else if (icon.toLowerCase().contains("economics")) {
            return 2131689481;
        } else if (icon.toLowerCase().contains("international-relations")) {
            return 2131689500;
        } else {
            // Fallback id for any name that matches no keyword, including the empty string.
            return 2131689504;
        }
    }


    /**
     * Uses the same substring rule as getDrawable but a different keyword order and set. The two
     * methods can therefore classify one name differently. A null name throws
     * NullPointerException.
     */
    public static int getBackgroundColor(String subjectName) {
        //Yellow
        if (subjectName.toLowerCase().contains("gk") ||
                subjectName.toLowerCase().contains("general knowledge")||
                subjectName.toLowerCase().contains("general awareness")) {
            return Color.parseColor("#f0c601");
        }
        //orange
        else if (subjectName.toLowerCase().contains("quant") ||
                subjectName.toLowerCase().trim().contains("aptitude")) {
            return Color.parseColor("#f8a942");
        }
        //Teal
        else if (subjectName.toLowerCase().contains("commerce") ) {
            return Color.parseColor("#1bbe9f");
        }
        //Red
        else if (subjectName.toLowerCase().contains("english")) {
            return Color.parseColor("#ee6c78");
        }
        else if ( subjectName.toLowerCase().contains("current affairs") ||
                subjectName.toLowerCase().contains("currentaffairs") ||
                subjectName.toLowerCase().contains("current affair")) {
            return Color.parseColor("#7b6ff5");
        }
        //Blue
        else if (subjectName.toLowerCase().contains("computer")) {
            return Color.parseColor("#6587a5");
        }
        //Navy blue
        else if ( subjectName.toLowerCase().contains("banking")) {
            return Color.parseColor("#08117a");
        }
        //Indigo
        else if (subjectName.toLowerCase().contains("marketing")) {
            return Color.parseColor("#5558D9");
        }
        //orange
        else if (subjectName.toLowerCase().contains("engineering")) {
            return Color.parseColor("#F8A942");
        }
        //green
        else if (subjectName.toLowerCase().contains("physics")) {
            // Same colour as polity below, and engineering uses the same orange as quant.
            return Color.parseColor("#1AA085");
        }
        //pink
        else if (subjectName.toLowerCase().contains("general paper") ||
                subjectName.toLowerCase().contains("general")) {
            return Color.parseColor("#EA6F63");
        }
        //Dark-Blue
        else if (subjectName.toLowerCase().contains("biology")) {
            return Color.parseColor("#34495E");
        }
        //Light-Blue
        else if (subjectName.toLowerCase().contains("management") ) {
            return Color.parseColor("#50ACF3");
        }
        else if (subjectName.toLowerCase().contains("hindi")) {
            return Color.parseColor("#8f156a");
        }
        else if (subjectName.toLowerCase().contains("geography")) {
            return Color.parseColor("#009bb2");
        }
        else if (subjectName.toLowerCase().contains("history")) {
            return Color.parseColor("#2b73c5");
        }
        else if (subjectName.toLowerCase().contains("polity")) {
            return Color.parseColor("#1AA085");
        }

        else {
            // Fallback colour for names that match no keyword.
            return Color.parseColor("#BDC37C");
        }
    }

}
