/*
 * Builds the HTML page a WebView shows for one question, either a list of up to five options or a
 * written-answer block, and configures the WebView that renders it. makeHTML assembles the page
 * from getMathJaxColorStyle, configScript, the question text, getOptions or getEditSolutionJS,
 * getFooterButtons and getExamOrSolution. In exam mode the page script defines myFunction, which
 * highlights a chosen option and navigates to a URL ending in its digit. In solution mode it
 * defines solutionWork, which colours the correct and chosen answers. Neither runs on its own:
 * setWebView or setWebViewClear must call it through evaluateJavascript after the page from
 * makeHTML has loaded. Stored answers "0" to "4" map to letters A to E, which are also the element
 * ids the scripts look up.
 */
package com.syletor.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.syletor.ui.model.QuestionItem;

/**
 * Holds no state of its own, since every member is static. Each call reads only its arguments and
 * the QuestionItem passed in, so the same item and flags must go to makeHTML and later to
 * setWebView for the ids and functions to line up.
 */
public class WebScriptUtilityNew {

    /**
     * Language 1 selects the E fields and any other value selects the H fields. textColor is
     * pasted straight into CSS, so it must be a valid CSS colour such as "#333333". The option
     * list is built only for a question type that is empty or "1". Any other type shows the
     * written-answer block, and only in solution mode. The result is one complete HTML document.
     */
    public static String makeHTML(String textColor, Context context, QuestionItem questionItemRealm, int questionIndex, boolean isSolution, int language, int totalQuestion) {
        // The MathJax colour style is the first thing inside head, so formula colour is set before
        // the page styles and the MathJax loader appear.
        StringBuilder strContentHtml = new StringBuilder("<!DOCTYPE HTML>" +
                "<html lang=\"en\">" +
                "<head>");

        // set color
        strContentHtml.append(getMathJaxColorStyle(textColor));

        // Relative hrefs such as css/bootstrap.min.css resolve against whatever base URL the
        // caller loads this HTML with. The absolute font and icon links need network access when
        // the page is shown.
        strContentHtml.append("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\">" +
                "<meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">" +
                "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">" +
                "<meta name=\"keywords\" content=\"\">" +
                "<meta name=\"description\" content=\"\">" +

                "<title>Chat Screen</title>" +
                "<!--Bootstrap -->" +
                "<link rel=\"stylesheet\" href=\"css/bootstrap.min.css\" type=\"text/css\">" +
                "<!--Custome Style -->" +
                "<link rel=\"stylesheet\" href=\"css/chat-style.css\" type=\"text/css\">" +
                "<!--FontAwesome Font Style -->" +
                "<link href=\"css/font-awesome.min.css\" rel=\"stylesheet\">" +
                "<link rel=\"stylesheet\" href=\"https://cdnjs.cloudflare.com/ajax/libs/font-awesome/4.7.0/css/font-awesome.min.css\">" +

                "<!-- Fav and touch icons -->" +
                "<link rel=\"shortcut icon\" href=\"images/favicon.png\">" +
                "<!-- Google-Font-->" +
                "<link href=\"https://fonts.googleapis.com/css?family=Open+Sans:300,400,600,700,800\" rel=\"stylesheet\">" +
                "<!-- HTML5 Shim and Respond.js IE8 support of HTML5 elements and media queries -->" +
                "<!-- WARNING: Respond.js doesn't work if you view the page via file:// -->" +
                "<!--[if lt IE 9]>" +
                "<script src=\"https://oss.maxcdn.com/libs/html5shiv/3.7.0/html5shiv.js\"></script>" +
                "<script src=\"https://oss.maxcdn.com/libs/respond.js/1.4.2/respond.min.js\"></script>" +
                "<![endif]-->");
        // Adds the text/x-mathjax-config block ahead of the MathJax.js loader. MathJax reads
        // config blocks when it starts, so this order has to stay as it is.
        strContentHtml.append(configScript());
        // textColor goes into several rules with !important so question text, spans and option
        // links use it over inline colours in the stored HTML. Option links get a 48px left
        // padding for types empty or "1". That leaves room for the 26px round badge placed
        // absolutely at left 12px, while other types get 10px. #footerClear starts with
        // display:none, so the Clear Option button is hidden unless something shows it. The last
        // rule forces every element inside test_wrap to 16px.
        strContentHtml.append("</head>" +
                "<style>" +
                "* {" +
                "   -webkit-user-select: none;"+
                "}"+
                ".test_wrap {" +
                "font-family:'Open Sans', sans-serif;" +
                " color: "+textColor+" !important;"+
                " background:none !important;  +\n                \"-webkit-user-select: none;\"" +
                "}" +
                ".que_wrep {" +
                " padding:5px 0;" +
                " margin:0 auto 15px;" +
                " color: "+textColor+" !important;"+
                " background:none !important;  +\n                \"-webkit-user-select: none;\"" +
                "}" +
                ".que_wrep span{" +
                " color: "+textColor+" !important;"+
                " background:none !important; +\n                \"-webkit-user-select: none;\"" +
                "}" +
                ".ans_list ul li span:not(.ans_n) {" +
                "color : "+textColor+" !important;"+
                " background:none !important;"+
                "}" +
                ".que_wrep p { " +
                "font-size:18px;" +
                " line-height:22px; " +
                "margin:0 auto ;  +\n                \"-webkit-user-select: none;\"" +
                "}" +
                ".ans_list ul { " +
                "padding:0; " +
                "margin:0 auto 15px; " +
                "}" +
                ".ans_list ul li { " +
                "border:  solid 1px #dddee2 ; " +
                "margin-bottom:15px;" +
                " list-style:none;" +
                " position:relative;" +
                "}" +
                ".ans_list ul li:focus {" +
                " border:  solid 1px rgba(77, 168, 207, 1.0) ;" +
                "}" +
                ".ans_list ul li a {" +
                "-webkit-tap-highlight-color: transparent;" +
                "color: "+textColor+" !important;"+
                "display: block;" +
                "font-size: 16px;" +
                "padding: 15px 10px 15px " + ( TextUtils.isEmpty(questionItemRealm.getDlbQType()) || questionItemRealm.getDlbQType().equalsIgnoreCase("1") ? "48px;" : "10px;" ) + "" +
                "position: relative;" +
                "text-decoration: none;" +
                "}" +
                "#your_ans {" +
                "position:absolute;" +
                " top:2px;" +
                " right:5px;" +
                " font-size:10px !important;  " +
                "letter-spacing:0.5px;}" +
                "#text_correct {" +
                " font-size:13px !important;  "+
                "letter-spacing:0.2px;" +
                " font-weight:bold;" +
                " color:green}" +
                ".ans_n {" +
                "border: solid 1px #dddee2;" +
                "background: #fff;" +
                "border-radius: 50%;" +
                "color: #333;" +
                "display: block;" +
                "font-size: 15px;" +
                "height: 26px;" +
                "left: 12px;" +
                "line-height: 25px;" +
                "position: absolute;" +
                "text-align: center;" +
                "top: 11px;" +
                "width: 26px;" +
                "}" +
                "img{max-width: 98%;max-height: 100%;vertical-align:middle;display:inline-block}" +
                ".ans_list li p { " +
                "margin: 0 auto;" +
                "}" +

                "#footerClear{" +
                "bottom: 10px;" +
                "left: 10px;" +
                "position: fixed;" +
                "display:none" +
                "}" +
                "#footerSubmit{" +
                "bottom: 10px;" +
                "right: 10px;" +
                "position: fixed;" +
                "}" +
                "#footerClear > button, #footerSubmit > button {" +
                "background: #fff none repeat scroll 0 0;" +
                "border: 0px solid #ccc;" +
                "border-radius: 0px;" +
                "box-shadow: 0 0 0px rgba(255, 255, 255, 0.0);" +
                "padding: 0px 0px;" +
                "margin-top:70px;" +
                "margin-left:15px;" +
                "font-size: 15px;" +
                "color: rgba(77, 168, 207, 1.0);" +
                "margin-left:10px;" +
                "cursor:pointer;" +
                "}" +
                "a.morelink {" +
                "text-decoration:none;" +
                "outline: none;" +
                "}" +
                ".morecontent span {" +
                "display: none;" +
                "}" +
                ".test_wrap * {" +
                "font-size:16px !important;} " +


                "</style>" +

                "<body>" +
                "<div class=\"test_wrap\">" +

                "<div class=\"que_wrep\">"
        );
        // Adds the direction text, then the question text, each in its own que_wrep div. With
        // language 1 and a non-null E field the cleaned E text is used. With language 1 and a null
        // E field nothing is added. With any other language the H field is used, or nothing if it
        // is null. Cleaning removes tabs, CRLF pairs and each pair of spaces, so four spaces
        // become none and three become one. Every table is wrapped in a div with overflow auto, so
        // a wide table scrolls instead of widening the page.
        strContentHtml.append(((language == 1) && questionItemRealm.getDlbQDirectionE() != null ? questionItemRealm.getDlbQDirectionE().replace("\t", "").replace("\r\n", "").replace("  ", "").replaceAll("<table", "<div style=\"max-width:100%;overflow: auto;\"><table").replaceAll("</table>", "</table></div>")
                : (language != 1) ? questionItemRealm.getDlbQDirectionH() != null ? questionItemRealm.getDlbQDirectionH().replace("\t", "").replace("\r\n", "").replace("  ", "").replaceAll("<table", "<div style=\"max-width:100%;overflow: auto;\"><table").replaceAll("</table>", "</table></div>") : "" : "")).append("" +
                "</div>" +
                "<div class=\"que_wrep\">" + "" +
                (( language == 1 ) && questionItemRealm.getDlbCQuestionE() != null ? questionItemRealm.getDlbCQuestionE().replace("\t","").replace("\r\n","").replace("  ","").replaceAll("<table", "<div style=\"max-width:100%;overflow: auto;\"><table").replaceAll("</table>", "</table></div>") : (language != 1) ? questionItemRealm.getDlbCQuestionH() != null ? questionItemRealm.getDlbCQuestionH().replace("\t","").replace("\r\n","").replace("  ","").replaceAll("<table", "<div style=\"max-width:100%;overflow: auto;\"><table").replaceAll("</table>", "</table></div>") : "" : "")
        );
        // Closes the question div and opens the answer list. Options from getOptions or the
        // written-answer item from getEditSolutionJS go inside this ul.
        strContentHtml.append("" +
                "</div>" +

                "<div class=\"ans_list\">" +
                "<ul>" +

                "<div class=you_ans Your Answer></div>");
        // Uses the same type test as the padding rule above, so option links and their padding
        // change together.
        if (TextUtils.isEmpty(questionItemRealm.getDlbQType()) || questionItemRealm.getDlbQType().equalsIgnoreCase("1")) {
            // Builds options A to E in order, at positions 0 to 4, to match the stored answer
            // digits. An option is skipped when both its E and H text are empty. For example, with
            // only options 0 to 3 filled, no element with id E exists. getOptions can still return
            // an empty string for a position that passes this check.
            strContentHtml.append( "" +
                    (TextUtils.isEmpty(questionItemRealm.getEOption0()) && TextUtils.isEmpty(questionItemRealm.getHOption0()) ? "" : getOptions((questionItemRealm.getEOption0()), (questionItemRealm.getHOption0()), "A", questionIndex, isSolution, language, questionItemRealm, 0)  )+
                    (TextUtils.isEmpty(questionItemRealm.getEOption1()) && TextUtils.isEmpty(questionItemRealm.getHOption1()) ? "" : getOptions((questionItemRealm.getEOption1()), (questionItemRealm.getHOption1()), "B", questionIndex, isSolution, language, questionItemRealm, 1)  )+
                    (TextUtils.isEmpty(questionItemRealm.getEOption2()) && TextUtils.isEmpty(questionItemRealm.getHOption2()) ? "" : getOptions((questionItemRealm.getEOption2()), (questionItemRealm.getHOption2()), "C", questionIndex, isSolution, language, questionItemRealm, 2)  )+
                    (TextUtils.isEmpty(questionItemRealm.getEOption3()) && TextUtils.isEmpty(questionItemRealm.getHOption3()) ? "" : getOptions((questionItemRealm.getEOption3()), (questionItemRealm.getHOption3()), "D", questionIndex, isSolution, language, questionItemRealm, 3)  )+
                    ( TextUtils.isEmpty(questionItemRealm.getEOption4()) && TextUtils.isEmpty(questionItemRealm.getHOption4()) ? "" : getOptions((questionItemRealm.getEOption4()), (questionItemRealm.getHOption4()), "E", questionIndex, isSolution, language, questionItemRealm, 4) ));


            // Closes the list, the answer wrapper and the outer test_wrap. It then opens a
            // full-width test_wrap that holds the footer and is closed after the footer is added.
            strContentHtml.append("" +
                    "</ul>" +
                    "</div>" +

                    "</div>" +

                    "<BR>" +

                    "<div class=\"test_wrap\" style=\"padding:0 0; margin:0 auto 15px; width:100%;\">");

        } else if (isSolution) {
            // written answer questions show the answer block instead of options
            strContentHtml.append(getEditSolutionJS(questionItemRealm));
        }

        // The footer is added for every question type, so written-answer questions in solution
        // mode also get the explanation.
        strContentHtml.append(getFooterButtons(isSolution, questionIndex, language, questionItemRealm, totalQuestion));

        // The script only defines myFunction or solutionWork. It calls neither, so setWebView must
        // run it once the page has loaded.
        strContentHtml.append("" +
                "</div>" +

                "<script>"+ getExamOrSolution(isSolution,questionItemRealm) +"</script>" +
                "</body>" +
                "</html>");
        return strContentHtml.toString();
    }

