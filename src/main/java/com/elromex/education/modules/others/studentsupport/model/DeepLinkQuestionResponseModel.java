/*
 * Gson maps the shared-question answer onto these classes through the @SerializedName keys, so the
 * Java field names can differ from the JSON keys. Renaming a Java field keeps the mapping, while
 * changing an annotation value breaks it. Every value is a string except status and the options
 * list, and nothing here checks the rules the class comment states.
 */
package com.elromex.education.modules.others.studentsupport.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One shared question with its options, answer and explanation. math_library "yes" selects the
 * math renderer; answer is the letter of the correct option. The two image fields may be null,
 * reference must be present.
 */
public class DeepLinkQuestionResponseModel {

    /**
     * Boxed Boolean, null when absent. Unboxing a null value throws NullPointerException.
     */
    @SerializedName("status")
    private Boolean status;
    /**
     * Null when the answer has no response object.
     */
    @SerializedName("response")
    private ResponseDTO response;

    public Boolean getStatus() {
        return status;
    }

    public ResponseDTO getResponse() {
        return response;
    }

    public static class ResponseDTO {
        @SerializedName("math_library")
        private String mathLibrary;
        @SerializedName("question")
        private String question;
        /**
         * The dynamic id is kept as text and not parsed.
         */
        @SerializedName("question_dynamic_id")
        private String questionDynamicId;
        @SerializedName("answer")
        private String answer;
        @SerializedName("question_image")
        private String questionImage;
        @SerializedName("explanation")
        private String explanation;
        @SerializedName("explanation_image")
        private String explanationImage;
        @SerializedName("reference")
        private String reference;
        /**
         * The options list keeps the order of the answer; it is null when the key is missing.
         */
        @SerializedName("options")
        private List<OptionsDTO> options;

        public String getMathLibrary() {
            return mathLibrary;
        }

        public String getQuestion() {
            return question;
        }

        public String getQuestionDynamicId() {
            return questionDynamicId;
        }

        public String getAnswer() {
            return answer;
        }

        public String getQuestionImage() {
            return questionImage;
        }

        public String getExplanation() {
            return explanation;
        }

        public String getExplanationImage() {
            return explanationImage;
        }

        public String getReference() {
            return reference;
        }

        public List<OptionsDTO> getOptions() {
            return options;
        }

        /**
         * Each element has its own "options" key for the text and an "image" key; a missing key
         * leaves that field null.
         */
        public static class OptionsDTO {
            @SerializedName("options")
            private String options;
            @SerializedName("image")
            private String image;

            /**
             * The option's text.
             */
            public String getOptions() {
                return options;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
