/*
 * Builds the body for submitting a custom paper: the user, the exam id, a start time, and one
 * AnswersBean per question. Each AnswersBean holds the given and correct answers, two status
 * strings, and the ids from course down to option, question and question order. Only setters
 * exist, so values leave these objects through reflection-based serialization, and unset fields
 * stay null. The start time is stored as the caller's string and nothing here parses or checks it.
 */
package com.elromex.education.modules.core.qbank.model;

import java.util.List;

/**
 * Request body for submitting a custom paper, with one entry per question.
 */
public class CustomPaperExamSubmitRequestModel {
    private String user_id;
    private String custom_exam_id;
    private String start_time;
    /**
     * The caller's list reference is stored without copying, so entries added to that list before
     * sending are still included.
     */
    private List<AnswersBean> answers;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setCustom_exam_id(String custom_exam_id) {
        this.custom_exam_id = custom_exam_id;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setAnswers(List<AnswersBean> answers) {
        this.answers = answers;
    }

    /**
     * Every field is a String, including the ids, so callers must convert any numeric ids to text
     * themselves.
     */
    public static class AnswersBean {
        private String answer;
        private String answer_status;
        private String answer_sub_status;
        private String correct_answer;
        private String course_id;
        private String subject_id;
        private String chapter_id;
        private String topic_id;
        private String option_id;
        private String question_id;
        private String question_order_id;

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setAnswer_status(String answer_status) {
            this.answer_status = answer_status;
        }

        public void setAnswer_sub_status(String answer_sub_status) {
            this.answer_sub_status = answer_sub_status;
        }

        public void setCorrect_answer(String correct_answer) {
            this.correct_answer = correct_answer;
        }

        public void setCourse_id(String course_id) {
            this.course_id = course_id;
        }

        public void setSubject_id(String subject_id) {
            this.subject_id = subject_id;
        }

        public void setChapter_id(String chapter_id) {
            this.chapter_id = chapter_id;
        }

        public void setTopic_id(String topic_id) {
            this.topic_id = topic_id;
        }

        public void setOption_id(String option_id) {
            this.option_id = option_id;
        }

        public void setQuestion_id(String question_id) {
            this.question_id = question_id;
        }

        public void setQuestion_order_id(String question_order_id) {
            this.question_order_id = question_order_id;
        }
    }
}
