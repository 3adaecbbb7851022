/*
 * Hosts three summary screens behind three card buttons and swaps the chosen one into
 * frameContainer through the child FragmentManager. initFragments creates the three fragments and
 * puts the overview in place. initMethods then sends a click on the overview card, so the shared
 * onClick sets the highlights and shows that screen. Each card click marks its own card selected,
 * white and raised, and the other two transparent and flat. Becoming visible again reruns
 * initMethods, which rebuilds all three fragments and returns to the overview.
 */
package com.ixlevex.mybudgetbook.fragment;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixlevex.mybudgetbook.R;
import com.ixlevex.mybudgetbook.base.BaseFragmentBinding;
import com.ixlevex.mybudgetbook.databinding.FragmentChartBinding;

public class ChartFragment extends BaseFragmentBinding {
    /**
     * Gives a title and a custom tab view for three positions.
     */
    SampleFragmentPagerAdapter fragmentStatePagerAdapter;
    FragmentChartBinding binding;
    AllChartFragment allChartFragment;
    YearSummeryFragment yearSummeryFragment;
    OverViewFragment overViewFragment;
    private FragmentManager fm;
    /**
     * Not assigned in the shown code.
     */
    Fragment activeFragment;

    /**
     * Each tab of tablayout gets the custom view built by getTabView for its index.
     */
    private void createTabIcons() {
        for (int i=0 ; i<binding.tablayout.getTabCount();i++) {
            binding.tablayout.getTabAt(i).setCustomView(fragmentStatePagerAdapter.getTabView(i));
        }
    }

    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    /**
     * Creates fresh fragment instances on every call, so a rerun through setData drops whatever
     * the previous ones held.
     */
    private void initFragments() {
        overViewFragment = new OverViewFragment();
        allChartFragment = new AllChartFragment();
        yearSummeryFragment = new YearSummeryFragment();
        // Child fragments live in this fragment's own manager, so they go with this fragment's
        // lifecycle.
        fm = getChildFragmentManager();
        fm.beginTransaction().replace(binding.frameContainer.getId(), overViewFragment, "1").show(overViewFragment)
                .commit();
    }
    /**
     * replace removes whatever sits in the container, so only one screen exists there at a time
     * and the outgoing one is destroyed, not hidden. Every screen uses tag "1". commit is
     * asynchronous, so the swap happens after this method returns.
     */
    private void showFragments(Fragment fragmentToBeShown) {
        fm.beginTransaction().replace(binding.frameContainer.getId(),fragmentToBeShown, "1").show(fragmentToBeShown)
                .commit();

    }

    public class SampleFragmentPagerAdapter extends FragmentStatePagerAdapter {


        public SampleFragmentPagerAdapter(FragmentManager fragmentManager, int behavior) {
            super(fragmentManager,behavior );
        }

        @Override
        public int getCount() {
            // Fixed at three, the same number as the positions handled in getItem and
            // getPageTitle.
            return 3;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = new Fragment();
            if(position == 0){
                fragment = new OverViewFragment();
            }else if(position == 1){
                fragment = new AllChartFragment();
            }else if(position == 2){
                fragment = new OverViewFragment();
            }
            return fragment;
        }

        /**
         * Positions 0, 1 and 2 map to the overview, account and year-summary strings; any other
         * position falls back to the superclass title.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            // Generate title based on item position
            if(position == 0){
                return getString(R.string.overview) ;
            }else if(position == 1){
                return getString(R.string.account);
            }else if(position == 2){
                return getString(R.string.yearSummery);
            }
            return super.getPageTitle(position);
        }

        public View getTabView(int position) {
            // Inflated without a parent, because the tab layout attaches it through setCustomView.
            View v = LayoutInflater.from(context).inflate(R.layout.custom_tab, null);
            TextView tv = v.findViewById(R.id.title);
            tv.setText(getPageTitle(position));
            return v;

        }
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_chart, container, false);

    }

    @Override
    protected void setToolbar() {

    }

    @Override
    public void initMethods() {
        initFragments();
        // The overview click path is reused to set the card highlights; it also commits a second
        // replace with the same overview fragment.
        onClick(binding.overview);

    }

    @Override
    protected void setOnClicks() {
        // All three cards share this fragment's onClick, which switches on the view id.
        binding.overview.setOnClickListener(this);
        binding.allchart.setOnClickListener(this);
        binding.yearSummery.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id){
            case R.id.overview:
                binding.overview.setSelected(true);
                binding.allchart.setSelected(false);
                binding.yearSummery.setSelected(false);

                // The selected card turns white and the others transparent; the same pattern
                // repeats in each case below.
                binding.overview.setCardBackgroundColor(getContext().getResources().getColor(R.color.white));
                binding.allchart.setCardBackgroundColor(getContext().getResources().getColor(android.R.color.transparent));
                binding.yearSummery.setCardBackgroundColor(getContext().getResources().getColor(android.R.color.transparent));
                // setElevation exists only from API 21, so older devices get only the colour
                // change.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.overview.setElevation(10f);
                    binding.allchart.setElevation(0f);
                    binding.yearSummery.setElevation(0f);
                }
                showFragments(overViewFragment);

                break;

            case R.id.allchart:
                binding.overview.setSelected(false);
                binding.allchart.setSelected(true);
                binding.yearSummery.setSelected(false);

                binding.allchart.setCardBackgroundColor(getContext().getResources().getColor(R.color.white));
                binding.overview.setCardBackgroundColor(getContext().getResources().getColor(android.R.color.transparent));
                binding.yearSummery.setCardBackgroundColor(getContext().getResources().getColor(android.R.color.transparent));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.allchart.setElevation(10f);
                    binding.overview.setElevation(0f);
                    binding.yearSummery.setElevation(0f);
                }

                showFragments(allChartFragment);

                break;


            case R.id.yearSummery:
                binding.overview.setSelected(false);
                binding.allchart.setSelected(false);
                binding.yearSummery.setSelected(true);

                binding.allchart.setCardBackgroundColor(getContext().getResources().getColor(android.R.color.transparent));
                binding.overview.setCardBackgroundColor(getContext().getResources().getColor(android.R.color.transparent));
                binding.yearSummery.setCardBackgroundColor(getContext().getResources().getColor(R.color.white));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.allchart.setElevation(0f);
                    binding.overview.setElevation(0f);
                    binding.yearSummery.setElevation(10f);
                }


                showFragments(yearSummeryFragment);
                break;


        }
    }
    public void setData()
    {
        // Reruns the full setup: new fragment instances and the overview selected again.
        initMethods();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible triggers the rebuild; hiding leaves the current screen as it is.
        if(!hidden){
            setData();
        }
    }
}