    /**
     * Returns one li for an option, or an empty string when no branch applies. The li id is the
     * letter and the badge span id is the letter doubled. For example index "C" gives li id C and
     * span id CC, which both scripts look up. Language 1 with non-empty E text uses optE.
     * Otherwise language other than 1 uses optH, and language 1 falls back to optH when its
     * trimmed text is non-empty. questionIndex is not used in the markup.
     */
    public static String getOptions(String optE, String optH, String index, int questionIndex, boolean isSolution, int language, QuestionItem questionItemRealm, int position) {
        String strOptions = "";

        // In exam mode each link runs myFunction with its own letter, which highlights it and
        // reports the choice by navigation.
        if (!isSolution) {
            if ((language == 1) && (optE != null && optE.length() > 0) ) {
                strOptions = "<li id ='" + index + "'><a href=" + "javascript:myFunction('" + index + "')" + ">" +
                        "<span class=ans_n id='" + index + (index) + "'>" + index + "</span>" + optE + " </a></li>";
            } else if (language != 1 || optH.trim().length() != 0) {
                // hindi language
                strOptions = "<li id ='" + index + "'><a href=" + "javascript:myFunction('" + index + "')" + ">" +
                        "<span class=ans_n id='" + index + (index) + "'>" + index + "</span>" + optH + " </a></li>";
            }
        } else if (isSolution) {

            // In solution mode the links run no script, and the stored answer decides which single
            // row carries the Your Answer label.
            String ans;
            if (questionItemRealm.getDlbTeansrAwnser() == null) {
                ans = "";
            } else {
                ans = questionItemRealm.getDlbTeansrAwnser();
            }

            String userAnswer = null;
            if (ans.equals("0")) {
                userAnswer = "A";
            } else if (ans.equals("1")) {
                userAnswer = "B";
            } else if (ans.equals("2")) {
                userAnswer = "C";
            } else if (ans.equals("3")) {
                userAnswer = "D";
            } else if (ans.equals("4")) {
                userAnswer = "E";
            }

            // Stored answers "0" to "4" map to A to E. Anything else, such as "99", an empty value
            // or a null answer, leaves userAnswer null, so no row gets the Your Answer label.
            if (userAnswer != null) {
                // Only the row whose letter matches the stored answer gets the your_ans div, which
                // solutionWork recolours by id. For example, a stored "2" maps to "C", so only
                // option C shows the label.
                if (userAnswer.equalsIgnoreCase(index)) {

                    if ((language == 1) && (optE != null && optE.length() > 0) ) {
                        // The id is unquoted here and quoted in the H branch, and both forms give
                        // the same element id, so lookups by letter work for either language.
                        strOptions = "<li id = " + index + "><div id=your_ans>Your Answer</div>" + "<a href=" + "" + "><span class=ans_n id='" + index + (index) + "'>" + index + "</span> " + optE + " </a></li>";
                    } else if (language != 1 || optH.trim().length() != 0) {
                        // hindi language
                        strOptions = "<li id = '" + index + "'><div id=your_ans>Your Answer</div>" + "<a href=" + "" + "><span class=ans_n id='" + index + (index) + "'>" + index + "</span> " + optH + " </a></li>";
                    }

                } else {
                    // Rows other than the chosen one carry no label but keep the same ids, so
                    // solutionWork can still mark the correct option.
                    if ((language == 1) && (optE != null && optE.length() > 0) ) {
                        strOptions = "<li id = " + index + ">" + "<a href=" + "" + "><span class=ans_n id='" + index + (index) + "'>" + index + "</span> " + optE + " </a></li>";
                    } else if (language != 1 || optH.trim().length() != 0) {
                        // hindi language
                        strOptions = "<li id = '" + index + "'>" + "<a href=" + "" + "><span class=ans_n id='" + index + (index) + "'>" + index + "</span> " + optH + " </a></li>";
                    }
                }
            } else {
                // With no mapped stored answer, every row is drawn plainly and solutionWork's
                // no-answer branch marks only the correct option.
                if ((language == 1) && (optE != null && optE.length() > 0) ) {
                    strOptions = "<li id = " + index + ">" + "<a href=" + "" + "><span class=ans_n id='" + index + (index) + "'>" + index + "</span> " + optE + " </a></li>";
                } else if (language != 1 || optH.trim().length() != 0) {
                    // hindi language
                    strOptions = "<li id = '" + index + "'>" + "<a href=" + "" + "><span class=ans_n id='" + index + (index) + "'>" + index + "</span> " + optH + " </a></li>";
                }
            }
        }

        // The result stays empty when neither language branch matches, and makeHTML then adds
        // nothing for this position.
        return strOptions;
    }

