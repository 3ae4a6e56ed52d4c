/*
 * Shows a single question fetched through QbankViewModel, with its options, explanation, images
 * and reference, and lets the user answer it once. A true status in the reply fills the views. A
 * mathLibrary value of "yes" (any case) routes the question and explanation text to MathView
 * widgets, and any other value routes it to HtmlTextView through HtmlTextViewUtils. Options are
 * handed to DeepLinkQuestionOptionsAdapter. Its click callback reports whether the pick matches
 * the stored answer and reveals the explanation area. Images load through Picasso and are hidden
 * with their expand icons when the URL is null or empty.
 */
package com.elromex.education.modules.others.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elromex.education.R;
import com.elromex.education.common.ui_utils.HtmlTextViewUtils;
import com.elromex.education.modules.core.qbank.view_model.QbankViewModel;
import com.elromex.education.modules.others.studentsupport.model.DeepLinkQuestionResponseModel;
import com.squareup.picasso.Picasso;

import io.github.kexanie.library.MathView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class DeepLinkQuestionDetailsActivity extends AppCompatActivity {

    private MathView qus_text;
    private MathView txt_explaination;
    private RecyclerView rv_options_qb;
    private TextView tv_question_id;
    /**
     * Holds the latest successful reply, which the option click listener reads later to check the
     * answer.
     */
    DeepLinkQuestionResponseModel responseModel;
    QbankViewModel viewModel;
    private DeepLinkQuestionOptionsAdapter reviewOptionAdapter;
    TextView txt_qusstionstatus;
    HtmlTextView qus_text_html, txt_explaination_html, txt_reference;
    private ImageView iv_question, iv_expand_question,iv_expand_exp, iv_exp_img;

    private LinearLayout ll_explanation, ll_referenace;
    LinearLayout ll_explanation_layout;
    private LinearLayout report_error;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deep_link_question_details);

        qus_text = findViewById(R.id.qus_text);
        txt_explaination = findViewById(R.id.txt_explaination);
        rv_options_qb = findViewById(R.id.rv_options_qb);
        tv_question_id = findViewById(R.id.tv_question_id);
        txt_qusstionstatus = findViewById(R.id.txt_qusstionstatus);

        qus_text_html = findViewById(R.id.qus_text_html);

        txt_explaination_html = findViewById(R.id.txt_explaination_html);
        txt_reference = findViewById(R.id.txt_reference);
        iv_question = findViewById(R.id.iv_question);

        iv_expand_question = findViewById(R.id.iv_expand_question);
        iv_expand_exp = findViewById(R.id.iv_expand_exp);

        iv_exp_img = findViewById(R.id.iv_exp_img);

        ll_explanation = findViewById(R.id.ll_explanation);
        ll_referenace = findViewById(R.id.ll_referenace);
        ll_explanation_layout = findViewById(R.id.ll_explanation_layout);

        viewModel = new ViewModelProvider(this).get(QbankViewModel.class);
        // The literal "QUE" is the only argument passed to the fetch. Observing with this activity
        // stops updates after it is destroyed.
        viewModel.fetchDeepLinkQuestionDetails("QUE").observe(this, new Observer<DeepLinkQuestionResponseModel>() {
            @Override
            public void onChanged(DeepLinkQuestionResponseModel qBankQuestionDetailsReponseModel) {
                // A reply whose status is false changes nothing, so the layout stays as inflated.
                if (qBankQuestionDetailsReponseModel.getStatus()) {
                    responseModel = null;
                    responseModel = qBankQuestionDetailsReponseModel;
                    // Only one of each MathView and HtmlTextView pair is made visible, so the same
                    // text never shows twice.
                    if (qBankQuestionDetailsReponseModel.getResponse().getMathLibrary().equalsIgnoreCase("yes")) {
                        qus_text_html.setVisibility(View.GONE);
                        qus_text.setVisibility(View.VISIBLE);
                        qus_text.setText(responseModel.getResponse().getQuestion());
                    } else {
                        qus_text_html.setVisibility(View.VISIBLE);
                        qus_text.setVisibility(View.GONE);
                        HtmlTextViewUtils.displayText(qus_text_html, responseModel.getResponse().getQuestion());
                    }
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DeepLinkQuestionDetailsActivity.this);
                    rv_options_qb.setLayoutManager(linearLayoutManager);
                    // The adapter gets the same mathLibrary flag, so option text uses the same
                    // renderer as the question.
                    reviewOptionAdapter = new DeepLinkQuestionOptionsAdapter(DeepLinkQuestionDetailsActivity.this, responseModel,
                            responseModel.getResponse().getMathLibrary());
                    rv_options_qb.setAdapter(reviewOptionAdapter);
                    tv_question_id.setText(responseModel.getResponse().getQuestionDynamicId());
                    // The adapter calls this only on the first pick, so the status line is written
                    // once per screen.
                    reviewOptionAdapter.setOnItemClickListener(new DeepLinkQuestionOptionsAdapter.OnitemClickListener() {
                        @Override
                        public void onItemClick(View view, String position) {
                            // The answer is compared with the adapter's index label, ignoring
                            // case, so an answer of "b" matches a label of "B".
                            if (responseModel.getResponse().getAnswer().equalsIgnoreCase(position)) {
                                txt_qusstionstatus.setText("You answered this question Correctly ");
                            } else {
                                txt_qusstionstatus.setText("You answered this question Incorrectly");
                            }
                            ll_explanation_layout.setVisibility(View.VISIBLE);
                        }
                    });

                    // Both the image and its expand icon are hidden together, so no expand control
                    // shows without a picture.
                    if (responseModel.getResponse().getQuestionImage() == null || responseModel.getResponse().getQuestionImage().length() == 0) {
                        iv_question.setVisibility(View.GONE);
                        iv_expand_question.setVisibility(View.GONE);
                    } else {
                        if (responseModel.getResponse().getQuestionImage() != null) {
                            iv_question.setVisibility(View.VISIBLE);
                            iv_expand_question.setVisibility(View.VISIBLE);
                            Picasso.with(DeepLinkQuestionDetailsActivity.this)
                                    .load(responseModel.getResponse().getQuestionImage())
                                    .into(iv_question);
                        } else {
                            iv_question.setVisibility(View.GONE);
                            iv_expand_question.setVisibility(View.GONE);
                        }
                    }

                    // The whole explanation section is shown when an explanation text or an
                    // explanation image URL is present.
                    if ((responseModel.getResponse().getExplanation() == null || responseModel.getResponse().getExplanation().isEmpty())
                            && (responseModel.getResponse().getExplanationImage() == null || responseModel.getResponse().getExplanationImage().isEmpty())) {
                        ll_explanation.setVisibility(View.GONE);
                    } else {
                        ll_explanation.setVisibility(View.VISIBLE);
                        if (responseModel.getResponse().getMathLibrary().equalsIgnoreCase("yes")) {
                            txt_explaination_html.setVisibility(View.GONE);
                            txt_explaination.setVisibility(View.VISIBLE);
                            txt_explaination.setText(responseModel.getResponse().getExplanation());
                        } else {
                            txt_explaination_html.setVisibility(View.VISIBLE);
                            txt_explaination.setVisibility(View.GONE);
                            HtmlTextViewUtils.displayText(txt_explaination_html, responseModel.getResponse().getExplanation());
                        }

                        // The explanation image is handled inside the shown section, so it is
                        // never loaded while the section is hidden.
                        if (responseModel.getResponse().getExplanationImage() == null || responseModel.getResponse().getExplanationImage().length() == 0){
                            iv_exp_img.setVisibility(View.GONE);
                            iv_expand_exp.setVisibility(View.GONE);
                        }else{
                            iv_exp_img.setVisibility(View.VISIBLE);
                            iv_expand_exp.setVisibility(View.VISIBLE);
                            Picasso.with(DeepLinkQuestionDetailsActivity.this)
                                    .load(responseModel.getResponse().getExplanationImage())
                                    .into(iv_exp_img);
                        }

                    }

                    // An empty reference string hides the reference row. Otherwise the reference
                    // is rendered as HTML.
                    if (responseModel.getResponse().getReference().isEmpty()) {
                        ll_referenace.setVisibility(View.GONE);
                    } else {
                        ll_referenace.setVisibility(View.VISIBLE);
                        HtmlTextViewUtils.displayText(txt_reference, responseModel.getResponse().getReference());
                    }
                }
            }
        });

    }
}
