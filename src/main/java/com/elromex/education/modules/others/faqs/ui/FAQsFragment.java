/*
 * Shows the FAQs as a PDF bundled in the app's assets, rendered into a PDFView from its first page
 * with vertical scrolling. When the host is MainActivity, it hides the bottom bar. The back arrow
 * hands control to the activity's back handling. It also gets an FAQsViewModel scoped to this
 * fragment. The layout inflated in onCreateView must contain the back_arrow, faq_list and pdfView
 * ids that onViewCreated looks up.
 */
package com.elromex.education.modules.others.faqs.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.github.barteksc.pdfviewer.PDFView;
import com.elromex.education.MainActivity;
import com.elromex.education.R;
import com.elromex.education.modules.others.faqs.model.FAQsResponseModel;
import com.elromex.education.modules.others.faqs.view_model.FAQsViewModel;

import java.util.HashMap;
import java.util.List;

public class FAQsFragment extends Fragment {
    private ImageView back_arrow;
    private ExpandableListView faqexpandlistview;
    private FaqsExpandableListViewAdapter faqsExpandableListViewAdapter;
    private List<String> parentHeaderInformation;
    private List<String> childInformation;
    private FAQsResponseModel faQsResponseModel;
    private HashMap<String, List<String>> allChildItems = new HashMap<>();

    private FAQsViewModel faQsViewModel;
    private PDFView pdfView;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_f_a_qs, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The instanceof check lets the fragment run inside other hosts. With any other activity,
        // or none, the bottom bar is left as it is.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).visibilityOfBottom(false);
        }

        back_arrow = view.findViewById(R.id.back_arrow);
        faqexpandlistview = view.findViewById(R.id.faq_list);
        back_arrow.setOnClickListener(view1 -> getActivity().onBackPressed());


        pdfView = view.findViewById(R.id.pdfView);

        // fromAsset reads faqs.pdf from the assets folder, and load() starts rendering. Page 0 is
        // the first page.
        pdfView.fromAsset("faqs.pdf")
                .defaultPage(0)
                .swipeHorizontal(false)
                .load();
        back_arrow.setOnClickListener(view1 -> getActivity().onBackPressed());
        // ViewModelProvider(this) ties the view model to this fragment, so it is kept across
        // configuration changes and cleared when the fragment is finally destroyed.
        faQsViewModel = new ViewModelProvider(this).get(FAQsViewModel.class);
    }
}
