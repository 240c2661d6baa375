package com.solrotec.driver.ui.activity.account;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solrotec.driver.ui.fragment.accountMoney.AccountMoneyFragment;

/**
 * Pages of the account screen: one AccountMoneyFragment per title.
 */
public class AccountPageAdapter extends FragmentPagerAdapter {
    private final String[] titles;

    public AccountPageAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return new AccountMoneyFragment();
    }

    @Override
    public int getCount() {
        return titles.length;
    }
}
