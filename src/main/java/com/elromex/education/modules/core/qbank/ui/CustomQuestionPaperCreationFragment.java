/*
 * Form screen for building a custom question paper: the user picks a question count (a preset chip
 * of 10 to 150, or a typed number), a paper name and one or more difficulty levels, then moves on
 * to choosing subjects. onViewCreated looks up every view, hides the host's bottom bar when the
 * host is MainActivity, and wires click and text listeners. Those listeners write into shared
 * fields: str_question_count and the three level flags. The Next handler checks those fields in a
 * fixed order and only then passes count, name and a comma-joined level string as navigation
 * arguments. Preset chips and the typed field override each other: tapping a chip clears the
 * field, and typing restyles every chip as deselected.
 */
package com.elromex.education.modules.core.qbank.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.elromex.education.MainActivity;
import com.elromex.education.R;

/**
 * Keeps the form state in fields because several listeners read and write it between clicks.
 */
public class CustomQuestionPaperCreationFragment extends Fragment {

    private TextView tv_10;
    private TextView tv_25;
    private TextView tv_50;
    private TextView tv_100;
    private TextView tv_150;
    private ImageView iv_all;
    private ImageView iv_incorrect;
    private ImageView iv_unattepted;
    private ImageView iv_bookmarked;
    private ImageView iv_attepted;
    private TextView tv_next;
    private LinearLayout ll_incorrect;
    private LinearLayout ll_unattempted;
    private LinearLayout ll_attempted;
    private LinearLayout ll_bookmarked;
    private LinearLayout ll_all_mcqs;
    private LinearLayout ll_count_drop;
    private EditText et_no_questions;
    private EditText et_name_paper;

