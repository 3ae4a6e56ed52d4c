/*
 * Describes the one navigation action from the test feedback screen to the feedback-submitted
 * screen. A static factory returns an action with no arguments, chained setters fill an untyped
 * map, and getArguments turns that map into the Bundle given to the destination. getArguments
 * substitutes "-1" or -1 for any argument never set. equals, hashCode and toString combine all
 * seven arguments with the R.id action id. The two int getters, and through them equals, hashCode
 * and toString, need setTotalQuestions and setCorrectQuestions to have been called first.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.elromex.education.R;

import java.util.HashMap;

public class QBankTestFeedbackFragmentDirections {
    /**
     * Private and unused inside the class, so the type serves only as a holder for the static
     * factory and the nested action class.
     */
    private QBankTestFeedbackFragmentDirections() {
    }

    /**
     * Each call returns a fresh action with an empty map, so separate navigations never share
     * argument state.
     */
    public static ActionQBankTestFeedbackFragmentToQBankFeedBackSubmttedFragment actionQBankTestFeedbackFragmentToQBankFeedBackSubmttedFragment() {
        return new ActionQBankTestFeedbackFragmentToQBankFeedBackSubmttedFragment();
    }

    public static class ActionQBankTestFeedbackFragmentToQBankFeedBackSubmttedFragment implements NavDirections {
        /**
         * Keys are the Bundle key names. Values are String for the five text arguments and Integer
         * for total_questions and correct_questions.
         */
        private final HashMap arguments = new HashMap();

        private ActionQBankTestFeedbackFragmentToQBankFeedBackSubmttedFragment() {
        }

        /**
         * Rejects null and returns this for chaining. A repeated call overwrites the earlier
         * value. The other string setters follow the same rule.
         */
        public ActionQBankTestFeedbackFragmentToQBankFeedBackSubmttedFragment setSubId(String subId) {
            if (subId != null) {
                this.arguments.put("sub_id", subId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"sub_id\" is marked as non-null but was passed a null value.");
        }

        public ActionQBankTestFeedbackFragmentToQBankFeedBackSubmttedFragment setChapterId(String chapterId) {
            if (chapterId != null) {
                this.arguments.put("chapter_id", chapterId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"chapter_id\" is marked as non-null but was passed a null value.");
        }

        public ActionQBankTestFeedbackFragmentToQBankFeedBackSubmttedFragment setQbankTopicId(String qbankTopicId) {
            if (qbankTopicId != null) {
                this.arguments.put("qbank_topic_id", qbankTopicId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"qbank_topic_id\" is marked as non-null but was passed a null value.");
        }

        public ActionQBankTestFeedbackFragmentToQBankFeedBackSubmttedFragment setCorrectPercent(String correctPercent) {
            if (correctPercent != null) {
                this.arguments.put("correct_percent", correctPercent);
                return this;
            }
            throw new IllegalArgumentException("Argument \"correct_percent\" is marked as non-null but was passed a null value.");
        }

        public ActionQBankTestFeedbackFragmentToQBankFeedBackSubmttedFragment setWrongPercent(String wrongPercent) {
            if (wrongPercent != null) {
                this.arguments.put("wrong_percent", wrongPercent);
                return this;
            }
            throw new IllegalArgumentException("Argument \"wrong_percent\" is marked as non-null but was passed a null value.");
        }

        /**
         * Accepts any int, including negatives. An explicit -1 ends up in the Bundle looking the
         * same as an argument that was never set.
         */
        public ActionQBankTestFeedbackFragmentToQBankFeedBackSubmttedFragment setTotalQuestions(int totalQuestions) {
            this.arguments.put("total_questions", Integer.valueOf(totalQuestions));
            return this;
        }

        public ActionQBankTestFeedbackFragmentToQBankFeedBackSubmttedFragment setCorrectQuestions(int correctQuestions) {
            this.arguments.put("correct_questions", Integer.valueOf(correctQuestions));
            return this;
        }

        /**
         * Builds a new Bundle on each call with all seven keys present, so the destination never
         * sees a missing key. For example, after only setTotalQuestions(20) the Bundle holds
         * total_questions=20, correct_questions=-1 and "-1" for each of the five strings.
         */
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("sub_id")) {
                bundle.putString("sub_id", (String) this.arguments.get("sub_id"));
            } else {
                bundle.putString("sub_id", "-1");
            }
            if (this.arguments.containsKey("chapter_id")) {
                bundle.putString("chapter_id", (String) this.arguments.get("chapter_id"));
            } else {
                bundle.putString("chapter_id", "-1");
            }
            if (this.arguments.containsKey("qbank_topic_id")) {
                bundle.putString("qbank_topic_id", (String) this.arguments.get("qbank_topic_id"));
            } else {
                bundle.putString("qbank_topic_id", "-1");
            }
            if (this.arguments.containsKey("correct_percent")) {
                bundle.putString("correct_percent", (String) this.arguments.get("correct_percent"));
            } else {
                bundle.putString("correct_percent", "-1");
            }
            if (this.arguments.containsKey("wrong_percent")) {
                bundle.putString("wrong_percent", (String) this.arguments.get("wrong_percent"));
            } else {
                bundle.putString("wrong_percent", "-1");
            }
            if (this.arguments.containsKey("total_questions")) {
                bundle.putInt("total_questions", ((Integer) this.arguments.get("total_questions")).intValue());
            } else {
                bundle.putInt("total_questions", -1);
            }
            if (this.arguments.containsKey("correct_questions")) {
                bundle.putInt("correct_questions", ((Integer) this.arguments.get("correct_questions")).intValue());
            } else {
                bundle.putInt("correct_questions", -1);
            }
            return bundle;
        }

        public String getSubId() {
            return (String) this.arguments.get("sub_id");
        }

        public String getChapterId() {
            return (String) this.arguments.get("chapter_id");
        }

        public String getQbankTopicId() {
            return (String) this.arguments.get("qbank_topic_id");
        }

        public String getCorrectPercent() {
            return (String) this.arguments.get("correct_percent");
        }

        public String getWrongPercent() {
            return (String) this.arguments.get("wrong_percent");
        }

        /**
         * Unboxes the stored Integer. Before setTotalQuestions the map returns null and unboxing
         * throws NullPointerException, unlike getArguments, which falls back to -1.
         */
        public int getTotalQuestions() {
            return ((Integer) this.arguments.get("total_questions")).intValue();
        }

        /**
         * Same precondition as getTotalQuestions: call setCorrectQuestions first or unboxing
         * throws.
         */
        public int getCorrectQuestions() {
            return ((Integer) this.arguments.get("correct_questions")).intValue();
        }

        /**
         * Requires matching key presence and equal values for every argument, plus the same action
         * id. If both actions lack total_questions, or both lack correct_questions, the presence
         * check passes and the int getter call then throws.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionQBankTestFeedbackFragmentToQBankFeedBackSubmttedFragment actionQBankTestFeedbackFragmentToQBankFeedBackSubmttedFragment = (ActionQBankTestFeedbackFragmentToQBankFeedBackSubmttedFragment) obj;
            if (this.arguments.containsKey("sub_id") != actionQBankTestFeedbackFragmentToQBankFeedBackSubmttedFragment.arguments.containsKey("sub_id")) {
                return false;
            }
            if (getSubId() != null ? !getSubId().equals(actionQBankTestFeedbackFragmentToQBankFeedBackSubmttedFragment.getSubId()) : actionQBankTestFeedbackFragmentToQBankFeedBackSubmttedFragment.getSubId() != null) {
                return false;
            }
            if (this.arguments.containsKey("chapter_id") != actionQBankTestFeedbackFragmentToQBankFeedBackSubmttedFragment.arguments.containsKey("chapter_id")) {
                return false;
            }
            if (getChapterId() != null ? !getChapterId().equals(actionQBankTestFeedbackFragmentToQBankFeedBackSubmttedFragment.getChapterId()) : actionQBankTestFeedbackFragmentToQBankFeedBackSubmttedFragment.getChapterId() != null) {
                return false;
            }
            if (this.arguments.containsKey("qbank_topic_id") != actionQBankTestFeedbackFragmentToQBankFeedBackSubmttedFragment.arguments.containsKey("qbank_topic_id")) {
                return false;
            }
            if (getQbankTopicId() != null ? !getQbankTopicId().equals(actionQBankTestFeedbackFragmentToQBankFeedBackSubmttedFragment.getQbankTopicId()) : actionQBankTestFeedbackFragmentToQBankFeedBackSubmttedFragment.getQbankTopicId() != null) {
                return false;
            }
            if (this.arguments.containsKey("correct_percent") != actionQBankTestFeedbackFragmentToQBankFeedBackSubmttedFragment.arguments.containsKey("correct_percent")) {
                return false;
            }
            if (getCorrectPercent() != null ? !getCorrectPercent().equals(actionQBankTestFeedbackFragmentToQBankFeedBackSubmttedFragment.getCorrectPercent()) : actionQBankTestFeedbackFragmentToQBankFeedBackSubmttedFragment.getCorrectPercent() != null) {
                return false;
            }
            if (this.arguments.containsKey("wrong_percent") != actionQBankTestFeedbackFragmentToQBankFeedBackSubmttedFragment.arguments.containsKey("wrong_percent")) {
                return false;
            }
            if (getWrongPercent() != null ? !getWrongPercent().equals(actionQBankTestFeedbackFragmentToQBankFeedBackSubmttedFragment.getWrongPercent()) : actionQBankTestFeedbackFragmentToQBankFeedBackSubmttedFragment.getWrongPercent() != null) {
                return false;
            }
            if (this.arguments.containsKey("total_questions") != actionQBankTestFeedbackFragmentToQBankFeedBackSubmttedFragment.arguments.containsKey("total_questions")) {
                return false;
            }
            if (getTotalQuestions() != actionQBankTestFeedbackFragmentToQBankFeedBackSubmttedFragment.getTotalQuestions()) {
                return false;
            }
            if (this.arguments.containsKey("correct_questions") != actionQBankTestFeedbackFragmentToQBankFeedBackSubmttedFragment.arguments.containsKey("correct_questions")) {
                return false;
            }
            // The action id is a single constant for every instance of this class, so this part of
            // the check never changes the result here.
            if (getCorrectQuestions() != actionQBankTestFeedbackFragmentToQBankFeedBackSubmttedFragment.getCorrectQuestions() || getActionId() != actionQBankTestFeedbackFragmentToQBankFeedBackSubmttedFragment.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Folds the five strings (null as 0), then the two ints, then the action id, each step
         * multiplying by 31. With all five strings null the running value is 28629151. After
         * total_questions 10 it is 887503691. The next multiplication overflows int and wraps
         * silently.
         */
        public int hashCode() {
            int hashCode = (((((((((((31 * ((getSubId() != null ? getSubId().hashCode() : 0) + 31)) + (getChapterId() != null ? getChapterId().hashCode() : 0)) * 31) + (getQbankTopicId() != null ? getQbankTopicId().hashCode() : 0)) * 31) + (getCorrectPercent() != null ? getCorrectPercent().hashCode() : 0)) * 31) + (getWrongPercent() != null ? getWrongPercent().hashCode() : 0)) * 31) + getTotalQuestions()) * 31) + getCorrectQuestions();
            return (31 * hashCode) + getActionId();
        }

        /**
         * Calls both int getters, so it throws unless setTotalQuestions and setCorrectQuestions
         * were called. Unset strings print as "null".
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ActionQBankTestFeedbackFragmentToQBankFeedBackSubmttedFragment(actionId=");
            sb.append(getActionId());
            sb.append("){subId=");
            sb.append(getSubId());
            sb.append(", chapterId=");
            sb.append(getChapterId());
            sb.append(", qbankTopicId=");
            sb.append(getQbankTopicId());
            sb.append(", correctPercent=");
            sb.append(getCorrectPercent());
            sb.append(", wrongPercent=");
            sb.append(getWrongPercent());
            sb.append(", totalQuestions=");
            sb.append(getTotalQuestions());
            sb.append(", correctQuestions=");
            sb.append(getCorrectQuestions());
            sb.append("}");
            return sb.toString();
        }

        /**
         * Returns the R.id resource constant naming this action.
         * NavController.navigate(NavDirections) reads it together with getArguments.
         */
        public int getActionId() {
            return R.id.action_QBankTestFeedbackFragment_to_QBankFeedBackSubmttedFragment;
        }
    }
}