    /**
     * Picks which function body goes into the page script. The isSolution value here must match
     * the one later passed to setWebView, because that call invokes the function defined here by
     * name.
     */
    public static String getExamOrSolution(boolean isSolution, QuestionItem questionItemRealm) {
        if (!isSolution) {
            return getExamDoJS(questionItemRealm);
        } else {
            return getSolutionJS(questionItemRealm);
        }
    }

    /**
     * In exam mode it returns the Clear Option button, which calls myFunction('clear') and sits
     * inside #footerClear, hidden by the page CSS. In solution mode it returns the explanation, or
     * an empty string when both explanations are empty. questionIndex and totalQuestion do not
     * change the output.
     */
    public static String getFooterButtons(boolean isSolution, int questionIndex, int language, QuestionItem questionItemRealm, int totalQuestion) {
        String strButtons = "";
        if (!isSolution) {
            strButtons = "<div id=\"footerClear\"><button onclick=\"myFunction('clear')\"><i class=\"fa fa-trash\"></i>  Clear Option</button>" +
                    "</div>";
        } else if (isSolution) {
            // Shown when either explanation exists. The one chosen by language is trimmed, and a
            // missing one gives empty text.
            if (!(TextUtils.isEmpty(questionItemRealm.getDlbCExplanationE()) && TextUtils.isEmpty(questionItemRealm.getDlbCExplanationH()))) {
                // The explanation HTML is inserted as stored, after the bold Solution heading.
                // With language 1 the E text is used, otherwise the H text.
                strButtons = "<P><B>Solution:-</B></P>" +
                        (
                                language == 1
                                ?
                                (questionItemRealm.getDlbCExplanationE() == null ? "" : questionItemRealm.getDlbCExplanationE().trim())
                                :
                                (questionItemRealm.getDlbCExplanationH() == null ? "" : questionItemRealm.getDlbCExplanationH().trim()));
            }
        }
        return strButtons;
    }

