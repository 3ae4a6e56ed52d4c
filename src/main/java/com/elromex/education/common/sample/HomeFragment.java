/*
 * Shows the home screen: two buttons request a load through HomeViewModel, and each response the
 * ViewModel publishes becomes two category rows in a vertically scrolling RecyclerView. The test
 * button loads directly, while the refresh button clears the repository cache and then loads.
 * Views are bound with ButterKnife in onCreateView and released in onDestroyView. The LiveData
 * observer is tied to the view lifecycle, so it stops when the view is destroyed. Results reach
 * the list only through that observer, never as a return value of the load call.
 */
package com.elromex.education.common.sample;

import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elromex.education.R;
import com.elromex.education.common.sample.model.HomeRequestModel;
import com.elromex.education.common.sample.model.HomeResponseModel;
import com.elromex.education.common.sample.ui.adapter.OuterAdapter;
import com.elromex.education.common.sample.ui.helper.GridSpacingItemDecoration;
import com.elromex.education.common.sample.ui.listeners.OnViewClickListener;
import com.elromex.education.common.sample.ui.model.CategoryBaseModel;
import com.elromex.education.common.sample.ui.model.CategoryItemsBaseModel;
import com.elromex.education.common.sample.ui.model.DisplayTextModel;

import java.util.ArrayList;

public class HomeFragment extends Fragment implements OnViewClickListener {

    @BindView(R.id.testTV)
    TextView textView;

    @BindView(R.id.testBT)
    Button button;

    @BindView(R.id.refreshBT)
    Button refreshBT;

    @BindView(R.id.itemsRV)
    RecyclerView itemsRV;

    private HomeViewModel homeViewModel;

    private OuterAdapter outerAdapter;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_sample, container, false);
        // Fills the four @BindView fields from root, and keeps the returned Unbinder so
        // onDestroyView can null those fields again.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ViewModel is scoped to this fragment, so the same HomeViewModel and its last posted
        // response survive a configuration change.
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        button.setOnClickListener(v -> loadHomeData());

        refreshBT.setOnClickListener(v -> {
            homeViewModel.clearCache();
            loadHomeData();
        });

        itemsRV.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        itemsRV.setLayoutManager(llm);
        itemsRV.setItemAnimator(new DefaultItemAnimator());
        // The 10 dp spacing is converted to pixels for the current screen before it is passed in.
        itemsRV.addItemDecoration(new GridSpacingItemDecoration(1, dpToPx(10), true));
        itemsRV.setHasFixedSize(true);

        // Observed with the view lifecycle owner: when the view is recreated, LiveData hands the
        // new observer the latest value, so the list is rebuilt without a new load.
        homeViewModel.getHomeResponseModelMutableLiveData().observe(getViewLifecycleOwner(), homeResponseModel -> {
            Log.d("", homeResponseModel.toString());
            Toast.makeText(getContext(), "Success", Toast.LENGTH_SHORT).show();
            addToOuterAdapter(homeResponseModel);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset make a repeated onDestroyView harmless, since
        // HomeFragment_ViewBinding.unbind throws IllegalStateException on a second call.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    private void loadHomeData() {
        HomeRequestModel homeRequestModel = new HomeRequestModel();
        homeRequestModel.setCourse_id("15");
        homeRequestModel.setUser_id("11");
        homeViewModel.loadHomeData(homeRequestModel);
    }

    @Override
    public void onClick(CategoryItemsBaseModel categoryItemsBaseModel) {
    }

    private void addToOuterAdapter(HomeResponseModel homeResponseModel) {
        // A new adapter replaces the previous one on every response, so repeated loads show the
        // same two rows rather than adding more.
        outerAdapter = new OuterAdapter(this);
        itemsRV.setAdapter(outerAdapter);

        ArrayList<CategoryItemsBaseModel> categoryItemsBaseModelArrayList = new ArrayList<>();
        DisplayTextModel displayTextModel = new DisplayTextModel();
        displayTextModel.setText("Category Item test");
        categoryItemsBaseModelArrayList.add(displayTextModel);

        CategoryBaseModel categoryBaseModel = new CategoryBaseModel();
        categoryBaseModel.setName("Test");
        categoryBaseModel.setCategoryItemsBaseModelList(categoryItemsBaseModelArrayList);

        outerAdapter.addOuter(categoryBaseModel);

        // This copy into a list of the base type works because SuggestedVideos extends
        // CategoryItemsBaseModel. The copy constructor throws NullPointerException if the response
        // has no suggested video list.
        ArrayList<CategoryItemsBaseModel> testList = new ArrayList<>(homeResponseModel.getSuggested_videos());

        CategoryBaseModel testCategory = new CategoryBaseModel();
        testCategory.setName("Suggested Video List");
        testCategory.setCategoryItemsBaseModelList(testList);

        outerAdapter.addOuter(testCategory);
    }

    /**
     * Converting dp to pixel
     */
    private int dpToPx(int dp) {
        // Scales by display density and rounds, e.g. 10 dp at density 2.0 gives 20 px and at 1.5
        // gives 15 px. The fragment must be attached, because getContext() is used.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics()));
    }
}
