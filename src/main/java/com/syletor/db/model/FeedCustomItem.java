/*
 * Carries one bookmarked question between Android components as twenty immutable String fields.
 * writeToParcel writes every field in one fixed sequence. The Parcel constructor reads them back
 * in that same sequence and passes them positionally to the public constructor, and CREATOR is how
 * the framework reaches that constructor. Because every field is a String, the write order, the
 * read order and the constructor's parameter order have to match. The getters only hand back the
 * stored values.
 */
package com.syletor.db.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A bookmarked question as the local database keeps it: the Hindi and English texts, options,
 * solution and direction, its answer and its test. Texts are never null ("" when absent).
 */
public class FeedCustomItem implements Parcelable {

    /**
     * Every field is final, so an instance never changes after it is built; an unparceled copy is
     * an independent object holding the same strings.
     */
    private final String que_id, testId, answer, uniq;
    private final String questionhindi, op_hi_1, op_hi2, op_hi_3, op_hi_4, op_hi_5, solutionhindi, directionhindi;
    private final String questionenglish, opt_en_1, op_en_2, op_en_3, op_en_4, op_en_5, solutionenglish, direction;

    /**
     * The Parcel constructor relies on this parameter order, since it hands over its twenty reads
     * positionally. Every parameter is a String, so the compiler cannot catch a reordering that is
     * not mirrored in writeToParcel. For example, swapping answer and testId here alone would
     * silently put the test id into answer after a round trip.
     */
    public FeedCustomItem(String que_id, String testId, String answer, String uniq,
                          String questionhindi, String op_hi_1, String op_hi2, String op_hi_3, String op_hi_4, String op_hi_5,
                          String solutionhindi, String directionhindi,
                          String questionenglish, String opt_en_1, String op_en_2, String op_en_3, String op_en_4, String op_en_5,
                          String solutionenglish, String direction) {
        this.que_id = que_id;
        this.testId = testId;
        this.answer = answer;
        this.uniq = uniq;
        this.questionhindi = questionhindi;
        this.op_hi_1 = op_hi_1;
        this.op_hi2 = op_hi2;
        this.op_hi_3 = op_hi_3;
        this.op_hi_4 = op_hi_4;
        this.op_hi_5 = op_hi_5;
        this.solutionhindi = solutionhindi;
        this.directionhindi = directionhindi;
        this.questionenglish = questionenglish;
        this.opt_en_1 = opt_en_1;
        this.op_en_2 = op_en_2;
        this.op_en_3 = op_en_3;
        this.op_en_4 = op_en_4;
        this.op_en_5 = op_en_5;
        this.solutionenglish = solutionenglish;
        this.direction = direction;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected FeedCustomItem(Parcel in) {
        // Java evaluates arguments left to right, so the first readString fills que_id, the second
        // testId, and so on. That order is what makes this single expression line up with the
        // write loop.
        this(in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(),
                in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The temporary array lists the fields in constructor order. A new field needs an entry
        // here, a readString in the Parcel constructor and a constructor parameter, all in the
        // same slot.
        for (String field : new String[]{que_id, testId, answer, uniq,
                questionhindi, op_hi_1, op_hi2, op_hi_3, op_hi_4, op_hi_5, solutionhindi, directionhindi,
                questionenglish, opt_en_1, op_en_2, op_en_3, op_en_4, op_en_5, solutionenglish, direction})
            dest.writeString(field);
    }

    @Override
    public int describeContents() {
        // No field is a file descriptor or another special object, so no content flags are
        // reported.
        return 0;
    }

    /**
     * The framework looks up a static field with exactly this name when it rebuilds the object.
     * newArray only allocates an empty typed array of the requested size.
     */
    public static final Creator<FeedCustomItem> CREATOR = new Creator<FeedCustomItem>() {
        @Override
        public FeedCustomItem createFromParcel(Parcel in) {
            return new FeedCustomItem(in);
        }

        @Override
        public FeedCustomItem[] newArray(int size) {
            return new FeedCustomItem[size];
        }
    };

    public String getQue_id() {
        return que_id;
    }

    public String getTestId() {
        return testId;
    }

    /**
     * The index of the correct option.
     */
    public String getAnswer() {
        return answer;
    }

    public String getUniq() {
        return uniq;
    }

    public String getQuestionhindi() {
        return questionhindi;
    }

    public String getOp_hi_1() {
        return op_hi_1;
    }

    public String getOp_hi2() {
        return op_hi2;
    }

    public String getOp_hi_3() {
        return op_hi_3;
    }

    public String getOp_hi_4() {
        return op_hi_4;
    }

    public String getOp_hi_5() {
        return op_hi_5;
    }

    public String getSolutionhindi() {
        return solutionhindi;
    }

    public String getDirectionhindi() {
        return directionhindi;
    }

    public String getQuestionenglish() {
        return questionenglish;
    }

    public String getOpt_en_1() {
        return opt_en_1;
    }

    public String getOp_en_2() {
        return op_en_2;
    }

    public String getOp_en_3() {
        return op_en_3;
    }

    public String getOp_en_4() {
        return op_en_4;
    }

    public String getOp_en_5() {
        return op_en_5;
    }

    public String getSolutionenglish() {
        return solutionenglish;
    }

    /**
     * The English direction.
     */
    public String getDirection() {
        return direction;
    }
}
