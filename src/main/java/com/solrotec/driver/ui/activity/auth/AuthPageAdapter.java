package com.solrotec.driver.ui.activity.auth;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solrotec.driver.ui.fragment.authCar.AuthCarFragment;
import com.solrotec.driver.ui.fragment.authId.AuthIdFragment;

/**
 * Pages of the certification screen: 0 identity (AuthIdFragment), 1 vehicles (AuthCarFragment).
 */
public class AuthPageAdapter extends FragmentPagerAdapter {
    private final String[] titles;

    public AuthPageAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new AuthIdFragment() : new AuthCarFragment();
    }

    @Override
    public int getCount() {
        return titles.length;
    }
}