    /**
     * Returns the source of solutionWork(), which colours elements by the ids that getOptions and
     * getEditSolutionJS give them. getDlbQCorrectAwnser must be a decimal integer string: a null
     * or non-numeric value makes Integer.parseInt throw NumberFormatException before any script is
     * built.
     */
    public static String getSolutionJS(QuestionItem questionItemRealm) {
        String userAns;
        if (questionItemRealm.getDlbTeansrAwnser() == null) {
            userAns = "";
        } else {
            userAns = questionItemRealm.getDlbTeansrAwnser();
        }

        // Parsed as an int, so "03" becomes 3 and still maps to D below.
        int correctAns = Integer.parseInt(questionItemRealm.getDlbQCorrectAwnser());

        //Answer  according to User
        String answer = null;
        // A stored user answer of "99", empty, or anything other than "0" to "4" leaves answer
        // null.
        if (userAns.equals("0")) {
            answer = "A";
        } else if (userAns.equals("1")) {
            answer = "B";
        } else if (userAns.equals("2")) {
            answer = "C";
        } else if (userAns.equals("3")) {
            answer = "D";
        } else if (userAns.equals("4")) {
            answer = "E";
        }

        //Correct Answer
        String correctAnswer = null;
        // The correct index maps to the letter that is both the li id and, doubled, the badge span
        // id.
        if (correctAns == 0) {
            correctAnswer = "A";
        } else if (correctAns == 1) {
            correctAnswer = "B";
        } else if (correctAns == 2) {
            correctAnswer = "C";
        } else if (correctAns == 3) {
            correctAnswer = "D";
        } else if (correctAns == 4) {
            correctAnswer = "E";
        }

        // The branches are tried in order. First, type "0" with written text and an option answer
        // that is empty or "99" marks XX red. Second, type "0" with written text and any other
        // option answer marks YY green. Third, with no mapped answer only the correct option is
        // marked green. Fourth, a matching answer marks the correct option and the label green.
        // Otherwise the correct option is green and the chosen one red. For example, stored "1"
        // and correct "3" give D green and B red.
        String strJSOnFinish = "function solutionWork() {" +
                (

                        //If type is "0", a written answer exists and the option answer is empty or skipped
                        !TextUtils.isEmpty(questionItemRealm.getDlbQType()) && questionItemRealm.getDlbQType().equalsIgnoreCase("0") && !TextUtils.isEmpty(questionItemRealm.getDlb_answer())
                                &&
                                (TextUtils.isEmpty(questionItemRealm.getDlbTeansrAwnser()) || questionItemRealm.getDlbTeansrAwnser().equalsIgnoreCase("99"))
                                ?

                                " document.getElementById('XX').style.border = 'solid 1px rgba(254, 69, 64, 1.0)'; " +
                                        "document.getElementById('your_ans').style.color = 'rgba(254, 69, 64,1.0)'; " +
                                        "document.getElementById('" + answer + answer + "').style.backgroundColor = 'rgba(254, 69, 64,1.0)'; " +
                                        "document.getElementById('" + answer + answer + "').style.color = \"white\";"

                                :

                                //If type is "0", a written answer exists and the option answer is set and not skipped
                                !TextUtils.isEmpty(questionItemRealm.getDlbQType()) && questionItemRealm.getDlbQType().equalsIgnoreCase("0") && !TextUtils.isEmpty(questionItemRealm.getDlb_answer())
                                        &&
                                        !TextUtils.isEmpty(questionItemRealm.getDlbTeansrAwnser()) && !questionItemRealm.getDlbTeansrAwnser().equalsIgnoreCase("99")
                                        ?

                                        "document.getElementById('YY').style.border = 'solid 1px  rgba(15, 165, 84, 1.0)'; " +
                                                "if (document.getElementById('YYYY')) { document.getElementById('YYYY').style.backgroundColor = 'rgba(15, 165, 84, 1.0)'; " +
                                                "document.getElementById('YYYY').style.color = \"white\"; } " +
                                                "document.getElementById('your_ans').style.color = 'rgba(15, 165, 84, 1.0)';"

                                        :

                                        //If user Answer is null
                                        answer == null
                                                ?

                                                "document.getElementById('" + correctAnswer + "').style.border = 'solid 1px rgba(15, 165, 84, 1.0)';" + "" +
                                                        "document.getElementById('" + correctAnswer + correctAnswer + "').style.backgroundColor = 'rgba(15, 165, 84, 1.0)'; " + "" +
                                                        "document.getElementById('" + correctAnswer + correctAnswer + "').style.color = \"white\";"

                                                :

                                                //If correct Ans is Same As UserAns
                                                ("" + userAns).equalsIgnoreCase("" + correctAns)
                                                        ?

                                                        "document.getElementById('" + correctAnswer + "').style.border = 'solid 1px  rgba(15, 165, 84, 1.0)'; " + "" +
                                                                "document.getElementById('" + correctAnswer + correctAnswer + "').style.backgroundColor = 'rgba(15, 165, 84, 1.0)'; " +
                                                                "document.getElementById('" + correctAnswer + correctAnswer + "').style.color = \"white\"; " +
                                                                "document.getElementById('your_ans').style.color = 'rgba(15, 165, 84, 1.0)';"

                                                        :

                                                        //If correct Ans is NOT Same As UserAns
                                                        "document.getElementById('" + correctAnswer + "').style.border = 'solid 1px  rgba(15, 165, 84, 1.0)'; " + "" +
                                                                "document.getElementById('" + correctAnswer + correctAnswer + "').style.backgroundColor = 'rgba(15, 165, 84, 1.0)'; " +
                                                                "document.getElementById('" + correctAnswer + correctAnswer + "').style.color = \"white\"; " +
                                                                "document.getElementById('" + answer + "').style.border = 'solid 1px rgba(254, 69, 64, 1.0)'; " + "" +
                                                                "document.getElementById('" + answer + answer + "').style.backgroundColor = 'rgba(254, 69, 64,1.0)'; " +
                                                                "document.getElementById('" + answer + answer + "').style.color = \"white\"; " + "" +
                                                                "document.getElementById('your_ans').style.color = 'rgba(254, 69, 64,1.0)';"

                )
                + "}";


        // The body is only defined here. It runs when setWebView calls solutionWork() on a page
        // built in solution mode.
        return strJSOnFinish;
    }

