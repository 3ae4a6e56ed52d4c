/*
 * Holds one question-bank question and lets Android pass it between components as a Parcelable.
 * The data covers the question text and images, the answer and explanation, marks, ordering and
 * bookmark values, the user's chosen answer and the list of options. The public constructor copies
 * each argument into its field. writeToParcel flattens the fields in a fixed sequence, and CREATOR
 * rebuilds an instance through the protected Parcel constructor, which reads that same sequence.
 * The options list is not written as a typed list. QBankOptionsListTypeConverter turns it into one
 * string on write and parses it back on read, so the round trip depends on the converter reading
 * back what it wrote.
 */
package com.elromex.education.modules.core.qbank.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.elromex.education.modules.core.qbank.database.QBankOptionsListTypeConverter;
import com.elromex.education.modules.core.testseries.model.OptionsModel;

import java.util.List;

public class QBankQuestionModel implements Parcelable {

    private String id;
    private String course_id;
    private String subject_id;
    private String topic_id;
    private String qbank_topic_id;
    private String question;

    private String math_library;
    private String question_image;
    private String answer;
    private String explanation;
    private String explanation_image;
    private String reference;
    /**
     * Marks are kept as strings, so any arithmetic on them needs a parse by the caller; nothing in
     * this class checks their format.
     */
    private String positive_marks;
    private String negative_marks;
    private String que_number;
    private String created_on;
    private String modified_on;

    private String question_id;

    private String question_unique_id;

    private String topic_title;

    /**
     * Held as an int here and written with writeInt, while the review list model keeps a field of
     * the same name as a string.
     */
    private int question_order_id;

    private String bookmark_status;

    private String question_order_no;

    /**
     * Not parcelled directly; it travels as the single string produced by the converter, written
     * and read between question_order_no and usersAnswer.
     */
    private List<OptionsModel> options;

    // String to identify that the user has answered this question
    private String usersAnswer;

    /**
     * Assigned only through the constructor and setOption_id; the parcel carries it between
     * usersAnswer and question_type.
     */
    private String option_id;

    // question type
    private int question_type;

    /**
     * Kept as a string, like the percentage fields of the submit response model, so callers parse
     * it before comparing or formatting numbers.
     */
    private String correct_percentage;

    /**
     * The two values defined here for question_type: 1 for a multiple-choice question and 2 for a
     * typed answer.
     */
    public static int QUESTION_TYPE_MULTIPLE_CHOICE = 1;
    public static int QUESTION_TYPE_ANSWER_TYPING = 2;

    /**
     * Separate from the string id: it is a long, it is set first by the constructor and it is the
     * first value written to and read from the parcel.
     */
    private long uid;

    /**
     * The list reference is stored as passed, so later changes the caller makes to that list also
     * show through getOptions on this instance.
     */
    public QBankQuestionModel(long uid, String id, String course_id, String subject_id, String topic_id, String qbank_topic_id, String question, String math_library, String question_image, String answer, String explanation, String explanation_image, String reference, String positive_marks, String negative_marks, String que_number, String created_on, String modified_on, String question_id, String question_unique_id, String topic_title, int question_order_id, String bookmark_status, String question_order_no, List<OptionsModel> options, String usersAnswer, String option_id, int question_type, String correct_percentage) {
        this.uid = uid;
        this.id = id;
        this.course_id = course_id;
        this.subject_id = subject_id;
        this.topic_id = topic_id;
        this.qbank_topic_id = qbank_topic_id;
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
        this.question_id = question_id;
        this.question_unique_id = question_unique_id;
        this.topic_title = topic_title;
        this.question_order_id = question_order_id;
        this.bookmark_status = bookmark_status;
        this.question_order_no = question_order_no;
        this.options = options;
        this.usersAnswer = usersAnswer;
        this.option_id = option_id;
        this.question_type = question_type;
        this.correct_percentage = correct_percentage;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: uid as a long, then strings and
     * the options list, with question_order_id and question_type read as ints at their positions.
     * Any field added, removed or moved must change both methods the same way. Otherwise every
     * later read lands on the wrong value.
     */
    protected QBankQuestionModel(Parcel in) {
        uid = in.readLong();
        id = in.readString();
        course_id = in.readString();
        subject_id = in.readString();
        topic_id = in.readString();
        qbank_topic_id = in.readString();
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
        question_id = in.readString();
        question_unique_id = in.readString();
        topic_title = in.readString();
        question_order_id = in.readInt();
        bookmark_status = in.readString();
        question_order_no = in.readString();
        options = QBankOptionsListTypeConverter.stringToSomeObjectList(in.readString());
        usersAnswer = in.readString();
        option_id = in.readString();
        question_type = in.readInt();
        correct_percentage = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances, for example
     * when another model calls createTypedArrayList with it.
     */
    public static final Creator<QBankQuestionModel> CREATOR = new Creator<QBankQuestionModel>() {
        @Override
        public QBankQuestionModel createFromParcel(Parcel in) {
            return new QBankQuestionModel(in);
        }

        @Override
        public QBankQuestionModel[] newArray(int size) {
            return new QBankQuestionModel[size];
        }
    };

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getQbank_topic_id() {
        return qbank_topic_id;
    }

    public void setQbank_topic_id(String qbank_topic_id) {
        this.qbank_topic_id = qbank_topic_id;
    }

    public String getQuestion_unique_id() {
        return question_unique_id;
    }

    public void setQuestion_unique_id(String question_unique_id) {
        this.question_unique_id = question_unique_id;
    }

    public String getMath_library() {
        return math_library;
    }

    public void setMath_library(String math_library) {
        this.math_library = math_library;
    }

    public String getQuestion_order_no() {
        return question_order_no;
    }

    public void setQuestion_order_no(String question_order_no) {
        this.question_order_no = question_order_no;
    }

    public String getCorrect_percentage() {
        return correct_percentage;
    }

    public void setCorrect_percentage(String correct_percentage) {
        this.correct_percentage = correct_percentage;
    }

    public String getBookmark_status() {
        return bookmark_status;
    }

    public void setBookmark_status(String bookmark_status) {
        this.bookmark_status = bookmark_status;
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
     * The parameter is named id but it sets option_id; the question's own id changes only through
     * setId.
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

    /**
     * Returns the stored list itself, not a copy, so callers that add or remove options change
     * this instance.
     */
    public List<OptionsModel> getOptions() {
        return options;
    }

    /**
     * Zero tells the framework that the parcel holds no file descriptors, which matches the plain
     * longs, ints and strings written below.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The long must stay first, because the Parcel constructor reads uid before anything else.
        dest.writeLong(uid);
        dest.writeString(id);
        dest.writeString(course_id);
        dest.writeString(subject_id);
        dest.writeString(topic_id);
        dest.writeString(qbank_topic_id);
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
        dest.writeString(question_id);
        dest.writeString(question_unique_id);
        dest.writeString(topic_title);
        // Written with writeInt because question_order_id is an int; writing it as a string would
        // shift every following read by one slot.
        dest.writeInt(question_order_id);
        dest.writeString(bookmark_status);
        dest.writeString(question_order_no);
        // The converter collapses the whole options list into one string, so this step writes a
        // single slot whatever the number of options.
        dest.writeString(QBankOptionsListTypeConverter.someObjectListToString(options));
        dest.writeString(usersAnswer);
        dest.writeString(option_id);
        // Second of the two int slots; question_type is read back with readInt just before the
        // final string, correct_percentage.
        dest.writeInt(question_type);
        dest.writeString(correct_percentage);
    }
}