    private EditText et_time;
    private TextView tv_question_count;
    /**
     * An empty value means no count is chosen yet. Otherwise it holds the digits of the tapped
     * chip or of the last accepted typed value.
     */
    private String str_question_count = "";
    private LinearLayout ll_easy;
    private LinearLayout ll_hard;
    private LinearLayout ll_medium;
    private ImageView iv_easy;
    private ImageView iv_medium;
    private ImageView iv_difficult;
    private TextView tv_attepted_papers;
    private Dialog dialog;
    private ImageView back_arrow;
    /**
     * Rebuilt from the three level flags each time Next is pressed.
     */
    private String exam_level = "";
    /**
     * Each flag is toggled by its level row and must stay in step with that row's check icon.
     */
    private boolean easyIsChecked = false;
    private boolean mediumIsChecked = false;
    private boolean difficultIsChecked = false;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_custom_question_paper_creation, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host may be absent if the fragment is detached. The bottom bar is hidden only when
        // the host is MainActivity.
        if (getActivity() != null) {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).visibilityOfBottom(false);
            }
        }
        tv_next = view.findViewById(R.id.tv_next);
        ll_incorrect = view.findViewById(R.id.ll_incorrect);
        ll_unattempted = view.findViewById(R.id.ll_unattempted);
        ll_attempted = view.findViewById(R.id.ll_attempted);
        ll_bookmarked = view.findViewById(R.id.ll_bookmarked);
        ll_all_mcqs = view.findViewById(R.id.ll_all_mcqs);
        ll_hard = view.findViewById(R.id.ll_hard);
        ll_medium = view.findViewById(R.id.ll_medium);
        ll_easy = view.findViewById(R.id.ll_easy);
        iv_easy = view.findViewById(R.id.iv_easy);
        iv_medium = view.findViewById(R.id.iv_medium);
        iv_difficult = view.findViewById(R.id.iv_difficult);
        tv_attepted_papers = view.findViewById(R.id.tv_attepted_papers);
        // Level icons start unchecked so they match the three flags, which start false.
        iv_easy.setBackgroundResource(R.drawable.ic_check_box_unselected);
        iv_medium.setBackgroundResource(R.drawable.ic_check_box_unselected);
        iv_difficult.setBackgroundResource(R.drawable.ic_check_box_unselected);
        iv_incorrect = view.findViewById(R.id.iv_incorrect);
        iv_all = view.findViewById(R.id.iv_all);
        iv_unattepted = view.findViewById(R.id.iv_unattepted);
        iv_bookmarked = view.findViewById(R.id.iv_bookmarked);
        iv_attepted = view.findViewById(R.id.iv_attepted);

        et_no_questions = view.findViewById(R.id.et_no_questions);
        et_name_paper = view.findViewById(R.id.et_name_paper);
        et_time = view.findViewById(R.id.et_time);
        tv_question_count = view.findViewById(R.id.tv_question_count);
        ll_count_drop = view.findViewById(R.id.ll_count_drop);
        back_arrow = view.findViewById(R.id.back_arrow);
        tv_10 = view.findViewById(R.id.tv_10);
        tv_25 = view.findViewById(R.id.tv_25);
        tv_50 = view.findViewById(R.id.tv_50);
        tv_100 = view.findViewById(R.id.tv_100);
        tv_150 = view.findViewById(R.id.tv_150);

        // Defers to the activity's back handling instead of navigating directly.
        back_arrow.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });

        tv_attepted_papers.setOnClickListener(v -> {
            Navigation.findNavController(view).navigate(R.id.action_customQuestionPaperCreationFragment_to_customAttemptedPapersFragment);
        });

        // Each tap flips the flag and swaps the icon together, so a second tap undoes the first.
        ll_easy.setOnClickListener(v -> {
            if (easyIsChecked) {
                easyIsChecked = false;
                iv_easy.setBackgroundResource(R.drawable.ic_check_box_unselected);
            } else {
                easyIsChecked = true;
                iv_easy.setBackgroundResource(R.drawable.ic_checked_level);
            }
        });

        ll_medium.setOnClickListener(v -> {
            if (mediumIsChecked) {
                mediumIsChecked = false;
                iv_medium.setBackgroundResource(R.drawable.ic_check_box_unselected);
            } else {
                mediumIsChecked = true;
                iv_medium.setBackgroundResource(R.drawable.ic_checked_level);
            }
        });

        ll_hard.setOnClickListener(v -> {

            if (difficultIsChecked) {
                difficultIsChecked = false;
                iv_difficult.setBackgroundResource(R.drawable.ic_check_box_unselected);
            } else {
                difficultIsChecked = true;
                iv_difficult.setBackgroundResource(R.drawable.ic_checked_level);
            }
        });

        et_no_questions.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the field clears the count, so Next will ask for a selection unless a
                // chip is tapped afterwards.
                if (et_no_questions.getText().toString().trim().isEmpty()) {
                    str_question_count = "";
                }
                if (s.length() > 0) {
                    // A value above 200 is rejected: a toast is shown and the field is cleared.
                    // Clearing re-enters this listener with empty text and resets the count to "".
                    // For example, typing "250" leaves an empty field and an empty count.
                    if (Integer.parseInt(et_no_questions.getText().toString()) > 200) {
                        displayToast();
                        et_no_questions.setText("");
                    } else {
                        // Zero only triggers a toast and leaves the count as it was. Any value
                        // from 1 to 200 is stored as typed, so "05" is kept as "05".
                        if (Integer.parseInt(et_no_questions.getText().toString()) == 0) {
                            Toast.makeText(getActivity(), "No of questions must be greater than 0", Toast.LENGTH_SHORT).show();
                        } else {
                            str_question_count = s.toString();
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty typed text restyles all five chips as deselected, so only the
                // typed number looks chosen. Emptying the field leaves chip styling untouched.
                if (s.toString().length() > 0) {
                    tv_10.setBackgroundResource(R.drawable.option_deselected);
                    tv_25.setBackgroundResource(R.drawable.option_deselected);
                    tv_50.setBackgroundResource(R.drawable.option_deselected);
                    tv_100.setBackgroundResource(R.drawable.option_deselected);
                    tv_150.setBackgroundResource(R.drawable.option_deselected);
                    tv_25.setTextColor(getResources().getColor(R.color.text_black));
                    tv_10.setTextColor(getResources().getColor(R.color.text_black));
                    tv_50.setTextColor(getResources().getColor(R.color.text_black));
                    tv_100.setTextColor(getResources().getColor(R.color.text_black));
                    tv_150.setTextColor(getResources().getColor(R.color.text_black));
                }
            }
        });


        // All chips start deselected, matching the empty initial count.
        tv_10.setBackgroundResource(R.drawable.option_deselected);
        tv_25.setBackgroundResource(R.drawable.option_deselected);
        tv_50.setBackgroundResource(R.drawable.option_deselected);
        tv_100.setBackgroundResource(R.drawable.option_deselected);
        tv_150.setBackgroundResource(R.drawable.option_deselected);

        tv_10.setOnClickListener(v -> {
            // The clear must come before the assignment. setText("") fires onTextChanged at once,
            // which sets the count to "" for an empty field, and assigning "10" afterwards keeps
            // the chip's value. The tapped chip is then styled as selected and the other four as
            // deselected.
            et_no_questions.setText("");
            tv_10.setTextColor(getResources().getColor(R.color.text_white));
            tv_10.setBackgroundResource(R.drawable.bottom_skip_bg);
            str_question_count = "10";
            tv_25.setTextColor(getResources().getColor(R.color.text_black));
            tv_50.setTextColor(getResources().getColor(R.color.text_black));
            tv_100.setTextColor(getResources().getColor(R.color.text_black));
            tv_150.setTextColor(getResources().getColor(R.color.text_black));

            tv_25.setBackgroundResource(R.drawable.option_deselected);
            tv_50.setBackgroundResource(R.drawable.option_deselected);
            tv_100.setBackgroundResource(R.drawable.option_deselected);
            tv_150.setBackgroundResource(R.drawable.option_deselected);

        });

        // Follows the same pattern as the 10 chip, with a count of 25.
        tv_25.setOnClickListener(v -> {
            et_no_questions.setText("");
            tv_25.setTextColor(getResources().getColor(R.color.text_white));
            tv_25.setBackgroundResource(R.drawable.bottom_skip_bg);
            str_question_count = "25";

            tv_10.setBackgroundResource(R.drawable.option_deselected);
            tv_50.setBackgroundResource(R.drawable.option_deselected);
            tv_100.setBackgroundResource(R.drawable.option_deselected);
            tv_150.setBackgroundResource(R.drawable.option_deselected);


            tv_10.setTextColor(getResources().getColor(R.color.text_black));
            tv_50.setTextColor(getResources().getColor(R.color.text_black));
            tv_100.setTextColor(getResources().getColor(R.color.text_black));
            tv_150.setTextColor(getResources().getColor(R.color.text_black));

        });

        // Follows the same pattern, with a count of 50.
        tv_50.setOnClickListener(v -> {
            et_no_questions.setText("");
            tv_50.setTextColor(getResources().getColor(R.color.text_white));
            tv_50.setBackgroundResource(R.drawable.bottom_skip_bg);

            str_question_count = "50";

            tv_25.setBackgroundResource(R.drawable.option_deselected);
            tv_10.setBackgroundResource(R.drawable.option_deselected);
            tv_100.setBackgroundResource(R.drawable.option_deselected);
            tv_150.setBackgroundResource(R.drawable.option_deselected);


            tv_25.setTextColor(getResources().getColor(R.color.text_black));
            tv_10.setTextColor(getResources().getColor(R.color.text_black));
            tv_100.setTextColor(getResources().getColor(R.color.text_black));
            tv_150.setTextColor(getResources().getColor(R.color.text_black));
        });

        // Follows the same pattern, with a count of 100.
        tv_100.setOnClickListener(v -> {
            et_no_questions.setText("");
            tv_100.setTextColor(getResources().getColor(R.color.text_white));
            tv_100.setBackgroundResource(R.drawable.bottom_skip_bg);

            str_question_count = "100";

            tv_25.setBackgroundResource(R.drawable.option_deselected);
            tv_50.setBackgroundResource(R.drawable.option_deselected);
            tv_10.setBackgroundResource(R.drawable.option_deselected);
            tv_150.setBackgroundResource(R.drawable.option_deselected);


            tv_25.setTextColor(getResources().getColor(R.color.text_black));
            tv_50.setTextColor(getResources().getColor(R.color.text_black));
            tv_10.setTextColor(getResources().getColor(R.color.text_black));
            tv_150.setTextColor(getResources().getColor(R.color.text_black));

        });

        // Follows the same pattern, with a count of 150.
        tv_150.setOnClickListener(v -> {
            et_no_questions.setText("");
            tv_150.setTextColor(getResources().getColor(R.color.text_white));
            tv_150.setBackgroundResource(R.drawable.bottom_skip_bg);

            str_question_count = "150";

            tv_25.setBackgroundResource(R.drawable.option_deselected);
            tv_50.setBackgroundResource(R.drawable.option_deselected);
            tv_100.setBackgroundResource(R.drawable.option_deselected);
            tv_10.setBackgroundResource(R.drawable.option_deselected);


            tv_25.setTextColor(getResources().getColor(R.color.text_black));
            tv_50.setTextColor(getResources().getColor(R.color.text_black));
            tv_100.setTextColor(getResources().getColor(R.color.text_black));
            tv_10.setTextColor(getResources().getColor(R.color.text_black));


        });

        // These source rows only switch their icon and background to the selected look. They keep
        // no state, a second tap does not undo them, and nothing here reads them when building the
        // navigation arguments.
        ll_incorrect.setOnClickListener(v -> {
            iv_incorrect.setBackgroundResource(R.drawable.ic_check_box_selected);
            ll_incorrect.setBackgroundResource(R.drawable.bg_custom_selection);
        });

        ll_all_mcqs.setOnClickListener(v -> {
            iv_all.setBackgroundResource(R.drawable.ic_check_box_selected);
            ll_all_mcqs.setBackgroundResource(R.drawable.bg_custom_selection);
        });

        ll_attempted.setOnClickListener(v -> {
            iv_attepted.setBackgroundResource(R.drawable.ic_check_box_selected);
            ll_attempted.setBackgroundResource(R.drawable.bg_custom_selection);
        });

        ll_unattempted.setOnClickListener(v -> {
            iv_unattepted.setBackgroundResource(R.drawable.ic_check_box_selected);
            ll_unattempted.setBackgroundResource(R.drawable.bg_custom_selection);
        });

        ll_bookmarked.setOnClickListener(v -> {
            iv_bookmarked.setBackgroundResource(R.drawable.ic_check_box_selected);
            ll_bookmarked.setBackgroundResource(R.drawable.bg_custom_selection);
        });

        // The click is consumed with no action.
        ll_count_drop.setOnClickListener(v -> {
        });

        tv_next.setOnClickListener(v -> {
            // The checks run in order: a count is chosen, the count is within 1 to 200, the name
            // is not blank, and at least one level is checked. The first failure shows a toast and
            // stops navigation.
            if (str_question_count.isEmpty()) {
                Toast.makeText(getActivity(), "Select no of questions", Toast.LENGTH_SHORT).show();
            } else {
                // The stored count is parsed again here because a chip value never passes through
                // the typed-field checks.
                if (Integer.parseInt(str_question_count) > 200) {
                    displayToast();
                } else if(Integer.parseInt(str_question_count)==0){
                    Toast.makeText(getActivity(), "No of questions must be less than 0", Toast.LENGTH_SHORT).show();
                }else {
                    if (et_name_paper.getText().toString().trim().isEmpty()) {
                        Toast.makeText(getActivity(), "Paper name", Toast.LENGTH_SHORT).show();
                    } else {
                        // Reset so that pressing Next repeatedly does not append to the previous
                        // attempt's string.
                        exam_level = "";
                        // Levels are joined with commas in the fixed order easy, medium, hard. For
                        // example, easy and hard checked gives "easy,hard", and only medium
                        // checked gives "medium".
                        if (easyIsChecked){
                            exam_level = "easy";
                        }
                        if (mediumIsChecked){
                            if (exam_level.isEmpty()){
                                exam_level = exam_level + "medium";
                            } else {
                                exam_level = exam_level + "," + "medium";
                            }
                        }
                        if (difficultIsChecked){
                            if (exam_level.isEmpty()){
                                exam_level = exam_level + "hard";
                            } else {
                                exam_level = exam_level + "," + "hard";
                            }
                        }
                        // Empty only when no level flag is set.
                        if (exam_level.isEmpty()){
                            Toast.makeText(getActivity(), "Select difficult level", Toast.LENGTH_SHORT).show();
                        } else {
                            // All three arguments are passed as strings: the count as its digit
                            // text and the name as the full field text, untrimmed.
                            CustomQuestionPaperCreationFragmentDirections.ActionCustomQuestionPaperCreationFragmentToCustomPaperSubjectsFragment obj = CustomQuestionPaperCreationFragmentDirections.actionCustomQuestionPaperCreationFragmentToCustomPaperSubjectsFragment();
                            obj.setExamLevel(exam_level);
                            obj.setNoQuestions(str_question_count);
                            obj.setPaperName(et_name_paper.getText().toString());
                            Navigation.findNavController(view).navigate(obj);
                        }
                    }
                }
            }
        });

    }

    /**
     * Shared message for counts above 200, used by both the typed-field check and the Next check.
     */
    private void displayToast() {
        Toast.makeText(getActivity().getApplicationContext(), "Enter questions less than 200", Toast.LENGTH_SHORT).show();
    }
}