    /**
     * Returns the source of myFunction(clickLink). For any value other than 'O' and 'clear', it
     * first gives the clicked li a border and its badge a blue background with white text. The
     * letter branch then gives the chosen li a blue border and resets the other options to a grey
     * border, white badge and black text. It ends by setting window.location to a fixed URL ending
     * in the option digit, 0 for A to 4 for E. Most resets of C, D and E only appear when that
     * option has text, using the same empty test as makeHTML. This is because getElementById
     * returns null for an option that was never drawn, and setting a style on null throws and
     * stops the function.
     */
    public static String getExamDoJS(QuestionItem questionItemRealm) {

        String myFuncation = "function myFunction(clickLink) {" +
                "if(clickLink != 'O'" + " && clickLink != 'clear'" + "){" + "" +
                "document.getElementById(clickLink).style.border = 'solid 1px rgba(229, 226, 256, 1.0)';" +
                "document.getElementById(clickLink+clickLink).style.backgroundColor = 'rgba(77, 168, 207, 1.0)';" +
                "document.getElementById(clickLink+clickLink).style.color = \"white\";" + "" +
                "}" + "" +
                "if(clickLink == 'A'){" +
                "document.getElementById('A').style.border =  'solid 1px rgba(77, 168, 207, 1.0)';" +
                "document.getElementById('B').style.border = \" solid 1px #dddee2\";" +
                (TextUtils.isEmpty(questionItemRealm.getEOption2()) && TextUtils.isEmpty(questionItemRealm.getHOption2()) ? "" : "document.getElementById('C').style.border = \" solid 1px #dddee2\";") +
                (TextUtils.isEmpty(questionItemRealm.getEOption3()) && TextUtils.isEmpty(questionItemRealm.getHOption3()) ? "" : "document.getElementById('D').style.border = \"solid 1px #dddee2\";") +
                (TextUtils.isEmpty(questionItemRealm.getEOption4()) && TextUtils.isEmpty(questionItemRealm.getHOption4()) ? "" : "document.getElementById('E').style.border = \"solid 1px #dddee2\";") +
                "document.getElementById('BB').style.backgroundColor = \"white\";" +
                (TextUtils.isEmpty(questionItemRealm.getEOption2()) && TextUtils.isEmpty(questionItemRealm.getHOption2()) ? "" : "document.getElementById('CC').style.backgroundColor = \"white\";") +
                (TextUtils.isEmpty(questionItemRealm.getEOption3()) && TextUtils.isEmpty(questionItemRealm.getHOption3()) ? "" : "document.getElementById('DD').style.backgroundColor = \"white\";") +
                (TextUtils.isEmpty(questionItemRealm.getEOption4()) && TextUtils.isEmpty(questionItemRealm.getHOption4()) ? "" : "document.getElementById('EE').style.backgroundColor = \"white\";") +
                "document.getElementById('BB').style.color = \"black\";" +
                (TextUtils.isEmpty(questionItemRealm.getEOption2()) && TextUtils.isEmpty(questionItemRealm.getHOption2()) ? "" : "document.getElementById('CC').style.color = \"black\";") +
                (TextUtils.isEmpty(questionItemRealm.getEOption3()) && TextUtils.isEmpty(questionItemRealm.getHOption3()) ? "" : "document.getElementById('DD').style.color = \"black\";") +
                (TextUtils.isEmpty(questionItemRealm.getEOption4()) && TextUtils.isEmpty(questionItemRealm.getHOption4()) ? "" : "document.getElementById('EE').style.color = \"black\";") +
                "window.location= \"https://www.google.com/0" + "\";" +
                "}else if(clickLink == 'B'){" +
                "document.getElementById('B').style.border =  'solid 1px rgba(77, 168, 207, 1.0)';" +
                "document.getElementById('A').style.border = \"solid 1px #dddee2\";" +
                (TextUtils.isEmpty(questionItemRealm.getEOption2()) && TextUtils.isEmpty(questionItemRealm.getHOption2()) ? "" : "document.getElementById('C').style.border = \"solid 1px #dddee2\";") +
                (TextUtils.isEmpty(questionItemRealm.getEOption3()) && TextUtils.isEmpty(questionItemRealm.getHOption3()) ? "" : "document.getElementById('D').style.border = \"solid 1px #dddee2\";") +
                (TextUtils.isEmpty(questionItemRealm.getEOption4()) && TextUtils.isEmpty(questionItemRealm.getHOption4()) ? "" : "document.getElementById('E').style.border = \"solid 1px #dddee2\";") +
                (TextUtils.isEmpty(questionItemRealm.getEOption2()) && TextUtils.isEmpty(questionItemRealm.getHOption2()) ? "" : "document.getElementById('CC').style.backgroundColor = \"white\";") +
                "document.getElementById('AA').style.backgroundColor = \"white\";" +
                (TextUtils.isEmpty(questionItemRealm.getEOption3()) && TextUtils.isEmpty(questionItemRealm.getHOption3()) ? "" : "document.getElementById('DD').style.backgroundColor = \"white\";") +
                (TextUtils.isEmpty(questionItemRealm.getEOption4()) && TextUtils.isEmpty(questionItemRealm.getHOption4()) ? "" : "document.getElementById('EE').style.backgroundColor = \"white\";") +
                (TextUtils.isEmpty(questionItemRealm.getEOption2()) && TextUtils.isEmpty(questionItemRealm.getHOption2()) ? "" : "document.getElementById('CC').style.color = \"black\";") +
                "document.getElementById('AA').style.color = \"black\";" +
                (TextUtils.isEmpty(questionItemRealm.getEOption3()) && TextUtils.isEmpty(questionItemRealm.getHOption3()) ? "" : "document.getElementById('DD').style.color = \"black\";") +
                (TextUtils.isEmpty(questionItemRealm.getEOption4()) && TextUtils.isEmpty(questionItemRealm.getHOption4()) ? "" : "document.getElementById('EE').style.color = \"black\";") +
                "window.location= \"https://www.google.com/1" + "\";" +
                "}else if(clickLink == 'C'){" +
                "document.getElementById('C').style.border =  'solid 1px rgba(77, 168, 207, 1.0)';" +
                "document.getElementById('B').style.border = \"solid 1px #dddee2\";" +
                "document.getElementById('A').style.border = \"solid 1px #dddee2\";" +
                (TextUtils.isEmpty(questionItemRealm.getEOption3()) && TextUtils.isEmpty(questionItemRealm.getHOption3()) ? "" : "document.getElementById('D').style.border = \"solid 1px #dddee2\";") +
                (TextUtils.isEmpty(questionItemRealm.getEOption4()) && TextUtils.isEmpty(questionItemRealm.getHOption4()) ? "" : "document.getElementById('E').style.border = \"solid 1px #dddee2\";") +
                "document.getElementById('BB').style.backgroundColor = \"white\";" +
                "document.getElementById('AA').style.backgroundColor = \"white\";" +
                (TextUtils.isEmpty(questionItemRealm.getEOption3()) && TextUtils.isEmpty(questionItemRealm.getHOption3()) ? "" : "document.getElementById('DD').style.backgroundColor = \"white\";") +
                (TextUtils.isEmpty(questionItemRealm.getEOption4()) && TextUtils.isEmpty(questionItemRealm.getHOption4()) ? "" : "document.getElementById('EE').style.backgroundColor = \"white\";") +
                "document.getElementById('BB').style.color = \"black\";" +
                "document.getElementById('AA').style.color = \"black\";" +
                (TextUtils.isEmpty(questionItemRealm.getEOption3()) && TextUtils.isEmpty(questionItemRealm.getHOption3()) ? "" : "document.getElementById('DD').style.color = \"black\";") +
                (TextUtils.isEmpty(questionItemRealm.getEOption4()) && TextUtils.isEmpty(questionItemRealm.getHOption4()) ? "" : "document.getElementById('EE').style.color = \"black\";") +
                "window.location= \"https://www.google.com/2" + "\";" +
                "}else if(clickLink == 'D'){" +
                "document.getElementById('D').style.border =  'solid 1px rgba(77, 168, 207, 1.0)';" +
                "document.getElementById('B').style.border = \"solid 1px #dddee2\";" +
                "document.getElementById('C').style.border = \"solid 1px #dddee2\";" +
                "document.getElementById('A').style.border = \"solid 1px #dddee2\";" +
                (TextUtils.isEmpty(questionItemRealm.getEOption4()) && TextUtils.isEmpty(questionItemRealm.getHOption4()) ? "" : "document.getElementById('E').style.border = \"solid 1px #dddee2\";") +
                "document.getElementById('BB').style.backgroundColor = \"white\";" +
                "document.getElementById('AA').style.backgroundColor = \"white\";" +
                "document.getElementById('CC').style.backgroundColor = \"white\";" +
                (TextUtils.isEmpty(questionItemRealm.getEOption4()) && TextUtils.isEmpty(questionItemRealm.getHOption4()) ? "" : "document.getElementById('EE').style.backgroundColor = \"white\";") +
                "document.getElementById('BB').style.color = \"black\";" +
                "document.getElementById('AA').style.color = \"black\";" +
                "document.getElementById('CC').style.color = \"black\";" +
                (TextUtils.isEmpty(questionItemRealm.getEOption4()) && TextUtils.isEmpty(questionItemRealm.getHOption4()) ? "" : "document.getElementById('EE').style.color = \"black\";") +
                "window.location= \"https://www.google.com/3" + "\";" +
                "}else if(clickLink == 'E'){" +
                "document.getElementById('E').style.border =  'solid 1px rgba(77, 168, 207, 1.0)';" +
                "document.getElementById('B').style.border = \"solid 1px #dddee2\";" +
                "document.getElementById('C').style.border = \"solid 1px #dddee2\";" +
                "document.getElementById('A').style.border = \"solid 1px #dddee2\";" +
                "document.getElementById('D').style.border = \"solid 1px #dddee2\";" +
                "document.getElementById('BB').style.backgroundColor = \"white\";" +
                "document.getElementById('AA').style.backgroundColor = \"white\";" +
                "document.getElementById('CC').style.backgroundColor = \"white\";" +
                "document.getElementById('DD').style.backgroundColor = \"white\";" +
                "document.getElementById('BB').style.color = \"black\";" +
                "document.getElementById('AA').style.color = \"black\";" +
                "document.getElementById('CC').style.color = \"black\";" +
                "document.getElementById('DD').style.color = \"black\";" +
                "window.location= \"https://www.google.com/4" + "\";" +
                "}" +
                "else{" +
                "document.getElementById('B').style.border = \"solid 1px #dddee2\";" +
                "document.getElementById('C').style.border = \"solid 1px #dddee2\";" +
                "document.getElementById('A').style.border = \"solid 1px #dddee2\";" +
                (TextUtils.isEmpty(questionItemRealm.getEOption3()) && TextUtils.isEmpty(questionItemRealm.getHOption3()) ? "" : "document.getElementById('D').style.border = \"solid 1px #dddee2\";") +
                (TextUtils.isEmpty(questionItemRealm.getEOption4()) && TextUtils.isEmpty(questionItemRealm.getHOption4()) ? "" : "document.getElementById('E').style.border = \"solid 1px #dddee2\";") +
                "document.getElementById('BB').style.backgroundColor = \"white\";" +
                "document.getElementById('AA').style.backgroundColor = \"white\";" +
                "document.getElementById('CC').style.backgroundColor = \"white\";" +
                (TextUtils.isEmpty(questionItemRealm.getEOption3()) && TextUtils.isEmpty(questionItemRealm.getHOption3()) ? "" : "document.getElementById('DD').style.backgroundColor = \"white\";") +
                (TextUtils.isEmpty(questionItemRealm.getEOption4()) && TextUtils.isEmpty(questionItemRealm.getHOption4()) ? "" : "document.getElementById('EE').style.backgroundColor = \"white\";") +
                "document.getElementById('BB').style.color = \"black\";" +
                "document.getElementById('AA').style.color = \"black\";" +
                "document.getElementById('CC').style.color = \"black\";" +
                (TextUtils.isEmpty(questionItemRealm.getEOption3()) && TextUtils.isEmpty(questionItemRealm.getHOption3()) ? "" : "document.getElementById('DD').style.color = \"black\";") +

                (TextUtils.isEmpty(questionItemRealm.getEOption4()) && TextUtils.isEmpty(questionItemRealm.getHOption4()) ? "" : "document.getElementById('EE').style.color = \"black\";") +
                "window.location= \"https://www.google.com/" + "\"+clickLink;}" +

                "}";
        // The string is only a function definition. It runs when the user taps an option or Clear,
        // or when setWebView or setWebViewClear call it.
        return myFuncation;
    }

