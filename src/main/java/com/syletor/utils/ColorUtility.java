/*
 * Maps a free-text subject name to a drawable resource ID for its icon and to a packed ARGB
 * background color. Both methods lowercase the input and test substrings in a fixed if-else chain,
 * so the first matching branch wins and earlier keywords shadow later ones; anything unmatched
 * gets a fallback. The two chains are independent and their keyword lists differ, so a name can
 * get a specific icon but the default color, as 'Chemistry' does, or the reverse, as 'Management'
 * does.
 */
package com.syletor.utils;

import android.graphics.Color;
import com.syletor.R;

public class ColorUtility {

    /**
     * Returns an ID from R.mipmap or R.drawable depending on the branch. The name must not be
     * null, since toLowerCase is called on it directly. Matching is by substring, so 'Current
     * Affairs Quiz' returns current_affairs because that test comes before quiz.
     */
    public static int getDrawable(String icon) {
        // 'gk' is a bare two-letter substring, so any name with those letters in a row stops here
        // before every other check.
        if (icon.toLowerCase().contains("gk") ||
                icon.toLowerCase().contains("general knowledge")||
                icon.toLowerCase().contains("general awareness")) {
            return R.mipmap.gk;
        } else if (icon.toLowerCase().contains("quant") ||
                icon.toLowerCase().contains("aptitude")) {
            return R.mipmap.aptitude;
        } else if (icon.toLowerCase().contains("reasoning")) {
            return R.mipmap.reasoning;
        } else if (icon.toLowerCase().contains("english")) {
            return R.mipmap.english;
        } else if (icon.toLowerCase().contains("computer")) {
            return R.mipmap.computer;
        } else if (icon.toLowerCase().contains("current affairs") ||
                icon.toLowerCase().contains("currentaffairs") ||
                icon.toLowerCase().contains("current affair")) {
            return R.drawable.current_affairs;
        } else if (icon.toLowerCase().contains("banking")) {
            return R.mipmap.banking;
        } else if (icon.toLowerCase().contains("marketing")) {
            return R.mipmap.marketing;
        } else if (icon.toLowerCase().contains("physics")) {
            return R.mipmap.physics;
        } else if (icon.toLowerCase().contains("chemistry")) {
            return R.mipmap.chemistry;
        } else if (icon.toLowerCase().contains("biology")) {
            return R.mipmap.biology;
        } else if (icon.toLowerCase().contains("math") ||
                icon.toLowerCase().contains("mathematics")) {
            return R.drawable.maths;
        }
        else if (icon.toLowerCase().contains("hindi")) {
            return R.mipmap.hindi;
        } else if (icon.toLowerCase().contains("geography")) {
            return R.mipmap.geography;
        } else if (icon.toLowerCase().contains("history")) {
            return R.mipmap.history;
        } else if (icon.toLowerCase().contains("civil")) {
            return R.mipmap.civil;
        } else if (icon.toLowerCase().contains("mechanical")) {
            return R.mipmap.mechanical;
        } else if (icon.toLowerCase().contains("electrical")) {
            // Electrical is tested before electronics, so 'Electrical and Electronics' returns the
            // electrical icon.
            return R.mipmap.electrical;
        } else if (icon.toLowerCase().contains("electronics")) {
            return R.mipmap.electronics;
        } else if (icon.toLowerCase().contains("engineering")) {
            // Only names that missed the civil, mechanical, electrical and electronics branches
            // reach this generic one, so 'Mechanical Engineering' never gets here.
            return R.mipmap.engineering;
        } else if (icon.toLowerCase().contains("cs-it")) {
            return R.mipmap.cs_it;
        } else if (icon.toLowerCase().contains("pedagogy")) {
            return R.mipmap.pedagogy;
        } else if (icon.toLowerCase().contains("technical-class")) {
            return R.mipmap.technical;
        } else if (icon.toLowerCase().contains("editorial")) {
            return R.mipmap.editorial;
        } else if (icon.toLowerCase().contains("press-information-bureau")) {
            return R.mipmap.pib;
        } else if (icon.toLowerCase().contains("polity")) {
            return R.mipmap.polity;
        } else if (icon.toLowerCase().contains("commerce")) {
            return R.mipmap.commerce;
        } else if (icon.toLowerCase().contains("evs")) {
            return R.mipmap.evs;
        } else if (icon.toLowerCase().contains("quiz")) {
            // Quiz is tested after the subject keywords, so 'Physics Quiz' returns the physics
            // icon, not ic_quiz.
            return R.drawable.ic_quiz;
        } else if (icon.toLowerCase().contains("general-science") ||
                icon.toLowerCase().contains("general paper")) {
            // The science keyword is hyphenated, matching slug-style names such as
            // 'general-science', while 'general paper' is matched with a space.
            return R.mipmap.general_science;
        } else if (icon.toLowerCase().contains("economics")) {
            return R.mipmap.economics;
        } else if (icon.toLowerCase().contains("international-relations")) {
            return R.mipmap.international_relations;
        } else {
            // Fallback for names with no known keyword, including the empty string.
            return R.mipmap.other;
        }
    }


    /**
     * Returns a packed ARGB int from Color.parseColor for the first keyword matched; as in
     * getDrawable the name must be non-null. Some branches share a value: quant or aptitude and
     * engineering give the same orange, and physics and polity both give #1AA085.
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
            return Color.parseColor("#1AA085");
        }
        //pink
        else if (subjectName.toLowerCase().contains("general paper") ||
                subjectName.toLowerCase().contains("general")) {
            // Any name still containing 'general' stops here, so 'General Science' is pink while
            // 'General Knowledge' already returned yellow; 'General Biology' or 'General Hindi'
            // also stop here before their own subject branches.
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
            // Default for every unmatched name, such as 'Chemistry'.
            return Color.parseColor("#BDC37C");
        }
    }

}
