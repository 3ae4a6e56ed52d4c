/*
 * Supplies the pages of the dashboard's banner carousel from a list of banners. Each page loads
 * its banner image from the portal's base address, or a bundled drawable when the image path is
 * empty. A click on a page opens, in order of checks, a zoomed image, the YouTube player activity,
 * package details or the subscription screen. The view returned by instantiateItem is itself the
 * page key, so isViewFromObject compares by equality and destroyItem casts the key back to a View.
 * Each page takes nine tenths of the pager width.
 */
package com.elromex.education.modules.core.dashboard.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.navigation.Navigation;
import androidx.viewpager.widget.PagerAdapter;

import com.elromex.education.R;
import com.elromex.education.common.ui_utils.ImageUtils;
import com.elromex.education.modules.core.dashboard.model.DashboardResponseModel;
import com.elromex.education.modules.core.dashboard.ui.DashBoardFragmentDirections;
import com.elromex.education.modules.core.dashboard.ui.YouTubePlayerActivity;

import java.util.List;

public class HomeBanners_ViewPagerAdapter extends PagerAdapter {
    private Context context;
    List<DashboardResponseModel.BannersBean> homePageModel;

    LayoutInflater layoutInflater;

    public HomeBanners_ViewPagerAdapter(Context context, List<DashboardResponseModel.BannersBean> homePageModel) {
        this.context = context;
        this.homePageModel = homePageModel;
    }

    @Override
    public int getCount() {
        // A null list gives an empty carousel instead of failing.
        return homePageModel == null ? 0 : homePageModel.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The page is inflated without attaching, because it is added to the container explicitly
        // once it is set up.
        View view = LayoutInflater.from( context ).inflate( R.layout.item_banners,
                container, false );

        ImageView imageView = (ImageView) view.findViewById( R.id.image_banner );
        ProgressBar progressBar = (ProgressBar)view.findViewById(R.id.progress_bar);

        try {
            // getImage must not be null here; an empty path falls back to a bundled drawable.
            if (!homePageModel.get(position).getImage().isEmpty()){
                System.out.println("image copies" + "https://edu-portal.example/" + homePageModel.get(position).getImage());
                // The progress bar is made visible before the load starts and is passed to
                // displayImage along with the image view.
                progressBar.setVisibility(View.VISIBLE);
                ImageUtils.displayImage(context,"https://edu-portal.example/" + homePageModel.get(position).getImage(),imageView, R.drawable.plato_logo_gg, progressBar);
            }else {
                imageView.setImageResource(R.drawable.botany);
            }

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                  // When both the package type and the video link are empty, the banner is only a
                  // picture, so a tap zooms its image.
                  if (homePageModel.get(position).getPackage_type().isEmpty() &&
                          homePageModel.get(position).getYoutube_video_url().isEmpty()){

                      ImageUtils.zoomImage(context,"https://edu-portal.example/" + homePageModel.get(position).getImage());

                      }else {
                        // A link longer than 10 characters is taken as a video and wins over any
                        // package type. A short one such as "abc" falls through to the package
                        // checks.
                        if (homePageModel.get(position).getYoutube_video_url().length()>10){
                            Intent i = new Intent(context, YouTubePlayerActivity.class);
                            i.putExtra("youtube",homePageModel.get(position).getYoutube_video_url());
                            context.startActivity(i);
                        }else if (homePageModel.get(position).getPackage_type().equalsIgnoreCase("single")){
                            DashBoardFragmentDirections
                                    .ActionNavigationDashboardToPackageDetailsFragment direction =
                                    DashBoardFragmentDirections.
                                            actionNavigationDashboardToPackageDetailsFragment();
                            direction.setPackageID(homePageModel.get(position).getPackage_ids());
                            Navigation.findNavController( view ).navigate( direction );
                        }else if (homePageModel.get(position).getPackage_type().equalsIgnoreCase("multiple")){
                            DashBoardFragmentDirections
                                    .ActionNavigationDashboardToSubscriptionFragment direction =
                                    DashBoardFragmentDirections.
                                            actionNavigationDashboardToSubscriptionFragment();
                            // The multiple case passes the banner's own id rather than its package
                            // ids.
                            direction.setBannerId(homePageModel.get(position).getId());
                            Navigation.findNavController( view ).navigate( direction );
                        }

                    }
                }
            });

        } catch (Exception e) {
            // An exception during setup is only printed. The page is still added below, so the
            // pager gets a view for this position.
            e.printStackTrace();
        }

        container.addView( view );


        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public float getPageWidth(int position) {
        // A width under 1 lets the edge of the next banner show beside the current one.
        float w = 0.9f;
        return w;
    }
}