    /**
     * Replays the saved state once the page is loaded. Exam mode re-selects the stored answer
     * through myFunction, and solution mode runs solutionWork. In exam mode a null stored answer
     * counts as empty, and only "0" to "4" map to a letter.
     */
    public static void setWebView(WebView webview, int questionIndex, boolean isSolution, QuestionItem mQuestionItem) {

        // Both modes assume the page has loaded, since evaluateJavascript runs against the current
        // document and the named function must already be defined.
        if (!isSolution) {
            //check user answer
            String ans = mQuestionItem.getDlbTeansrAwnser() == null ? "" : mQuestionItem.getDlbTeansrAwnser();
            // parsed only to validate the stored correct answer
            Integer.parseInt(mQuestionItem.getDlbQCorrectAwnser());

            //Answer  according to User
            String answer = null;
            if (ans.equals("0")) {
                answer = "A";
            } else if (ans.equals("1")) {
                answer = "B";
            } else if (ans.equals("2")) {
                answer = "C";
            } else if (ans.equals("3")) {
                answer = "D";
            } else if (ans.equals("4")) {
                answer = "E";
            }

            // A stored answer outside "0" to "4" leaves answer null, so the call becomes
            // myFunction('null'). That takes the reset branch, clearing every option and
            // navigating to the URL ending in "null". A stored "3" instead calls myFunction('D'),
            // which highlights D and navigates to the URL ending in 3.
            webview.evaluateJavascript("myFunction('" + answer + "');", null);
        } else {
            // solutionWork exists only if the page was built with isSolution true, so the flag
            // given here must match the one given to makeHTML.
            webview.evaluateJavascript("solutionWork();", null);
        }
    }

