/*
 * Holds one test-series question with its metadata, its answer options and the learner's progress
 * on it: the typed or chosen answer, the selected option id, and the review and guess flags. An
 * instance is built either through the long positional constructor or rebuilt from an Android
 * Parcel, so it can be passed through Intents and Bundles. The Parcel constructor reads values in
 * exactly the order writeToParcel writes them. Any field added, removed or moved in one must be
 * changed the same way in the other, or every later value lands in the wrong field.
 */
package com.elromex.education.modules.core.testseries.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QuestionModel implements Parcelable {
    /**
     * Every value of the question record is kept as a String, including positive_marks,
     * negative_marks and que_number. Callers must parse these before any arithmetic and must
     * handle null or non-numeric text themselves.
     */
    private String id, course_id, category_id, quiz_id, question, question_image, answer, explanation, explanation_image,
            reference, positive_marks, negative_marks, que_number, created_on, modified_on, subject_id, question_id,
            topic_title;
    /**
     * Unlike the other identifiers this is an int, parcelled with writeInt/readInt, so it holds 0
     * rather than null when never given a value.
     */
    private int question_order_id;

    /**
     * setOptions and the constructor store the given list as is, and getOptions returns that same
     * reference, so edits made through one holder are seen by every other holder.
     */
    private List<OptionsModel> options;

    /**
     * Learner state that starts as whatever the constructor receives and is replaced through
     * setUsersAnswer and setOption_id as the learner answers.
     */
    private String usersAnswer, option_id;
    private int question_type;
    /**
     * Values meant for question_type. The field itself is a plain int that is not checked against
     * these two values, so code that branches on it should compare with these names.
     */
    public static int QUESTION_TYPE_MULTIPLE_CHOICE = 1, QUESTION_TYPE_ANSWER_TYPING = 2;
    /**
     * Each flag goes into the Parcel as one byte, 1 for true and 0 for false. On reading, any
     * non-zero byte counts as true.
     */
    private boolean isMarkedForReview, isMarkedAsGuessed;
    private String math_library;
    /**
     * uid is the first value written to and read from the Parcel, ahead of every String field.
     */
    private long uid;

    /**
     * Assigns every field positionally. Many neighbouring parameters are Strings, so swapping two
     * arguments still compiles and quietly stores values in the wrong fields. The options list is
     * kept by reference, not copied.
     */
    public QuestionModel(long uid,String id, String course_id, String category_id, String quiz_id, String question,
                         String math_library,String question_image, String answer, String explanation, String explanation_image, String reference,
                         String positive_marks, String negative_marks, String que_number, String created_on, String modified_on,
                         String subject_id, String question_id, String topic_title, int question_order_id, List<OptionsModel> options,
                         String usersAnswer, String option_id, int question_type, boolean isMarkedForReview, boolean isMarkedAsGuessed) {
        this.uid = uid;
        this.id = id;
        this.course_id = course_id;
        this.category_id = category_id;
        this.quiz_id = quiz_id;
        this.question = question;
        this.math_library = math_library;
        this.question_image = question_image;
        this.answer = answer;
        this.explanation = explanation;
        this.explanation_image = explanation_image;
        this.reference = reference;
        this.positive_marks = positive_marks;
        this.negative_marks = negative_marks;
        this.que_number = que_number;
        this.created_on = created_on;
        this.modified_on = modified_on;
        this.subject_id = subject_id;
        this.question_id = question_id;
        this.topic_title = topic_title;
        this.question_order_id = question_order_id;
        this.options = options;
        this.usersAnswer = usersAnswer;
        this.option_id = option_id;
        this.question_type = question_type;
        this.isMarkedForReview = isMarkedForReview;
        this.isMarkedAsGuessed = isMarkedAsGuessed;
    }

    /**
     * Rebuilds a model from a Parcel made by writeToParcel. It consumes uid, then the nineteen
     * Strings from id to topic_title, then question_order_id, usersAnswer, option_id,
     * question_type and the two flag bytes.
     */
    protected QuestionModel(Parcel in) {
        uid = in.readLong();
        id = in.readString();
        course_id = in.readString();
        category_id = in.readString();
        quiz_id = in.readString();
        question = in.readString();
        math_library = in.readString();
        question_image = in.readString();
        answer = in.readString();
        explanation = in.readString();
        explanation_image = in.readString();
        reference = in.readString();
        positive_marks = in.readString();
        negative_marks = in.readString();
        que_number = in.readString();
        created_on = in.readString();
        modified_on = in.readString();
        subject_id = in.readString();
        question_id = in.readString();
        topic_title = in.readString();
        question_order_id = in.readInt();
        usersAnswer = in.readString();
        option_id = in.readString();
        question_type = in.readInt();
        isMarkedForReview = in.readByte() != 0;
        isMarkedAsGuessed = in.readByte() != 0;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getMath_library() {
        return math_library;
    }

    public void setMath_library(String math_library) {
        this.math_library = math_library;
    }

    public boolean isMarkedForReview() {
        return isMarkedForReview;
    }

    public void setMarkedForReview(boolean markedForReview) {
        isMarkedForReview = markedForReview;
    }

    public boolean isMarkedAsGuessed() {
        return isMarkedAsGuessed;
    }

    public void setMarkedAsGuessed(boolean markedAsGuessed) {
        isMarkedAsGuessed = markedAsGuessed;
    }

    public int getQuestion_type() {
        return question_type;
    }

    public void setQuestion_type(int question_type) {
        this.question_type = question_type;
    }

    public String getUsersAnswer() {
        return usersAnswer;
    }

    public void setUsersAnswer(String usersAnswer) {
        this.usersAnswer = usersAnswer;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * The parameter is named id, but it sets option_id, not the question id that setId stores.
     */
    public void setOption_id(String id) {
        this.option_id = id;
    }

    public String getOption_id() {
        return option_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setQuiz_id(String quiz_id) {
        this.quiz_id = quiz_id;
    }

    public String getQuiz_id() {
        return quiz_id;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion_image(String question_image) {
        this.question_image = question_image;
    }

    public String getQuestion_image() {
        return question_image;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnswer() {
        return answer;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation_image(String explanation_image) {
        this.explanation_image = explanation_image;
    }

    public String getExplanation_image() {
        return explanation_image;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getReference() {
        return reference;
    }

    public void setPositive_marks(String positive_marks) {
        this.positive_marks = positive_marks;
    }

    public String getPositive_marks() {
        return positive_marks;
    }

    public void setNegative_marks(String negative_marks) {
        this.negative_marks = negative_marks;
    }

    public String getNegative_marks() {
        return negative_marks;
    }

    public void setQue_number(String que_number) {
        this.que_number = que_number;
    }

    public String getQue_number() {
        return que_number;
    }

    public void setCreated_on(String created_on) {
        this.created_on = created_on;
    }

    public String getCreated_on() {
        return created_on;
    }

    public void setModified_on(String modified_on) {
        this.modified_on = modified_on;
    }

    public String getModified_on() {
        return modified_on;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setTopic_title(String topic_title) {
        this.topic_title = topic_title;
    }

    public String getTopic_title() {
        return topic_title;
    }

    public void setQuestion_order_id(int question_order_id) {
        this.question_order_id = question_order_id;
    }

    public int getQuestion_order_id() {
        return question_order_id;
    }

    public void setOptions(List<OptionsModel> options) {
        this.options = options;
    }

    public List<OptionsModel> getOptions() {
        return options;
    }

    /**
     * Writes values in the fixed order the Parcel constructor reads them. For example, inserting a
     * new writeString before id would make the constructor load that value into id and shift every
     * following field by one slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeString(id);
        dest.writeString(course_id);
        dest.writeString(category_id);
        dest.writeString(quiz_id);
        dest.writeString(question);
        dest.writeString(math_library);
        dest.writeString(question_image);
        dest.writeString(answer);
        dest.writeString(explanation);
        dest.writeString(explanation_image);
        dest.writeString(reference);
        dest.writeString(positive_marks);
        dest.writeString(negative_marks);
        dest.writeString(que_number);
        dest.writeString(created_on);
        dest.writeString(modified_on);
        dest.writeString(subject_id);
        dest.writeString(question_id);
        dest.writeString(topic_title);
        dest.writeInt(question_order_id);
        dest.writeString(usersAnswer);
        dest.writeString(option_id);
        dest.writeInt(question_type);
        dest.writeByte((byte) (isMarkedForReview ? 1 : 0));
        dest.writeByte((byte) (isMarkedAsGuessed ? 1 : 0));
    }

    /**
     * Returns 0 because none of the parcelled values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by the Parcelable contract. createFromParcel delegates to the protected
     * constructor, and newArray allocates a typed array whose slots all start as null.
     */
    public static final Creator<QuestionModel> CREATOR = new Creator<QuestionModel>() {
        @Override
        public QuestionModel createFromParcel(Parcel in) {
            return new QuestionModel(in);
        }

        @Override
        public QuestionModel[] newArray(int size) {
            return new QuestionModel[size];
        }
    };
}