    /**
     * The index is passed to myFunction unchanged. "clear" resets all options, and a letter such
     * as "B" selects that option. Either way the page then navigates to the matching URL.
     */
    public static void setWebViewClear(WebView webview, String index) {

        webview.evaluateJavascript("myFunction('" + index + "');", null);
    }

    /**
     * Sets the fill and stroke of the SVG groups that MathJax draws, so formulas take the same
     * colour as the text. It matches the output/SVG renderer chosen in configScript. colorStyle is
     * pasted in unescaped and must be a valid CSS colour.
     */
    public static String getMathJaxColorStyle(String colorStyle) {
        return "<style type=\"text/css\"> " +
                " .MathJax_SVG svg > g, .MathJax_SVG_Display svg > g {fill: " + colorStyle + " !important; stroke: " + colorStyle + " !important} " +
                "</style>";
    }

    /**
     * Returns the li shown for written-answer questions in solution mode. It uses the user's
     * written text from getDlb_answer, the stored option answer from getDlbTeansrAwnser, and the
     * correct option index from getDlbQCorrectAwnser.
     */
    public static String getEditSolutionJS(QuestionItem mItem) {
        String strSolution = "";
        String ans;
        if (mItem.getDlbTeansrAwnser() == null) {
            ans = "";
        } else {
            ans = mItem.getDlbTeansrAwnser();
        }

        String correctIndex;
        if (mItem.getDlbQCorrectAwnser() == null) {// correct option index
            correctIndex = "";
        } else {
            correctIndex = mItem.getDlbQCorrectAwnser();
        }


        // The correct option's text prefers the E field and falls back to the H field when E is
        // null or empty. It is passed through StringUtility.getFromattedText. An index that is
        // empty or outside "0" to "4" leaves correctAns empty.
        String correctAns = "";
        if (!TextUtils.isEmpty(correctIndex)) {
            if (correctIndex.equals("0")) {
                if (mItem.getEOption0() != null && mItem.getEOption0().length() > 0) {
                    correctAns = StringUtility.getFromattedText(mItem.getEOption0());
                } else if (mItem.getHOption0() != null && mItem.getHOption0().length() > 0) {
                    correctAns = StringUtility.getFromattedText(mItem.getHOption0());
                }
            } else if (correctIndex.equals("1")) {
                if (mItem.getEOption1() != null && mItem.getEOption1().length() > 0) {
                    correctAns = StringUtility.getFromattedText(mItem.getEOption1());
                } else if (mItem.getHOption1() != null && mItem.getHOption1().length() > 0) {
                    correctAns = StringUtility.getFromattedText(mItem.getHOption1());
                }
            } else if (correctIndex.equals("2")) {
                if (mItem.getEOption2() != null && mItem.getEOption2().length() > 0) {
                    correctAns = StringUtility.getFromattedText(mItem.getEOption2());
                } else if (mItem.getHOption2() != null && mItem.getHOption2().length() > 0) {
                    correctAns = StringUtility.getFromattedText(mItem.getHOption2());
                }
            } else if (correctIndex.equals("3")) {
                if (mItem.getEOption3() != null && mItem.getEOption3().length() > 0) {
                    correctAns = StringUtility.getFromattedText(mItem.getEOption3());
                } else if (mItem.getHOption3() != null && mItem.getHOption3().length() > 0) {
                    correctAns = StringUtility.getFromattedText(mItem.getHOption3());
                }
            } else if (correctIndex.equals("4")) {
                if (mItem.getEOption4() != null && mItem.getEOption4().length() > 0) {
                    correctAns = StringUtility.getFromattedText(mItem.getEOption4());
                } else if (mItem.getHOption4() != null && mItem.getHOption4().length() > 0) {
                    correctAns = StringUtility.getFromattedText(mItem.getHOption4());
                }
            }
        }

        // TextUtils.htmlEncode escapes the user's text, so characters such as < and & typed by the
        // user show as text instead of becoming markup.
        String userText = "";
        if (mItem.getDlb_answer() != null) {
            userText = TextUtils.htmlEncode(mItem.getDlb_answer());
        }

        // The letter only becomes the li id in the not-attempted case below. That id lets
        // solutionWork's branches that target the correct option find it.
        String correctAnswer = null;
        if (correctIndex.equals("0")) {
            correctAnswer = "A";
        } else if (correctIndex.equals("1")) {
            correctAnswer = "B";
        } else if (correctIndex.equals("2")) {
            correctAnswer = "C";
        } else if (correctIndex.equals("3")) {
            correctAnswer = "D";
        } else if (correctIndex.equals("4")) {
            correctAnswer = "E";
        }

        // There are three outcomes. With written text and an option answer that is neither empty
        // nor "99", a YY item shows the text under a green label. With written text and an option
        // answer that is empty or "99", an XX item shows the text plus a Correct Answer line. With
        // no written text, only the correct option's text is shown. For example, text "x=5" with
        // stored "99" gives the XX item followed by the correct answer.
        if (!TextUtils.isEmpty(userText)) {
            //User answer marked as attempted
            if (!TextUtils.isEmpty(ans) && !ans.equalsIgnoreCase("99")) {
                // The id YY is the one getSolutionJS borders green in its second branch.
                strSolution = "<li id = " + "YY" + "> <div id = your_ans style=color:green>Your Answer</div>" +
                        '<' + "a href=" +
                        '>' +
                        "" + userText + ("</a></li>");
            }
            // User answer empty or skipped: show the correct answer as well
            else {
                // The id XX matches the element that getSolutionJS borders red in its first
                // branch, and the correct option text follows in the text_correct line styled
                // green by the page CSS.
                String strWrongAns = "<li id = XX> <div id = your_ans >Your Answer</div><a href=>" + userText + "</a></li>";
                String strCorrectAns = "<div id = text_correct>Correct Answer: " + correctAns + "</div>";
                strSolution = strWrongAns + strCorrectAns;
            }
        }
        //User not attempted
        else {
            // The li takes the correct letter as its id, so solutionWork's branches that address
            // the correct option by letter can find it.
            strSolution = "<li id = " + correctAnswer + "><a href=" +
                    '>' +
                    "" + correctAns + (" </a></li>");
        }

        return strSolution;
    }


    @SuppressLint("SetJavaScriptEnabled")
    public static void webViewSetting(Context context, WebView mWebView, int color) {
        mWebView.getSettings().setUseWideViewPort(false);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        mWebView.setBackgroundColor(color);
        // Lets http resources load even when the page's base URL is https, so the mixed absolute
        // stylesheet links are not blocked.
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // Both of these static calls affect every WebView in the process, not just mWebView.
        // WebView requires enableSlowWholeDocumentDraw to be called before any WebView is created,
        // so a later call has no effect on views that already exist.
        WebView.enableSlowWholeDocumentDraw();
        WebView.setWebContentsDebuggingEnabled(false);
    }

    /**
     * Returns the MathJax setup that goes in head. The config block comes first and the loader
     * second, because MathJax reads the config when it starts. TeX input is rendered to SVG at
     * scale 60 with automatic line breaks, and loading messages and the math menu are turned off.
     * MathJax.js is loaded from the app's assets folder, which needs the file access set in
     * webViewSetting.
     */
    public static String configScript() {
        return "<script type='text/x-mathjax-config'>MathJax.Hub.Config({ messageStyle: 'none', showMathMenu:false, jax:['input/TeX','output/SVG'], extensions:['tex2jax.js'], TeX:{ extensions:['AMSmath.js','AMSsymbols.js', 'noErrors.js','noUndefined.js'] }, 'HTML-CSS': { linebreaks: { automatic: true },scale: 60 },SVG: { linebreaks: { automatic: true }, matchFontHeight: false , scale: 60}}); </script>" +
                "<script type='text/javascript' src='file:///android_asset/mathjax/MathJax.js'></script>" +
                "<span id='math'></span>";
    }
}
